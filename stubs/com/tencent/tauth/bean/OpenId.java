/* Stand-in for the Tencent open SDK: the answer of an OpenId request. */
package com.tencent.tauth.bean;

public class OpenId {
    private final String openId;

    public OpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}

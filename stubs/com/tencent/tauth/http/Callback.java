/* Stand-in for the Tencent open SDK: the result of a request or of the login. */
package com.tencent.tauth.http;

public interface Callback {
    void onSuccess(Object result);

    void onFail(int code, String msg);
}

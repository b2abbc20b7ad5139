/*
 * Logs the outcome of a Tencent Weibo share to standard output, running each print through the
 * activity's UI thread; a failure also logs the SDK's message.
 */
package com.welvavex.lying.maingamesnsfun;

import com.tencent.tauth.http.Callback;

class QqShareCallback implements Callback{
    //腾讯微博API成功Callback
    public void onSuccess(Object result) {
        Wly_Uqee.activity.runOnUiThread(new Runnable() {
            public void run() {
                System.out.println("发送腾讯微博分享成功");
            }
        });
    }
    //腾讯微博API失败Callback
    public void onFail(int code, final String msg) {
        Wly_Uqee.activity.runOnUiThread(new Runnable() {
            public void run() {
                System.out.println("发送腾讯微博分享失败，MSG="+msg);
            }
        });
    }
}

/*
 * Reports the result of a Weibo share. The IO-failure and API-error callbacks each show the same
 * failure toast on the UI thread, and a completed request shows no message.
 */
package com.welvavex.lying.maingamesnsfun;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import android.widget.Toast;

import java.io.IOException;

class WeiboShareListener implements RequestListener {
    //异常
    public void onIOException(IOException e) {
        // The toast is posted through runOnUiThread so that it runs on the UI thread, as Android
        // requires, whichever thread calls the listener.
        Wly_Uqee.activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(Wly_Uqee.activity, "新浪微博分享失败", Toast.LENGTH_LONG).show();
            }
        });
    }
    //错误
    public void onError(WeiboException e) {
        Wly_Uqee.activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(Wly_Uqee.activity, "新浪微博分享失败", Toast.LENGTH_LONG).show();
            }
        });
    }
    //完成
    public void onComplete(String response) {
        // The posted Runnable is empty, so success produces no visible effect.
        Wly_Uqee.activity.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }
}

/*
 * Receives the reply to a Weibo user-id request and records the user's uid in Wly_Uqee.sinaUserId.
 * Every callback dismisses and clears the shared sinaprogress dialog and sets isGetSinaUseridEnd
 * to "true", whatever the outcome. The end flag therefore only marks that the request is finished,
 * and a null sinaUserId is what marks failure. JSON parsing runs on the calling thread, and only
 * the dialog, toast and flag work is posted to the UI thread.
 */
package com.welvavex.lying.maingamesnsfun;

import android.widget.Toast;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class SinaUserIdListener implements RequestListener {
    //异常
    public void onIOException(IOException e) {
        Wly_Uqee.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (Wly_Uqee.sinaprogress != null) {
                    Wly_Uqee.sinaprogress.dismiss();
                    Wly_Uqee.sinaprogress = null;
                }
                // On failure the id is nulled before the end flag is set, so any value from an
                // earlier request does not survive.
                Wly_Uqee.sinaUserId = null;
                Toast.makeText(Wly_Uqee.activity, "获取微博用户信息失败", Toast.LENGTH_LONG).show();
                Wly_Uqee.isGetSinaUseridEnd = "true";
            }
        });
    }
    //错误
    public void onError(WeiboException e) {
        Wly_Uqee.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (Wly_Uqee.sinaprogress != null) {
                    Wly_Uqee.sinaprogress.dismiss();
                    Wly_Uqee.sinaprogress = null;
                }
                Wly_Uqee.sinaUserId = null;
                Toast.makeText(Wly_Uqee.activity, "获取微博用户信息失败", Toast.LENGTH_LONG).show();
                Wly_Uqee.isGetSinaUseridEnd = "true";
            }
        });
    }
    //完成
    public void onComplete(String response) {
        //保存用户信息
        boolean isOk = false;
        // isOk routes to the failure branch whenever parsing throws. For example, {"uid":"123"}
        // sets sinaUserId to "123", while a reply with no uid key or one that is not JSON throws a
        // JSONException.
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The id is assigned here, before the UI-thread post, so it is already set by the time
            // the end flag becomes "true".
            Wly_Uqee.sinaUserId = jsonObject.getString("uid");
            isOk = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isOk) {
            Wly_Uqee.activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (Wly_Uqee.sinaprogress != null) {
                        Wly_Uqee.sinaprogress.dismiss();
                        Wly_Uqee.sinaprogress = null;
                    }
                    Wly_Uqee.isGetSinaUseridEnd = "true";
                }
            });
        } else {
            Wly_Uqee.activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (Wly_Uqee.sinaprogress != null) {
                        Wly_Uqee.sinaprogress.dismiss();
                        Wly_Uqee.sinaprogress = null;
                    }
                    // The id is nulled again in case parsing failed after some value had been
                    // assigned.
                    Wly_Uqee.sinaUserId = null;
                    Toast.makeText(Wly_Uqee.activity, "获取微博用户信息失败", Toast.LENGTH_LONG).show();
                    Wly_Uqee.isGetSinaUseridEnd = "true";
                }
            });
        }
    }
}

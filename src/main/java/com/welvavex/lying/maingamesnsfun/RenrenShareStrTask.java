/*
 * Publishes the text held in Wly_Uqee.renrenStr as a Renren status, authorizing first when needed.
 * With a valid token it shows the shared progress dialog and publishes at once. Otherwise it
 * starts the SDK's authorization flow and publishes from the success callback. Either way the
 * result goes to the shared renrenlistener, and nothing in this class dismisses renrenprogress.
 */
package com.welvavex.lying.maingamesnsfun;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.renren.api.connect.android.AsyncRenren;
import com.renren.api.connect.android.exception.RenrenAuthError;
import com.renren.api.connect.android.status.StatusSetRequestParam;
import com.renren.api.connect.android.view.RenrenAuthListener;

class RenrenShareStrTask implements Runnable{
    public void run(){
        if(Wly_Uqee.renren.isAccessTokenValid()){ //Token有效,直接调用分享
            // ProgressDialog.show must be called on the UI thread, so this task has to run there.
            // The dialog is kept in the shared field rather than a local.
            Wly_Uqee.renrenprogress = ProgressDialog.show(Wly_Uqee.activity, "提示", "正在发布，请稍候");

            // renrenStr is read when run() executes, not when the task is built, so whatever it
            // holds at that moment is what gets posted.
            StatusSetRequestParam param = new StatusSetRequestParam(Wly_Uqee.renrenStr);
            try {
                AsyncRenren aRenren = new AsyncRenren(Wly_Uqee.renren);
                aRenren.publishStatus(param, Wly_Uqee.renrenlistener, true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }else{//调用OAuth进行网页授权
            Wly_Uqee.renren.authorize(Wly_Uqee.activity, new RenrenAuthListener() {
                public void onComplete(Bundle values) {//授权成功回调通知
                    System.out.println("onComplete=" + values.toString());
                    Toast.makeText(Wly_Uqee.activity, "登陆人人成功", Toast.LENGTH_LONG).show();
                    // These are the same publish steps as the valid-token branch. They are
                    // repeated because authorization finishes asynchronously, inside this
                    // callback.
                    Wly_Uqee.renrenprogress = ProgressDialog.show(Wly_Uqee.activity, "提示", "正在发布，请稍候");
                    StatusSetRequestParam param = new StatusSetRequestParam(Wly_Uqee.renrenStr);
                    try {
                        AsyncRenren aRenren = new AsyncRenren(Wly_Uqee.renren);
                        aRenren.publishStatus(param, Wly_Uqee.renrenlistener, true);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                //取消授权
                public void onCancelAuth(Bundle values) {}
                //登陆错误
                public void onRenrenAuthError(RenrenAuthError renrenAuthError) {
                    // An auth error and a cancelled login show the same failure toast. A cancelled
                    // authorization shows nothing.
                    Toast.makeText(Wly_Uqee.activity, "登陆人人失败", Toast.LENGTH_LONG).show();
                }
                //取消登陆
                public void onCancelLogin() {
                    Toast.makeText(Wly_Uqee.activity, "登陆人人失败", Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}

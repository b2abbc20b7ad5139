/*
 * Publishes a fixed promotional status on Renren, authorizing through the SDK first when the saved
 * token is not valid. The token-valid branch and the branch run after a successful authorization
 * post different literal texts. Both show renrenprogress and then send the request through the
 * shared renrenlistener. A login error or cancelled login is reported by toast, and a cancelled
 * authorization is silent.
 */
package com.welvavex.lying.maingamesnsfun;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.renren.api.connect.android.AsyncRenren;
import com.renren.api.connect.android.exception.RenrenAuthError;
import com.renren.api.connect.android.status.StatusSetRequestParam;
import com.renren.api.connect.android.view.RenrenAuthListener;

class RenrenShareTask implements Runnable{
    public void run(){
        if(Wly_Uqee.renren.isAccessTokenValid()){ //Token有效,直接调用分享
            // ProgressDialog.show must be called on the UI thread, so this task has to run there.
            Wly_Uqee.renrenprogress = ProgressDialog.show(Wly_Uqee.activity, "提示", "正在发布，请稍候");
            // The status text is a literal. Changing what gets shared means editing it here and
            // also in the second constructor below, which uses its own wording.
            StatusSetRequestParam param = new StatusSetRequestParam(
                    "我正在玩《卧龙吟》，发现非常不错，画面很有质感，兵种相克做的比较好，游戏很有趣，动画有点可爱，能幻想成为一个万人之上的国王，回归三国时期的感觉。朋友可以下载来看看，确实好。地址：www.game.example/download/");
            try {
                AsyncRenren aRenren = new AsyncRenren(Wly_Uqee.renren);
                aRenren.publishStatus(param, Wly_Uqee.renrenlistener, true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }else{//调用OAuth进行网页授权
            Wly_Uqee.renren.authorize(Wly_Uqee.activity, new RenrenAuthListener() {
                public void onComplete(Bundle values) {//授权成功回调通知
                    // This prints the Bundle returned by authorization to standard output.
                    System.out.println("onComplete=" + values.toString());
                    Toast.makeText(Wly_Uqee.activity, "登陆人人成功", Toast.LENGTH_LONG).show();
                    // Publishing is repeated here because, when the token was invalid, this
                    // callback is the only point where authorization has succeeded.
                    Wly_Uqee.renrenprogress = ProgressDialog.show(Wly_Uqee.activity, "提示", "正在发布，请稍候");
                    StatusSetRequestParam param = new StatusSetRequestParam(
                            "我在玩 <<卧龙吟>> 手机版,全平台完美互通,手机、电脑都能玩。来和我一起玩吧。www.game.example/download/ 就有下载,超级方便超级好玩。");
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
                    // A login error and a cancelled login share one failure toast.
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

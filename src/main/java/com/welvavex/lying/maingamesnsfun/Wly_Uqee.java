/*
 * Holds the static state behind the game's Renren, Sina Weibo and Tencent QQ calls, all of it
 * reached through the Activity instance that onCreate saves. The game calls the static methods.
 * Several of them move onto the UI thread to show a progress dialog before starting an SDK
 * request, and the listener classes later fill in the result fields and end flags. onCreate must
 * run before any static method because every one of them uses activity. onCreate also restores the
 * saved QQ token from this Activity's private preferences.
 */
package com.welvavex.lying.maingamesnsfun;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.renren.api.connect.android.Renren;
import com.renren.api.connect.android.RequestListener;
import com.tencent.tauth.TencentOpenAPI;
import com.tencent.tauth.http.Callback;
import com.weibo.sdk.android.api.WeiboAPI;

/**
 * The game's Activity and the hub of its SNS calls: the game calls the static methods, the six
 * classes beside this one read and write the static fields. Both end flags are the strings
 * "true"/"false", polled by the game.
 */
public class Wly_Uqee extends Activity{
    /**
     * Set by each onCreate to the newest instance. Before the first onCreate it is null, so any
     * static method called then would throw.
     */
    public static Wly_Uqee activity;
    //人人
    public static Renren renren;
    /**
     * Carries renrenShareStr's text to RenrenShareStrTask, which runs later on the UI thread. A
     * second call made before that task runs overwrites the text.
     */
    public static String renrenStr;
    /**
     * A null value means no Renren dialog is open. renrenEnd dismisses the dialog and clears this
     * field.
     */
    public static ProgressDialog renrenprogress;
    //人人发布结果Callback,成功与否都关闭进度框
    public static RequestListener renrenlistener = new RequestListener() {
        public void onComplete(String response) {
            renrenEnd(null);
        }
        public void onError(String message) {
            renrenEnd("人人分享失败");
        }
    };
    //新浪微博
    public static ProgressDialog sinaprogress;
    public static String sinaUserId;
    /**
     * A string flag, not a boolean, because the game polls it as "true"/"false". getSinaUserId
     * sets it back to "false" before each request.
     */
    public static String isGetSinaUseridEnd = "false";
    //腾讯
    public static ProgressDialog qqprogress;
    public static String qqOpenId;
    public static String isGetQqOpenIdEnd = "false";
    /**
     * Null means there is no token. onCreate turns a saved empty string into null.
     */
    public static String qqWeiboAccessToken;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        activity = this;
        renren = new Renren();
        //读取保存的AccessToken,空串表示没有
        qqWeiboAccessToken = getPreferences(MODE_PRIVATE).getString("qqWeiboAccessToken", "");
        // An empty saved string counts as no token, so a token that has been cleared is never
        // sent.
        if(qqWeiboAccessToken.length() == 0){
            qqWeiboAccessToken = null;
        }
    }

    /**
     * Posts the work to the UI thread, because dialogs and toasts must be touched there whichever
     * thread the listener answers on. The null check covers a dialog that was never shown or was
     * already closed.
     */
    private static void renrenEnd(final String failure){
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if(renrenprogress != null){
                    renrenprogress.dismiss();
                    renrenprogress = null;
                }
                if(failure != null){
                    Toast.makeText(activity, failure, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    //分享游戏推广到人人
    public static void renrenShare(){
        activity.runOnUiThread(new RenrenShareTask());
    }

    //分享指定文字到人人
    public static void renrenShareStr(String str){
        renrenStr = str;
        activity.runOnUiThread(new RenrenShareStrTask());
    }

    //获取新浪微博用户ID
    public static void getSinaUserId(){
        // Set before the request starts so the poller sees "false" until the listener answers.
        isGetSinaUseridEnd = "false";
        activity.runOnUiThread(new Runnable() {
            public void run() {
                sinaprogress = ProgressDialog.show(activity, "提示", "正在获取微博用户信息，请稍候");
                WeiboAPI.getUid(new SinaUserIdListener());
            }
        });
    }

    //分享到新浪微博
    public static void sinaShare(String text){
        // Runs on the caller's thread and shows no dialog. The outcome is reported only through
        // WeiboShareListener.
        WeiboAPI.update(text, new WeiboShareListener());
    }

    //保存腾讯AccessToken
    public static void setQqWeiboAccessToken(String token){
        // commit writes synchronously. This updates only the stored copy, so callers must set
        // qqWeiboAccessToken themselves, as qqAuth does.
        activity.getPreferences(MODE_PRIVATE).edit().putString("qqWeiboAccessToken", token).commit();
    }

    //QQ登陆,成功后保存AccessToken并重新获取OpenId
    public static void qqAuth(String target){
        TencentOpenAPI.authorize(activity, target, new Callback() {
            public void onSuccess(Object token) {
                setQqWeiboAccessToken((String) token);
                // Must be set before getQqOpenId, whose UI-thread runnable reads this field when
                // it sends the openid request.
                qqWeiboAccessToken = (String) token;
                getQqOpenId();
            }
            public void onFail(int code, String msg) {
                // Ends the game's wait without changing qqOpenId or the token.
                isGetQqOpenIdEnd = "true";
            }
        });
    }

    //获取QQ OpenId
    public static void getQqOpenId(){
        isGetQqOpenIdEnd = "false";
        activity.runOnUiThread(new Runnable() {
            public void run() {
                qqprogress = ProgressDialog.show(activity, "提示", "正在获取QQ用户信息，请稍候");
                TencentOpenAPI.openid(qqWeiboAccessToken, new QqOpenIdCallback());
            }
        });
    }

    //分享到腾讯微博
    public static void qqShare(String text){
        // Uses whatever token and OpenId are current at the moment of the call, and does not
        // switch to the UI thread.
        TencentOpenAPI.addWeibo(qqWeiboAccessToken, qqOpenId, text, new QqShareCallback());
    }
}

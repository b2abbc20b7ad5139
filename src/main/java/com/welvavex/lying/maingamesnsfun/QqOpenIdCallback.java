/*
 * Handles the reply to an OpenId request on the activity's UI thread. Both paths first dismiss and
 * clear the shared QQ progress dialog; success stores the id and raises the end flag, while
 * failure wipes the saved token and starts authorization again.
 */
package com.welvavex.lying.maingamesnsfun;

import com.tencent.tauth.bean.OpenId;
import com.tencent.tauth.http.Callback;

class QqOpenIdCallback implements Callback{
    //获取OpenId成功Callback
    public void onSuccess(final Object result){
        Wly_Uqee.activity.runOnUiThread(new Runnable() {
            public void run() {
                if(Wly_Uqee.qqprogress != null){
                    Wly_Uqee.qqprogress.dismiss();
                    Wly_Uqee.qqprogress = null;
                }
                // The result is cast to OpenId, so any other type throws ClassCastException. The
                // end flag is set only after the id is stored.
                Wly_Uqee.qqOpenId=((OpenId) result).getOpenId();
                Wly_Uqee.isGetQqOpenIdEnd="true";
            }
        });
    }
    //获取OpenId失败Callback
    public void onFail(int code, String msg){
        Wly_Uqee.activity.runOnUiThread(new Runnable() {
            public void run() {
                if(Wly_Uqee.qqprogress != null){
                    Wly_Uqee.qqprogress.dismiss();
                    Wly_Uqee.qqprogress = null;
                }
                //清除保存的AccessToken
                Wly_Uqee.setQqWeiboAccessToken("");
                //重新授权
                Wly_Uqee.qqWeiboAccessToken = null;
                Wly_Uqee.qqAuth("_self");
            }
        });
    }

}

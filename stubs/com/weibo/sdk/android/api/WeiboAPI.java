/*
 * Stand-in for the Sina Weibo API. Weibo sign-in is a sign-in service and is not rebuilt here: this
 * does no network, and its session is the Sina account logged in on the device, set by whoever
 * plays the user.
 */
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WeiboAPI {
    /** The uid and token of the account logged in on the device; no session while the token is null. */
    public static String uid, accessToken;
    /** The statuses posted through this API. */
    public static final List<String> statuses = new ArrayList<String>();

    /** Answers the session's uid as the server's JSON. */
    public static void getUid(RequestListener listener) {
        if (accessToken == null) {
            listener.onError(new WeiboException("no session"));
        } else {
            listener.onComplete("{\"uid\":" + JSONObject.quote(uid) + "}");
        }
    }

    /** Posts a status update and answers it as JSON. */
    public static void update(String text, RequestListener listener) {
        if (accessToken == null || text.length() == 0) {
            listener.onError(new WeiboException("status not posted"));
        } else {
            statuses.add(text);
            listener.onComplete("{\"text\":" + JSONObject.quote(text) + "}");
        }
    }
}

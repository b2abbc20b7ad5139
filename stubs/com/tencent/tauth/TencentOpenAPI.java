/*
 * Stand-in for the Tencent open API. QQ login is a sign-in service and is not rebuilt here: this
 * does no network, its login page waits for whoever plays the user, and it knows the tokens that
 * it issued, each with its user's OpenId.
 */
package com.tencent.tauth;

import android.app.Activity;

import com.tencent.tauth.bean.OpenId;
import com.tencent.tauth.http.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TencentOpenAPI {
    /** The target and callback of the login page last opened. */
    public static String loginTarget;
    public static Callback loginPage;
    /** The posts added, each as "openId: text". */
    public static final List<String> posts = new ArrayList<String>();
    private static final Map<String, String> openIds = new HashMap<String, String>();

    public static void authorize(Activity activity, String target, Callback callback) {
        loginTarget = target;
        loginPage = callback;
    }

    /** The user logs in on the open login page: a new token for that OpenId is handed on. */
    public static void logIn(String openId) {
        String token = UUID.randomUUID().toString();
        openIds.put(token, openId);
        loginPage.onSuccess(token);
    }

    public static void cancelLogin() {
        loginPage.onFail(-1, "login cancelled");
    }

    public static void openid(String accessToken, Callback callback) {
        if (openIds.containsKey(accessToken)) {
            callback.onSuccess(new OpenId(openIds.get(accessToken)));
        } else {
            callback.onFail(100, "invalid token");
        }
    }

    public static void addWeibo(String accessToken, String openId, String text, Callback callback) {
        if (!openIds.containsKey(accessToken) || text.length() == 0) {
            callback.onFail(100, "post not added");
        } else {
            posts.add(openId + ": " + text);
            callback.onSuccess(text);
        }
    }
}

/*
 * Stand-in for the Renren Connect SDK's session. Renren sign-in is a sign-in service and is not
 * rebuilt here: this does no network, and its login page waits for whoever plays the user.
 */
package com.renren.api.connect.android;

import android.app.Activity;
import android.os.Bundle;

import com.renren.api.connect.android.exception.RenrenAuthError;
import com.renren.api.connect.android.view.RenrenAuthListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Renren {
    /** The statuses published through this session. */
    public final List<String> statuses = new ArrayList<String>();
    /** The listener of the login page last opened; null before one opens. */
    public RenrenAuthListener loginPage;
    private String accessToken;

    public boolean isAccessTokenValid() {
        return accessToken != null;
    }

    public void authorize(Activity activity, RenrenAuthListener listener) {
        loginPage = listener;
    }

    /** The user logs in on the open login page: the new token is kept and handed on. */
    public void logIn() {
        accessToken = UUID.randomUUID().toString();
        Bundle values = new Bundle();
        values.putString("access_token", accessToken);
        loginPage.onComplete(values);
    }

    public void cancelLogin() {
        loginPage.onCancelLogin();
    }

    public void failLogin(String error) {
        loginPage.onRenrenAuthError(new RenrenAuthError(error));
    }
}

/* Stand-in for the Renren Connect SDK: the outcome of the login page. */
package com.renren.api.connect.android.view;

import android.os.Bundle;

import com.renren.api.connect.android.exception.RenrenAuthError;

public interface RenrenAuthListener {
    void onComplete(Bundle values);

    void onCancelAuth(Bundle values);

    void onRenrenAuthError(RenrenAuthError renrenAuthError);

    void onCancelLogin();
}

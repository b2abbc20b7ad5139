/* Stand-in for the Renren Connect SDK: a failed login. */
package com.renren.api.connect.android.exception;

public class RenrenAuthError extends Exception {
    public RenrenAuthError(String message) {
        super(message);
    }
}

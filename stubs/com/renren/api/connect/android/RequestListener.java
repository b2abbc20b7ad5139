/* Stand-in for the Renren Connect SDK: the result of a request. */
package com.renren.api.connect.android;

public interface RequestListener {
    void onComplete(String response);

    void onError(String message);
}

/* Stand-in for the Renren Connect SDK's request runner: no network; it answers at once. */
package com.renren.api.connect.android;

import com.renren.api.connect.android.status.StatusSetRequestParam;

public class AsyncRenren {
    private final Renren renren;

    public AsyncRenren(Renren renren) {
        this.renren = renren;
    }

    /** Refuses with no valid login or an empty status; the flag is not used here. */
    public void publishStatus(StatusSetRequestParam param, RequestListener listener, boolean flag) {
        if (!renren.isAccessTokenValid() || param.status.length() == 0) {
            listener.onError("status not published");
        } else {
            renren.statuses.add(param.status);
            listener.onComplete(param.status);
        }
    }
}

/*
 * Routes a link to the first registered interceptor whose isMatch accepts it, passing the link and
 * an optional Huodong wrapped in a Message. The boolean result tells callers whether any
 * interceptor claimed the link.
 */
package com.welnetro.core.scheme;

import android.text.TextUtils;

import com.welnetro.core.model.Huodong;

import java.util.List;

public class UrlHandler {

    /**
     * This is the same list object the factory fills, so interceptors registered after this class
     * loads are still seen.
     */
    private static final List<UrlInterceptor> interceptors = UrlInterceptorFactory.get();

    public static boolean handle(final String url) {
        return handle(url, false);
    }

    public static boolean handle(final String url, final boolean beforeLogin) {
        return handle(url, beforeLogin, null);
    }

    public static boolean handle(final String url, final Huodong huodong) {
        return handle(url, false, huodong);
    }

    public static boolean handle(final String url, final boolean beforeLogin, final Huodong huodong) {
        if (TextUtils.isEmpty(url)) return false;

        Message message = Message.obtain(url, huodong);
        for (UrlInterceptor interceptor : interceptors) {
            // Before login, interceptors that report canSkip are passed over, so a later
            // interceptor may claim the link instead.
            boolean skipped = beforeLogin && interceptor.canSkip();
            if (skipped) continue;

            // The first match wins and the loop stops, so later interceptors never see the link
            // even if they would also match.
            if (interceptor.isMatch(message)) {
                try {
                    interceptor.navigation(message);
                } catch (NumberFormatException e) {
                    // An id past the int range matches the interceptors' patterns but doesn't
                    // parse; such a link is not opened.
                }
                return true;
            }
        }

        return false;
    }
}

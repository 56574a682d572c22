/*
 * Static registry from which UrlHandler reads its interceptors, plus a separately stored default
 * interceptor.
 */
package com.welnetro.core.scheme;

import java.util.ArrayList;
import java.util.List;

public class UrlInterceptorFactory {

    private static UrlInterceptor defaultInterceptor;
    /**
     * get returns this list itself, not a copy, and registration order is the order in which links
     * are matched.
     */
    private static List<UrlInterceptor> mInterceptors = new ArrayList<>();

    public static void setDefaultInterceptor(UrlInterceptor defaultInterceptor) {
        UrlInterceptorFactory.defaultInterceptor = defaultInterceptor;
    }

    public static List<UrlInterceptor> get() {
        return mInterceptors;
    }

    static UrlInterceptor getDefault() {
        return defaultInterceptor;
    }

    public static void register(UrlInterceptor interceptor) {
        // A null interceptor is dropped, but the same interceptor registered twice appears twice.
        if (interceptor != null) mInterceptors.add(interceptor);
    }

    public static void register(UrlInterceptor... interceptors) {
        // A null or empty array registers nothing, and null elements are dropped one by one.
        if (interceptors != null && interceptors.length > 0) {
            for (UrlInterceptor interceptor : interceptors)
                register(interceptor);
        }
    }
}

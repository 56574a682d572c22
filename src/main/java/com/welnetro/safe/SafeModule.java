package com.welnetro.safe;

import com.welnetro.core.scheme.UrlInterceptorFactory;
import com.welnetro.safe.interceptor.SafeInterceptor;

public class SafeModule {
    /**
     * Each call registers a new SafeInterceptor instance with the URL interceptor factory.
     */
    public static void init() {
        UrlInterceptorFactory.register(new SafeInterceptor());
    }
}

/*
 * Registers a MoneyInterceptor with UrlInterceptorFactory through the static init method.
 */
package com.welnetro.money;

import com.welnetro.core.scheme.UrlInterceptorFactory;
import com.welnetro.money.interceptor.MoneyInterceptor;

public class MoneyModule {
    public static void init() {
        UrlInterceptorFactory.register(new MoneyInterceptor());
    }
}

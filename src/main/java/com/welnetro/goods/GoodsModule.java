/*
 * Registers the goods module's two URL interceptors with UrlInterceptorFactory in a single call
 * when init runs.
 */
package com.welnetro.goods;

import com.welnetro.core.scheme.UrlInterceptorFactory;
import com.welnetro.goods.scheme.GoodsInterceptor;
import com.welnetro.goods.scheme.GoodsInterceptor2;

public class GoodsModule {
    public static void init(){
        UrlInterceptorFactory.register(
                new GoodsInterceptor(),
                new GoodsInterceptor2()
        );
    }
}

/*
 * Startup hook for the community feature: init registers four URL interceptors with
 * UrlInterceptorFactory and adds the tweet API path to LoginInterceptor.
 */
package com.welnetro.community;

import android.app.Application;

import com.welnetro.community.interceptor.CommunityInterceptor;
import com.welnetro.community.interceptor.CommunityInterceptor2;
import com.welnetro.community.interceptor.TweetInterceptor;
import com.welnetro.community.interceptor.TweetInterceptor2;
import com.welnetro.core.scheme.UrlInterceptorFactory;
import com.welnetro.router.interceptor.LoginInterceptor;

public class CommunityModule {

    public static void init(Application app) {
        // All four instances go in a single register call, in the order given here.
        UrlInterceptorFactory.register(new CommunityInterceptor(),
                new CommunityInterceptor2(),
                new TweetInterceptor(),new TweetInterceptor2());
        LoginInterceptor.register("/community/api/communities/tweet");
    }
}

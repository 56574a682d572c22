/*
 * Registers a member-center URL interceptor with the shared factory and places two member paths
 * under the login interceptor, again on each init call.
 */
package com.welnetro.member;

import com.welnetro.core.scheme.UrlInterceptorFactory;
import com.welnetro.member.scheme.MemberCenterInterceptor;
import com.welnetro.router.interceptor.LoginInterceptor;

public class MemberModule {
    public static void init() {
        UrlInterceptorFactory.register(new MemberCenterInterceptor());
        LoginInterceptor.register("/members/member");
        LoginInterceptor.register("/members/my_privileges");
    }
}

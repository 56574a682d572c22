/*
 * Registers LoginInterceptor in the caller's interceptor map under the integer key 10.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.welnetro.router.interceptor.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$router implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The map stores the class rather than an instance, and the key 10 is the interceptor's
    // priority.
    interceptors.put(10, LoginInterceptor.class);
  }
}

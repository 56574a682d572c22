/*
 * Gates ARouter navigation on login: process checks each route against paths added through
 * register, and if the user is logged out it shows a toast and interrupts the route; every other
 * route continues. init must run before process, because the toast text is read from the stored
 * context.
 */
package com.welnetro.router.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录拦截器
 */

@Interceptor(priority = 10)
public class LoginInterceptor implements IInterceptor {

    /**
     * Static, so it is shared by all instances; register never removes entries and does not skip
     * duplicates.
     */
    private static final List<String> pathes = new ArrayList<>();
    private Context context;

    public static void register(String path) {
        pathes.add(path);
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (pathes.contains(postcard.getPath())) {
            if (UserInfo.getInstance().isLoggedIn()) {
                callback.onContinue(postcard);
            } else {
                ToastUtils.showToast(context.getString(R.string.login_for_operate));
                callback.onInterrupt(null);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}

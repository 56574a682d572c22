/*
 * Runs on router navigation and lets through any path except the tweet route, which goes ahead
 * only for a logged-in user; otherwise a toast is shown and navigation stops.
 */
package com.welnetro.community.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.welnetro.community.R;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;

@Interceptor(priority = 10)
public class TweetDetailInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The match is exact, so a path differing in any character is not checked.
        if(postcard.getPath().equals("/community/api/communities/tweet")) {
            if(UserInfo.getInstance().isLoggedIn()) {
                callback.onContinue(postcard);
            } else {
                ToastUtils.showToast(R.string.login_for_operate);
                callback.onInterrupt(null);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}

/*
 * Any non-empty URL containing coupons_center opens the coupon center; the empty check keeps a
 * null or empty URL from matching, and navigation reads nothing from it.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import android.text.TextUtils;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.router.Router;

public class CouponCenterInterceptor implements UrlInterceptor {

    @Override
    public boolean isMatch(Message message) {
        String url = message.getUrl();
        return !TextUtils.isEmpty(url) && url.contains("coupons_center");
    }

    @Override
    public void navigation(Message message) {
        Router.couponCenter();
    }
}

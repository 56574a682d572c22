/*
 * Opens the coupon goods list for URLs containing use-coupon-channel-list, passing the last path
 * segment as the coupon id string.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import android.text.TextUtils;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.router.Router;

public class CouponGoodsListInterceptor implements UrlInterceptor {

    @Override
    public boolean isMatch(Message message) {
        String url = message.getUrl();
        return !TextUtils.isEmpty(url) && url.contains("use-coupon-channel-list");
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        if (!TextUtils.isEmpty(url)) {
            int startIndex = url.lastIndexOf("/");
            // With no slash, lastIndexOf is -1 and the whole URL is used; a trailing slash leaves
            // nothing and no screen opens. ".../use-coupon-channel-list/77" gives "77".
            if (url.length() > startIndex + 1) {
                String couponId = url.substring(startIndex + 1);
                Router.couponGoodsList(couponId);
            }
        }
    }
}

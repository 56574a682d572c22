/*
 * URLs containing qa-refuse-detail open the refusal detail screen with the text after the first
 * "=" as a string.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import android.text.TextUtils;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.router.Router;

public class QaRefuseDetailInterceptor implements UrlInterceptor {

    private static final String REGEX_DETAIL = "qa-refuse-detail";

    @Override
    public boolean isMatch(Message message) {
        String url = message.getUrl();
        return !TextUtils.isEmpty(url) && url.contains(REGEX_DETAIL);
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        // "qa-refuse-detail?id=5" passes "5"; later query parameters stay attached, and with no
        // "=" indexOf gives -1 so the whole URL is passed.
        Router.qaRefuseDetail(url.substring(url.indexOf("=") + 1));
    }
}

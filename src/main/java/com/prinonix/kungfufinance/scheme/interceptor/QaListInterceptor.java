/*
 * Non-empty URLs containing qa-main open the Q&A teacher list, always with true as its argument;
 * nothing else in the URL is read, and null or empty URLs never match.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import android.text.TextUtils;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.router.Router;

public class QaListInterceptor implements UrlInterceptor {

    @Override
    public boolean isMatch(Message message) {
        String url = message.getUrl();
        return !TextUtils.isEmpty(url) && url.contains("qa-main");
    }

    @Override
    public void navigation(Message message) {
        Router.qaTeacherList(true);
    }
}

/*
 * Any non-empty URL containing qa-teacher-list opens the list of all scholars; no part of the URL
 * is read, and a null or empty URL fails the match.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import android.text.TextUtils;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.router.Router;

public class QaTeacherListInterceptor implements UrlInterceptor {

    @Override
    public boolean isMatch(Message message) {
        String url = message.getUrl();
        return !TextUtils.isEmpty(url) && url.contains("qa-teacher-list");
    }

    @Override
    public void navigation(Message message) {
        Router.allScholarList();
    }
}

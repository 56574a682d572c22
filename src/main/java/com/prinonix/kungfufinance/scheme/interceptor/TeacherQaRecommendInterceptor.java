/*
 * Routes scheme URLs containing "teacher_qa_recommend" to Router.teacherQaRecommend, passing the
 * text after the last slash.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import android.text.TextUtils;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.router.Router;

public class TeacherQaRecommendInterceptor implements UrlInterceptor {

    private static final String REGEX = "teacher_qa_recommend";

    @Override
    public boolean isMatch(Message message) {
        String id = message.getUrl();
        return !TextUtils.isEmpty(id) && id.contains(REGEX);
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        if (!TextUtils.isEmpty(url)) {
            // With no slash, lastIndexOf gives -1 and the whole URL is passed. A trailing slash
            // leaves nothing after it, so the length check skips routing.
            int index = url.lastIndexOf("/");
            if (url.length() > index + 1) {
                Router.teacherQaRecommend(url.substring(index + 1));
            }
        }
    }
}

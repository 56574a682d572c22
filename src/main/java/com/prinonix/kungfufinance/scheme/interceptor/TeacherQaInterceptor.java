/*
 * Non-empty URLs containing qa_teacher open the teacher Q&A screen with no parameters; the empty
 * check keeps null URLs from reaching contains, which would throw.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import android.text.TextUtils;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.router.Router;

public class TeacherQaInterceptor implements UrlInterceptor {

    @Override
    public boolean isMatch(Message message) {
        String url = message.getUrl();
        return !TextUtils.isEmpty(url) && url.contains("qa_teacher");
    }

    @Override
    public void navigation(Message message) {
        Router.teacherQa();
    }
}

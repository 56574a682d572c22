/*
 * Opens TeamUnlockCourseActivity for scheme URLs containing "ul" but not "consult". The course id
 * is everything after the first slash, and the activity is started with the Context given at
 * construction.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.prinonix.kungfufinance.ui.unlock.TeamUnlockCourseActivity;
import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;

public class TeamUnlockInterceptor implements UrlInterceptor {

    private Context context;

    public TeamUnlockInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public boolean isMatch(Message message) {
        // "ul" is a plain substring test anywhere in the URL. The URL must be non-null here.
        return message.getUrl().contains("ul") && !message.getUrl().contains("consult");
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        if (!TextUtils.isEmpty(url)) {
            // The first slash is used, so "ul/12/3" yields "12/3". With no slash the index is -1
            // and the id is the whole URL.
            int index = url.indexOf("/");
            if (url.length() > index + 1) {
                String courseId = url.substring(index + 1);
                TeamUnlockCourseActivity.start(context, courseId, "");
            }
        }
    }
}

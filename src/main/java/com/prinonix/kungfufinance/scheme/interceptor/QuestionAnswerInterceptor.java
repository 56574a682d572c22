/*
 * Opens a Q&A detail for URLs with qa-detail.html?id=<id>, the pattern both deciding the match and
 * bounding the text read for the id.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * 点面答疑：/information/qa-detail.html?id=809
 */

public class QuestionAnswerInterceptor implements UrlInterceptor {

    private static final String REGEX = "[a-zA-Z]*qa-detail\\.html\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // "qa-detail.html?id=809" is cut after its only "=" and 809 goes to
        // Router.qaDetailActivity.
        Router.qaDetailActivity(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("=") + 1)));
    }
}

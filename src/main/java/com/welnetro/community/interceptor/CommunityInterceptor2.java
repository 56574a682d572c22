/*
 * Recognises path-style links community/N, where N is a positive integer with no leading zero, and
 * opens that community's detail page.
 */
package com.welnetro.community.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class CommunityInterceptor2 implements UrlInterceptor {

    private static final String REGEX="[a-zA-z]*community/[1-9]\\d*";


    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = RegexUtil.getFirstMatch(REGEX, message.getUrl());
        // The characters before 'community' can't include '/', so the first slash in the match
        // comes just before the id; 'community/42' yields 42.
        String id = url.substring(url.indexOf("/") + 1);
        Router.communityDetail(Integer.parseInt(id));
    }
}

/*
 * Recognises links of the form community.html?id=N, where N is a positive integer with no leading
 * zero, and opens that community's detail page.
 */
package com.welnetro.community.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class CommunityInterceptor implements UrlInterceptor {

    private static final String REGEX="[a-zA-z]*community\\.html\\?id=[1-9]\\d*";


    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = RegexUtil.getFirstMatch(REGEX, message.getUrl());
        // The match holds exactly one '=', so everything after it is the id; for example,
        // 'community.html?id=42' yields 42.
        String id = url.substring(url.indexOf("=") + 1);
        Router.communityDetail(Integer.parseInt(id));
    }
}

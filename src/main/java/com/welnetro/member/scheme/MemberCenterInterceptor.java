/*
 * Routes URL messages whose url matches a pattern built around "member_center" to the member
 * center screen: isMatch tests the message's url, and navigation opens the screen through Router.
 */
package com.welnetro.member.scheme;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class MemberCenterInterceptor implements UrlInterceptor {
  private static final String REGEX = "[a-zA-z]*member_center[a-zA-z]*";

  @Override
  public boolean isMatch(Message message) {
    return RegexUtil.isMatch(REGEX, message.getUrl());
  }

  @Override
  public void navigation(Message message) {
    Router.memberCenter();
  }
}

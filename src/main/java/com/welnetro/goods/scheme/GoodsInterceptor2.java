/*
 * Recognises links containing "good/" followed by a positive number without a leading zero, and
 * opens that goods page through the router.
 */
package com.welnetro.goods.scheme;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class GoodsInterceptor2 implements UrlInterceptor {

    private static final String REGEX = "[a-zA-z]*good/[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String node = RegexUtil.getFirstMatch(REGEX, message.getUrl());
        // The letter prefix in the pattern cannot contain "/", so the first slash is the one
        // before the id. For example, "good/42" gives 42.
        int goodsId = Integer.parseInt(node.substring(node.indexOf("/") + 1));
        Router.goods(goodsId);
    }
}

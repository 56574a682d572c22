/*
 * For scheme URLs matching the "up_jctj" pattern, calls UPInit.upSecret with the Context given at
 * construction. Beyond the match, navigation does not read the URL.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import android.content.Context;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.money.shares.UPInit;

public class UpAdvertisementInterceptor implements UrlInterceptor {

    /**
     * Only ASCII letters may appear before and after "up_jctj".
     */
    private static final String REGEX = "[a-zA-Z]*up_jctj[a-zA-Z]*";

    private Context context;

    public UpAdvertisementInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        UPInit.upSecret(context);
    }
}

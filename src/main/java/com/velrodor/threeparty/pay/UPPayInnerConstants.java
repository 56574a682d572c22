/*
 * Chooses the payment-generation endpoint: the test address when the stored test flag is set, the
 * production address otherwise.
 */
package com.velrodor.threeparty.pay;

import android.content.Context;

final class UPPayInnerConstants {
    static final String UPNEWS_TEST_URL_PAY = "http://payinfo.test.payvendor.example/pay/generate";
	static final String UPNEWS_PRO_URL_PAY = "https://advisor.payvendor.example/pay/generate";
    static String getUPPayUrl(Context context) {
        return SharedPreferenceUtil.isTestEnv(context) ? UPPayInnerConstants.UPNEWS_TEST_URL_PAY : UPNEWS_PRO_URL_PAY;

    }
}

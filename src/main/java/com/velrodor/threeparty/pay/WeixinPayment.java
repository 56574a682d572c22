/*
 * Holds a WeChat credential and, when pay is called, reports an error result through the shared
 * UPPayService, which broadcasts -1 to the app.
 */
package com.velrodor.threeparty.pay;

import android.content.Context;
import android.text.TextUtils;

/*微信支付*/
final class WeixinPayment extends UPPayPayment {
    final WeiXinCredential credential;

    public WeixinPayment(Context context, WeiXinCredential credential) {
        super(context);
        this.credential = credential;
    }

    @Override
    public void pay() {
        checkWeiXinCredential(credential);
        UPPayLog.d("start weiXin payment failed");
        UPPayService.get(context).payError();
    }

    /**
     * Returns true only when all seven credential fields are non-empty; for example, a credential
     * whose sign is "" returns false.
     */
    private boolean checkWeiXinCredential(WeiXinCredential cert) {
        if (TextUtils.isEmpty(cert.appId)) {
            return false;
        }
        if (TextUtils.isEmpty(cert.partnerId)) {
            return false;
        }
        if (TextUtils.isEmpty(cert.prepayId)) {
            return false;
        }
        if (TextUtils.isEmpty(cert.nonceStr)) {
            return false;
        }
        if (TextUtils.isEmpty(cert.timeStamp)) {
            return false;
        }
        if (TextUtils.isEmpty(cert.packageValue)) {
            return false;
        }
        if (TextUtils.isEmpty(cert.sign)) {
            return false;
        }
        return true;
    }
}

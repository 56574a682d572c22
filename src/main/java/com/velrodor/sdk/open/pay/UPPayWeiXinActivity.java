/*
 * Receives WeChat's callback intents and lets the IWXAPI object parse them into onReq or onResp. A
 * pay response becomes a call on UPPayService, which broadcasts the final result, and the Activity
 * finishes after each response it handles.
 */
package com.velrodor.sdk.open.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 接收微信支付消息的页面
 */
public final class UPPayWeiXinActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWXAPI = WXAPIFactory.createWXAPI(this, null);
        mWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives the new callback here, so it has to be handled again just
        // like the one in onCreate.
        mWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp payResp = (PayResp) baseResp;
            // errCode 0 maps to payOK, ERR_USER_CANCEL to payCanceled and any other code to
            // payError, each with an empty message.
            if (payResp.errCode == 0) {
                UPPayService.get(this).payOK("");
            } else if(payResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                UPPayService.get(this).payCanceled("");
            } else {
                UPPayService.get(this).payError("");
            }
        }
        finish();
    }
}

/*
 * Connects the hybrid web page to the payment SDK inside UpWebViewActivity. execute dispatches
 * page actions: payOrder reads the order fields and plugin arguments, shows a popup and starts
 * UPPay, while uidAuthFailed sends a broadcast and tel opens a tel: link. The receiver registered
 * in initialize and removed in onDestroy handles the payment broadcasts by loading the result page
 * or showing a toast. isPaying is set once a payment starts and cleared by any received broadcast,
 * so payOrder calls in between only replace the stored callback. The code casts getContext() to
 * UpWebViewActivity and Activity, so the plugin must be hosted there.
 */
package com.velrodor.investmentadviser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.velrodor.android.uphybrid.CallbackContext;
import com.velrodor.android.uphybrid.UPHybridInterface;
import com.velrodor.android.uphybrid.UPHybridPlugin;
import com.velrodor.android.uphybrid.UPWebView;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.investmentadviser.util.Encrypts;
import com.velrodor.threeparty.pay.UPPay;
import com.velrodor.threeparty.pay.UPPayOrder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单插件
 */
public class UPOrderPlugin extends UPHybridPlugin {

    public static final String SERVICE_NAME = "UPOrder";

    /**
     * Plugin argument names read through getArgumentForKey, both in payOrder and again in the
     * receiver.
     */
    public static final String OPENID_KEY = "openid";

    public static final String OPENPLAT_KEY = "openplat";

    public static final String NEWSTYPE_KEY = "newstype";

    public static final String NOTIFYURL_KEY = "notifyurl";

    private static final String CALLBACK_RESULT = "result";

    /**
     * Replaced on every payOrder call; used only to report a failure to start the payment.
     */
    private CallbackContext mCallbackContext;

    private boolean isPaying;

    private String mPayChannel;
    private String mOrderNO;
    private String mOpenID;
    private Object mOpenPlat;
    private String mNewsType;
    private String mNotifyUrl;

    @Override
    public void initialize(UPHybridInterface interfaces, UPWebView webView) {
        super.initialize(interfaces, webView);
        IntentFilter filter = new IntentFilter();
        filter.addAction("UPPay.ACTION_PAY_FINISHED");
        filter.addAction("UPPay.ACTION_PAY_MESSAGE_RETURN");
        // Paired with unregisterReceiver in onDestroy, so the receiver lives exactly as long as
        // the plugin.
        UPAndroidUtil.registerNotExportedReceiver(getContext(), mUPPayReceiver, filter);
    }

    @Override
    public boolean execute(String action, JSONObject args, CallbackContext callbackContext) throws JSONException {

        // Only this branch returns true; the uidAuthFailed and tel branches do their work and then
        // fall through to return false.
        if (TextUtils.equals(action, "payOrder")) {
            mCallbackContext = callbackContext;
            if (!isPaying) {
                payOrder(args);
            }

            return true;
        } else if (TextUtils.equals(action, "uidAuthFailed")) {
            Intent intent = new Intent(UPInvestmentAdviser.UPNEWS_UID_AUTH_FAILED_ACTION);
            getContext().sendBroadcast(intent);
        } else if (TextUtils.equals(action, "tel")) {
            if (args != null && args.has("url")) {
                String url = args.getString("url");
                Uri uri = Uri.parse(url);
                // Only tel: URLs start a VIEW intent. Any other scheme, or args without a url, is
                // ignored, and a missing handler is only logged.
                if ("tel".equalsIgnoreCase(uri.getScheme())) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContext().unregisterReceiver(mUPPayReceiver);
    }

    final BroadcastReceiver mUPPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //做一些界面更新的工作
            String action = intent.getAction();
            // Cleared first, so either broadcast action unlocks the next payOrder.
            isPaying = false;
            // Plugin arguments are read again when the broadcast arrives; newstype and notifyurl
            // keep their previous values when absent.
            mOpenID = getArgumentForKey(OPENID_KEY).toString();
            mOpenPlat = getArgumentForKey(OPENPLAT_KEY);
            if (getArgumentForKey(NEWSTYPE_KEY) != null) {
                mNewsType = getArgumentForKey(NEWSTYPE_KEY).toString();
            }
            if (getArgumentForKey(NOTIFYURL_KEY) != null) {
                mNotifyUrl = getArgumentForKey(NOTIFYURL_KEY).toString();
            }
            if (TextUtils.equals("UPPay.ACTION_PAY_FINISHED", action)) {
                // Result codes: 0 is success, -2 cancelled and -1 failed. A missing extra defaults
                // to -1 and counts as failure; other codes show nothing.
                int rspmode = intent.getIntExtra("UPPay.EXTRA_RESULT", -1);
                String orderNO = intent.getStringExtra("UPPay.EXTRA_OREDRNO");
                // The result page loads only on success with a non-empty Constant.ResultUrl, which
                // the launchers clear before every launch; a notify URL from the plugin arguments
                // takes its place.
                if (rspmode == 0 && !TextUtils.isEmpty(Constant.ResultUrl)) {
                    String url;
                    if (!TextUtils.isEmpty(mNotifyUrl)) {
                        url = mNotifyUrl;
                    } else {
                        // 结果页URL无参数时追加openid、sign和order_no，否则只追加order_no
                        if (Constant.ResultUrl.contains("?")) {
                            // The order number from the broadcast wins, otherwise the one saved by
                            // payOrder is used. Example: ResultUrl "r?x=1" and order "A1" give
                            // "r?x=1&order_no=A1".
                            url = Constant.ResultUrl + "&order_no=" + (TextUtils.isEmpty(orderNO) ? mOrderNO
                                    : orderNO);
                        } else {
                            // The sign comes from Encrypts.token over the openid, news type and
                            // order number.
                            String token = Encrypts.token(mOpenID, mNewsType,
                                    TextUtils.isEmpty(orderNO) ? mOrderNO : orderNO, getContext());
                            url = Constant.ResultUrl + "?openid=" + mOpenID + "&sign=" + token + "&order_no=" +
                                    (TextUtils.isEmpty(orderNO) ? mOrderNO : orderNO);
                        }
                    }


                    ((UpWebViewActivity) getContext()).loadUrl(url);

                    ((UpWebViewActivity) getContext()).setPaySuccess(true);
                } else if (rspmode == -2) {
                    Toast.makeText(getContext(), "支付取消", Toast.LENGTH_SHORT).show();
                } else if (rspmode == -1) {
                    Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                }
            } else if (TextUtils.equals("UPPay.ACTION_PAY_MESSAGE_RETURN", action)) {
                ((UpWebViewActivity) getContext()).dismissPopupWindow();

            }


        }
    };


    /**
     * Returns without action on null args. getString throws JSONException when fee, pay_channel,
     * order_no or prdt_desc is missing; the catch below then hides the popup and sends an empty
     * error object, and isPaying stays false.
     */
    private void payOrder(JSONObject args) {
        if (args == null) {
            return;
        }
        // openid and openplat come from the plugin arguments, not from args.
        mOpenID = getArgumentForKey(OPENID_KEY).toString();
        mOpenPlat = getArgumentForKey(OPENPLAT_KEY);
        if (getArgumentForKey(NEWSTYPE_KEY) != null) {
            mNewsType = getArgumentForKey(NEWSTYPE_KEY).toString();
        }

        try {
            ((UpWebViewActivity) getContext()).showPopupWindow();
            String fee = args.getString("fee");
            String payChannel = args.getString("pay_channel");
            String orderNO = args.getString("order_no");
            String prdtDesc = args.getString("prdt_desc");
            double amount;
            try {
                // Example: fee "12.50" gives 12.5; a fee that does not parse falls back to 0.
                amount = Double.parseDouble(fee);
            } catch (Exception e) {
                amount = 0x00;
            }
            mPayChannel = payChannel;
            mOrderNO = orderNO;


            // "ADR_" plus the package name; for example, package com.a.b gives ADR_com.a.b.
            String payKey = "ADR_" + getContext().getPackageName();
            UPPay upPay = new UPPay(getContext());
            UPPayOrder.Builder builder = new UPPayOrder.Builder(payKey)
                    .payment(mPayChannel)
                    .orderNo(orderNO)
                    .orderName(prdtDesc)
                    .orderDescription(prdtDesc)
                    .amount(amount)
                    .openid(mOpenID);

            // openplat is sent only when it is present and non-empty.
            if (mOpenPlat != null && !TextUtils.isEmpty(mOpenPlat.toString())) {
                builder.openplat(mOpenPlat.toString());
            }

            upPay.startPay((Activity) getContext(), builder
                    .build());

            // Reached only when startPay returned without throwing.
            isPaying = true;

        } catch (Exception e) {
            e.printStackTrace();
            ((UpWebViewActivity) getContext()).dismissPopupWindow();
            mCallbackContext.error(new JSONObject());
        }

    }
}

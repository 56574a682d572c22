/*
 * Hosts a hybrid web page that loads the URL from its arguments, sends routable URLs and PDF
 * downloads to native screens, and exposes a JavaScript bridge named "up_java". Page script calls
 * Android_SendData, which stores the function id and callback name and then answers with user
 * data, starts a payment, opens the order list or leaves for a detail screen. One static receiver
 * turns app-wide login and pay broadcasts into local broadcasts. A receiver for each instance then
 * refreshes the hybrid user or reports the pay result through the stored callback name. Scripts go
 * through a main-looper Handler, whose pending posts onDestroyView clears.
 */
package com.velrodor.common.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.velrodor.base.encrypt.UPBlowFish;
import com.velrodor.base.ui.widget.UPAlertDialog;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.webview.plugin.NavigationPlugin;
import com.velrodor.common.webview.plugin.PayPlugin;
import com.velrodor.common.webview.plugin.UPOrderPlugin;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.hybrid.UPHybridFragment;
import com.velrodor.sdk.hybrid.UPHybridUser;
import com.velrodor.sdk.open.UPOpenManager;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.entity.UPUserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页
 */
public class UPWebViewFragment extends UPHybridFragment {
    private static final String TAG = "UPWebViewFragment";
    public static final String ACTION_LOGIN_STATE_CHANGE = "UPWebViewFragment.ACTION_LOGIN_STATE_CHANGE";
    public static final String ACTION_PAY_FINISHED = "UPWebViewFragment.ACTION_PAY_FINISHED";
    public static final String URL_KEY = "url";
    protected static final int ERROR_VIEW_TYPE_DEFAULT = 0;
    protected static final int ERROR_VIEW_TYPE_SIMPLE = 1;

    /**
     * Shared by every instance, so the application-context receiver is registered only once per
     * process, by whichever fragment is created first.
     */
    private static boolean sReceiverResisted;
    /**
     * Relays the two app-wide actions as local broadcasts. The login change is forwarded with no
     * extras. A finished payment copies the result code, which defaults to -1 when it is absent,
     * and the error message.
     */
    private static BroadcastReceiver sBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.equals(action, "USER_LOGIN_STATE_CHANGE_ACTION")) {
                LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
                lbm.sendBroadcast(new Intent(ACTION_LOGIN_STATE_CHANGE));
            } else if (TextUtils.equals(action, "UPPay.ACTION_PAY_FINISHED")) {
                Intent localIntent = new Intent(ACTION_PAY_FINISHED);
                localIntent.putExtra("UPPay.EXTRA_RESULT", intent.getIntExtra("UPPay.EXTRA_RESULT", -1));
                localIntent.putExtra("UPPay.EXTRA_ERROR_MESSAGE", intent.getStringExtra("UPPay.EXTRA_ERROR_MESSAGE"));
                LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
                lbm.sendBroadcast(localIntent);
            }
        }
    };

    /**
     * Called only after a page finishes loading with a non-empty title.
     */
    public interface LoadFinishedCallback {
        void onPageLoadFinished(String title, String url);
    }

    private NavigationPlugin mNavigationPlugin;
    private BroadcastReceiver mLocalBroadcastReceiver;
    private Handler mHandler;
    private UPEmptyView mErrorView;
    private LoadFinishedCallback mLoadFinishedCallback;

    private int mErrorType = ERROR_VIEW_TYPE_DEFAULT;

    /**
     * mFunId and mCallbackName are overwritten by each bridge call, so the pay-finished handler
     * and showPayResult always act on the most recent call's values.
     */
    private String mFunId;
    private String mCallbackName;
    /**
     * Records every URL passed through loadUrl. getUserInfo sends its reply only when the current
     * page URL passes isTrusted.
     */
    private final UPTrustedHosts mTrustedHosts = new UPTrustedHosts();

    /**
     * These defaults are set before the host sees the fragment, so a host can still change them
     * afterwards, as the activity does with the progress type.
     */
    public UPWebViewFragment() {
        setProgressType(2);
        setIgnoreSSLError(false);
        setThemeType(2);
    }

    @Override
    public void onUPHybridFragmentCreated() {
        // reloadPage, getUserInfo and showPayResult all post through mHandler, so they depend on
        // this having already run.
        mHandler = new Handler(Looper.getMainLooper());

        mNavigationPlugin = new NavigationPlugin();
        addPlugin(mNavigationPlugin);

        addPlugin(new PayPlugin());
        addPlugin(new UPOrderPlugin());

        // Passes null when nobody is logged in, because buildUPHybridUser returns null in that
        // case.
        setUser(buildUPHybridUser());
        registerBroadcastReceiver();
        registerLocalBroadcastReceiver();
        // Page script reaches JavaScriptObject's annotated method under the name "up_java".
        addJavascriptInterface(new JavaScriptObject(), "up_java");

        setTitleColor(Color.WHITE);

        Bundle args = getArguments();
        if (args != null) {
            String url = args.getString(URL_KEY);
            // A null or empty URL leaves the web view without a page.
            if (!TextUtils.isEmpty(url)) {
                loadUrl(url);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNavigationPlugin != null) {
            mNavigationPlugin.onResume();
        }
        // Runs on every resume, so the page's reloadpage function runs again each time the user
        // comes back, for example from a payment or login screen.
        reloadPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Drops the script posts that are still queued so that none of them run against a
            // destroyed view.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mLocalBroadcastReceiver != null) {
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getActivity());
            lbm.unregisterReceiver(mLocalBroadcastReceiver);
            // Clearing the field lets registerLocalBroadcastReceiver register again if this
            // fragment builds its view once more.
            mLocalBroadcastReceiver = null;
        }
    }

    @Override
    public void loadUrl(String url) {
        // The URL is recorded before loading starts, so the page it opens passes the host check in
        // getUserInfo.
        mTrustedHosts.trust(url);
        super.loadUrl(url);
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // URLs the router recognises open native screens, and returning true stops the web view
        // from loading them.
        if(UPRouter.canHandleUrl(url)) {
            UPRouter.navigate(getContext(), url);
            return true;
        }
        return super.shouldOverrideUrl(url);
    }

    @Override
    public void onDownloadUrl(String url, String userAgent, String mimeType) {
        // Only a non-empty URL with the MIME type application/pdf, compared without regard to
        // case, goes to the PDF screen. Every other download gets the base class's handling.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(mimeType) && mimeType.equalsIgnoreCase("application/pdf")) {
            UPRouterUtil.gotoPDFActivity(getContext(), url);
        } else {
            super.onDownloadUrl(url, userAgent, mimeType);
        }
    }

    @Override
    public void onUPHybridFragmentOpenUrl(String url) {
        UPRouter.navigate(getContext(), url);
    }

    @Override
    public void onPageLoadFinished() {
        super.onPageLoadFinished();
        if(mLoadFinishedCallback != null) {
            String title = getEngine().getTitle();
            // A page without a title is not reported, so the host gets no notice for it.
            if(!TextUtils.isEmpty(title)) {
                mLoadFinishedCallback.onPageLoadFinished(title, getEngine().getUrl());
            }
        }
    }

    public void setErrorViewType(int type) {
        mErrorType = type;
    }

    @Override
    protected View getErrorView() {
        // Builds a new network-error view on each call. Tapping it reloads the page.
        mErrorView = new UPEmptyView(getContext());
        mErrorView.show(UPEmptyView.UPEmptyType.UPEmptyTypeNetwork, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        return mErrorView;
    }

    public void setLoadFinishedCallback(LoadFinishedCallback callback) {
        mLoadFinishedCallback = callback;
    }

    public void registerBroadcastReceiver() {
        if (sReceiverResisted) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_LOGIN_STATE_CHANGE_ACTION");
        filter.addAction("UPPay.ACTION_PAY_FINISHED");
        // The application context keeps the registration alive independently of this fragment's
        // activity.
        getContext().getApplicationContext().registerReceiver(sBroadcastReceiver, filter);
        sReceiverResisted = true;
    }

    public void registerLocalBroadcastReceiver() {
        // Stops one instance from registering twice, which would deliver every local broadcast to
        // it twice.
        if (mLocalBroadcastReceiver != null) {
            return;
        }
        mLocalBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (TextUtils.equals(action, ACTION_LOGIN_STATE_CHANGE)) {
                    setUser(buildUPHybridUser());
                } else if (TextUtils.equals(action, ACTION_PAY_FINISHED)) {
                    // Acts only when the last bridge call was a pay function. The case-insensitive
                    // match mirrors the toUpperCase dispatch in Android_SendData.
                    if("DDU_PAYORDER".equalsIgnoreCase(mFunId) || "PAYORDER".equalsIgnoreCase(mFunId)) {
                        int result = intent.getIntExtra("UPPay.EXTRA_RESULT", -1);
                        String errMsg = intent.getStringExtra("UPPay.EXTRA_ERROR_MESSAGE");
                        Resources res = context.getResources();
                        String payErrMsg = res.getString(R.string.up_common_webview_pay_result_error);
                        // Result 0 shows the success text and -2 shows the cancel text. Any other
                        // code shows the relayed message, or the generic error text when that is
                        // empty: for example, -1 with no message shows the generic error.
                        if (result == 0) {
                            errMsg =  res.getString(R.string.up_common_webview_pay_result_ok);
                        } else if (result == -2) {
                            errMsg = res.getString(R.string.up_common_webview_pay_result_cancel);
                        } else if (TextUtils.isEmpty(errMsg)) {
                            errMsg = payErrMsg;
                        }
                        Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                        // Success reports 0 to the page. Any failure reports 1, opens the order
                        // list with 0 as the first argument for PAYORDER and 1 for DDU_PAYORDER,
                        // and then closes the host activity.
                        if (result == 0) {
                            showPayResult("0");
                        } else {
                            showPayResult("1");
                            UPRouterUtil.gotoUserOrderActivity(context, "PAYORDER".equalsIgnoreCase(mFunId) ? 0 : 1, 0);
                            // The fragment may already be detached, in which case there is no
                            // activity to close.
                            if(getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_LOGIN_STATE_CHANGE);
        filter.addAction(ACTION_PAY_FINISHED);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLocalBroadcastReceiver, filter);
    }

    /**
     * Returns null when there is no user or the uid is empty. Index 0 of each token array is read
     * as the token and index 1 as the sign. The nickname and head picture stay empty strings when
     * there is no user info.
     */
    private UPHybridUser buildUPHybridUser() {
        UPHybridUser hybridUser = null;
        UPUser user = UPUserManager.getUser(getContext());
        UPUserInfo userinfo = UPUserManager.getUserInfo(getContext());
        if (user != null && !TextUtils.isEmpty(user.uid)) {
            String uid = user.uid;
            String cid = user.cid;
            String[] uidTokenAndSign = user.getUidTokenAndSign();
            String uidToken = uidTokenAndSign[0];
            String uidSign = uidTokenAndSign[1];
            String[] cidTokenAndSign = user.getCidTokenAndSign();
            String cidToken = cidTokenAndSign[0];
            String cidSign = cidTokenAndSign[1];

            String headPic = "";
            String nickName = "";
            if (userinfo != null) {
                nickName = userinfo.nickName;
                headPic = userinfo.headPic;
            }
            hybridUser = new UPHybridUser(cid, uid, nickName, headPic, uidSign, uidToken, cidSign, cidToken);
        }
        return hybridUser;
    }

    @Override
    public boolean onJsAlert(String message) {
        Resources res = getResources();
        // Returning false leaves the alert to the base class. Returning true tells it that this
        // dialog has handled the alert.
        if(res == null) {
            return false;
        }

        UPAlertDialog alertDialog = new UPAlertDialog(getContext());
        String title = res.getString(R.string.up_common_webview_alert_title);
        String text = res.getString(R.string.up_common_webview_alert_confirm);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setConfirmButton(text, null);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        return true;
    }

    private void reloadPage() {
        // The typeof check and the try/catch keep pages that lack reloadpage, or whose reloadpage
        // throws, from raising script errors.
        final String js = "javascript:try { if(typeof(reloadpage) != 'undefined') reloadpage(); } catch(err) {}";
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                executeJavascript(js);
            }
        });
    }

    /**
     * Replies with a one-element JSON array. uname and cid are empty strings when nobody is logged
     * in. wx is "1" only when isPaymentAvailable(ctx, 1) is true. cipher, hqrights and rd are
     * added only for a logged-in user, and a null rd becomes an empty string before trimming and
     * encryption.
     */
    private void getUserInfo(final String funId, String callbackName) {
        Context ctx = getContext();
        UPUser user = UPUserManager.getUser(ctx);
        JSONObject onload = new JSONObject();
        try {
            onload.put("uname", user == null? "": user.uid);
            onload.put("cid", user == null? "": user.cid);
            onload.put("qdh", "");
            onload.put("zfb", "1");
            onload.put("wx", UPOpenManager.isPaymentAvailable(ctx, 1)? "1": "0");
            onload.put("sfbs", "");
            if (user != null) {
                onload.put("cipher", UPBlowFish.encrypt(user.rd == null ? "" : user.rd.trim(), user.uid));
                onload.put("hqrights", user.hqRights);
                onload.put("rd", user.rd == null ? "" : user.rd.trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = "[" + onload.toString() + "]";
        // funId is quoted as a string and data is inserted as an array literal, giving script of
        // the form callbackName("userpayinfo",[{...}]).
        final String js = "javascript:" + callbackName + "(\"" + funId + "\"," + data + ")";
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The host check runs when the post executes, so it tests whichever page is loaded
                // at that moment.
                if (mTrustedHosts.isTrusted(getUrl())) {
                    executeJavascript(js);
                }
            }
        });
    }

    /**
     * Reads only the first array element. Missing keys stay empty strings, and an empty array
     * starts nothing. PAYTYPE "1" picks channel 2, and anything else, including an absent PAYTYPE,
     * picks channel 1.
     */
    private void payL2Order(String data) {
        try {
            JSONArray dataArray = new JSONArray(data);
            if (dataArray.length() == 0) {
                return;
            }
            JSONObject object = dataArray.getJSONObject(0);
            if (object != null) {
                String riskTitle = "";
                String price = "";
                String orderId = "";
                String payType = "";
                String callbackUrl = "";
                if(object.has("PRODUCTNAME")) {
                    riskTitle = object.getString("PRODUCTNAME");
                }
                if(object.has("TOTALPRICE")) {
                    price = object.getString("TOTALPRICE");
                }
                if(object.has("ORDERID")) {
                    orderId = object.getString("ORDERID");
                }
                if(object.has("PAYTYPE")) {
                    payType = object.getString("PAYTYPE");
                }
                if(object.has("url")) {
                    object.getString("url");
                }
                if(object.has("CALLBACKURL")) {
                    callbackUrl = object.getString("CALLBACKURL");
                }

                int payChannel = TextUtils.equals(payType, "1") ? 2 : 1;
                UPOpenManager.startPay(getActivity(), 1, payChannel, orderId, riskTitle, price, callbackUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * p_info holds Base64 text for JSON whose resultData field is itself a JSON string carrying
     * the order fields. A payment starts only when both the decoded text and resultData are
     * non-empty. PAYTYPE "1" picks channel 2, and anything else picks channel 1.
     */
    private void payDDUOrder(String data) {
        try {
            JSONArray dataArray = new JSONArray(data);
            if (dataArray.length() == 0) {
                return;
            }
            String payJson = "";
            JSONObject object = dataArray.getJSONObject(0);
            String type = "";
            String price = "";
            String callbackUrl = "";
            String orderId = "";
            String riskTitle = "";
            if(object.has("url")) {
                object.getString("url");
            }
            if(object.has("p_info")) {
                String base64 = object.getString("p_info");
                try {
                    // If decoding fails with an encoding error, payJson stays empty and no payment
                    // starts.
                    payJson = new String(Base64.decode(base64, Base64.DEFAULT), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            if(object.has("PAYTYPE")) {
                type = object.getString("PAYTYPE");
            }
            if(!TextUtils.isEmpty(payJson)) {
                JSONObject payObj = new JSONObject(payJson);
                String payInfo = "";
                if(payObj.has("resultData")) {
                    payInfo = payObj.getString("resultData");
                }
                if(!TextUtils.isEmpty(payInfo)) {
                    JSONObject payResult = new JSONObject(payInfo);
                    if(payResult.has("orderName")) {
                        riskTitle = payResult.getString("orderName");
                    }
                    if(payResult.has("cmsOrderId")) {
                        orderId = payResult.getString("cmsOrderId");
                    }
                    if(payResult.has("payment")) {
                        price = payResult.getString("payment");
                    }
                    if(payResult.has("callbackUrl")) {
                        callbackUrl = payResult.getString("callbackUrl");
                    }
                    int payChannel = TextUtils.equals(type, "1") ? 2 : 1;
                    UPOpenManager.startPay(getActivity(), 1, payChannel, orderId, riskTitle, price, callbackUrl);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showPayResult(String status) {
        // The status goes in unquoted, so the page's callback receives the number 0 or 1.
        final String js = "javascript:" + mCallbackName + "(" + status + ")";
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                executeJavascript(js);
            }
        });
    }

    /**
     * Reads type and pid from the first element, and a missing key throws JSONException before
     * anything else happens. Types 7 and 9 open the tips intro page for pid, and type 5 opens an
     * advisor chat with pid passed twice. After any successful parse the host activity closes,
     * even for other types.
     */
    private void retDetail(String data) {
        try {
            JSONArray retDetailArray = new JSONArray(data);
            String retType = retDetailArray.getJSONObject(0).getString("type");
            String pageId = retDetailArray.getJSONObject(0).getString("pid");
            if("7".equals(retType) || "9".equals(retType)) {
                if(!TextUtils.isEmpty(pageId)) {
                    UPRouter.navigate(getContext(), UPH5Address.ADVISOR_HOST + "/tips/intro?tipid=" + pageId);
                }
            } else if("5".equals(retType)) {
                if(!TextUtils.isEmpty(pageId)) {
                    UPRouterUtil.gotoAdvisorChat(getContext(), 1, pageId, pageId, null);
                }
            }
            getActivity().finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only methods annotated with JavascriptInterface can be called from page script.
     */
    class JavaScriptObject {
        @JavascriptInterface
        public void Android_SendData(String paraLength, String paraValue, String funid,
                                     String mobformid, String mobCallName, String mobFuncname) {
            Log.e(TAG, "========send data receiver paramLength:" + paraLength);
            Log.e(TAG, "========send data receiver paramValue:" + paraValue);
            Log.e(TAG, "========send data receiver funid:" + funid);
            Log.e(TAG, "========send data receiver mobFormid:" + mobformid);
            Log.e(TAG, "========send data receiver callbackName:" + mobCallName);
            Log.e(TAG, "========send data receiver mobFuncname:" + mobFuncname);
            // Stored before dispatch so that a later pay-finished broadcast and showPayResult know
            // which function and callback started the flow.
            mFunId = funid;
            mCallbackName = mobCallName;
            // 获取用户信息
            if (funid.equals("userpayinfo")) {
                getUserInfo(funid, mobCallName);
            } else if (funid.toUpperCase().equals("DDU_PAYORDER")) {
                payDDUOrder(paraValue);
            } else if (funid.toUpperCase().equals("PAYORDER")) {
                payL2Order(paraValue);
            } else if (funid.equals("see_order")) {
                // Opens the order list with 1 as the first argument, the same value a failed
                // DDU_PAYORDER payment uses.
                UPRouterUtil.gotoUserOrderActivity(getContext(), 1, 0);
            } else if (funid.equals("retdetail")) {
                retDetail(paraValue);
            }
        }
    }

}

/*
 * Shows a web page in a full-screen Activity whose layout is built in code: a 50dp title bar with
 * a back icon, a close label and two action labels, above a UPWebView that gets named plugins, a
 * PDF download listener and an "up_java" JavaScript bridge. onCreate reads the launch extras and
 * registers a receiver for payment broadcasts, then builds the views. It then either loads the
 * given URL with an xua header, or, in pay mode, fetches an account URL on a worker thread whose
 * decrypted reply fills the Constant fields and picks the page to load. Through the bridge the
 * page can ask for user details, which go back to a named JavaScript callback, or start a UPPay
 * order. A successful pay broadcast loads a result URL and sets paySuccess, after which back
 * closes the screen instead of walking web history. Loading popups and a 30 second timeout toast
 * follow the page start and finish callbacks, and PDF links are downloaded to the external cache
 * and opened.
 */
package com.velrodor.investmentadviser;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.android.uphybrid.UPHybridCallBack;
import com.velrodor.android.uphybrid.UPWebView;
import com.velrodor.base.encrypt.UPBlowFish;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.common.webview.UPTrustedHosts;
import com.velrodor.investmentadviser.util.CommonUtil;
import com.velrodor.investmentadviser.util.DownloadRunnable;
import com.velrodor.investmentadviser.util.Encrypts;
import com.velrodor.threeparty.pay.HttpUtil;
import com.velrodor.sdk.user.UPUserCallback;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.UPUserResponse;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.taf.TAFManager;
import com.velrodor.threeparty.pay.UPPay;
import com.velrodor.threeparty.pay.UPPayOrder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own UPHybridCallBack for page events, as the click listener for the back and close
 * controls, and as the status listener handed to each DownloadRunnable.
 */
public class UpWebViewActivity extends Activity implements UPHybridCallBack, View.OnClickListener, DownloadRunnable.OnDownloadStatusListener {
    private static final String TAG = "UpWebViewActivity";

    /**
     * Opaque ARGB color used for the title bar whenever TITLE_BAR_COLOR is missing or 0.
     */
    private static final int DEFAULT_TITLE_BAR_COLOR = 0xFF555E63;

    /**
     * Launch URL; it is loaded directly only when the PAY extra is false, and it is written to and
     * read back from the saved instance state.
     */
    private String mUrl;
    private TextView mTitle;
    private ImageView mBackBtn;
    private TextView mCloseBtn;
    private TextView mActionView;
    private TextView mActionView2;
    /**
     * 0 means "no color given"; initView then falls back to DEFAULT_TITLE_BAR_COLOR.
     */
    private int mTitleBarColor;
    private int mTitleTextColor;
    /**
     * Tint for the back icon and the text color of the close and action labels; initData falls
     * back to the title text color when it is 0.
     */
    private int mTitleActionColor;
    private UPWebView mWebView;

    private PopupWindow pWindow;//Loading显示等待悬浮视图

    /**
     * Once true, both the back icon and the system back key finish the Activity instead of going
     * back in web history; it is set after a successful pay broadcast.
     */
    private boolean paySuccess;

    /**
     * Lazily built progress overlay; page start, page finish, the timeout and the account lookup
     * all show or hide this one instance.
     */
    private PopupWindow loadingWindow;
    /**
     * Created in initData on the thread running onCreate; it carries the 30 second page timeout
     * and the 100 ms delayed loading popup, and onPageFinished clears everything queued on it.
     */
    private Handler timeoutHandler;

    /**
     * Path of the most recently requested PDF; downloadComplete and downloadFail read it, so it
     * always refers to the last request made.
     */
    private String mPDFPath;

    /**
     * Matched with contains(), so a URL that has this text anywhere goes to the dialer branch.
     */
    private String PHONE_TEL = "tel:";

    private boolean mShowLoading;
    /**
     * Record the function id and callback name of the latest Android_SendData call.
     */
    private String mFunId;
    private String mCallbackName;

    /**
     * Bound to the main looper so results built on the JavaScript bridge thread can be handed to
     * the WebView, whose methods must run on the UI thread.
     */
    private Handler mHandler;
    private RelativeLayout titleLayout;
    private String mOpenPlat = "";
    private String mOpenID = "";
    private String mNotifyUrl = "";
    /**
     * From the PAY extra; when true, initView calls getUpAccountUrl instead of loading mUrl.
     */
    private boolean mIsToPay;
    private String mNewsType = "";
    /**
     * Order id of the last payL2Order call; the pay receiver uses it when the broadcast carries no
     * order number.
     */
    private String mOrderNO;
    private String mActiveId = "";
    private boolean mIsJinNang;
    /**
     * loadUrl and the account order URL register their URLs here, and setUser injects user data
     * only when the current page URL passes isTrusted.
     */
    private final UPTrustedHosts mTrustedHosts = new UPTrustedHosts();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first: initView reads the colors, IDs and mIsToPay it sets, and it
        // registers the receiver that onDestroy unregisters.
        initData();
        initView();
    }

    private void initData() {
        mOpenPlat = getIntent().getStringExtra("OPENPLAT");
        mOpenID = getIntent().getStringExtra("UID");
        mNotifyUrl = getIntent().getStringExtra("NOTIFYURL");
        mUrl = getIntent().getStringExtra("URL");
        mNewsType = getIntent().getStringExtra("NEWSTYPE");
        // A default of 0 leaves the choice to initView, which then uses DEFAULT_TITLE_BAR_COLOR.
        mTitleBarColor = getIntent().getIntExtra("TITLE_BAR_COLOR", 0);
        mTitleTextColor = getIntent().getIntExtra("TITLE_TEXT_COLOR", 0xFFFFFFFF);
        mShowLoading = getIntent().getBooleanExtra("SHOWLOADING", true);
        mIsToPay = getIntent().getBooleanExtra("PAY", false);
        mActiveId = getIntent().getStringExtra("ACTIVEID");
        mIsJinNang = getIntent().getBooleanExtra("ISJINNANG", false);
        // An explicit 0 would be a fully transparent text color, so it is replaced by opaque
        // white.
        if (mTitleTextColor == 0) {
            mTitleTextColor = 0xFFFFFFFF;
        }
        mTitleActionColor = getIntent().getIntExtra("TITLE_ACTION_COLOR", 0xFFFFFFFF);
        // Only an explicit 0 reaches this branch, because a missing extra already defaults to
        // white; for example TITLE_ACTION_COLOR=0 with TITLE_TEXT_COLOR=0xFF000000 gives black
        // actions.
        if (mTitleActionColor == 0) {
            mTitleActionColor = mTitleTextColor;
        }
        timeoutHandler = new Handler();
        mHandler = new Handler(Looper.getMainLooper());
        initialize();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on without checking requestCode; mWebView is only assigned in
        // initView, so this relies on onCreate having completed.
        mWebView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handleDestroy runs before destroy so UPWebView can release its own state while the view
        // still exists.
        if (mWebView != null) {
            mWebView.handleDestroy();
            mWebView.destroy();
        }
        // Clearing both handlers stops a pending timeout toast, a delayed loading popup or a
        // queued JavaScript result from running after the Activity is gone.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (null != timeoutHandler) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        // Both popups are dismissed so no window stays attached to a destroyed Activity.
        dismissLoadingWindow();
        dismissPopupWindow();
        // The receiver field is final and initialized inline, so this check always passes and
        // unregisterReceiver pairs with the registration made in initialize.
        if (null != mUPPayReceiver) {
            unregisterReceiver(mUPPayReceiver);
        }
    }

    private void initView() {
        LinearLayout contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        titleLayout = new RelativeLayout(this);
        // The title bar is 50dp tall; dp2px converts that height to pixels for this screen.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                CommonUtil.dp2px(this, 50));
        titleLayout.setLayoutParams(params1);
        if (mTitleBarColor != 0) {
            titleLayout.setBackgroundColor(mTitleBarColor);
        } else {
            titleLayout.setBackgroundColor(DEFAULT_TITLE_BAR_COLOR);
        }

        mTitle = new TextView(this);
        mTitle.setTextColor(mTitleTextColor);
        mTitle.setTextSize(18);
        mTitle.setSingleLine();
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleLayout.addView(mTitle, params3);
        mBackBtn = new ImageView(this);
        // The back drawable is looked up by name at runtime; getIdentifier returns 0 when no
        // resource of that name exists in the package.
        int backResId = getResources().getIdentifier("up_ytg_title_back_icon", "drawable", getPackageName());
        mBackBtn.setImageResource(backResId);
        mBackBtn.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(CommonUtil.dp2px(this, 40),
                ViewGroup.LayoutParams.MATCH_PARENT);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLayout.addView(mBackBtn, params2);
        // The color filter tints the back icon with the action color so it matches the labels.
        mBackBtn.setColorFilter(mTitleActionColor);
        mCloseBtn = new TextView(this);
        mCloseBtn.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The 40dp left margin equals the back icon's width, so the close label sits right next to
        // it.
        params4.leftMargin = CommonUtil.dp2px(this, 40);
        titleLayout.addView(mCloseBtn, params4);
        mCloseBtn.setText("关闭");
        mCloseBtn.setTextSize(16);
        mCloseBtn.setTextColor(mTitleActionColor);
        // The close label stays hidden until onPageFinished sees web history to go back through.
        mCloseBtn.setVisibility(View.GONE);

        mActionView = new TextView(this);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // mActionView hugs the right edge with a 10dp margin; mActionView2 below uses 60dp so it
        // sits to the left of the first one.
        params5.rightMargin = CommonUtil.dp2px(this, 10);
        mActionView.setLayoutParams(params5);
        mActionView.setGravity(Gravity.CENTER_VERTICAL);
        titleLayout.addView(mActionView);
        mActionView.setTextSize(14);
        mActionView.setTextColor(mTitleActionColor);
        mActionView.setBackgroundColor(Color.TRANSPARENT);
        // Invisible rather than gone, so the slot keeps its place until showAction or
        // setActionViewClickListener reveals it.
        mActionView.setVisibility(View.INVISIBLE);

        mActionView2 = new TextView(this);
        RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params6.rightMargin = CommonUtil.dp2px(this, 60);
        mActionView2.setLayoutParams(params6);
        mActionView2.setGravity(Gravity.CENTER_VERTICAL);
        titleLayout.addView(mActionView2);
        mActionView2.setTextSize(14);
        mActionView2.setTextColor(mTitleActionColor);
        mActionView2.setBackgroundColor(Color.TRANSPARENT);
        mActionView2.setVisibility(View.INVISIBLE);
        contentLayout.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil
                .dp2px(this, 50)));

        // The web view takes the remaining height below the 50dp bar.
        mWebView = new UPWebView(this);

        contentLayout.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(contentLayout);
        mBackBtn.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);

        // Plugins are registered by name and class name; only UPOrder receives arguments, a map
        // holding the account fields read from the intent.
        mWebView.addPlugin("UPUser", UPUserPlugin.class.getName(), null);

        HashMap<String, Object> args = new HashMap<>(3);
        args.put("openid", this.mOpenID);
        args.put("openplat", mOpenPlat);
        args.put("newstype", mNewsType);
        args.put("notifyurl", mNotifyUrl);
        mWebView.addPlugin("UPOrder", UPOrderPlugin.class.getName(), args);

        mWebView.addPlugin("Widget", WidgetPlugin.class.getName(), null);
        mWebView.addPlugin("App", APPPlugin.class.getName(), null);
        mWebView.addPlugin("network", NetworkPlugin.class.getName(), null);
        mWebView.addPlugin("WebView", WebViewPlugin.class.getName(), null);
        mWebView.addPlugin("Navigation", NavigationPlugin.class.getName(), null);
        mWebView.addPlugin("TAF", TAFPlugin.class.getName(), null);

        // Page events from UPWebView are routed to this Activity's onPageStarted, onPageFinished,
        // shouldOverrideUrlLoading and the other callback overrides.
        mWebView.setUpHybridCallback(this);

        // In pay mode the page to show is decided by the account lookup; otherwise mUrl is loaded
        // with the xua header.
        if (mIsToPay) {
            getUpAccountUrl(SDKUtil.getUpAccountUrl(mOpenID, mNewsType, mActiveId, this, mIsJinNang));
        } else {
            loadUrl(mUrl);
        }

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only application/pdf downloads are handled; any other mime type is dropped
                // without a message.
                if (TextUtils.equals(mimetype, "application/pdf")) {
                    downloadPDF(url, contentDisposition, mimetype);
                }
            }
        });

        // Exposes JavaScriptObject to page scripts as up_java; only its @JavascriptInterface
        // method is callable from JavaScript.
        mWebView.addJavascriptInterface(new JavaScriptObject(), "up_java");
    }

    @Override
    public void onClick(View v) {
        if (v == mBackBtn) {
            // The back icon steps back in web history unless there is none or a payment has
            // succeeded; the close label always finishes.
            if (mWebView.canGoBack() && !paySuccess) {
                mWebView.goBack();
            } else {
                finish();
            }
        } else if (v == mCloseBtn) {
            finish();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        if (mShowLoading) {
            // The popup is posted to the web view's queue rather than shown inside the callback,
            // so showAtLocation runs on a later pass of the UI thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    showLoadingWindow();
                }
            });
        }
        // Each page start queues a 30 * 1000 = 30000 ms timeout that hides the popup and shows a
        // network error toast, unless onPageFinished clears it first.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingWindow();
                Toast.makeText(UpWebViewActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }, 30 * 1000);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {

    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        String title = webView.getTitle();
        // An empty page title leaves whatever setTitle last set in place.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        dismissLoadingWindow();
        // This also cancels the 100 ms delayed popup from getUpAccountUrl if it has not fired yet,
        // not only the page timeouts.
        timeoutHandler.removeCallbacksAndMessages(null);
        // The close label appears once there is history to go back through, giving a one-tap exit
        // from deep pages.
        if (mWebView.canGoBack()) {
            mCloseBtn.setVisibility(View.VISIBLE);
        } else {
            mCloseBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e("URL-->", url);
        // Every non-empty URL returns true below, so the WebView never navigates by itself; each
        // load goes through SDKUtil.handleUrl, the dialer, the PDF path or view.loadUrl.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (SDKUtil.handleUrl(this, url)) {
            return true;
        }

        if (url.contains(PHONE_TEL)) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent1);
        } else if (url.contains(".pdf?") || url.endsWith(".pdf")) {
            // The name is the last path segment, cut after ".pdf"; for example
            // ".../docs/report.pdf?x=1" gives "report.pdf?x=1", then indexOf(".pdf") + 4 = 10,
            // giving "report.pdf".
            String[] strs = url.split("/");
            String fileName = strs[strs.length - 1];
            fileName = fileName.substring(0, fileName.indexOf(".pdf") + 4);
            downloadPDF(url, fileName);
        } else {
            // The labels set for the previous page are emptied and their listeners removed before
            // the new page loads; their visibility is left unchanged.
            clearActions();
            view.loadUrl(url);
        }
        return true;
    }

    private void downloadPDF(String url, String contentDisposition, String mimetype) {
        // guessFileName builds the name from the URL, the Content-Disposition header and the mime
        // type.
        String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
        downloadPDF(url, filename);
    }

    private void downloadPDF(String url, String filename) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Files go under "<external cache>/pdf/"; the directory path is built by string
        // concatenation on the File that getExternalCacheDir returns.
        String dir = getExternalCacheDir() + "/pdf/";
        mPDFPath = dir + filename;
        File file = new File(mPDFPath);
        // An existing file is opened at once without downloading it again, which is why
        // downloadFail deletes partial files.
        if (file.exists()) {
            CommonUtil.openPDF(this, file);
        } else {
            DownloadRunnable runnable = new DownloadRunnable(url, dir, filename, this);
            // Each download runs on its own new thread; DownloadRunnable reports back through
            // downloadComplete or downloadFail.
            new Thread(runnable).start();
        }
    }

    @Override
    public void downloadStart() {

    }

    public void loadUrl(String url) {
        Map<String, String> headers = new HashMap<String, String>();
        // Every load through this method carries the xua header built by TAFManager for this
        // context.
        headers.put("xua", TAFManager.getXUA(UpWebViewActivity.this));
        // The URL is registered before loading, so a page reached this way passes setUser's
        // isTrusted check.
        mTrustedHosts.trust(url);
        mWebView.loadUrl(url, headers);
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        // Applies to the title, the close label and the first action label.
        mTitle.setTextColor(color);
        mCloseBtn.setTextColor(color);
        mActionView.setTextColor(color);
    }

    public void setTitleBgColor(int color) {
        titleLayout.setBackgroundColor(color);
    }

    @Override
    public void showAction(String actionTitle, final String actionUrl) {
        // An empty title hides the first action slot entirely; a non-empty one shows it with that
        // text.
        if (TextUtils.isEmpty(actionTitle)) {
            mActionView.setVisibility(View.GONE);
        } else {
            mActionView.setVisibility(View.VISIBLE);
            mActionView.setText(actionTitle);
            // A click listener is only attached when actionUrl is non-empty; otherwise any earlier
            // listener stays in place.
            if (!TextUtils.isEmpty(actionUrl)) {
                mActionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startWebFunc(UpWebViewActivity.this, actionUrl, true);
                    }
                });
            }
        }
    }

    public void showAction2(String actionTitle, final String actionUrl) {
        if (TextUtils.isEmpty(actionTitle)) {
            mActionView2.setVisibility(View.GONE);
        } else {
            mActionView2.setVisibility(View.VISIBLE);
            mActionView2.setText(actionTitle);
            if (!TextUtils.isEmpty(actionUrl)) {
                mActionView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startWebFunc(UpWebViewActivity.this, actionUrl, true);
                    }
                });
            }
        }
    }

    /**
     * Opens a new instance of this Activity for url and passes on the account extras, colors and
     * loading flag; PAY, ACTIVEID and ISJINNANG are not passed, so the child always loads url
     * directly.
     */
    public void startWebFunc(Context mContext, String url, boolean needUserInfo, Object... parameters) {
        try {
            Intent intent = new Intent(mContext, UpWebViewActivity.class);
            intent.putExtra("URL", url);
            if (needUserInfo) {
                // NEW_TASK is added only when needUserInfo is true; both action labels pass true.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("UID", mOpenID);
            intent.putExtra("NOTIFYURL", mNotifyUrl);
            intent.putExtra("OPENPLAT", mOpenPlat);
            intent.putExtra("NEWSTYPE", mNewsType);
            intent.putExtra("TITLE_BAR_COLOR", mTitleBarColor);
            intent.putExtra("TITLE_TEXT_COLOR", mTitleTextColor);
            intent.putExtra("TITLE_ACTION_COLOR", mTitleActionColor);
            intent.putExtra("SHOWLOADING", mShowLoading);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActionViewClickListener(String text, View.OnClickListener listener) {
        // Unlike showAction, this always shows the first action slot and replaces its listener,
        // even with a null one.
        mActionView.setText(text);
        mActionView.setVisibility(View.VISIBLE);
        mActionView.setOnClickListener(listener);
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        return false;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile) {

    }

    @Override
    public void openFileChooser(ValueCallback valueCallback, String acceptType) {

    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {

    }

    public void setPaySuccess(boolean paySuccess) {
        // Set to true by the pay receiver after a successful payment; it changes what back does in
        // onClick and onBackPressed.
        this.paySuccess = paySuccess;
    }

    public void showPopupWindow() {
        // The overlay is built once and reused; it fills the screen, takes focus and ignores
        // outside touches, so it blocks input until dismissed, for example by the
        // ACTION_PAY_MESSAGE_RETURN broadcast.
        if (null == pWindow) {
            RelativeLayout contentview = new RelativeLayout(this);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            contentview.setLayoutParams(contentParams);
            contentview.setFocusable(true);
            contentview.setFocusableInTouchMode(true);
            ProgressBar progressBar = new ProgressBar(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            contentview.addView(progressBar, layoutParams);
            pWindow = new PopupWindow(contentview, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            pWindow.setOutsideTouchable(false);
            pWindow.setFocusable(true);
            pWindow.showAtLocation(mWebView, Gravity.CENTER, 0, 0);
        } else {
            pWindow.showAtLocation(mWebView, Gravity.CENTER, 0, 0);
        }
    }

    public void dismissPopupWindow() {
        if (null != pWindow && pWindow.isShowing()) {
            pWindow.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the page's reloadpage() on every resume, including the first one right after
        // onCreate.
        loadJSFunc("javascript:reloadpage()");
    }

    private void loadJSFunc(final String func) {
        // Posting defers the call to the UI thread's queue, after work already pending on the web
        // view.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(func);
            }
        });
    }

    public void showLoadingWindow() {
        // Same lazy build-once pattern as showPopupWindow, but this overlay has outside touches
        // enabled.
        if (null == loadingWindow) {
            RelativeLayout contentview = new RelativeLayout(this);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            contentview.setLayoutParams(contentParams);
            contentview.setFocusable(true);
            contentview.setFocusableInTouchMode(true);
            ProgressBar progressBar = new ProgressBar(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            contentview.addView(progressBar, layoutParams);
            loadingWindow = new PopupWindow(contentview, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            loadingWindow.setOutsideTouchable(true);
            loadingWindow.setFocusable(true);
            loadingWindow.showAtLocation(mWebView, Gravity.CENTER, 0, 0);
        } else {
            loadingWindow.showAtLocation(mWebView, Gravity.CENTER, 0, 0);
        }
    }

    public void dismissLoadingWindow() {
        if (null != loadingWindow && loadingWindow.isShowing()) {
            loadingWindow.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the launch extras, along with the static Constant fields filled by
        // getUpAccountUrl, so they can be rebuilt if the process is recreated.
        outState.putString("URL", mUrl);
        outState.putString("UID", mOpenID);
        outState.putString("NOTIFYURL", mNotifyUrl);
        outState.putString("OPENPLAT", mOpenPlat);
        outState.putString("NEWSTYPE", mNewsType);
        outState.putInt("TITLE_BAR_COLOR", mTitleBarColor);
        outState.putInt("TITLE_TEXT_COLOR", mTitleTextColor);
        outState.putInt("TITLE_ACTION_COLOR", mTitleActionColor);
        outState.putBoolean("SHOWLOADING", mShowLoading);
        outState.putString("ACTIVEID", mActiveId);
        outState.putBoolean("ISJINNANG", mIsJinNang);
        outState.putBoolean("SHOWLOADING", mShowLoading);
        // Constant values are saved here and written back in onRestoreInstanceState, so they
        // outlive the process that fetched them.
        outState.putString("UPID", Constant.UPID);
        outState.putString("CHANNEL", Constant.ChannelId);
        outState.putString("RESULTURL", Constant.ResultUrl);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate and onStart, so the page has already started loading with the
        // intent values; the restored fields only affect later work such as startWebFunc and the
        // pay receiver.
        super.onRestoreInstanceState(savedInstanceState);
        mOpenPlat = savedInstanceState.getString("OPENPLAT");
        mOpenID = savedInstanceState.getString("UID");
        // NOTIFYURL is read from the launch intent, not from the saved bundle.
        mNotifyUrl = getIntent().getStringExtra("NOTIFYURL");
        mUrl = savedInstanceState.getString("URL");
        mNewsType = savedInstanceState.getString("NEWSTYPE");
        mTitleBarColor = savedInstanceState.getInt("TITLE_BAR_COLOR", 0);
        mTitleTextColor = savedInstanceState.getInt("TITLE_TEXT_COLOR", 0xFFFFFFFF);
        mShowLoading = savedInstanceState.getBoolean("SHOWLOADING", true);
        mActiveId = savedInstanceState.getString("ACTIVEID");
        mIsJinNang = savedInstanceState.getBoolean("ISJINNANG");
        Constant.UPID = savedInstanceState.getString("UPID");
        Constant.ChannelId = savedInstanceState.getString("CHANNEL");
        Constant.ResultUrl = savedInstanceState.getString("RESULTURL");
    }

    /**
     * Methods here are called by the WebView on its JavaScript bridge thread, not the main thread,
     * which is why results are posted back through mHandler.
     */
    class JavaScriptObject {
        /**
         * 提交订单
         */
        @JavascriptInterface
        public void Android_SendData(String paramLength, String paramValue, final String funId, String mobFormid, String callbackName, String mobFuncname) {
            Log.e(TAG, "========send data receiver paramLength:" + paramLength);
            Log.e(TAG, "========send data receiver paramValue:" + paramValue);
            Log.e(TAG, "========send data receiver funid:" + funId);
            Log.e(TAG, "========send data receiver mobFormid:" + mobFormid);
            Log.e(TAG, "========send data receiver callbackName:" + callbackName);
            Log.e(TAG, "========send data receiver mobFuncname:" + mobFuncname);
            // Stored before dispatch, so these fields hold the latest call even when funId matches
            // neither branch.
            mFunId = funId;
            mCallbackName = callbackName;
            // "userpayinfo" must match exactly, while PAYORDER is matched case-insensitively
            // through toUpperCase; other ids are only logged and stored.
            if (funId.equals("userpayinfo")) {
                getUserInfo(funId, callbackName);
            } else if (funId.toUpperCase().equals("PAYORDER")) {
                payL2Order(paramValue);
            }
        }
    }

    private void getUserInfo(final String funId, final String callbackName) {
        // A logged-in user is answered at once; otherwise a third-channel login with mOpenID runs
        // first, and if it fails the page gets no callback.
        if (UPUserManager.isUserLogin(this)) {
            setUser(funId, callbackName);
        } else {
            UPUserManager.thirdChannelLogin(this, mOpenID, "", "", new UPUserCallback<UPUser>() {
                @Override
                public void onResponse(UPUserResponse<UPUser> resp) {
                    if (resp.isSuccess()) {
                        setUser(funId, callbackName);
                    }
                }
            });
        }

    }

    private void setUser(String funId, String callbackName) {
        // With no user, uname and cid are empty strings and the cipher, hqrights and rd keys are
        // left out.
        UPUser user = UPUserManager.getUser(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uname", user == null ? "" : user.uid);
            jsonObject.put("cid", user == null ? "" : user.cid);
            jsonObject.put("qdh", "");
            jsonObject.put("zfb", "1");
            jsonObject.put("wx", "0");
            jsonObject.put("sfbs", "");
            if (null != user) {
                // The cipher is UPBlowFish.encrypt of the trimmed rd, with a null rd treated as
                // "", keyed by the uid.
                jsonObject.put("cipher", UPBlowFish.encrypt(user.rd == null ? "" : user.rd.trim(), user.uid));
                jsonObject.put("hqrights", user.hqRights);
                jsonObject.put("rd", user.rd == null ? "" : user.rd.trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String params = "[" + jsonObject.toString() + "]";
        // For callbackName "cb" and funId "userpayinfo" this yields
        // javascript:cb("userpayinfo",[{"uname":...}]), a call with the id and a one-element
        // array.
        final String result = "javascript:" + callbackName + "(\"" + funId + "\"," + params + ")";
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                // The URL is checked when the Runnable runs on the main thread, so a page that has
                // navigated away in the meantime is checked in its new location.
                if (mTrustedHosts.isTrusted(mWebView.getUrl())) {
                    mWebView.loadUrl(result);
                }
            }
        });

    }

    private void payL2Order(String paramValue) {
        try {
            // Only the first element of the JSON array is used; an empty array makes no order.
            JSONArray array = new JSONArray(paramValue);
            if (array.length() == 0) {
                return;
            }
            JSONObject jsonobject = array.getJSONObject(0);
            if (jsonobject != null) {
                String productname = "";
                String totalprice = "";
                String orderid = "";
                if (jsonobject.has("PRODUCTNAME")) {
                    productname = jsonobject.getString("PRODUCTNAME");
                }
                if (jsonobject.has("TOTALPRICE")) {
                    totalprice = jsonobject.getString("TOTALPRICE");
                }
                if (jsonobject.has("ORDERID")) {
                    orderid = jsonobject.getString("ORDERID");
                }
                if (jsonobject.has("PAYTYPE")) {
                    jsonobject.getString("PAYTYPE");
                }
                if (jsonobject.has("url")) {
                    jsonobject.getString("url");
                }
                if (jsonobject.has("CALLBACKURL")) {
                    jsonobject.getString("CALLBACKURL");
                }
                // Kept so the pay receiver can build the result URL when the broadcast has no
                // order number.
                mOrderNO = orderid;

                // The product type is "ADR_" followed by the app's package name.
                final String prod_type = ("ADR_" + getPackageName());
                UPPay l2PayAPI = new UPPay(UpWebViewActivity.this);

                UPPayOrder.Builder builder = new UPPayOrder.Builder(prod_type);
                // For [{"PRODUCTNAME":"A","TOTALPRICE":"9.9","ORDERID":"123"}] the order has
                // number "123", name and description "A", amount 9.9, payment "ALI" and openid
                // mOpenID.
                builder.payment("ALI")
                        .orderNo(orderid)
                        .orderName(productname)
                        .orderDescription(productname)
                        .amount(Double.parseDouble(totalprice))
                        .openid(mOpenID);
                // openplat is only set when a non-empty platform came with the launch intent.
                if (mOpenPlat != null && !TextUtils.isEmpty(mOpenPlat.toString())) {
                    builder.openplat(mOpenPlat.toString());
                }
                UPPayOrder order = builder.build();
                l2PayAPI.startPay(UpWebViewActivity.this, order);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the two UPPay actions registered in initialize; broadcasts arrive on the main
     * thread, so it updates the views and loads URLs directly.
     */
    final BroadcastReceiver mUPPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals("UPPay.ACTION_PAY_FINISHED", action)) {
                // A missing result extra reads as -1, which shows the failure toast.
                int ret = intent.getIntExtra("UPPay.EXTRA_RESULT", -1);
                String orderNo = intent.getStringExtra("UPPay.EXTRA_OREDRNO");
                // Success with an empty ResultUrl does nothing, and values other than 0, -2 and -1
                // are ignored.
                if (ret == 0 && !TextUtils.isEmpty(Constant.ResultUrl)) {

                    // mNotifyUrl wins when set; otherwise ResultUrl gets "&order_no=" if it
                    // already has a query, e.g. "base?x=1" becomes "base?x=1&order_no=123", or
                    // else "?openid=...&sign=<token>&order_no=..."; the broadcast order number is
                    // preferred, with mOrderNO as fallback.
                    String url = !TextUtils.isEmpty(mNotifyUrl) ? mNotifyUrl : Constant.ResultUrl.contains("?") ? (Constant.ResultUrl + "&order_no=" + (TextUtils.isEmpty(orderNo) ? mOrderNO : orderNo)) : Constant.ResultUrl + "?openid=" + mOpenID + "&sign=" + Encrypts
                            .token(mOpenID, mNewsType, TextUtils.isEmpty(orderNo) ? mOrderNO : orderNo, UpWebViewActivity.this) + "&order_no=" + (TextUtils.isEmpty(orderNo) ? mOrderNO : orderNo);
                    loadUrl(url);
                    // From now on back closes the screen instead of returning to the payment
                    // pages.
                    setPaySuccess(true);
                } else if (ret == -2) {
                    Toast.makeText(UpWebViewActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                } else if (ret == -1) {
                    Toast.makeText(UpWebViewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }

            } else if (TextUtils.equals("UPPay.ACTION_PAY_MESSAGE_RETURN", action)) {
                // The payment message return only hides the blocking popup.
                dismissPopupWindow();
            }
        }
    };

    private void initialize() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("UPPay.ACTION_PAY_FINISHED");
        filter.addAction("UPPay.ACTION_PAY_MESSAGE_RETURN");
        // Called from initData, before the views exist; broadcasts are delivered on the main
        // thread, so none can arrive before onCreate returns.
        UPAndroidUtil.registerNotExportedReceiver(this, mUPPayReceiver, filter);
    }

    private void getUpAccountUrl(final String url) {
        // The popup is shown after 100 ms and any exception from showing it is swallowed; the
        // finally block below hides it again.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    showLoadingWindow();
                }catch (Exception e){}
            }
        }, 100);
        new Thread() {
            @Override
            public void run() {
                // The request blocks, so it runs on this new worker thread; every UI change is
                // sent back with runOnUiThread.
                String response = HttpUtil.getURLResponse(url);
                try {
                    JSONObject jObj = new JSONObject(response);
                    // iRet 0 means success; the data field is decrypted with Encrypts.decryptAes
                    // and parsed as JSON holding the account fields.
                    if (jObj.getInt("iRet") == 0) {
                        JSONObject dataObject = new JSONObject(Encrypts.decryptAes(jObj.getString("data")));
                        Constant.UPID = dataObject.getString("upUserName");
                        Constant.ChannelId = dataObject.getString("channelId");
                        final String orderUrl = dataObject.getString("orderUrl");
                        // auth is optional; when absent or unreadable it stays -1, which selects
                        // the order URL below.
                        int code = -1;
                        try {
                            code = dataObject.getInt("auth");
                        } catch (Exception e) {
                        }
                        final int auth = code;
                        // ResultUrl is stored before the UPID check, so the pay receiver can use
                        // it even when no page is loaded here.
                        Constant.ResultUrl = dataObject.getString("payResult");
                        // With an empty upUserName nothing is loaded and the web view stays blank.
                        if (!TextUtils.isEmpty(Constant.UPID)) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // auth 0 loads the adviser page through loadUrl, with the
                                    // header; any other value registers orderUrl and loads it
                                    // without the xua header.
                                    if (auth == 0) {
                                        String url = SDKUtil.getAdviserUrl(UpWebViewActivity.this, mOpenID, mNewsType, "", "");
                                        loadUrl(url);
                                    } else {
                                        mTrustedHosts.trust(orderUrl);
                                        mWebView.loadUrl(orderUrl);
                                    }
                                }
                            });
                        }
                    } else {
                        // A non-zero iRet shows the server's message as a long toast.
                        final String message = jObj.getString("message");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UpWebViewActivity.this, message, Toast.LENGTH_LONG).show();
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UpWebViewActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    // Runs after either branch, so the loading popup is hidden on success and on
                    // failure.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingWindow();
                        }
                    });
                }

            }
        }.start();
    }

    public void showActions(JSONObject jObj) {
        try {
            // The "ret" array maps its first entry to mActionView2, the left slot, and its second
            // to mActionView at the right edge; further entries are ignored, e.g.
            // [{"action":"A"},{"action":"B"}] puts "A" left and "B" right.
            JSONArray retArray = jObj.getJSONArray("ret");
            for (int i = 0; i < retArray.length(); i++) {
                JSONObject obj = retArray.getJSONObject(i);
                String action = obj.getString("action");
                String actionUrl = obj.getString("url");
                if (i == 1) {
                    showAction(action, actionUrl);
                } else if (i == 0) {
                    showAction2(action, actionUrl);
                }
            }
        } catch (Exception e) {
        }
    }

    public void clearActions() {
        // Text and listeners are cleared, but visibility is left as it was.
        mActionView.setText(null);
        mActionView.setOnClickListener(null);
        mActionView2.setText(null);
        mActionView2.setOnClickListener(null);
    }

    @Override
    public void downloadComplete() {
        // Opens the PDF only if the file at the latest path actually exists.
        if (!TextUtils.isEmpty(mPDFPath)) {
            File file = new File(mPDFPath);
            if (file.exists()) {
                CommonUtil.openPDF(this, file);
            }
        }
    }

    @Override
    public void downloadFail(int error) {
        // The partial file is deleted so the exists() shortcut in downloadPDF does not open it
        // next time.
        if (!TextUtils.isEmpty(mPDFPath)) {
            File file = new File(mPDFPath);
            if (file.exists()) {
                file.delete();
            }
        }
        // The toast is posted to the UI thread because this callback may arrive on the download
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UpWebViewActivity.this, "文件下载失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back icon: web history first, unless a payment has succeeded.
        if (mWebView.canGoBack() && !paySuccess) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

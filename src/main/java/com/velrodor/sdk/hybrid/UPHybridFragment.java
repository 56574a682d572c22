/*
 * Shows a web page inside a fragment, with a native header, footer, progress bar, error page and
 * menu, and connects the page to native code through a UPHybridEngine. onCreateView binds the
 * views. onViewCreated builds the engine from stored preferences, adds request headers and the
 * user agent, and registers the plugins. The engine then calls back through the Host methods (load
 * start, finish and error, URL overrides, file choosers, full-screen video), and these drive the
 * load state, title, menu and progress views. The nested WebViewPlugin and UserPlugin let page
 * scripts set the title and menu, open or close pages and read the user, and they push events back
 * to the page. loadUrl and the other page methods throw IllegalStateException until onViewCreated
 * has run.
 */
package com.velrodor.sdk.hybrid;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.sdk.R;
import com.velrodor.sdk.hybrid.engine.UPHybridEngine;
import com.velrodor.sdk.hybrid.engine.UPHybridEngineFactory;
import com.velrodor.sdk.hybrid.plugin.AppPlugin;
import com.velrodor.sdk.hybrid.plugin.MediaPlugin;
import com.velrodor.sdk.hybrid.plugin.NetworkPlugin;
import com.velrodor.sdk.hybrid.plugin.StatisticsPlugin;
import com.velrodor.sdk.hybrid.plugin.StoragePlugin;
import com.velrodor.sdk.hybrid.plugin.TAFPlugin;
import com.velrodor.sdk.hybrid.plugin.WidgetPlugin;
import com.velrodor.sdk.hybrid.widget.WebImageView;
import com.velrodor.taf.TAFManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * VelroDor Hybrid 的Fragment
 *
 */
public abstract class UPHybridFragment extends Fragment implements UPHybridEngine.Host {

    /**
     * Request code shared by the document chooser and by the direct camera or video capture
     * started in getSystemCamera. onActivityResult answers the pending web callbacks for this code
     * and forwards every other code to the engine.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 0;
    /**
     * Only this code is handled here in onRequestPermissionsResult; every other permission result
     * goes to the engine.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1;

    /**
     * The state moves from INIT (after onViewCreated) to LOADING on each page start, then to
     * FINISHED or ERROR. ERROR stays until the next page start, because onPageLoadFinished leaves
     * it in place.
     */
    public static final int LOAD_STATE_INIT = 0;
    public static final int LOAD_STATE_LOADING = 1;
    public static final int LOAD_STATE_FINISHED = 2;
    public static final int LOAD_STATE_ERROR = 3;

    /**
     * Read in startLoadingProgress on every load: DEFAULT animates the horizontal bar, and any
     * other value shows the circular spinner.
     */
    public static final int PROGRESS_TYPE_DEFAULT = 1;
    public static final int PROGRESS_TYPE_CIRCLE = 2;

    /**
     * Only THEME_TYPE_LIGHT changes the views, with dark icons and text applied in onViewCreated.
     * The value is also reported to pages through the getThemeType action.
     */
    public static final int THEME_TYPE_DARK = 1;
    public static final int THEME_TYPE_LIGHT = 2;

    private View mViewHeader;
    private FrameLayout mViewFooter;
    private ImageView mViewBack;
    private ImageView mViewClose;
    private TextView mViewTitle;
    private TextView mViewSubtitle;
    private WebImageView mTitleIcon;
    private ProgressBar mProgressBar;
    private ProgressBar mProgressBarCircle;
    private FrameLayout mWebViewViewContainer;
    private ViewGroup mErrorPage;
    private View mWebView;
    private View mDebugView;
    private ImageView mMenuIcon;
    private WebImageView mLeftMenuIcon;
    private WebImageView mRightMenuIcon;
    private TextView mMenuText;
    private View mVideoProgressView;

    private UPHybridEngine mEngine;
    private UPHybridUser mUser;

    private UserPlugin mUserPlugin;
    private WebViewPlugin mWebViewPlugin;

    private Handler mProgressBarHandler;
    private String mTitle;
    private String mTitleIconURL;
    private String mSubtitle;
    private List<MenuItem> mMenuList;
    private PopupWindow mPopupMenu;
    /**
     * Set once in onViewCreated and never cleared by this class; checkIsCreated and onBackPressed
     * both depend on it.
     */
    private boolean mIsCreated = false;
    private int mProgressType = PROGRESS_TYPE_DEFAULT;
    private int mThemeType = THEME_TYPE_DARK;
    private int mLoadState = LOAD_STATE_INIT;
    /**
     * Pixel sizes read from dimension resources in onViewCreated. They size the menu icons and the
     * title icon.
     */
    private int mMenuIconMaxWidth;
    private int mMenuIconHeight;
    /**
     * Read lazily the first time the popup opens; zero means it has not been read yet.
     */
    private int mMenuOffsetY;

    /**
     * Timing state for the header-tap gesture that opens the debug dialog; see the header branch
     * of mOnViewClickListener.
     */
    private long mDebugLastHeaderClickTime = 0;
    private int mDebugHeaderClickCount = 0;

    /**
     * True between onResume and onPause. Visibility changes outside that window send no events,
     * which also keeps mWebViewPlugin from being used before onViewCreated.
     */
    private boolean mIsResumed;

    /**
     * Read only when the engine is built in onViewCreated, so a later change has no effect on the
     * current engine.
     */
    private boolean mIgnoreSSLError = false;

    /**
     * Target file of the latest camera capture, set by createCameraIntent or getSystemCamera just
     * before launching. onActivityResult falls back to this file when the result carries no data
     * URI.
     */
    private String mCameraPhotoPath;
    /**
     * Pending page callbacks: mUploadMessage comes from openFileChooser and takes one URI,
     * mFilePathCallback comes from onShowFileChooser and takes an array. Each is answered once and
     * then set to null.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mFilePathCallback;
    private String mAcceptType;

    //Fullscreen videos
    private View mCustomView;
    /**
     * Non-null only while a full-screen video is shown. mOrientation keeps the activity's
     * requested orientation so it can be restored on hide.
     */
    private FullScreenHolder mFullScreenContainer;
    private int mOrientation;
    private UPHybridEngine.WebViewCustomViewCallback mCustomViewCallback;

    private ScrollListener mScrollListener;

    /**
     * The static settings all live in the private "UPHybrid" preferences file, so they persist
     * across launches and apply to fragments whose views are created afterwards. This flag is read
     * in onViewCreated to choose the engine kind.
     */
    public static void disableX5(Context context, boolean disable) {
        SharedPreferences sp = context.getSharedPreferences("UPHybrid", Context.MODE_PRIVATE);
        sp.edit().putBoolean("UPHYBRID_DISABLE_X5", disable).apply();
    }

    public static boolean isX5Disable(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UPHybrid", Context.MODE_PRIVATE);
        return sp.getBoolean("UPHYBRID_DISABLE_X5", false);
    }

    /**
     * When set, onCreateView shows the debug button that opens showDebugView.
     */
    public static void setDebug(Context context, boolean debug) {
        SharedPreferences sp = context.getSharedPreferences("UPHybrid", Context.MODE_PRIVATE);
        sp.edit().putBoolean("UPHYBRID_DEBUG", debug).apply();
    }

    public static boolean isDebug(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UPHybrid", Context.MODE_PRIVATE);
        return sp.getBoolean("UPHYBRID_DEBUG", false);
    }

    /**
     * The channel is read in onViewCreated and put into the user agent. For example, channel
     * "store" with app version "3.1" gives "UPHybridSDK/2.0 (store; 3.1)".
     */
    public static void setUserAgentChannel(Context context, String channel) {
        SharedPreferences sp = context.getSharedPreferences("UPHybrid", Context.MODE_PRIVATE);
        sp.edit().putString("UPHYBRID_USER_AGENT_CHANNEL", channel).apply();
    }

    public static String getUserAgentChannel(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UPHybrid", Context.MODE_PRIVATE);
        return sp.getString("UPHYBRID_USER_AGENT_CHANNEL", null);
    }

    /**
     * 创建{@link UPHybridFragment}子类构建时的回调
     */
    public abstract void onUPHybridFragmentCreated();

    /**
     * 打开一个新的{@link UPHybridFragment}
     *
     * @param url 要打开的URL
     */
    public abstract void onUPHybridFragmentOpenUrl(String url);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the header, footer, menu, progress and error views and sends all their clicks to
        // the one shared mOnViewClickListener. The engine is not created here, so none of the page
        // methods work yet.
        View view = inflater.inflate(R.layout.up_sdk_hybrid_layout, container, false);
        mViewHeader = view.findViewById(R.id.up_sdk_hybrid_header);
        mViewFooter = view.findViewById(R.id.up_sdk_hybrid_footer);
        mViewBack = view.findViewById(R.id.up_sdk_hybrid_back);
        mViewClose = view.findViewById(R.id.up_sdk_hybrid_close);
        mViewBack.setOnClickListener(mOnViewClickListener);
        mViewClose.setOnClickListener(mOnViewClickListener);
        mViewTitle = view.findViewById(R.id.up_sdk_hybrid_title);
        mViewSubtitle = view.findViewById(R.id.up_sdk_hybrid_subtitle);
        mTitleIcon = view.findViewById(R.id.up_sdk_hybrid_title_icon);
        // The title icon only displays an image and takes no clicks.
        mTitleIcon.setEnabled(false);
        mProgressBar = view.findViewById(R.id.up_sdk_hybrid_progressBar);
        mProgressBarCircle = view.findViewById(R.id.up_sdk_hybrid_progressBarCircle);
        mErrorPage = view.findViewById(R.id.up_sdk_hybrid_error_layout);
        mWebViewViewContainer = view.findViewById(R.id.up_sdk_hybrid_web_view_container);
        mMenuIcon = view.findViewById(R.id.up_sdk_hybrid_menu);
        mLeftMenuIcon = view.findViewById(R.id.up_sdk_hybrid_left_menu);
        mRightMenuIcon = view.findViewById(R.id.up_sdk_hybrid_right_menu);
        mMenuText = view.findViewById(R.id.up_sdk_hybrid_text_menu);
        mDebugView = view.findViewById(R.id.up_sdk_hybrid_debug_view);
        // Shown only when the stored debug flag is on; otherwise it keeps the visibility given by
        // the layout.
        if (isDebug(getContext())) {
            mDebugView.setVisibility(View.VISIBLE);
        }

        mViewHeader.setOnClickListener(mOnViewClickListener);
        mMenuIcon.setOnClickListener(mOnViewClickListener);
        mLeftMenuIcon.setOnClickListener(mOnViewClickListener);
        mRightMenuIcon.setOnClickListener(mOnViewClickListener);
        mMenuText.setOnClickListener(mOnViewClickListener);
        mDebugView.setOnClickListener(mOnViewClickListener);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored flag is inverted before being passed, so the engine receives whether X5 may
        // be used. The SSL choice must already be set at this point.
        boolean disableX5 = isX5Disable(getContext());
        mEngine = UPHybridEngineFactory.newEngine(getContext(), !disableX5, mIgnoreSSLError);
        mEngine.setHost(this);
        mWebView = mEngine.getWebView();
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebViewViewContainer.addView(mWebView);
        // Every layout change of the web view sends a sizeChange event to the page.
        mWebView.addOnLayoutChangeListener(mOnViewLayoutChangeListener);
        // These TAFManager values go out as headers on the engine's requests; setUser later adds
        // or removes the user headers on the same engine.
        mEngine.addHttpHeader("X-GUID", TAFManager.getGUIDString(getContext()));
        mEngine.addHttpHeader("X-XUA", TAFManager.getXUA(getContext()));
        String channel = getUserAgentChannel(getContext());
        String version = getAppVersion();
        // Example: with no channel stored, the getString default of null is concatenated into the
        // string as it stands.
        mEngine.setUserAgent("UPHybridSDK/2.0 (" + channel + "; " + version + ")");

        // Marks the fragment as usable by the public page methods. This must come before
        // onUPHybridFragmentCreated so that a subclass can call loadUrl from there.
        mIsCreated = true;
        mLoadState = LOAD_STATE_INIT;

        // 注册Plugin
        mWebViewPlugin = new WebViewPlugin();
        mUserPlugin = new UserPlugin();
        mEngine.addPlugin(mWebViewPlugin);
        mEngine.addPlugin(mUserPlugin);
        mEngine.addPlugin(new AppPlugin());
        mEngine.addPlugin(new NetworkPlugin());
        mEngine.addPlugin(new StoragePlugin());
        mEngine.addPlugin(new WidgetPlugin());
        mEngine.addPlugin(new MediaPlugin());
        mEngine.addPlugin(new TAFPlugin());
        mEngine.addPlugin(new StatisticsPlugin());

        // 根据设置对页面进行显示处理
        mMenuIconHeight = getResources().getDimensionPixelSize(R.dimen.up_sdk_hybrid_menu_icon_height);
        mMenuIconMaxWidth = getResources().getDimensionPixelSize(R.dimen.up_sdk_hybrid_menu_max_width);
        // The theme is applied only here, so setThemeType must be called before the view is
        // created to change the header.
        if (mThemeType == THEME_TYPE_LIGHT) {
            setLightTheme();
        }

        // Subclass hook, called last so the engine, plugins, sizes and theme are all ready.
        onUPHybridFragmentCreated();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (mUploadMessage != null) {
                // A cancelled result or a missing intent gives null. When the result is OK but no
                // intent came back, as happens when a camera writes to EXTRA_OUTPUT, the captured
                // file is used if it exists.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                if (result == null && intent == null && resultCode == Activity.RESULT_OK) {
                    File cameraFile = new File(mCameraPhotoPath);
                    if (cameraFile.exists()) {
                        result = Uri.fromFile(cameraFile);
                    }
                }
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }

            // Same handling for the array callback, except that the camera fallback needs only an
            // OK result, so an OK intent without data also falls back to the file.
            if (mFilePathCallback != null) {
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                if (result == null
                        && resultCode == Activity.RESULT_OK) {
                    File cameraFile = new File(mCameraPhotoPath);
                    if (cameraFile.exists()) {
                        result = Uri.fromFile(cameraFile);
                    }
                }

                // The page receives null rather than an array holding null when nothing was
                // picked; for example, a cancelled chooser leads to onReceiveValue(null).
                Uri[] results = new Uri[]{result};
                if (results[0] != null) {
                    mFilePathCallback.onReceiveValue(results);
                } else {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = null;
            }
        } else {
            // Codes this fragment did not issue belong to the engine or its plugins.
            mEngine.handleActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // an interrupted request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted: continue the capture that onShowFileChooser started, using
                // the stored mAcceptType.
                getSystemCamera();
            } else {
                // Without the permission, the page's pending file request is answered with null so
                // the page is not left waiting.
                Toast.makeText(getContext(), R.string.up_sdk_hybrid_media_camera_permission, Toast.LENGTH_SHORT).show();
                cancelFilePathCallback();
            }
        } else {
            mEngine.handleRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle step is passed on to the engine as the fragment receives it.
        mEngine.handleStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The engine resumes before mIsResumed is set. The visible event is sent only when the
        // fragment is also user-visible and not hidden; for example, a pager page that is off
        // screen resumes without sending it.
        mEngine.handleResume();
        mIsResumed = true;
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the invisible event is sent under the same visibility test.
        mEngine.handlePause();
        mIsResumed = false;
        if (getUserVisibleHint() && !isHidden()) {
            onInvisible();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mEngine.handleStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending progress ticks are removed so the handler stops updating mProgressBar once the
        // view is gone.
        mEngine.handleDestroy();
        if (mProgressBarHandler != null) {
            mProgressBarHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager visibility changes only send events while the fragment is resumed; onResume and
        // onPause cover the other cases.
        if (mIsResumed) {
            if (isVisibleToUser) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide through a FragmentTransaction follow the same rule as the pager hint.
        if (mIsResumed) {
            if (hidden) {
                onInvisible();
            } else {
                onVisible();
            }
        }
    }

    /**
     * 当页面可见时调用，此时会给H5发送visible事件。
     */
    public void onVisible() {
        mWebViewPlugin.sendVisibleEvent();
    }

    /**
     * 当页面不可见时调用，此时会给H5发送invisible事件。
     */
    public void onInvisible() {
        mWebViewPlugin.sendInvisibleEvent();
    }

    /**
     * Gives subclasses direct access to the engine created in onViewCreated; it is null before
     * that.
     */
    protected UPHybridEngine getEngine() {
        return mEngine;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPageLoadStarted() {
        // A new load hides the error page and clears the title, icon and menu left by the previous
        // page. onPageLoadFinished applies whatever the new page sets in the meantime, and until
        // then the menu views keep their old state.
        if (mLoadState == LOAD_STATE_ERROR) {
            showErrorView(false);
        }
        mLoadState = LOAD_STATE_LOADING;
        startLoadingProgress();
        mMenuList = null;
        mTitle = "";
        mSubtitle = "";
        mTitleIconURL = "";
    }

    @Override
    public void onPageLoadProgressChanged(int progress) {
        // 暂时不处理
    }

    @Override
    public void onPageLoadFinished() {
        stopLoadingProgress();
        // A load that has already failed stays in the error state: only the progress bar is
        // removed, and the page, title and menu stay hidden or cleared.
        if (mLoadState != LOAD_STATE_ERROR) {
            mLoadState = LOAD_STATE_FINISHED;
            mWebView.setVisibility(View.VISIBLE);
            mWebView.setHorizontalScrollBarEnabled(true);
            // The page's own title is used only when neither a title nor an icon was set. For
            // example, a setTitle call with an icon and an empty title shows the icon with no
            // text.
            if (TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mTitleIconURL)) {
                setTitleInternal(mEngine.getTitle(), mSubtitle, mTitleIconURL);
            } else {
                setTitleInternal(mTitle, mSubtitle, mTitleIconURL);
            }
            // Applies the menu the page set during this load, or clears the menu when the page set
            // none, because onPageLoadStarted reset mMenuList to null.
            setMenuInternal(mMenuList);
        }
    }

    @Override
    public void onPageLoadError(int errorCode) {
        // The web view is made INVISIBLE rather than GONE, and the title and menu are cleared so
        // nothing from the failed page remains.
        mLoadState = LOAD_STATE_ERROR;
        showErrorView(true);
        mWebView.setVisibility(View.INVISIBLE);
        stopLoadingProgress();
        setTitleInternal("", "", "");
        setMenuInternal(null);
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // Schemes in this list are handed to other apps and never loaded in the page. A URL
        // without a scheme gives null, falls through to false, and lets the engine load it.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("tel".equals(scheme) || "sms".equals(scheme) || "mms".equals(scheme)
                || "mailto".equals(scheme) || "geo".equals(scheme)
                || "weixin".equals(scheme) // 微信
                || "alipay".equals(scheme)) { // 支付宝
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            // Any launch failure, such as having no app for the scheme, is swallowed. true is
            // still returned, so the engine does not try to load the URL.
            try {
                startActivity(intent);
            } catch (Exception ignore) {}
            return true;
        }
        return false;
    }

    @Override
    public void onHistoryChange() {
        // The close button is shown only while there is web history to go back through; with no
        // history, the back button already closes the activity.
        mViewClose.setVisibility(mEngine.canGoBack() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDownloadUrl(String url, String userAgent, String contentDisposition) {
        // Downloads are handed to whatever app views the URL; the user agent and content
        // disposition are not used.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (Exception ignore) {}
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Built once and cached: a centred spinner that is returned each time the engine asks for
        // a video loading view.
        if (mVideoProgressView == null) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.setLayoutParams(params);

            ProgressBar bar = new ProgressBar(getContext());
            LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lParam.gravity = Gravity.CENTER;
            bar.setLayoutParams(lParam);
            layout.addView(bar);

            mVideoProgressView = layout;
        }
        return mVideoProgressView;
    }

    @Override
    public void onWebViewShowCustomView(View view, UPHybridEngine.WebViewCustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (mCustomView != null) {
            // A second request is answered at once as hidden, and the view already shown stays in
            // place.
            callback.onWebViewCustomViewHidden();
            return;
        }

        // 1. Add the custom view to the view hierarchy
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        mFullScreenContainer = new FullScreenHolder(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFullScreenContainer.addView(view, params);
        decor.addView(mFullScreenContainer, params);

        // 2. Stash the current state
        mCustomView = view;

        // 3. Stash the custom view callback
        mCustomViewCallback = callback;

        // The orientation is saved before landscape is forced, so onWebViewHideCustomView can
        // restore it.
        mOrientation = getActivity().getRequestedOrientation();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        toggledFullscreen(true);
    }

    @Override
    public void onWebViewHideCustomView() {
        // nothing is shown, nothing to hide
        if (mCustomView == null) {
            return;
        }

        // 1. Restore the original system UI visibility
        toggledFullscreen(false);

        getActivity().setRequestedOrientation(mOrientation);

        // 2. Remove the custom view from its container
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(mFullScreenContainer);
        mFullScreenContainer = null;
        mCustomView = null;
        // 3. Call the custom view callback
        mCustomViewCallback.onWebViewCustomViewHidden();
    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> callback, String acceptType) {
        // A new chooser request while another is pending first answers the old one with null, so
        // the older page request is not left unanswered.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
        mFilePathCallback = callback;

        try {
            // Image or video accept types go straight to the camera after the permission check.
            // Any other type, including none, opens the system chooser, which combines a document
            // picker with a photo capture.
            if (!TextUtils.isEmpty(acceptType)
                && (acceptType.startsWith("image/") || acceptType.startsWith("video/"))) {
                mAcceptType = acceptType;
                getSystemCameraPermission();
            } else {
                startActivityForResult(createDefaultOpenableIntent(), FILE_CHOOSER_REQUEST_CODE);
            }
        } catch (ActivityNotFoundException e) {
            // If no activity handles the chooser intent, the stored callback is set to null and a
            // toast is shown.
            mFilePathCallback = null;
            Toast.makeText(getContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // The single-URI callback always uses the chooser, with no accept-type or permission
        // handling.
        mUploadMessage = uploadMsg;
        startActivityForResult(createDefaultOpenableIntent(), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public boolean onJsAlert(String message) {
        return false;
    }

    /**
     * 后退事件的处理方法，建议在{@link Activity#onBackPressed()} 中调用。
     *
     * @return 如果返回true表示后退事件被处理，false表示后退事件未被处理。
     */
    public boolean onBackPressed() {
        // Back handling comes in this order: nothing is handled before the view exists, then a
        // full-screen video is closed, then the engine tries to go back in history. A false result
        // leaves back handling to the activity.
        if (!mIsCreated) {
            return false;
        }
        if (mCustomView != null) {
            onWebViewHideCustomView();
            return true;
        }
        return mEngine.goBack();
    }

    private void showPopupMenu(List<MenuItem> menuList) {
        // The popup is built on first use from the list it is given. setMenuInternal discards the
        // popup on every menu change, so the next open rebuilds it from the new list.
        if (mPopupMenu == null) {
            ViewGroup popupView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.up_sdk_hybrid_menu_layout, null);
            mPopupMenu = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            initPopupView(popupView, menuList);
            // The background drawable together with focusable and outside-touchable lets a tap
            // outside the popup dismiss it.
            mPopupMenu.setBackgroundDrawable(new BitmapDrawable());
            mPopupMenu.setFocusable(true);
            mPopupMenu.setOutsideTouchable(true);
        }
        // Tapping the menu icon toggles the popup between shown and dismissed.
        if (mPopupMenu.isShowing()) {
            mPopupMenu.dismiss();
        } else {
            if (mMenuOffsetY == 0) {
                mMenuOffsetY = getResources().getDimensionPixelOffset(R.dimen.up_sdk_hybrid_menu_offset_y);
            }
            mPopupMenu.showAsDropDown(mMenuIcon, 0, mMenuOffsetY);
        }
    }

    private void initPopupView(ViewGroup parent, List<MenuItem> menuList) {
        if (parent == null) {
            return;
        }
        // Rows are rebuilt from scratch, so calling this again on the same parent does not
        // duplicate them.
        parent.removeAllViews();
        if (menuList != null && !menuList.isEmpty()) {
            for (int i = 0; i < menuList.size(); i++) {
                MenuItem item = menuList.get(i);
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.up_sdk_hybrid_menu_item_layout, parent, false);
                WebImageView iconView = itemView.findViewById(R.id.up_sdk_hybrid_menu_icon);
                TextView textView = itemView.findViewById(R.id.up_sdk_hybrid_menu_text);
                View line = itemView.findViewById(R.id.up_sdk_hybrid_menu_line);
                parent.addView(itemView);
                // Items without an icon keep the layout's default image. The text falls back to
                // the id when the title is empty. The divider is hidden on the last row, so three
                // items show two dividers.
                if (!TextUtils.isEmpty(item.icon)) {
                    iconView.setImageWithURL(item.icon, mMenuIconMaxWidth, mMenuIconHeight);
                }
                textView.setText(!TextUtils.isEmpty(item.title) ? item.title : item.id);
                line.setVisibility(i == menuList.size() - 1? View.GONE : View.VISIBLE);
                // The item is kept as the tag so the click handler can send its id to the page and
                // close the popup.
                itemView.setTag(item);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() instanceof MenuItem) {
                            MenuItem menuItem = (MenuItem) v.getTag();
                            mWebViewPlugin.sendMenuEvent(menuItem.id);
                            mPopupMenu.dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Entering full screen sets FULLSCREEN and KEEP_SCREEN_ON on the window and dims the system
     * bars. On KitKat and later it also hides navigation with sticky immersive mode, so a swipe
     * shows the bars only for a moment.
     */
    private void toggledFullscreen(boolean visible) {
        Window window = getActivity().getWindow();
        if (visible) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            window.setAttributes(layoutParams);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                }
                window.getDecorView().setSystemUiVisibility(uiOptions);
            }
        } else {
            // Leaving full screen clears both window flags and sets the system UI to
            // SYSTEM_UI_FLAG_VISIBLE, which is the value with no flags set.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            window.setAttributes(layoutParams);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * 设置页面滚动监听器
     * @param listener 页面滚动监听器
     */
    public void setScrollListener(ScrollListener listener) {
        // Replacing a listener first clears the engine's listener. The wrapper installed next
        // reads mScrollListener on each scroll, and passing null leaves no engine listener at all.
        checkIsCreated();
        if (mScrollListener != null) {
            mEngine.setWebViewScrollListener(null);
        }
        mScrollListener = listener;
        if (mScrollListener != null) {
            mEngine.setWebViewScrollListener(new UPHybridEngine.WebViewScrollListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    if (mScrollListener != null) {
                        mScrollListener.onScrollChanged(l, t, oldl, oldt);
                    }
                }
            });
        }
    }


    /**
     * 页面滚动事件监听器
     */
    public interface ScrollListener {
        /**
         * 这个方法会在 WebView 滚动时被回调
         * @param l Current horizontal scroll origin.
         * @param t Current vertical scroll origin.
         * @param oldl Previous horizontal scroll origin.
         * @param oldt Previous vertical scroll origin.
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }


    /**
     * 加载一个网址URL
     * @param url 要加载的URL
     */
    public void loadUrl(String url) {
        checkIsCreated();
        // The load reports back through onPageLoadStarted, then onPageLoadFinished or
        // onPageLoadError.
        mEngine.loadUrl(url);
    }

    /**
     * 在页面中执行一个JS方法
     * @param javascript javascript方法串 例如js方法 fun(i, s) 则传 "fun(1,'2')"
     */
    public void executeJavascript(String javascript) {
        checkIsCreated();
        // Runs the script without a result callback; the string reaches the engine unchanged.
        mEngine.executeJavascript(javascript, null);
    }

    public String getUrl() {
        checkIsCreated();
        return mEngine.getUrl();
    }

    /**
     * 设置登陆用户 通过{@link #setUser}方法设置用户后，H5页面会收到userChange事件
     */
    public void setUser(UPHybridUser user) {
        // A non-null user adds the six identity headers plus X-UP-LOGIN "1" for later requests.
        // null removes them and sets X-UP-LOGIN to "0". In both cases the page then gets a
        // userChange event carrying getUserJSON's data.
        checkIsCreated();
        this.mUser = user;
        if (mUser != null) {
            mEngine.addHttpHeader("X-UP-CID", mUser.cid);
            mEngine.addHttpHeader("X-UP-UID", mUser.uid);
            mEngine.addHttpHeader("X-UP-SIGN", mUser.sign);
            mEngine.addHttpHeader("X-UP-TOKEN", mUser.token);
            mEngine.addHttpHeader("X-UP-CID-SIGN", mUser.cidSign);
            mEngine.addHttpHeader("X-UP-CID-TOKEN", mUser.cidToken);
            mEngine.addHttpHeader("X-UP-LOGIN", "1");
        } else {
            mEngine.removeHttpHeader("X-UP-CID");
            mEngine.removeHttpHeader("X-UP-UID");
            mEngine.removeHttpHeader("X-UP-SIGN");
            mEngine.removeHttpHeader("X-UP-TOKEN");
            mEngine.removeHttpHeader("X-UP-CID-SIGN");
            mEngine.removeHttpHeader("X-UP-CID-TOKEN");
            mEngine.addHttpHeader("X-UP-LOGIN", "0");
        }
        mUserPlugin.sendUserChangeEvent();
    }

    /**
     * 设置{@link WebView}标题及副标题，如果没有设置H5会在网页加载结束后将{@link WebView#getTitle()}的值作为标题。
     * @param title 标题
     * @param subtitle 副标题
     * @param iconUrl 地址
     */
    public void setTitleWithIcon(String title, String subtitle, String iconUrl) {
        checkIsCreated();
        // The values are kept so onPageLoadFinished can apply them again; they are reset when the
        // next page starts loading.
        mTitle = title;
        mSubtitle = subtitle;
        mTitleIconURL = iconUrl;
        setTitleInternal(title, subtitle, iconUrl);
    }

    /**
     * 设置{@link WebView}标题背景色
     * @param color 颜色
     */
    public void setTitleColor(@ColorInt int color) {
        checkIsCreated();
        mViewHeader.setBackgroundColor(color);
    }

    /**
     * 是否隐藏{@link WebView}标题
     * @param hide 是否隐藏标题 true隐藏 false显示 默认false
     */
    public void hideHeader(boolean hide) {
        checkIsCreated();
        mViewHeader.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * 是否隐藏{@link WebView}页脚
     * @param hide 是否隐藏页脚 true隐藏 false显示 默认false
     */
    public void hideFooter(boolean hide) {
        checkIsCreated();
        mViewFooter.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * 自定义一个view放置在WebView下边作为页脚
     * @param footer 页脚View
     */
    public void addFooter(View footer) {
        checkIsCreated();
        // Footers accumulate: each call adds another view to the footer container.
        mViewFooter.addView(footer);
    }

    /**
     * 设置加载进度层样式
     * @param progressType 进度层样式{@link UPHybridFragment#PROGRESS_TYPE_DEFAULT}或{@link UPHybridFragment#PROGRESS_TYPE_CIRCLE}默认{@link UPHybridFragment#PROGRESS_TYPE_DEFAULT}
     */
    public void setProgressType(int progressType) {
        // No created check is made. The value is read at every page start, so it can change at any
        // time and applies from the next load.
        mProgressType = progressType;
    }

    /**
     * 设置主题色值
     * @param themeType 主题色值{@link UPHybridFragment#THEME_TYPE_DARK}或{@link UPHybridFragment#THEME_TYPE_LIGHT} 默认{@link UPHybridFragment#THEME_TYPE_DARK}
     */
    public void setThemeType(int themeType) {
        // Must be set before onViewCreated to change the header; after that it only changes what
        // getThemeType reports.
        mThemeType = themeType;
    }

    /**
     * 设置 忽略SSL认证错误 true 忽略 false 不忽略 默认false 此设置仅在{@link UPHybridFragment#onViewCreated}调用前有效
     * @param ignore 是否忽略
     */
    public void setIgnoreSSLError(boolean ignore) {
        // Like the theme, this is a plain field with no created check, because the engine reads it
        // only once it is being built.
        mIgnoreSSLError = ignore;
    }

    /**
     * 添加一个{@link UPHybridPlugin}，H5页面可以通过Hybrid.execute() 和 Hybrid.on() 使用它的服务
     * @param plugin 要添加的 plugin 服务
     */
    public void addPlugin(UPHybridPlugin plugin) {
        checkIsCreated();
        // Plugins added here join the ones registered in onViewCreated.
        mEngine.addPlugin(plugin);
    }

    /**
     * 增加{@link WebView}的Http请求头
     * @param key Header Name
     * @param value Header Value
     */
    public void addHttpHeader(String key, String value) {
        checkIsCreated();
        // Goes into the same header set that setUser and onViewCreated use, so it is sent on later
        // requests.
        mEngine.addHttpHeader(key, value);
    }

    /**
     * 注入原生方法，参考官方文档{@link WebView#addJavascriptInterface}
     * @param object 要注入的代理对象
     * @param name 注入的方法名
     */
    public void addJavascriptInterface(Object object, String name) {
        checkIsCreated();
        mEngine.addJavascriptInterface(object, name);
    }

    public int getLoadState() {
        // Readable at any time; it stays at LOAD_STATE_INIT until the first page starts.
        return mLoadState;
    }

    public void reload() {
        checkIsCreated();
        mEngine.reload();
    }

    /**
     * Chooses the menu display by item count and icons. No items hides every menu view. One item
     * shows its icon on the right, or its text when it has no icon. Two items that both have icons
     * show a left and a right icon. Anything else, for example three items or two with one icon
     * missing, shows the overflow icon holding the whole list.
     */
    void setMenuInternal(List<MenuItem> menuList) {
        checkIsCreated();
        // An open popup is dismissed and dropped, so it is rebuilt from the new list the next time
        // it opens.
        if (mPopupMenu != null) {
            if (mPopupMenu.isShowing()) {
                mPopupMenu.dismiss();
            }
            mPopupMenu = null;
        }
        if (menuList == null || menuList.isEmpty()) {
            mMenuIcon.setVisibility(View.GONE);
            mMenuText.setVisibility(View.GONE);
            mRightMenuIcon.setVisibility(View.GONE);
            mLeftMenuIcon.setVisibility(View.GONE);
        } else if (menuList.size() == 1) {
            MenuItem menuItem = menuList.get(0);
            if (!TextUtils.isEmpty(menuItem.icon)) {
                mRightMenuIcon.setVisibility(View.VISIBLE);
                mLeftMenuIcon.setVisibility(View.GONE);
                mMenuIcon.setVisibility(View.GONE);
                mMenuText.setVisibility(View.GONE);
                // Each single-action view carries the menu id as its tag, and mOnViewClickListener
                // sends it to the page.
                mRightMenuIcon.setTag(menuItem.id);
                mRightMenuIcon.setImageWithURL(menuItem.icon, mMenuIconMaxWidth, mMenuIconHeight);
            } else {
                mMenuText.setVisibility(View.VISIBLE);
                mRightMenuIcon.setVisibility(View.GONE);
                mLeftMenuIcon.setVisibility(View.GONE);
                mMenuIcon.setVisibility(View.GONE);
                mMenuText.setText(!TextUtils.isEmpty(menuItem.title) ? menuItem.title : menuItem.id);
                mMenuText.setTag(menuItem.id);
            }
        } else if (menuList.size() == 2
                && (!TextUtils.isEmpty(menuList.get(0).icon) && !TextUtils.isEmpty(menuList.get(1).icon))) {
            mLeftMenuIcon.setVisibility(View.VISIBLE);
            mRightMenuIcon.setVisibility(View.VISIBLE);
            mMenuIcon.setVisibility(View.GONE);
            mMenuText.setVisibility(View.GONE);
            mLeftMenuIcon.setTag(menuList.get(0).id);
            mRightMenuIcon.setTag(menuList.get(1).id);
            mLeftMenuIcon.setImageWithURL(menuList.get(0).icon, mMenuIconMaxWidth, mMenuIconHeight);
            mRightMenuIcon.setImageWithURL(menuList.get(1).icon, mMenuIconMaxWidth, mMenuIconHeight);
        } else {
            mMenuIcon.setVisibility(View.VISIBLE);
            mMenuText.setVisibility(View.GONE);
            mRightMenuIcon.setVisibility(View.GONE);
            mLeftMenuIcon.setVisibility(View.GONE);
            // The list itself is stored as the tag; the click listener checks for a List before
            // showing the popup.
            mMenuIcon.setTag(menuList);
        }
    }

    private final View.OnClickListener mOnViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Debug gesture: after the first tap, each tap within 500 ms of the previous one
            // raises the count, and a slower tap resets it to zero. Once the count reaches 5, the
            // next tap opens the debug dialog and resets the count, so seven quick taps in a row
            // are needed.
            if (v == mViewHeader) {
                if (mDebugHeaderClickCount >= 5) {
                    mDebugHeaderClickCount = 0;
                    showDebugView();
                } else {
                    long curr = SystemClock.elapsedRealtime();
                    if (curr - mDebugLastHeaderClickTime <= 500) {
                        mDebugHeaderClickCount++;
                    } else {
                        mDebugHeaderClickCount = 0;
                    }
                    mDebugLastHeaderClickTime = curr;
                }
            } else if (v == mViewBack) {
                // Back first walks the web history; when there is none left, it closes the
                // activity.
                if (!mEngine.goBack()) {
                    close();
                }
            } else if (v == mViewClose) {
                close();
            } else if (v == mLeftMenuIcon || v == mRightMenuIcon || v == mMenuText) {
                // A missing or empty tag sends nothing to the page.
                String menuId = (String) v.getTag();
                if (!TextUtils.isEmpty(menuId)) {
                    mWebViewPlugin.sendMenuEvent(menuId);
                }
            } else if (v == mMenuIcon) {
                if (v.getTag() instanceof List) {
                    @SuppressWarnings("unchecked")
                    List<MenuItem> menuList = (List<MenuItem>) v.getTag();
                    showPopupMenu(menuList);
                }
            } else if (v == mRefreshView) {
                // The refresh button exists only after getErrorView has built the error view.
                mEngine.reload();
            } else if (v == mDebugView) {
                showDebugView();
            }
        }
    };

    private final View.OnLayoutChangeListener mOnViewLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Runs whenever the web view's layout bounds change, including a move without a size
            // change.
            mWebViewPlugin.sendSizeChangeEvent();
        }
    };

    /**
     * Guards the methods that need the engine or the bound views.
     */
    private void checkIsCreated() {
        if (!mIsCreated) {
            throw new IllegalStateException("UPHybridFragment is not create");
        }
    }

    private void close() {
        // Finishes the whole host activity, not just this fragment; does nothing when the fragment
        // is not added.
        if (isAdded()) {
            getActivity().finish();
        }
    }

    private void setTitleInternal(String title, String subtitle, String iconUrl) {
        // An empty or null subtitle or icon URL hides its view; the icon is loaded at the menu
        // icon size.
        mViewTitle.setText(title);
        mViewSubtitle.setText(subtitle);
        if (!TextUtils.isEmpty(subtitle)) {
            mViewSubtitle.setVisibility(View.VISIBLE);
        } else {
            mViewSubtitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            mTitleIcon.setVisibility(View.VISIBLE);
            mTitleIcon.setImageWithURL(iconUrl, mMenuIconMaxWidth, mMenuIconHeight, true);
        } else {
            mTitleIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the header icons, text colours and progress drawable for dark variants suited to a
     * light header. Called only from onViewCreated.
     */
    private void setLightTheme() {
        int darkColor = Color.parseColor("#111111");
        mViewBack.setImageDrawable(getResources().getDrawable(R.drawable.up_sdk_hybrid_back_icon_dark));
        mViewClose.setImageDrawable(getResources().getDrawable(R.drawable.up_sdk_hybrid_close_icon_dark));
        mViewTitle.setTextColor(darkColor);
        mViewSubtitle.setTextColor(darkColor);
        mMenuText.setTextColor(darkColor);
        mMenuIcon.setImageDrawable(getResources().getDrawable(R.drawable.up_sdk_hybrid_menu_icon_dark));

        mLeftMenuIcon.setImageDrawable(getResources().getDrawable(R.drawable.up_sdk_hybrid_menu_default_icon_dark));
        mRightMenuIcon.setImageDrawable(getResources().getDrawable(R.drawable.up_sdk_hybrid_menu_default_icon_dark));
        mProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.up_sdk_hybrid_progress_bar_dark));
    }

    private void startLoadingProgress() {
        // Any earlier progress is stopped first, so repeated page starts do not stack handler
        // messages.
        stopLoadingProgress();
        if (mProgressType == PROGRESS_TYPE_DEFAULT) {
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(0);
            // The default bar is simulated: every 16 ms it adds 18 out of 1000 and stops
            // scheduling once it reaches 950. For example, 52 steps give 936 and the 53rd gives
            // 954, so the bar stops near 95 percent after at least about 850 ms and waits for
            // stopLoadingProgress to hide it.
            mProgressBar.setMax(1000);
            if (mProgressBarHandler == null) {
                // The handler is created once and reused across loads. It posts to the looper of
                // the thread that first calls this method.
                mProgressBarHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        int curr = mProgressBar.getProgress() + 18;
                        mProgressBar.setProgress(curr);
                        if (mProgressBar.getProgress() < 950) {
                            mProgressBarHandler.sendEmptyMessageDelayed(0, 16L);
                        }
                        return true;
                    }
                });
            }
            mProgressBarHandler.sendEmptyMessageDelayed(0, 16L);
        } else {
            mProgressBarCircle.setVisibility(View.VISIBLE);
        }
    }

    private void stopLoadingProgress() {
        mProgressBar.setVisibility(View.GONE);
        mProgressBarCircle.setVisibility(View.GONE);
        if (mProgressBarHandler != null) {
            mProgressBarHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * One menu entry from a page's setMenu call: id is sent back in the menu event, title is the
     * label, and icon is an optional image URL.
     */
    class MenuItem {
        final String id;
        final String title;
        final String icon;

        public MenuItem(String id, String title, String icon) {
            this.id = id;
            this.title = title;
            this.icon = icon;
        }
    }

    /**
     * Exposes the current user to page scripts under the name UPUser. getUserInfo answers with the
     * user JSON, and sendUserChangeEvent pushes the same data as a userChange event.
     */
    class UserPlugin extends UPHybridPlugin {

        public UserPlugin() {
            super("UPUser");
        }

        @Override
        public boolean execute(String callbackId, String action, JSONObject params) throws JSONException {
            if (TextUtils.equals(action, "getUserInfo")) {
                sendSuccessResult(callbackId, getUserJSON());
                return true;
            }
            return false;
        }

        public void sendUserChangeEvent() {
            sendEvent("userChange", getUserJSON());
        }

        /**
         * cid, cidSign and cidToken are added only when cid is non-empty, with id set to the same
         * cid. uid, sign and token are added only when uid is non-empty. nickName and avatar are
         * added when present. For example, a user with only a uid gives uid, sign and token.
         * Returns null when there is no user or a put fails.
         */
        private JSONObject getUserJSON() {
            if (mUser != null) {
                try {
                    JSONObject userInfo = new JSONObject();
                    if (!TextUtils.isEmpty(mUser.cid)) {
                        userInfo.put("id", mUser.cid);
                        userInfo.put("cid", mUser.cid);
                        userInfo.put("cidSign", mUser.cidSign);
                        userInfo.put("cidToken", mUser.cidToken);
                    }
                    if (!TextUtils.isEmpty(mUser.uid)) {
                        userInfo.put("uid", mUser.uid);
                        userInfo.put("sign", mUser.sign);
                        userInfo.put("token", mUser.token);
                    }
                    if (!TextUtils.isEmpty(mUser.nickName)) {
                        userInfo.put("nickName", mUser.nickName);
                    }
                    if (!TextUtils.isEmpty(mUser.avatar)) {
                        userInfo.put("avatar", mUser.avatar);
                    }
                    return userInfo;
                } catch (JSONException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Page-facing plugin named WebView. It handles the setTitle, setMenu, open, close and
     * getThemeType actions and sends the menu, visible, invisible and sizeChange events.
     */
    class WebViewPlugin extends UPHybridPlugin {

        public WebViewPlugin() {
            super("WebView");
        }

        public void sendMenuEvent(String menuId) {
            try {
                JSONObject menuObject = new JSONObject();
                menuObject.put("id", menuId);
                sendEvent("menu", menuObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public void sendVisibleEvent() {
            sendEvent("visible", null);
        }

        public void sendInvisibleEvent() {
            sendEvent("invisible", null);
        }

        public void sendSizeChangeEvent() {
            sendEvent("sizeChange", null);
        }

        @Override
        public boolean execute(String callbackId, String action, JSONObject params) throws JSONException {
            if ("setTitle".equals(action)) {
                // Missing keys read as empty strings, so a call carrying only a title clears any
                // subtitle and icon.
                String title = params.optString("title");
                String subtitle = params.optString("subtitle");
                String icon = params.optString("icon");
                setTitleWithIcon(title, subtitle, icon);
                sendSuccessResult(callbackId, null);
            } else if ("setMenu".equals(action)) {
                // Items missing an id or a title are skipped; for example, [{id:a,title:A},{id:b}]
                // keeps only a. An empty items array clears the menu, while a missing items key is
                // reported as an error.
                JSONArray menuArray = params.optJSONArray("items");
                if (menuArray != null) {
                    List<MenuItem> menuList = new ArrayList<>();
                    for (int i = 0; i < menuArray.length(); i++) {
                        JSONObject menuObject = menuArray.optJSONObject(i);
                        if (menuObject != null) {
                            String id = menuObject.optString("id");
                            String title = menuObject.optString("title");
                            String icon = menuObject.optString("icon");
                            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(title)) {
                                menuList.add(new MenuItem(id, title, icon));
                            }
                        }
                    }
                    // Stored so that onPageLoadFinished can apply it again at the end of the load.
                    mMenuList = menuList;
                    setMenuInternal(mMenuList);
                    sendSuccessResult(callbackId, null);
                } else {
                    sendErrorResult(callbackId, "set menu failed");
                }
            } else if ("open".equals(action)) {
                String url = params.optString("url");
                // external true opens the URL with another app; otherwise the subclass decides how
                // to show it. Success is reported whenever the URL is non-empty, whichever path
                // was taken.
                boolean external = params.optBoolean("external");
                if (!TextUtils.isEmpty(url)) {
                    if (external) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        try {
                            UPHybridFragment.this.startActivity(intent);
                        } catch (Exception ignore) {
                        }
                    } else {
                        onUPHybridFragmentOpenUrl(url);
                    }
                    sendSuccessResult(callbackId, null);
                } else {
                    sendErrorResult(callbackId, "url is empty");
                }
            } else if ("close".equals(action)) {
                // Closes the host activity, then reports success to the page.
                UPHybridFragment.this.close();
                sendSuccessResult(callbackId, null);
            } else if (TextUtils.equals(action, "getThemeType")) {
                JSONObject object = new JSONObject();
                // ret is 1 for the dark theme and 2 for the light theme.
                object.put("ret", mThemeType);
                sendSuccessResult(callbackId, object);
            } else {
                return false;
            }
            return true;
        }
    }

    /**
     * The host app's versionName, used in the user agent, or null if the package lookup throws.
     */
    private String getAppVersion () {
        try {
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return pInfo.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    private void getSystemCameraPermission() {
        // When the camera permission is missing, it is requested and the flow continues in
        // onRequestPermissionsResult; otherwise the capture starts at once.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            getSystemCamera();
        }
    }

    private void getSystemCamera() {
        try {
            // The capture file is DCIM/browser-photos/ followed by the current milliseconds, plus
            // .jpg for image types or .3gp for video types. The path is kept in mCameraPhotoPath
            // for onActivityResult.
            File imageStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File file = new File(imageStorageDir.getAbsolutePath() + File.separator + "browser-photos");
            file.mkdirs();
            mCameraPhotoPath = file.getAbsolutePath() + File.separator + System.currentTimeMillis();
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(mAcceptType)) {
                if (mAcceptType.startsWith("image/")) {
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    mCameraPhotoPath = mCameraPhotoPath + ".jpg";
                } else if (mAcceptType.startsWith("video/")) {
                    intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    mCameraPhotoPath = mCameraPhotoPath + ".3gp";
                }
            }
            File fileImage = new File(mCameraPhotoPath);
            // Any file already at that path is removed, so the exists() check after the capture
            // only finds a newly written file.
            if (fileImage.exists()) {
                fileImage.delete();
            }
            Uri imageUri = Uri.fromFile(fileImage);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            // Any failure, such as storage or a missing camera app, answers the pending array
            // callback with null.
            Log.e("===========", "getSystemCamera: " + e.getMessage() + "//" + e.toString());
            cancelFilePathCallback();
        }
    }

    private void cancelFilePathCallback() {
        // Answers only the array callback; mUploadMessage is left as it is.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    private Intent createDefaultOpenableIntent() {
        // Builds an ACTION_CHOOSER whose main intent picks any openable document and whose extra
        // initial option is a photo capture. Building the camera intent also sets
        // mCameraPhotoPath.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, intent);
        return chooser;
    }

    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        // Initial intents appear as extra choices next to the apps that handle EXTRA_INTENT.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooser.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        return chooser;
    }

    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imageStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = new File(imageStorageDir.getAbsolutePath() + File.separator + "browser-photos");
        file.mkdirs();
        // This replaces mCameraPhotoPath, so the most recent chooser or capture setup decides
        // which file onActivityResult checks.
        mCameraPhotoPath = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        Uri imageUri = Uri.fromFile(new File(mCameraPhotoPath));
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return cameraIntent;
    }

    /**
     * Black full-screen container for video. It consumes every touch its children leave unhandled,
     * so nothing reaches the page underneath.
     */
    class FullScreenHolder extends FrameLayout {
        public FullScreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Debug dialog built in code. It shows the current URL and lets a tester open a URL, copy the
     * URL, go forward or back, reload, view the page DOM or run a script. It does nothing when the
     * fragment is detached.
     */
    private void showDebugView() {
        final Activity activity = getActivity();
        if (activity == null || !isAdded()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ScrollView scrollView = new ScrollView(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView titleView = new TextView(activity);
        titleView.setText("WebView测试菜单");
        titleView.setTextSize(20f);
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView, llp);

        TextView urlView = new TextView(activity);
        urlView.setText(mEngine.getUrl());
        urlView.setTextSize(18f);
        urlView.setTextColor(Color.BLUE);
        layout.addView(urlView, llp);

        final EditText urlInput = new EditText(activity);
        urlInput.setHint("请输入URL");
        urlInput.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        layout.addView(urlInput, llp);

        final EditText jsInput = new EditText(activity);
        jsInput.setHint("请输入javascript");
        jsInput.setInputType(InputType.TYPE_CLASS_TEXT);
        layout.addView(jsInput, llp);

        Button loadUrlButton = new Button(activity);
        loadUrlButton.setText("打开URL");
        loadUrlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = urlInput.getText().toString();
                // Passes through shouldOverrideUrl first, so the listed app schemes open in other
                // apps instead of loading in the page.
                if (!TextUtils.isEmpty(url) && !shouldOverrideUrl(url)) {
                    loadUrl(url);
                }
                dialog.dismiss();
            }
        });
        layout.addView(loadUrlButton, llp);

        Button copyUrlButton = new Button(activity);
        copyUrlButton.setText("复制URL");
        copyUrlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the engine's current URL as plain text; nothing is copied when the URL is
                // empty.
                String url = mEngine.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setPrimaryClip(ClipData.newPlainText("URL", url));
                }
                dialog.dismiss();
            }
        });
        layout.addView(copyUrlButton, llp);

        Button goForwardButton = new Button(activity);
        goForwardButton.setText("前进");
        goForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation button acts on the engine and then dismisses the dialog.
                mEngine.goForward();
                dialog.dismiss();
            }
        });
        layout.addView(goForwardButton, llp);

        Button goBackButton = new Button(activity);
        goBackButton.setText("后退");
        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEngine.goBack();
                dialog.dismiss();
            }
        });
        layout.addView(goBackButton, llp);

        Button reloadButton = new Button(activity);
        reloadButton.setText("刷新");
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEngine.reload();
                dialog.dismiss();
            }
        });
        layout.addView(reloadButton, llp);

        Button openDomButton = new Button(activity);
        openDomButton.setText("查看DOM");
        openDomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the body's innerHTML and loads a page that shows it as highlighted
                // source. The result is pasted directly after "var domContent=", so it must
                // already be a JavaScript literal. unescape decodes it, jQuery's text() places it
                // in the code block, and highlight.js colours it.
                String js = "javascript:document.body.innerHTML";
                mEngine.executeJavascript(js, new UPHybridEngine.JavascriptCallback() {
                    @Override
                    public void onJavascriptResult(String domHTML) {
                        StringBuilder builder = new StringBuilder(1024);
                        builder.append("<!DOCTYPE HTML>")
                                .append("<html>")
                                .append("<head>")
                                .append("<title>DOM</title>")
                                .append("<meta charset=\"utf-8\">")
                                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=5, minimum-scale=1\">")
                                .append("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge,chrome=1\">")
                                .append("<link href=\"https://cdn.bootcss.com/highlight.js/9.12.0/styles/darcula.min.css\" rel=\"stylesheet\">")
                                .append("</head>")
                                .append("<body>")
                                .append("<pre><code id=\"code\" class=\"html javascript\"></code></pre>")
                                .append("<script src=\"https://cdn.bootcss.com/jquery/3.2.1/jquery.min.js\"></script>")
                                .append("<script src=\"https://cdn.bootcss.com/highlight.js/9.12.0/highlight.min.js\"></script>")
                                .append("<script>var domContent=").append(domHTML).append("</script>")
                                .append("<script>$(\"#code\").text(unescape(domContent));</script>")
                                .append("<script>hljs.initHighlightingOnLoad();</script>")
                                .append("</body>")
                                .append("</html>");
                        mEngine.loadHTMLString(builder.toString());
                    }
                });
                dialog.dismiss();
            }
        });
        layout.addView(openDomButton, llp);

        Button executeJSButton = new Button(activity);
        executeJSButton.setText("执行javascript");
        executeJSButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String js = jsInput.getText().toString();
                if (!TextUtils.isEmpty(js)) {
                    // The typed script is prefixed with "javascript:" and its result is shown in a
                    // toast.
                    mEngine.executeJavascript("javascript:" + js, new UPHybridEngine.JavascriptCallback() {
                        @Override
                        public void onJavascriptResult(String content) {
                            Toast.makeText(getContext(), content, Toast.LENGTH_LONG).show();
                        }
                    });
                }
                dialog.dismiss();
            }
        });
        layout.addView(executeJSButton, llp);

        Button closeButton = new Button(activity);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.addView(closeButton, llp);
        scrollView.addView(layout);
        dialog.setContentView(scrollView);
        dialog.show();
    }

    protected View getErrorView() {
        // Overridable error view. The default inflates the error layout and wires its refresh
        // button to reload through mOnViewClickListener. showErrorView calls this only while
        // mErrorView is still null.
        View errorView = LayoutInflater.from(getContext()).inflate(R.layout.up_sdk_hybrid_error_layout, mErrorPage, false);
        mRefreshView = errorView.findViewById(R.id.up_sdk_hybrid_refresh);
        mRefreshView.setOnClickListener(mOnViewClickListener);
        return errorView;
    }

    private View mRefreshView;

    private View mErrorView;

    private void showErrorView(boolean show) {
        // Builds the error view once and attaches it centred only if it has no parent yet,
        // replacing anything already in the container, then toggles the container's visibility.
        // Does nothing when the fragment has no context.
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (show) {
            if (mErrorView == null) {
                mErrorView = getErrorView();
            }
            if (mErrorView != null && mErrorView.getParent() == null) {
                mErrorPage.removeAllViews();
                FrameLayout.LayoutParams lParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                lParam.gravity = Gravity.CENTER;
                mErrorPage.addView(mErrorView, lParam);
            }
            mErrorPage.setVisibility(View.VISIBLE);
        } else {
            mErrorPage.setVisibility(View.GONE);
        }
    }
}

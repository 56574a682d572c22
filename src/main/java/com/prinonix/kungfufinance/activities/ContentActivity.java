/*
 * Displays one article, chosen by the integer id passed in the intent, in a scrolling list. The
 * list header holds the title, author, date, HTML body and an optional video poster or audio
 * player, followed by comment rows and one footer row. Creation requests the article, the first
 * page of comments and, for logged-in users, the favourites list through HttpExecutors with this
 * activity as callback, and the two HTTP callbacks route each response by its method name. Voting,
 * commenting and collecting disable their control until the success or failure callback re-enables
 * it. A broadcast receiver handles reply requests from comment rows, connectivity changes and
 * video pause events, and orientation changes switch the video between normal and full screen.
 */
package com.prinonix.kungfufinance.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.welnetro.router.Router;
import com.prinonix.kungfufinance.common.MobEvent;
import com.prinonix.kungfufinance.audio.AudioService;
import com.prinonix.kungfufinance.database.AudioData;
import com.prinonix.kungfufinance.database.AudioHelper;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.prinonix.kungfufinance.http.HttpRequestUtils;
import com.prinonix.kungfufinance.http.ImageAsyncTask;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;
import com.prinonix.kungfufinance.http.ShareHelper;
import com.prinonix.kungfufinance.view.ContentReviewView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qiangyu.test.commonvideoview.CommonVideoView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows an article together with its comments and, depending on its type, a video or an audio player.
 */
public class ContentActivity extends CustomSuspendedActionBarActivity implements View.OnClickListener, HttpCallback,
        Handler.Callback, ImageCallback {
    /**
     * Broadcast action used to reply to another user's comment.
     */
    public static final String ACTION_COMMENT = "action_comment_others";
    /**
     * Intent extra carrying the article id.
     */
    public static final String FLAG_GET_ID = "ContentActivity_get_id";
    private static final String TAG = "ContentActivity";
    /**
     * Share page of an article.
     */
    private static final String PATH = "http://app.example:8080/privilege/h5_article/article_share.jssp";
    /**
     * Service path for the favourites list, article detail, comment page and vote requests;
     * PATH_COLLECT below serves collect, uncollect and posting a comment.
     */
    private static final String PATH_LIST = "/privilege/person/memberService.d2js";
    private static final String PATH_COLLECT = "/privilege/comment/commentService.d2js";
    /**
     * Method names sent as the third request parameter; the HTTP callbacks compare the reported
     * method name against these, ignoring case, to route each response.
     */
    private static final String METHOD_ADD_COLLECT = "addFav";
    private static final String METHOD_REMOVE_COLLECT = "removeFav";
    private static final String METHOD_LIST = "fav_list";
    private static final String METHOD_DETAIL = "article_get";
    private static final String METHOD_REVIEW = "article_comment";
    private static final String METHOD_SUPPORT = "article_support";
    private static final String METHOD_COMMENT = "comment";
    private static final int HANDLER_JS_TRUE = 1;
    private static final int HANDLER_JS_FLASE = 0;
    private static final int HANDLER_SEND_DELAY = 1000;
    private CommonVideoView mVideoView;
    /**
     * Play button over the video poster; when its drawable is an AnimationDrawable it also serves
     * as a loading animation while the video prepares.
     */
    private ImageView mPlayImage;
    private BroadcastReceiver receiver;
    private WebView mWebView;
    /**
     * Submit button for a comment; enabled only while the edit box holds text, and disabled while
     * a comment request is pending.
     */
    private TextView mButton;
    private Handler mHandler;
    private String mTitle;
    private ImageView mPosterImage;
    /**
     * Collect icon; its selected state records whether the article is in the favourites and
     * decides whether a click adds or removes it.
     */
    private ImageView mImageView;
    private EditText mEditText;
    private LinearLayout mAgreeLayout;
    private LinearLayout mDisagreeLayout;
    private TextView mAgreeText;
    private TextView mDisagreeText;
    private ImageView mDisagreeImage;
    private ImageView mAgreeImage;
    private FrameLayout mVideoLayout;
    /**
     * Video layout params saved when entering full screen and restored on return to portrait.
     */
    private LinearLayout.LayoutParams mParams;
    private TextView mAuthorText;
    private TextView mTitleText;
    private RelativeLayout mControllerLayout;
    private RelativeLayout mEditLayout;
    private RelativeLayout mBottomLayout;
    private RelativeLayout mTopLayout;
    private String mContent;
    private String mImageUrl;
    private TextView mDateText;
    private ImageView mAuthorImage;
    private PullToRefreshListView mListView;
    private MyAdapter mAdapter;
    /**
     * Start offset sent with each comment page request; nothing here changes it, so paging relies
     * on mMinId.
     */
    private int mStart = 0;
    /**
     * Number of comments requested per page.
     */
    private int mCount = 10;
    /**
     * Id of the last loaded comment; 0 reloads the list from the start.
     */
    private int mMinId = 0;
    private String mAuthor;
    /**
     * Name of the user being replied to, or null for a plain comment.
     */
    private String mUserName;
    /**
     * Id of the user being replied to, 0 for a plain comment; sent in related_members.
     */
    private int mUserId;
    /**
     * Id of the comment being replied to, 0 for none; sent as origin_comment and compared on the
     * next onComment call to decide whether to clear the draft.
     */
    private int mCommentId;
    /**
     * Id of the shown article.
     */
    private int mId;
    private LinearLayout mAuthorLayout;
    private LinearLayout mCommentLayout;
    /**
     * Footer row that the adapter returns after the last comment; hidden with the rest of the page
     * in full screen.
     */
    private View mLastViewInList;
    /**
     * Holds the comment rows while the video is full screen, so they can be put back into the
     * adapter in portrait.
     */
    private ArrayList<JSONObject> mCommentList;
    /**
     * Set once the audio service connection is established; the audio controls call into it.
     */
    private AudioService mAudioService;
    private ServiceConnection mConnection;
    private ImageButton mAudioBtn;
    private SeekBar mAudioSeekBar;
    private TextView mAudioCurrentText;
    private TextView mAudioTotalText;
    private ProgressBar mAudioBar;
    /**
     * Stream url of an audio article; empty until parseArticle reads it, and compared with the
     * service's url on connection.
     */
    private String mAudioUrl = "";
    /**
     * Which vote was sent last, true for agree and false for disagree; the vote callbacks use it
     * to pick the button and counter to update.
     */
    private boolean isSupport;
    private LinearLayout mAudioLayout;
    private AudioHelper mAudioHelper;
    /**
     * Article date as MM.dd, passed to the audio service with the title and author.
     */
    private String mAudioDate;
    /**
     * Set once the user accepts playback over mobile data on this screen, or when the service is
     * already playing this article; it suppresses further prompts for audio and video.
     */
    private boolean isAllowAudioGPRS;
    /**
     * Whether playing over mobile data is allowed without asking.
     */
    boolean allowGPRS;
    /**
     * Video url held back by parseArticle when it did not load over mobile data; loaded once the
     * user confirms playback.
     */
    String videoPath;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_content;
    }

    @Override
    public void initWhenCreate() {
        // The display size is read once: the width becomes the full screen video height, and a
        // third of the height is the threshold for detecting the keyboard closing.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenHeight = dm.widthPixels;
        keyHeight = dm.heightPixels / 3;

        // Must run first, since it finds every view used below, including mWebView.
        initView();
        // Installed after initView, so this client replaces the one set there and is the one in
        // effect: goods links open GoodDetailActivity, login links also open GuideActivity, and
        // all other links load inside the web view itself.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("good/")) {
                    // The text after the last slash is parsed as the goods id, so a link ending in
                    // good/42 opens goods 42.
                    String id = url.substring(url.lastIndexOf("/") + 1);
                    int intId = Integer.valueOf(id);
                    // An id of -1 falls through, and the link loads in the web view.
                    if (intId != -1) {
                        Intent intent = new Intent(ContentActivity.this, GoodDetailActivity.class);
                        intent.putExtra("WebViewActivity_get_url", intId);
                        ContentActivity.this.startActivity(intent);
                        return true;
                    }
                } else if (url.contains("/login")) {
                    // There is no return here, so after GuideActivity opens the login link still
                    // loads in the web view.
                    ContentActivity.this.startActivity(new Intent(ContentActivity.this, GuideActivity.class));
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (url.contains("good/")) {

                } else if (url.contains("/login")) {

                }
                // Returning null lets the web view fetch every resource itself.
                return null;
            }
        });

        // A missing id yields -1; the method then logs and returns before creating the receiver or
        // sending any request, and the page stays empty.
        int counts = this.getIntent().getIntExtra(ContentActivity.FLAG_GET_ID, -1);
        mId = counts;
        if (counts == -1) {
            Log.e(TAG, "the id from intent is error!!!!");
            return;
        }
        // the collect state is only known to logged-in users
        if (((CustomApplication) getApplication()).getPersonalData().getLogin()) {
            // The fourth element, the JSON body in other requests, is null here; the response
            // makes the collect icon visible and marks it when this article is listed.
            String[] params = new String[] {"get", PATH_LIST, METHOD_LIST, null};
            HttpExecutors.request(params, ContentActivity.this, ContentActivity.this, false);
        }

        // One receiver serves three actions; it is registered below and unregistered in onDestroy.
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equalsIgnoreCase(ACTION_COMMENT)) {
                    // Replying needs a login; otherwise checkLoginState offers the login screen
                    // and the reply is dropped.
                    if (ContentActivity.this.checkLoginState()) {
                        // Missing extras become -1 and null, which onComment treats as a plain
                        // comment rather than a reply.
                        int userId = intent.getIntExtra("flag_get_user_id", -1);
                        int commentId = intent.getIntExtra("flag_get_comment_id", -1);
                        String userName = intent.getStringExtra("flag_get_user_name");
                        ContentActivity.this.onComment(userId, commentId, userName);
                    }
                }
                // pause a playing video and ask before going on over mobile data
                else if (action.equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo.State wifiState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                            .getState();
                    NetworkInfo.State mobileState = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
                    // Acts only when Wi-Fi is down and mobile data is up.
                    if (wifiState != null && mobileState != null && NetworkInfo.State.CONNECTED != wifiState
                            && NetworkInfo.State.CONNECTED == mobileState) {
                        // The video must be shown, its poster hidden because playback was started,
                        // and mobile data not yet accepted; only a playing video is stopped and
                        // the user asked whether to go on.
                        if (ContentActivity.this.mVideoLayout.getVisibility() == View.VISIBLE
                                && ContentActivity.this.mPosterImage.getVisibility() != View.VISIBLE
                                && !isAllowAudioGPRS) {
                            if (ContentActivity.this.mVideoView.isPlaying()) {
                                ContentActivity.this.mVideoView.stop();
                                new AlertDialog.Builder(ContentActivity.this).setTitle("\u63d0\u793a")
                                        .setMessage("\u5f53\u524d\u975eWIFI\u72b6\u6001\uff0c\u662f\u5426\u7ee7\u7eed\u64ad\u653e\uff1f")
                                        .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Accepting holds for the rest of this screen, so
                                                // later network changes do not stop the video again.
                                                isAllowAudioGPRS = true;
                                                ContentActivity.this.mVideoView.start();
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                            }
                                        }).show();
                            }
                        }
                    } else if ((wifiState != null && mobileState != null) && NetworkInfo.State.CONNECTED != wifiState
                            && NetworkInfo.State.CONNECTED != mobileState) {
                    } else if (wifiState != null && NetworkInfo.State.CONNECTED == wifiState) {
                    }
                } else if (action.equalsIgnoreCase("com.qiangyu.test.commonvideoview_pause")) {
                    // When the video view broadcasts a pause, its end time and played percentage
                    // are sent as analytics events.
                    MobclickAgent.onEvent(ContentActivity.this, MobEvent.VIDEO_ENDTIME, mVideoView.getEndTime());
                    MobclickAgent.onEvent(ContentActivity.this, MobEvent.VIDEO_PROGRESS, mVideoView.getPercent());
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_COMMENT);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("com.qiangyu.test.commonvideoview_pause");
        this.registerReceiver(receiver, filter);

        // This activity is the handler's callback; changeVisibility uses the handler to post a
        // delayed scroll.
        mHandler = new Handler(ContentActivity.this);
        SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(ContentActivity.this);
        // Read before requestArticle so that parseArticle, which runs when the detail response
        // arrives, knows whether video may load over mobile data without asking.
        allowGPRS = spf.getBoolean("allow_flow", false);
        // Article detail and first comment page are requested together; mMinId is 0, so parseList
        // starts a fresh list.
        requestArticle();
        requestList();
        MobclickAgent.onEvent(this, MobEvent.ARTICLE_CLICK);
    }

    @Override
    protected void onDestroy() {
        // receiver stays null when the intent carried no id, because initWhenCreate returned
        // before creating it.
        if (receiver != null) {
            this.unregisterReceiver(receiver);
        }
        // Unbinding does not by itself stop the service, since it was also started with
        // startService.
        if (mConnection != null) {
            unbindService(mConnection);
            mConnection = null;
        }
        super.onDestroy();
    }

    public void initView() {
        findViewById(R.id.activity_content_back_view).setOnClickListener(this);
        findViewById(R.id.activity_content_share_view).setOnClickListener(this);
        mImageView = (ImageView) findViewById(R.id.activity_content_collect_view);
        mImageView.setOnClickListener(this);
        mListView = (PullToRefreshListView) findViewById(R.id.activity_content_list);

        mAgreeText = (TextView) findViewById(R.id.activity_content_agree_text);
        mDisagreeText = (TextView) findViewById(R.id.activity_content_disagree_text);
        mAgreeImage = (ImageView) findViewById(R.id.activity_content_agree_icon);
        mDisagreeImage = (ImageView) findViewById(R.id.activity_content_disagree_icon);
        mAgreeLayout = (LinearLayout) findViewById(R.id.activity_content_agree_layout);
        mDisagreeLayout = (LinearLayout) findViewById(R.id.activity_content_disagree_layout);
        mAgreeLayout.setOnClickListener(this);
        mDisagreeLayout.setOnClickListener(this);

        findViewById(R.id.activity_content_edit_text).setOnClickListener(this);
        mEditText = (EditText) findViewById(R.id.activity_content_comment_edit);
        // Enables the submit button only for non-empty text; mButton is looked up a few lines
        // below, which works because the watcher first runs on a later edit.
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mButton.setTextColor(getResources().getColor(R.color.color_order_state_not_cancel));
                    mButton.setEnabled(true);
                } else {
                    mButton.setTextColor(getResources().getColor(R.color.subscription_detail_parting_line));
                    mButton.setEnabled(false);
                }
            }
        });

        mEditLayout = (RelativeLayout) findViewById(R.id.activity_content_comment_layout);
        // A tap on the comment overlay hides the keyboard; see onClick.
        mEditLayout.setOnClickListener(this);
        mButton = (TextView) findViewById(R.id.activity_content_submit);
        mButton.setOnClickListener(this);

        mTopLayout = (RelativeLayout) findViewById(R.id.activity_content_top_layout);
        mBottomLayout = (RelativeLayout) findViewById(R.id.activity_content_bottom_layout);

        // The article header is inflated separately and added as the list header, so title,
        // author, date, video, web body and audio player scroll together with the comments.
        View view = View.inflate(this, R.layout.layout_content_extra, null);
        mTitleText = (TextView) view.findViewById(R.id.activity_content_title);
        mAuthorImage = (ImageView) view.findViewById(R.id.activity_content_icon);
        mAuthorText = (TextView) view.findViewById(R.id.activity_content_author_name);
        mDateText = (TextView) view.findViewById(R.id.activity_content_date);
        mPosterImage = (ImageView) view.findViewById(R.id.activity_content_poster);
        mVideoView = (CommonVideoView) view.findViewById(R.id.activity_content_video);
        mPlayImage = (ImageView) view.findViewById(R.id.activity_content_play_image);
        mWebView = (WebView) view.findViewById(R.id.activity_content_web_view);
        // This client is replaced by the one set in initWhenCreate right after initView returns;
        // while it is in place it hands non-goods links to Router.web instead of loading them.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("good/")) {
                    String id = url.substring(url.lastIndexOf("/") + 1);
                    int intId = Integer.valueOf(id);
                    if (intId != -1) {
                        Intent intent = new Intent(ContentActivity.this, GoodDetailActivity.class);
                        intent.putExtra("WebViewActivity_get_url", intId);
                        ContentActivity.this.startActivity(intent);
                        return true;
                    }
                } else if (url.contains("/login")) {
                    ContentActivity.this.startActivity(new Intent(ContentActivity.this, GuideActivity.class));
                }
                Router.web(url);
                return true;
            }
        });
        mAuthorLayout = (LinearLayout) view.findViewById(R.id.activity_content_author_layout);
        mCommentLayout = (LinearLayout) view.findViewById(R.id.activity_content_comment_list_layout);
        mVideoLayout = (FrameLayout) view.findViewById(R.id.activity_content_video_layout);
        mAudioLayout = (LinearLayout) view.findViewById(R.id.activity_content_audio);
        mAudioBtn = (ImageButton) view.findViewById(R.id.activity_content_audio_play);
        mAudioBtn.setOnClickListener(this);
        mAudioSeekBar = (SeekBar) view.findViewById(R.id.activity_content_audio_seek_bar);
        mAudioCurrentText = (TextView) view.findViewById(R.id.activity_content_audio_current_time);
        mAudioTotalText = (TextView) view.findViewById(R.id.activity_content_audio_total_time);
        mAudioBar = (ProgressBar) view.findViewById(R.id.activity_content_audio_wait);

        // Added before setAdapter, as older platform versions require header views to be
        // registered before the adapter is set.
        mListView.getRefreshableView().addHeaderView(view);
        // Footer that MyAdapter returns as the row after the last comment, rather than a ListView
        // footer.
        mLastViewInList = View.inflate(this, R.layout.content_comment_list_extra, null);
        mListView.getRefreshableView().setDividerHeight(0);
        // Zero divider height and a transparent selector keep the rows free of separators and tap
        // highlights.
        mListView.getRefreshableView().setSelector(new ColorDrawable(0));
        mAdapter = new MyAdapter(new ArrayList<JSONObject>());
        mListView.setAdapter(mAdapter);
        // Each pull fetches the page after the current mMinId and appends it; onHttpRequestSucceed
        // ends the refresh indicator when the list response arrives.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestList();
            }
        });
        // hide the comment box once the soft keyboard has been closed
        findViewById(R.id.activity_content_root_layout).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                // The bottom edge must move down by more than keyHeight, as when the keyboard
                // closes; with a display 1920 px tall keyHeight is 640, so growth from 1100 to
                // 1800 hides the box, while smaller or upward changes keep it.
                if (oldBottom - bottom <= keyHeight && bottom - oldBottom > keyHeight) {
                    mEditLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Starts and binds the audio service, taking over its player if it already plays this article.
     */
    public void bindAudioService() {
        // Connection callbacks arrive on the main thread after parseArticle returns, so mAudioUrl
        // is already set when it is compared below.
        mConnection = new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName name) {}

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mAudioService = ((AudioService.AudioBinder) service).getService();
                String url = mAudioService.getUrl();
                // Only when the service is playing this same url, ignoring case, does the screen
                // take over the running player: mobile data counts as accepted, the button shows
                // the playing state, and the service gets this screen's seek bar, texts and
                // progress bar.
                if ((url != null && mAudioService.isPlaying() && url.equalsIgnoreCase(mAudioUrl))) {
                    isAllowAudioGPRS = true;
                    mAudioBtn.setSelected(true);
                    mAudioService.setSeekBar(mAudioSeekBar, mAudioBtn, mAudioBar, mAudioCurrentText, mAudioTotalText,
                            ContentActivity.this);
                }
            }
        };
        Intent intent = new Intent(this, AudioService.class);
        // Starting before binding with flags 0 means the bind alone does not create the service.
        this.startService(intent);
        this.bindService(intent, mConnection, 0);
    }

    /**
     * @return the share url of the article
     */
    public String getUrl() {
        // With mId 7 the query ?id=7 is appended to the share page address, and the result is
        // passed through HttpRequestUtils.getProxyIp.
        String url = PATH + "?id=" + mId;
        return HttpRequestUtils.getProxyIp(url);
    }

    public void requestArticle() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", mId);
            // The app's version name goes with the id; a failing package lookup or JSON error is
            // caught, and then no request is sent.
            jsonObject.put("version",
                    ContentActivity.this.getPackageManager().getPackageInfo(
                            ContentActivity.this.getPackageName(), 0).versionName);
            String[] params = new String[] {"get", PATH_LIST, METHOD_DETAIL,
                jsonObject.toString()};
            HttpExecutors.request(params, ContentActivity.this, ContentActivity.this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats a count, using ten-thousands with one decimal above 9999.
     */
    public String longToString(long num) {
        // Values up to 9999, negatives included, print as they are.
        if (num <= 9999) {
            return Long.toString(num);
        } else {
            // Whole ten-thousands plus the thousands digit, truncated, not rounded: 12345 gives 1
            // and 2, printed 1.2 with the suffix, and 19999 prints 1.9.
            long i = num / 10000;
            long d = num % 10000 / 1000;
            return i + "." + d + "\u4e07";
        }
    }

    public void parseArticle(String json) {
        try {
            JSONObject jobJson = new JSONObject(json);
            // getString throws on a missing key, and the catch below then leaves every later field
            // unset; keys are read in order, so fields before the failure are still shown.
            mTitle = jobJson.getString("name");
            mTitleText.setText(mTitle);
            // created is parsed as a UTC time with milliseconds; the MM/dd formatter below uses
            // the device zone, so the shown day can differ from the UTC day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            format.setTimeZone(TimeZone.getTimeZone("GMT+00"));
            Date date = format.parse(jobJson.getString("created"));
            format.setTimeZone(TimeZone.getDefault());
            mDateText.setText(new SimpleDateFormat("MM/dd").format(date));
            JSONObject tagJson = jobJson.getJSONObject("tag");
            mContent = tagJson.getString("share");
            mImageUrl = tagJson.getString("thumb");
            mAuthor = tagJson.getString("author_name");
            mAuthorText.setText(mAuthor);
            mAgreeText.setText(longToString(tagJson.getLong("good_count")));
            mDisagreeText.setText(longToString(tagJson.getLong("low_count")));
            // A style block is prepended to the body so margins, word breaking and image widths
            // fit the screen.
            String content = "<style>body{margin:0 20px;word-break: break-all;}\nimg{\n    width:100%\n    }\n  img[class=embedItem]{\n    width:auto !important;\n    }\n</style>"
                    + tagJson.getString("content");
            // Relative goods links become absolute, so clicks reach shouldOverrideUrlLoading with
            // an id after the last slash.
            String dd = content.replace("good/", "http://good/");
            // loadData reads its data as URL-encoded, so % is escaped first, before # becomes %23,
            // which would otherwise turn into %2523, and # is escaped so it does not end the data
            // early.
            mWebView.loadData(dd.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
            // goodmark and lowmark hold JSON null when the user has not voted, and that prints as
            // the text null; any other value marks the matching icon as voted.
            if (!jobJson.get("goodmark").toString().equalsIgnoreCase("null")) {
                mAgreeImage.setImageResource(R.drawable.agreed_icon);
            }
            if (!jobJson.get("lowmark").toString().equalsIgnoreCase("null")) {
                mDisagreeImage.setImageResource(R.drawable.disagreed_icon);
            }
            // author_pic
            ImageExecutors.request(tagJson.getString("author_pic"), ContentActivity.this);
            // sub_type picks the media: v for a video, a for a poster only, r for an audio player;
            // any other value shows the text alone.
            if (jobJson.getString("sub_type").equalsIgnoreCase("v")) {
                // video
                mVideoLayout.setVisibility(View.VISIBLE);
                // The poster covers the video until the play button is pressed.
                new ImageAsyncTask().setImageView(mPosterImage).execute(tagJson.getString("screenshots"));
                mPlayImage.setVisibility(View.VISIBLE);
                mPlayImage.setOnClickListener(this);
                // Off mobile data, or when the allow_flow preference permits it, the video loads
                // at once and the play icon animates until onPrepared stops it; otherwise the url
                // waits in videoPath for the user's consent.
                if (allowGPRS || !isGPRS()) {
                    mVideoView.setVideoURI(Uri.parse(tagJson.getString("banner")));
                    startOrStopAnim(true);
                } else {
                    videoPath = tagJson.getString("banner");
                }
                mVideoView.setCallback(new CommonVideoView.OnPreparedCallback() {

                    @Override
                    public void onPrepared() {
                        startOrStopAnim(false);
                    }
                });
            } else if (jobJson.getString("sub_type").equalsIgnoreCase("a")) {
                // live audio
                mVideoLayout.setVisibility(View.VISIBLE);
                // Only the banner image is loaded as a poster in this branch; no video url is set.
                new ImageAsyncTask().setImageView(mPosterImage).execute(tagJson.getString("banner"));
            } else if (jobJson.getString("sub_type").equalsIgnoreCase("r")) {
                // normal audio
                bindAudioService();
                mAudioLayout.setVisibility(View.VISIBLE);
                mAudioUrl = tagJson.getString("banner");
                mAudioDate = new SimpleDateFormat("MM.dd").format(date);
                mAudioHelper = AudioHelper.getInstance(this);
                // Saved playback state is looked up by article id; a first visit stores a zero
                // record, so the controls start at 0:00 with no progress.
                AudioData audioData = mAudioHelper.getAudioData(mId);
                if (audioData == null) {
                    audioData = new AudioData(mId, 0, "0:00", "0:00");
                    mAudioHelper.addAudioData(audioData);
                }
                mAudioCurrentText.setText(audioData.getTime());
                mAudioTotalText.setText(audioData.getDuration());
                mAudioSeekBar.setProgress(audioData.getProgress());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startOrStopAnim(boolean isStart) {
        // Nothing happens when the play image's drawable is not an AnimationDrawable.
        if (mPlayImage.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) mPlayImage.getDrawable();
            if (isStart) {
                anim.start();
            } else {
                anim.stop();
            }
        }
    }

    public void requestList() {
        try {
            // Request body: the article id, a page of mCount rows from mStart, and minId, the last
            // comment already loaded, which is 0 for the first page.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", mId);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("start", mStart);
            jsonObject2.put("limit", mCount);
            jsonObject.put("_page", jsonObject2);
            jsonObject.put("minId", mMinId);
            String[] params = new String[] {"get", PATH_LIST, METHOD_REVIEW,
                jsonObject.toString()};
            HttpExecutors.request(params, ContentActivity.this, ContentActivity.this, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parseList(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A response without rows changes nothing, not even a pending reload.
            JSONArray jsonArray = jsonObject.optJSONArray("rows");
            if (jsonArray != null) {
                // mMinId 0 marks a full reload, so old rows are dropped before the new ones are
                // added.
                if (mMinId == 0) {
                    mAdapter.getList().clear();
                }
                ArrayList<JSONObject> list = new ArrayList<JSONObject>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.getJSONObject(i));
                    // The last row's commentid becomes the cursor for the next page, so rows with
                    // ids 50, 48 and 45 leave mMinId at 45; an empty rows array leaves it
                    // unchanged.
                    if (i == jsonArray.length() - 1) {
                        mMinId = jsonArray.getJSONObject(i).getInt("commentid");
                    }
                }
                mAdapter.addData(list);
                mAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_content_back_view:
                finish();
                break;
            case R.id.activity_content_share_view:
                // Shares the title, share text and thumbnail from the article detail and the share
                // page url; before the detail arrives the first three are null.
                ShareHelper.showShareBoard(ContentActivity.this, mTitle, mContent, getUrl(), mImageUrl);
                break;
            case R.id.activity_content_collect_view:
                onCollectClick();
                break;
            case R.id.activity_content_disagree_layout:
                // Voting needs a login; checkLoginState offers the login screen otherwise.
                if (this.checkLoginState()) {
                    onDisagree();
                }
                break;
            case R.id.activity_content_agree_layout:
                if (this.checkLoginState()) {
                    onAgree();
                }
                break;
            case R.id.activity_content_edit_text:
                if (this.checkLoginState()) {
                    // -1 and null open the box for a plain comment.
                    this.onComment(-1, -1, null);
                }
                break;
            case R.id.activity_content_comment_layout:
                InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // Tapping the overlay only hides the keyboard; the comment box itself is hidden by
                // the layout listener in initView.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                break;
            case R.id.activity_content_submit:
                onPublishComment();
                break;
            case R.id.activity_content_play_image:
                // This branch relies on parseArticle having set the video url, which it does when
                // the same check passed there.
                if (allowGPRS || !isGPRS()) {
                    mPosterImage.setVisibility(View.INVISIBLE);
                    mPlayImage.setVisibility(View.INVISIBLE);
                    MobclickAgent.onEvent(this, MobEvent.VIDEO_CLICK);
                    mVideoView.start();
                    // Tells the audio service to stop, so audio and video do not play together.
                    sendBroadcast(new Intent("com.prinonix.kungfufinance.audio.AudioService.stop"));
                } else {
                    // On mobile data the user is asked first.
                    new AlertDialog.Builder(this).setTitle("\u63d0\u793a")
                            .setMessage("\u5f53\u524d\u975eWIFI\u72b6\u6001\uff0c\u662f\u5426\u7ee7\u7eed\u64ad\u653e\uff1f")
                            .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // videoPath was stored by parseArticle when it skipped loading
                                    // on mobile data; otherwise the video was already loaded there.
                                    if (videoPath != null) {
                                        ContentActivity.this.mVideoView.setVideoURI(Uri.parse(videoPath));
                                    }
                                    mPosterImage.setVisibility(View.INVISIBLE);
                                    mPlayImage.setVisibility(View.INVISIBLE);
                                    MobclickAgent.onEvent(ContentActivity.this, MobEvent.VIDEO_CLICK);
                                    mVideoView.start();
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            }).show();
                }
                break;
            case R.id.activity_content_audio_play:
                onAudioBtnClick();
                break;
            default:
                break;
        }
    }

    /**
     * Pauses the audio, or plays it after asking when only mobile data is available.
     */
    public void onAudioBtnClick() {
        // A selected button means audio is playing, so the click pauses it.
        if (mAudioBtn.isSelected()) {
            mAudioBtn.setSelected(false);
            mAudioService.pausePlayer();
        } else {
            // The prompt appears only when mobile data is up, allow_flow is off and the user has
            // not yet accepted mobile data on this screen.
            if (!allowGPRS && isGPRS() && !isAllowAudioGPRS) {
                new AlertDialog.Builder(this).setTitle("\u63d0\u793a")
                        .setMessage("\u5f53\u524d\u975eWIFI\u72b6\u6001\uff0c\u662f\u5426\u7ee7\u7eed\u64ad\u653e\uff1f")

                .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isAllowAudioGPRS = true;
                        // Consent is passed on to the service as well.
                        mAudioService.setAllowGPRS(true);
                        playAudio();
                        dialog.dismiss();
                    }
                }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).show();
            } else {
                playAudio();
            }
        }
    }

    public void playAudio() {
        // The progress bar is shown while the stream loads and is handed to startPlayer with the
        // other controls.
        mAudioBar.setVisibility(View.VISIBLE);
        // Title, author, date, thumbnail and id go to the service before playback starts.
        mAudioService.setTitleAndAuthor(mTitle, mAuthor, mAudioDate, mImageUrl, mId);
        mAudioService.startPlayer(mAudioUrl, mAudioSeekBar, mAudioBtn, mAudioBar, mAudioCurrentText, mAudioTotalText);
    }

    public void onAgree() {
        isSupport = true;
        // Disabled until a vote callback re-enables it, so a button cannot resend while its vote
        // is pending; isSupport tells the callbacks which button sent it.
        mAgreeLayout.setEnabled(false);
        String[] params = new String[] {"post", PATH_LIST, METHOD_SUPPORT, getSupportParam(true)};
        HttpExecutors.request(params, ContentActivity.this, ContentActivity.this, false);
    }

    public void onDisagree() {
        isSupport = false;
        // Same as onAgree, for the disagree button.
        mDisagreeLayout.setEnabled(false);
        String[] params = new String[] {"post", PATH_LIST, METHOD_SUPPORT, getSupportParam(false)};
        HttpExecutors.request(params, ContentActivity.this, ContentActivity.this, false);
    }

    /**
     * Opens the comment box, either for a plain comment or as a reply to another user.
     *
     * @param id
     *        id of the user replied to, -1 for none
     * @param commentId
     *        id of the comment replied to, -1 for none
     * @param name
     *        name of the user replied to, null for none
     */
    public void onComment(int id, int commentId, String name) {
        // -1 is stored as 0, the value onPublishComment sends for no target.
        mUserId = (id == -1 ? 0 : id);
        // The draft is cleared only when the target comment changes, so reopening the box for the
        // same target keeps the text.
        if (mCommentId != commentId) {
            mEditText.setText("");
        }
        mCommentId = (commentId == -1 ? 0 : commentId);
        mUserName = name;
        if (mUserName == null) {
            mEditText.setHint("\u8bf4\u70b9\u4ec0\u4e48\u5457\uff5e");
        } else {
            mEditText.setHint("\u5bf9 " + mUserName + " \u8bf4\uff1a");
        }

        mEditLayout.setVisibility(View.VISIBLE);
        // Focus comes first, so the toggled keyboard opens on the edit box.
        mEditText.requestFocus();
        ((InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void onPublishComment() {
        // Disabled until the comment callback re-enables it.
        mButton.setEnabled(false);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("itemId", mId);
            JSONArray jsonArray = new JSONArray();
            // related_members always holds one entry, 0 for a plain comment.
            jsonArray.put(mUserId);
            jsonObject.put("related_members", jsonArray);
            jsonObject.put("origin_comment", mCommentId);
            if (mUserName == null) {
                jsonObject.put("content", mEditText.getText().toString());
            } else {
                // A reply is prefixed with the name between # signs: name N and text hi give
                // #N#hi.
                jsonObject.put("content", "#" + mUserName + "#" + mEditText.getText().toString());
            }
            String[] params = new String[] {"post", PATH_COLLECT, METHOD_COMMENT,
                jsonObject.toString()};
            HttpExecutors.request(params, ContentActivity.this, ContentActivity.this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param isGood
     *        true to agree, false to disagree
     * @return the request parameters, or null if they could not be built
     */
    public String getSupportParam(boolean isGood) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("itemId", mId);
            if (isGood) {
                // S marks agree and F disagree.
                jsonObject.put("type", "S");
            } else {
                jsonObject.put("type", "F");
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void onCollectClick() {
        // Login is read from the isLogin preference; without it the login screen opens directly,
        // with no prompt.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isLogin", false)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            // The selected state, set from the favourites list or the last success, picks remove
            // or add; the icon stays disabled until the callback.
            if (mImageView.isSelected()) {
                String[] params = new String[] {"post", PATH_COLLECT, METHOD_REMOVE_COLLECT,
                    getParams_2()};
                HttpExecutors.request(params, ContentActivity.this, ContentActivity.this, false);
                mImageView.setEnabled(false);
            } else {
                String[] params = new String[] {"post", PATH_COLLECT, METHOD_ADD_COLLECT,
                    getParams_2()};
                HttpExecutors.request(params, ContentActivity.this, ContentActivity.this, false);
                mImageView.setEnabled(false);
            }
        }
    }

    /**
     * @return the parameters for adding or removing the article from the favourites
     */
    public String getParams_2() {
        JSONObject params;
        try {
            params = new JSONObject();
            // The body carries only the article id.
            params.put("itemId", mId);
            return params.toString();
        } catch (JSONException e) {
            Log.e(TAG, "get param failed!!");
        }
        return null;
    }

    /**
     * @return whether the favourites list contains this article
     */
    public boolean isCollected(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.optJSONArray("rows");
            if (jsonArray == null || jsonArray.length() == 0) {
                return false;
            } else {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Rows are matched on their item field; a row without it throws, and the catch
                    // returns false even if a later row would match.
                    if (mId == jsonArray.getJSONObject(i).getInt("item")) {
                        return true;
                    } else {
                        continue;
                    }
                }
                return false;
            }
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
            return false;
        }
    }

    /**
     * Shows the new count; a negative or zero result means the vote was withdrawn.
     */
    public void onSupported(String result) {
        if (isSupport) {
            mAgreeLayout.setEnabled(true);
            // The count arrives as text: -12 shows 12 with the plain icon, 13 shows 13 with the
            // voted icon, and 0 shows 0 with the plain icon.
            if (result.contains("-") || result.equalsIgnoreCase("0")) {
                String tem = result.replace("-", "");
                mAgreeText.setText(longToString(Long.valueOf(tem)));
                mAgreeImage.setImageResource(R.drawable.agree_icon);
            } else {
                mAgreeText.setText(longToString(Long.valueOf(result)));
                mAgreeImage.setImageResource(R.drawable.agreed_icon);
            }
        } else {
            // Same rules for the disagree counter and icon.
            mDisagreeLayout.setEnabled(true);
            if (result.contains("-") || result.equalsIgnoreCase("0")) {
                String tem = result.replace("-", "");
                mDisagreeText.setText(longToString(Long.valueOf(tem)));
                mDisagreeImage.setImageResource(R.drawable.disagree_icon);
            } else {
                mDisagreeText.setText(longToString(Long.valueOf(result)));
                mDisagreeImage.setImageResource(R.drawable.disagreed_icon);
            }
        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] data, String methodName) {
        // Bodies are decoded with the platform default charset before parsing.
        if (METHOD_ADD_COLLECT.equalsIgnoreCase(methodName)) {
            Toast.makeText(this, "\u6536\u85cf\u6210\u529f", Toast.LENGTH_SHORT).show();
            mImageView.setSelected(true);
            mImageView.setEnabled(true);
        } else if (METHOD_REMOVE_COLLECT.equalsIgnoreCase(methodName)) {
            Toast.makeText(this, "\u53d6\u6d88\u6536\u85cf\u6210\u529f", Toast.LENGTH_SHORT).show();
            mImageView.setSelected(false);
            mImageView.setEnabled(true);
        } else if (METHOD_LIST.equalsIgnoreCase(methodName)) {
            // The collect icon is made visible once the favourites list arrives, which only
            // happens for logged-in users.
            mImageView.setVisibility(View.VISIBLE);
            // Only ever selects; an unlisted article keeps the icon's current state.
            if (isCollected(new String(data))) {
                mImageView.setSelected(true);
            }
        } else if (METHOD_DETAIL.equalsIgnoreCase(methodName)) {
            parseArticle(new String(data));
        } else if (METHOD_REVIEW.equalsIgnoreCase(methodName)) {
            parseList(new String(data));
            // Ends the pull indicator when the page was fetched by a pull.
            if (mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }
        } else if (METHOD_SUPPORT.equalsIgnoreCase(methodName)) {
            // support tag
            onSupported(new String(data));
        } else if (METHOD_COMMENT.equalsIgnoreCase(methodName)) {
            // comment
            mButton.setEnabled(true);
            Toast.makeText(this, "\u8bc4\u8bba\u6210\u529f", Toast.LENGTH_SHORT).show();
            InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            // reload the comments from the start so the new one is shown
            mMinId = 0;
            requestList();
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] data, String methodName) {
        // Only controls disabled while waiting are restored; other method names fall through with
        // no action.
        if (METHOD_ADD_COLLECT.equalsIgnoreCase(methodName)) {
            mImageView.setEnabled(true);
        } else if (METHOD_REMOVE_COLLECT.equalsIgnoreCase(methodName)) {
            mImageView.setEnabled(true);
        } else if (METHOD_COMMENT.equalsIgnoreCase(methodName)) {
            mButton.setEnabled(true);
        } else if (METHOD_SUPPORT.equalsIgnoreCase(methodName)) {
            // isSupport picks the button that sent the vote.
            if (isSupport) {
                mAgreeLayout.setEnabled(true);
            } else {
                mDisagreeLayout.setEnabled(true);
            }
        }
    }

    @Override
    public void onSucceed(byte[] bytes) {
        // Receives the author picture requested in parseArticle, decoded with the image view's
        // current width and height as target size and cropped to a circle.
        mAuthorImage.setImageBitmap(ImageUtils.drawCircleImage(ImageUtils.decodeSampledBitmapFromBytes(bytes,
                mAuthorImage.getWidth(), mAuthorImage.getHeight())));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // No message is handled; returning false passes any message on to the Handler's own
        // handleMessage.
        switch (msg.what) {
            default:
                break;
        }
        return false;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides everything but the video before making it full screen; portrait restores
        // the normal size first and then shows the rest.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeVisibility(View.GONE);
            mVideoView.setFullScreen();
        } else {
            mVideoView.setNormalScreen();
            changeVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches between the normal layout and the full screen video layout.
     *
     * @param visible
     *        visibility of everything but the video
     */
    public void changeVisibility(int visible) {
        mTopLayout.setVisibility(visible);
        mBottomLayout.setVisibility(visible);
        mAuthorLayout.setVisibility(visible);
        mCommentLayout.setVisibility(visible);
        mTitleText.setVisibility(visible);
        mWebView.setVisibility(visible);
        mLastViewInList.setVisibility(visible);
        // Back to portrait: leaves full screen, restores the saved video params, puts the saved
        // comments back and allows pulling from the end again.
        if (visible == View.VISIBLE) {
            if (mCommentList == null) {
                mCommentList = new ArrayList<JSONObject>();
            }
            full(false);
            mVideoLayout.setLayoutParams(mParams);
            mVideoLayout.requestLayout();
            mAdapter.setAdapter(mCommentList);
            mAdapter.notifyDataSetChanged();
            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            // The scroll to the top waits 500 ms, so it happens after the list has been laid out
            // again.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((ListView) mListView.getRefreshableView()).setSelection(0);
                }
            }, 500);
        } else {
            if (mCommentList == null) {
                mCommentList = new ArrayList<JSONObject>();
            }
            // Going full screen: the comment rows are copied to mCommentList and the adapter list
            // is emptied, pulling is turned off, and the video layout gets full width with
            // mScreenHeight as its height.
            full(true);
            mCommentList = new ArrayList<JSONObject>();
            mCommentList.addAll(mAdapter.getList());
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
            mListView.setMode(PullToRefreshBase.Mode.DISABLED);
            // Saved before being replaced, so portrait can restore it.
            mParams = (LinearLayout.LayoutParams) mVideoLayout.getLayoutParams();
            mVideoLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    mScreenHeight));
            mVideoLayout.requestLayout();
        }
    }

    /**
     * Display width read in initWhenCreate, used as the video height in full screen.
     */
    int mScreenHeight;
    /**
     * A third of the display height; layout growth beyond it is taken as the keyboard closing.
     */
    int keyHeight;

    /**
     * true adds the full screen and no-limits window flags, false clears both.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        int i = keyCode;
        // In landscape, back rotates to portrait and consumes the key instead of leaving the
        // screen.
        if (i == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true;
            } else {
                return super.onKeyUp(keyCode, event);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Adapter for the comment rows plus one footer row; its backing list can be swapped out while
     * the video is full screen.
     */
    private class MyAdapter extends BaseAdapter {

        ArrayList<JSONObject> mList;

        public MyAdapter(ArrayList<JSONObject> list) {
            mList = list;
        }

        /**
         * Replaces the backing list without copying; callers notify the list view afterwards.
         */
        public void setAdapter(ArrayList<JSONObject> list) {
            mList = list;
        }

        public ArrayList<JSONObject> getList() {
            return mList;
        }

        public void addData(ArrayList<JSONObject> list) {
            mList.addAll(list);
        }

        @Override
        public int getCount() {
            // In landscape no rows are shown at all, not even the footer.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return 0;
            }
            // one extra row for the view at the end of the list
            return mList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the comment JSON.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The position after the last comment always gets the single shared footer view,
            // whatever convertView is offered.
            if (position == mList.size()) {
                if (convertView == null) {
                    return mLastViewInList;
                } else if (convertView instanceof ContentReviewView) {
                    return mLastViewInList;
                }
                convertView = mLastViewInList;
            } else if (convertView == null || !(convertView instanceof ContentReviewView)) {
                convertView = new ContentReviewView(ContentActivity.this, mList.get(position), mId);
            } else {
                ((ContentReviewView) convertView).bindViewData(mList.get(position));
            }
            return convertView;
        }
    }

    public boolean isGPRS() {
        // Looks only at the mobile network: connected or connecting counts as mobile data, whether
        // or not Wi-Fi is also up.
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo.State mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * @return true if logged in; otherwise offers to go to the login page and returns false
     */
    public boolean checkLoginState() {
        // Reads the isLogin preference; the prompt's confirm button opens GuideActivity.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isLogin", false)) {
            new AlertDialog.Builder(this).setTitle("\u63d0\u793a")
                    .setMessage("\u5f53\u524d\u64cd\u4f5c\u9700\u8981\u767b\u5f55\uff0c\u662f\u5426\u7acb\u5373\u524d\u5f80\u767b\u5f55\uff1f")
                    .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(ContentActivity.this, GuideActivity.class));
                    dialog.dismiss();
                }
            }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            }).show();
            return false;
        } else {
            return true;
        }
    }
}

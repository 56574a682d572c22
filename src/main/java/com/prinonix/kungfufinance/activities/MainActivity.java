/*
 * Runs the app's main tabbed screen. It creates the four tab fragments (home, subscription, cart,
 * personal centre) only when first opened, then shows and hides them. A broadcast receiver
 * registered in onCreate drives the cart and message badges, the small audio bar, push navigation
 * and re-login. While the "isLogin" preference is set, a Handler sends a heartbeat request every
 * minute. The next heartbeat is queued only after a heartbeat or login request succeeds; a failed
 * heartbeat starts a login, and a failed normal login retries every three seconds while the app is
 * in the foreground.
 */
package com.prinonix.kungfufinance.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.fragments.CartFragment;
import com.prinonix.kungfufinance.fragments.CustomActionBarFragment;
import com.prinonix.kungfufinance.fragments.MainPageFragment;
import com.prinonix.kungfufinance.fragments.PersonalCenterFragment;
import com.prinonix.kungfufinance.fragments.SubscriptionFragment;
import com.prinonix.kungfufinance.globaldata.Flags;
import com.prinonix.kungfufinance.globaldata.LocalCartManager;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the tab bar and audio close button, its own Handler callback
 * for the heartbeat and back-key timers, and its own HTTP callback; each response is routed by the
 * method name it was sent with.
 */
public class MainActivity extends CustomActionBarActivity implements View.OnClickListener, Handler.Callback,
        HttpCallback {

    /**
     * Flag for set which fragment is current index.The fragment index is from 0 to 3, respectively is home page,
     * subscription, cart and me.
     */
    public static final String FLAG_WHICH_FRAGMENT = "MainActivity_which_fragment";
    /**
     * Broadcast action that cancels any queued heartbeat and starts login() at once.
     */
    public static final String ACTION_NEED_TO_LOGIN = "MainActivity_need_to_login";
    public static final String ACTION_READ_MESSAGE = "MainActivity_read_new_message";
    public static final String ACTION_NEW_MESSAGE = "MainActivity_new_message";
    public static final String FLAG_AUDIO_TITLE = "com.prinonix.kungfufinance.activities.MainActivity.title";
    public static final String FLAG_AUDIO_DATE = "com.prinonix.kungfufinance.activities.MainActivity.date";
    public static final String FLAG_AUDIO_DURATION = "com.prinonix.kungfufinance.activities.MainActivity.duration";
    public static final String FLAG_AUDIO_ARTICLE_ID = "com.prinonix.kungfufinance.activities.MainActivity.article";
    public static final String ACTION_AUDIO_SHOW = "com.prinonix.kungfufinance.activities.MainActivity.show";
    public static final String ACTION_AUDIO_HIDE = "com.prinonix.kungfufinance.activities.MainActivity.hide";
    private static final String TAG = "MainActivity";
    /**
     * Message code for the heartbeat; onHttpRequestSucceed requeues it after each successful
     * heartbeat or login response.
     */
    private static final int HANDLER_HEART_BEAT = 0;
    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String METHOD = "heartbeat";
    private static final String METHOD_LOGIN = "user_login";
    private static final String METHOD_OTHER_LOGIN = "otherlogin";
    private static final String METHOD_MESSAGE = "getNewMessage";
    /**
     * Message code that ends the double-press back window opened in onKeyUp.
     */
    private static final int HANDLER_CLOSE = 1;
    /**
     * Milliseconds the back window stays open, so a second back press within 2000 ms leaves the
     * screen.
     */
    private static final int HANDLER_DELAY_CLOSE = 2000;
    /**
     * Heartbeat interval in milliseconds: 60 * 1000 = 60000, one minute.
     */
    private static final int HANDLER_DELAY_HEART = 60 * 1000;
    private static final String METHOD_GET_LIST = "shoppingcart_list";
    /**
     * Receive broadcasts about logout, cart number, push data, messages, app background state and the audio player.
     */
    private BroadcastReceiver receiver;
    private Handler mHandler;

    /**
     * Tab labels in fragment order, so mTextViews.get(i) is the tab for mFragments[i], and the
     * selected label marks the shown fragment.
     */
    private List<TextView> mTextViews;
    /**
     * True only between a first back press and the HANDLER_CLOSE message 2000 ms later.
     */
    private boolean mClose;
    /**
     * Four slots indexed like the tabs. A slot stays null until its tab is first opened, then the
     * fragment is kept and only hidden or shown.
     */
    private CustomActionBarFragment[] mFragments;
    private int mCurrentIndex = 0;
    private RelativeLayout mAudioLayout;
    private TextView mAudioTitle;
    private TextView mAudioDuration;
    /**
     * State of whether show or hide the little audio player.
     */
    private boolean isAudioShow;
    /**
     * Set and cleared by the app background and resume broadcasts; while true, a failed login is
     * not retried.
     */
    private boolean isInBack;
    /**
     * This is used for indicate the cart page was opened from a good detail page, so the next onStart skips the
     * tab refresh.
     */
    private boolean mFromGoodDetail;
    /**
     * Good id taken from the intent that opened the cart from a good detail page; the action bar's
     * left button reopens that good.
     */
    private int mGoodId;
    private View hasCartView;
    private View hasMessageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Stays true until onDestroy resets it, so other code can tell whether this screen is
        // alive.
        Flags.isMainLaunched = true;

        initView();

        initFragments();

        // Uses the fragment chosen from the launch intent, so initFragments must have run first.
        setCustomActionBar(mFragments[mCurrentIndex].isActionbarShow());

        /*
         * If receive the broadcast of logout, MainActivity will close.
         * If receive the push broadcast, the push data will be processed.
         */
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                // Actions are compared case-insensitively against the same strings added to the
                // IntentFilter below.
                if (action.equalsIgnoreCase("login_out!!")) {
                    finish();
                } else if (action.equalsIgnoreCase("action_cart_number")) {
                    // The default of -1 marks a missing count, which leaves the badge as it is; 0
                    // hides it and any positive count shows it.
                    int num = intent.getIntExtra("CartFragment_cart_num", -1);
                    if (num >= 0) {
                        if (num == 0) {
                            hasCartView.setVisibility(View.INVISIBLE);
                        } else {
                            hasCartView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (action.equalsIgnoreCase(ACTION_NEED_TO_LOGIN)) {
                    // Removing the queued heartbeat first stops a heartbeat from running beside
                    // the login; a successful login queues the next one.
                    mHandler.removeMessages(HANDLER_HEART_BEAT);
                    login();
                } else if (action.equalsIgnoreCase("chx.example.com.com.avatar.kungfufinance.push.ACTION_PUSH")) {
                    String data = intent.getStringExtra("chx.example.com.com.avatar.kungfufinance.push.get_string");
                    onPush(data);
                } else if (action.equalsIgnoreCase(ACTION_READ_MESSAGE)) {
                    hasMessageView.setVisibility(View.INVISIBLE);
                } else if (action.equalsIgnoreCase(ACTION_NEW_MESSAGE)) {
                    hasMessageView.setVisibility(View.VISIBLE);
                } else if (action.equalsIgnoreCase("action_application_go_into_background")) {
                    isInBack = true;
                } else if (action.equalsIgnoreCase("action_application_resume_from_background")) {
                    isInBack = false;
                    /*
                     * Remove the queued heart beat and send one right away.
                     */
                    SharedPreferences prefer = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    if (prefer.getBoolean("isLogin", false)) {
                        // With the login preference set, the queued heartbeat is replaced by one
                        // sent now, and its success queues the next one 60 s later.
                        mHandler.removeMessages(HANDLER_HEART_BEAT);

                        String[] strings = new String[4];
                        strings[0] = "post";
                        strings[1] = PATH;
                        strings[2] = METHOD;
                        strings[3] = getTimeParam();
                        HttpExecutors.request(strings, MainActivity.this, MainActivity.this, false);
                    }
                } else if (action.equalsIgnoreCase(ACTION_AUDIO_SHOW)) {
                    mAudioTitle.setText(intent.getStringExtra(FLAG_AUDIO_TITLE));
                    mAudioDuration.setText(intent.getStringExtra(FLAG_AUDIO_DURATION));
                    mAudioLayout.setVisibility(View.VISIBLE);
                    isAudioShow = true;

                    // Without an article id, the info area's listener is cleared, so tapping it no
                    // longer opens an earlier article.
                    final int id = intent.getIntExtra(FLAG_AUDIO_ARTICLE_ID, -1);
                    if (id != -1) {
                        findViewById(R.id.activity_main_audio_info).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent articleIntent = new Intent(MainActivity.this, ContentActivity.class);
                                articleIntent.putExtra("ContentActivity_get_id", id);
                                startActivity(articleIntent);
                            }
                        });
                    } else {
                        findViewById(R.id.activity_main_audio_info).setOnClickListener(null);
                    }

                } else if (action.equalsIgnoreCase(ACTION_AUDIO_HIDE)) {
                    mAudioLayout.setVisibility(View.INVISIBLE);
                    isAudioShow = false;
                }
            }
        };
        // The receiver is registered before the requests and the audio broadcast below, so their
        // badge and audio updates can reach it.
        IntentFilter filter = new IntentFilter("login_out!!");
        filter.addAction("action_cart_number");
        filter.addAction(ACTION_NEED_TO_LOGIN);
        filter.addAction("chx.example.com.com.avatar.kungfufinance.push.ACTION_PUSH");
        filter.addAction(ACTION_READ_MESSAGE);
        filter.addAction(ACTION_NEW_MESSAGE);
        filter.addAction("action_application_go_into_background");
        filter.addAction("action_application_resume_from_background");
        filter.addAction(ACTION_AUDIO_SHOW);
        filter.addAction(ACTION_AUDIO_HIDE);
        registerReceiver(receiver, filter);

        SharedPreferences prefer = PreferenceManager.getDefaultSharedPreferences(this);
        mHandler = new Handler(this);
        // Only the first heartbeat is queued here; each later one is queued by
        // onHttpRequestSucceed.
        if (prefer.getBoolean("isLogin", false)) {
            mHandler.sendEmptyMessageDelayed(HANDLER_HEART_BEAT, HANDLER_DELAY_HEART);

            /*
             * If user have already login, request to get whether there is new message.
             */
            String[] strings = new String[4];
            strings[0] = "get";
            strings[1] = PATH;
            strings[2] = METHOD_MESSAGE;
            strings[3] = null;
            HttpExecutors.request(strings, this, this, false);
        }

        // The cart badge depends on the application's personal data, not the "isLogin" preference.
        // Logged-in users get the server cart list; others use the locally stored cart ids.
        if (((CustomApplication) getApplication()).getPersonalData().getLogin()) {
            String[] strings = new String[4];
            strings[0] = "get";
            strings[1] = PATH;
            strings[2] = METHOD_GET_LIST;
            strings[3] = null;
            HttpExecutors.request(strings, this, this, false);
        } else {
            // With no login, the badge shows if the local cart holds any ids, e.g. a list of 3 ids
            // shows it and an empty list hides it.
            ArrayList<Integer> list = LocalCartManager.getInstance(this).loadArray();
            int num = list.size();
            if (num == 0) {
                hasCartView.setVisibility(View.INVISIBLE);
            } else {
                hasCartView.setVisibility(View.VISIBLE);
            }
        }

        /*
         * If Flags.broadcastData is not empty, there is pending push data to be processed.
         */
        if (Flags.broadcastData != null && !Flags.broadcastData.equalsIgnoreCase("")) {
            onPush(Flags.broadcastData);
            // Cleared after use, so the same pending push is not opened again by a later onCreate.
            Flags.broadcastData = null;
        }

        MobclickAgent.setDebugMode(true);

        // Sent after the receiver is registered, so any ACTION_AUDIO_SHOW or ACTION_AUDIO_HIDE
        // broadcast sent in answer reaches it.
        sendBroadcast(new Intent("com.prinonix.kungfufinance.audio.AudioService.isPlaying"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        Flags.isMainLaunched = false;

        // Swaps in a separate layout before teardown, so the main view tree is no longer attached
        // to the window.
        setContentView(R.layout.activity_null);

        if (mHandler != null) {
            // A null token clears every message and Runnable on this Handler, which stops the
            // heartbeat chain, a pending HANDLER_CLOSE and any queued login retry.
            mHandler.removeCallbacksAndMessages(null);
        }

        System.gc();

        setCustomActionBarListener(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Opens the page named by push data of the form "kind/id". The id is the text after the first
     * "/" in the string, e.g. "article/305" opens ContentActivity with id 305. Null, empty,
     * channel and other data do nothing.
     */
    public void onPush(String data) {
        if (data != null && !data.equalsIgnoreCase("")) {
            // "good/" is checked before "article/", so data containing both opens the good detail
            // page.
            if (data.contains("good/")) {
                Intent newIntent = new Intent(this, GoodDetailActivity.class);
                // The good id travels under the "WebViewActivity_get_url" key, the same key
                // onNewIntent's left-button handler uses.
                int id = Integer.valueOf(data.substring(data.indexOf("/") + 1));
                newIntent.putExtra("WebViewActivity_get_url", id);
                startActivity(newIntent);
            } else if (data.contains("article/")) {
                Intent newIntent = new Intent(this, ContentActivity.class);
                int id = Integer.valueOf(data.substring(data.indexOf("/") + 1));
                newIntent.putExtra("ContentActivity_get_id", id);
                startActivity(newIntent);
            } else if (data.contains("channel/")) {
                /*
                 * Do nothing.
                 */
            }
        }
    }

    public void initView() {
        mTextViews = new ArrayList<>();

        hasCartView = findViewById(R.id.activity_main_has_cart);

        hasMessageView = findViewById(R.id.activity_main_has_new_message);

        TextView textView1 = (TextView) findViewById(R.id.activity_main_tv_1);
        TextView textView2 = (TextView) findViewById(R.id.activity_main_tv_2);
        TextView textView3 = (TextView) findViewById(R.id.activity_main_tv_3);
        TextView textView4 = (TextView) findViewById(R.id.activity_main_tv_4);

        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView4.setOnClickListener(this);

        // The order of adding sets the tab index: tv_1 is 0 and tv_4 is 3, matching onClick and
        // getFragment.
        mTextViews.add(textView1);
        mTextViews.add(textView2);
        mTextViews.add(textView3);
        mTextViews.add(textView4);

        mAudioLayout = (RelativeLayout) findViewById(R.id.activity_main_audio_layout);
        mAudioTitle = (TextView) findViewById(R.id.activity_main_audio_title);
        mAudioDuration = (TextView) findViewById(R.id.activity_main_audio_time);
        findViewById(R.id.activity_main_audio_close).setOnClickListener(this);
    }

    /**
     * Initialize the fragment of the current tab.
     */
    public void initFragments() {
        // Creates and adds only the starting tab's fragment; changeTextView creates the others
        // when first opened.
        mFragments = new CustomActionBarFragment[4];

        // An extra outside 0–3, or none, falls back to tab 0; for example, an extra of 5 starts on
        // the home page.
        int index = getIntent().getIntExtra(FLAG_WHICH_FRAGMENT, -1);
        if (index >= 0 && index < 4) {
            mCurrentIndex = index;
        } else {
            mCurrentIndex = 0;
        }

        mFragments[mCurrentIndex] = getFragment(mCurrentIndex);
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().add(R.id.activity_main_fragment_container, mFragments[mCurrentIndex]).commit();

        mTextViews.get(mCurrentIndex).setSelected(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skips the refresh once after onNewIntent opens the cart from a good detail page, so the
        // action bar buttons and listener set there are not reset here.
        if (mFromGoodDetail) {
            mFromGoodDetail = false;
            return;
        }
        setTitleAndViewByFragment(mFragments[mCurrentIndex]);

        // Reapplies the tab requested by the current intent; changeTextView does nothing when that
        // tab is already current.
        int index = getIntent().getIntExtra(FLAG_WHICH_FRAGMENT, -1);
        if (index != -1) {
            changeTextView(index);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "on new Intent!!!!!");
        // Replaces the stored intent, so the next onStart reads this intent's tab extra, not the
        // one from launch.
        setIntent(intent);

        int index = intent.getIntExtra(FLAG_WHICH_FRAGMENT, -1);
        if (index != -1) {
            changeTextView(index);
        }

        // The tab switch above runs first, and changeTextView resets the title and view. The
        // good-detail action bar settings are applied after it, so they win.
        if (index == 2) {
            mGoodId = intent.getIntExtra("GoodDetailActivity_good_id", -1);
            if (mGoodId != -1) {
                mFromGoodDetail = true;
                // Sets the action bar buttons to VISIBLE and INVISIBLE, in the order
                // setButtonVisibility takes them.
                setButtonVisibility(new int[]{View.VISIBLE, View.INVISIBLE});
                setCustomActionBarListener(new ActionBarListener() {
                    @Override
                    public void onLeftButtonClick() {
                        Intent intent = new Intent(MainActivity.this, GoodDetailActivity.class);
                        intent.putExtra("WebViewActivity_get_url", mGoodId);
                        startActivity(intent);
                    }

                    @Override
                    public void onRightButtonClick() {
                        startActivity(new Intent(MainActivity.this, SearchActivity.class));
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab label maps to its fixed index; the close button sends a stop broadcast to the
        // audio service instead of hiding the bar itself.
        switch (v.getId()) {
            case R.id.activity_main_tv_1:
                changeTextView(0);
                break;
            case R.id.activity_main_tv_2:
                changeTextView(1);
                break;
            case R.id.activity_main_tv_3:
                changeTextView(2);
                break;
            case R.id.activity_main_tv_4:
                changeTextView(3);
                break;
            case R.id.activity_main_audio_close:
                sendBroadcast(new Intent("com.prinonix.kungfufinance.audio.AudioService.stop"));
                break;
        }
    }

    /**
     * Get corresponding fragment by index.
     *
     * @param position the fragment you want to get.
     * @return corresponding fragment.
     */
    public CustomActionBarFragment getFragment(int position) {
        // Returns a new instance on every call, so callers must keep it in mFragments to avoid
        // adding duplicates.
        CustomActionBarFragment result;
        switch (position) {
            case 0:
                result = new MainPageFragment();
                break;
            case 1:
                result = new SubscriptionFragment();
                break;
            case 2:
                result = new CartFragment();
                break;
            case 3:
                result = new PersonalCenterFragment();
                break;
            default:
                // Any position outside 0–3 gives null, which initFragments and changeTextView
                // would then pass to the fragment transaction.
                result = null;
                Log.e(TAG, "---------the position is error, get null fragment!!!!!---------");
                break;
        }

        return result;
    }

    /**
     * Change text views when click text view.
     *
     * @param position position of clicked text view.
     */
    public void changeTextView(int position) {
        // Precondition: position is 0–3. Choosing the current tab does nothing, and no transaction
        // runs.
        if (mCurrentIndex != position) {
            // On first use, the new fragment is added to the container before the old one is
            // hidden, so the later show transaction has a fragment to act on.
            if (mFragments[position] == null) {
                mFragments[position] = getFragment(position);

                FragmentManager fm = getSupportFragmentManager();
                fm.beginTransaction().add(R.id.activity_main_fragment_container, mFragments[position]).commitAllowingStateLoss();
            }

            FragmentManager fm = getSupportFragmentManager();
            // Hide and show are separate transactions, committed with state loss allowed so a
            // switch after the state is saved does not throw.
            fm.beginTransaction().hide(mFragments[mCurrentIndex]).commitAllowingStateLoss();
            mTextViews.get(mCurrentIndex).setSelected(false);

            // While audio is showing, the bar hides on tab 3 and comes back when leaving it. For
            // example, going 0 to 3 hides it, then 3 to 1 shows it again.
            if (isAudioShow) {
                if (position == 3) {
                    mAudioLayout.setVisibility(View.INVISIBLE);
                } else if (mCurrentIndex == 3) {
                    mAudioLayout.setVisibility(View.VISIBLE);
                }
            }

            mCurrentIndex = position;

            fm.beginTransaction().show(mFragments[mCurrentIndex]).commitAllowingStateLoss();
            mTextViews.get(mCurrentIndex).setSelected(true);

            // Called only after mCurrentIndex is updated, so the title and action bar follow the
            // newly shown fragment.
            setTitleAndViewByFragment(mFragments[mCurrentIndex]);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The heartbeat request is sent without requeueing; the next one is queued only when its
        // response succeeds.
        switch (msg.what) {
            case HANDLER_HEART_BEAT:
                String[] strings = new String[4];
                strings[0] = "post";
                strings[1] = PATH;
                strings[2] = METHOD;
                strings[3] = getTimeParam();
                HttpExecutors.request(strings, this, this, false);
                break;
            case HANDLER_CLOSE:
                mClose = false;
                break;
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }

    /**
     * Builds {"time":"<current epoch millis>"}, with the time as a string, for the heartbeat body;
     * it returns null only if the put throws.
     */
    public String getTimeParam() {
        JSONObject json = new JSONObject();
        String result = null;
        try {
            json.put("time", Long.toString(System.currentTimeMillis()));
            result = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Posts the given text as {"content": str} under the "bugwrite" method. Any exception is
     * dropped, and the response falls through onHttpRequestSucceed without effect.
     */
    public void uploadMessage(String str) {
        try {
            JSONObject json = new JSONObject();
            json.put("content", str);
            String[] strings = new String[4];
            strings[0] = "post";
            strings[1] = PATH;
            strings[2] = "bugwrite";
            strings[3] = json.toString();
            HttpExecutors.request(strings, this, this, false);
        } catch (Exception e) {

        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] bytes, String method) {
        // Both a heartbeat and a normal or third-party login response restart the one-minute
        // heartbeat.
        if (method.equalsIgnoreCase(METHOD)) {
            mHandler.sendEmptyMessageDelayed(HANDLER_HEART_BEAT, HANDLER_DELAY_HEART);
        } else if (method.equalsIgnoreCase(METHOD_LOGIN) || method.equalsIgnoreCase(METHOD_OTHER_LOGIN)) {
            mHandler.sendEmptyMessageDelayed(HANDLER_HEART_BEAT, HANDLER_DELAY_HEART);
        } else if (method.equalsIgnoreCase(METHOD_GET_LIST)) {
            JSONArray array;
            try {
                // A response with no "rows" array, or an empty one, hides the cart badge.
                // Malformed JSON leaves the badge as it was.
                array = new JSONObject(new String(bytes)).optJSONArray("rows");
                if (array == null) {
                    hasCartView.setVisibility(View.INVISIBLE);
                } else {
                    int num = array.length();
                    if (num == 0) {
                        hasCartView.setVisibility(View.INVISIBLE);
                    } else {
                        hasCartView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
            }
        } else if (METHOD_MESSAGE.equalsIgnoreCase(method)) {
            try {
                JSONObject object = new JSONObject(new String(bytes));
                // This path only turns the message badge on; read-message broadcasts turn it off.
                int num = object.getJSONArray("rows").length();
                if (num > 0) {
                    hasMessageView.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] bytes, String method) {
        // A failed heartbeat is taken as a lost session, so a login is tried.
        if (method.equalsIgnoreCase(METHOD)) {
            login();
        } else if (method.equalsIgnoreCase(METHOD_LOGIN)) {
            // Only a failed normal login is retried, and only in the foreground, 3000 ms later.
            // The retry Runnable is cleared with the Handler's messages in onDestroy.
            if (!isInBack) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        login();
                    }
                }, 3000);
            }
        }
    }

    /**
     * Logs in again from stored preferences: "normal" uses the saved phone and password, any other
     * type uses the saved openid. Both include the push client id.
     */
    public void login() {
        SharedPreferences prefer = PreferenceManager.getDefaultSharedPreferences(this);
        // Without the login preference, or with empty credentials below, it returns without a
        // request, so no heartbeat is queued again.
        if (!prefer.getBoolean("isLogin", false)) {
            Log.e(TAG, "the value of isLogin is false, do not need to login!!!!");
            return;
        }
        String login_type = prefer.getString("type", "");
        if (login_type.equalsIgnoreCase("normal")) {
            String user = prefer.getString("user_name", "");
            String password = prefer.getString("password", "");
            if (user.equalsIgnoreCase("") || password.equalsIgnoreCase("")) {
                Log.e(TAG, "user or password is null!!");
                return;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("mobile", user);
                object.put("password", password);
                object.put("cid", PushManager.getInstance().getClientid(getApplication()));
                object.put("system", "android");
            } catch (JSONException e) {
                Log.e(TAG, e.toString());
            }

            String[] strings = new String[4];
            strings[0] = "post";
            strings[1] = PATH;
            strings[2] = METHOD_LOGIN;
            strings[3] = object.toString();
            HttpExecutors.request(strings, this, this, false);
        } else {
            String openId = prefer.getString("openid", "");
            if (openId.equalsIgnoreCase("")) {
                Log.e(TAG, "openId is null, failed to login!!");
                return;
            }
            JSONObject object;
            try {
                object = new JSONObject();
                object.put("openid", openId);
                object.put("cid", PushManager.getInstance().getClientid(getApplication()));
                object.put("system", "android");
                String[] strings = new String[4];
                strings[0] = "post";
                strings[1] = PATH;
                strings[2] = METHOD_OTHER_LOGIN;
                strings[3] = object.toString();
                HttpAsyncTask task = new HttpAsyncTask(this, this);
                task.execute(strings);
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the action bar's inherited left button is visible, back acts as a tap on it
            // instead of starting the exit countdown.
            if (mLeftButton.getVisibility() == View.VISIBLE) {
                mLeftButton.performClick();
            } else {
                // The first back press opens a 2000 ms window and shows a toast; a second press
                // inside it goes to the default back handling.
                if (mClose) {
                    return super.onKeyUp(keyCode, event);
                } else {
                    mClose = true;
                    Toast.makeText(this, "再次点击退出应用", Toast.LENGTH_SHORT).show();
                    mHandler.sendEmptyMessageDelayed(HANDLER_CLOSE, HANDLER_DELAY_CLOSE);
                }
            }
        } else {
            return super.onKeyUp(keyCode, event);
        }
        return true;
    }
}

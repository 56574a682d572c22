/*
 * Shows a three-page swipeable intro with dot indicators and entry buttons, and runs third-party
 * sign-in. QQ sign-in goes through the Tencent SDK: the login callback stores the openid and
 * token, fetches the profile, then calls thirdLogin. WEIXIN and SINA go through UMShareAPI, whose
 * single listener is called twice, first with the auth result and then with profile data, and
 * isGetInfo tells the two calls apart. The shared fields mType, mOpenId, mName, mGender and mPhoto
 * are filled along these paths and read by thirdLogin and onHttpRequestSucceed, which saves login
 * state and opens MainActivity. A receiver registered in onCreate closes the screen on a login
 * broadcast and routes push payloads to onPush.
 */
package com.prinonix.kungfufinance.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.globaldata.Flags;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.ImageUtils;
import com.igexin.sdk.PushManager;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the click, page-change and HTTP callback target, so every button, every
 * dot, the pager and the login request all report back to the methods below.
 */
public class GuideActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, HttpCallback {
    private static final String TAG = "GuideActivity";
    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult to
     * recognise the reply.
     */
    private static final int FLAG_REQUEST_PERMISSION = 0;
    /**
     * Dot indicators; the index in this list matches the pager page index.
     */
    private List<ImageView> mImageViews;
    private List<ImageView> mBackgrounds;
    /**
     * Kept alongside the views so onDestroy can recycle the decoded bitmaps.
     */
    private List<Bitmap> mBitmaps;
    private ViewPager mViewPager;
    /**
     * Index of the selected dot and page; changeSelectedView is the only place that moves it after
     * initialisation.
     */
    private int mCurrentIndex;
    private Button mLoginBtn, mRegisterBtn, mLookAroundBtn;
    private ImageButton mWeChatImageButton, mWeBlogImageButton, mQQImageButton;
    private Tencent mTencent;
    private IUiListener mQQListener;
    private UserInfo mInfo;
    /**
     * Filled by the QQ or UMShare callbacks and sent by thirdLogin; stays empty until a sign-in
     * completes.
     */
    private String mOpenId = "";
    private String mName = "";
    private String mGender = "";
    private String mPhoto = "";
    /**
     * Set to "qq", "wx" or "wb" in onClick before any login starts, because the callbacks and
     * onHttpRequestSucceed branch on it.
     */
    private String mType = "";
    private BroadcastReceiver receiver;
    private UMShareAPI mShareAPI = null;
    /**
     * False while waiting for the UMShare auth result, true while waiting for the profile reply on
     * the same listener.
     */
    private boolean isGetInfo;
    /**
     * PATH and METHOD become the second and third elements of the HTTP task arguments; METHOD is
     * also compared in onHttpRequestSucceed to recognise the reply.
     */
    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String METHOD = "otherlogin";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hideActionBar(); // 隐藏顶部的actionBar
        initViewAndVariable(); // 初始化页面控件和变量
        requestPermission(); // 检测和请求权限
        // Must be set before a WEIXIN or SINA button is clicked, since startAuth and
        // umAuthListener use it directly.
        mShareAPI = UMShareAPI.get(this);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // A login broadcast from elsewhere means this screen is no longer needed, so it
                // closes itself.
                if (action.equalsIgnoreCase("LoginActivity_login_succeed")) {
                    finish();
                }
                else {
                    if (action.equalsIgnoreCase("chx.example.com.com.avatar.kungfufinance.push.ACTION_PUSH")) {
                        String data = intent.getStringExtra("chx.example.com.com.avatar.kungfufinance.push.get_string");
                        onPush(data);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("LoginActivity_login_succeed"); // 注册接收用户登录信息
        filter.addAction("chx.example.com.com.avatar.kungfufinance.push.ACTION_PUSH"); // 注册推送信息
        registerReceiver(receiver, filter);
        // Push data stored in Flags before this activity existed is handled once here and then
        // cleared, so it is not opened again on a later launch.
        if (Flags.broadcastData != null && !Flags.broadcastData.equalsIgnoreCase("")) {
            onPush(Flags.broadcastData);
            Flags.broadcastData = null;
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver); // 取消接收用户登录信息
        // Each recycled bitmap is removed and i is stepped back so the element shifted into its
        // slot is not skipped; with three bitmaps, removing index 0 moves the others down and i
        // returns to 0. Null entries stay in the list.
        for (int i = 0; i < mBitmaps.size(); ++i) {
            if (mBitmaps.get(i) != null && !mBitmaps.get(i).isRecycled()) {
                mBitmaps.get(i).recycle();
                mBitmaps.remove(i);
                --i;
            }
        }
        System.gc();
        super.onDestroy();
    }

    /**
     * The id is the text after the first slash parsed as an int, so "good/42" opens
     * GoodDetailActivity with 42 and "article/7" opens ContentActivity with 7; a non-numeric
     * suffix makes Integer.valueOf throw NumberFormatException.
     */
    public void onPush(String data) {
        if (data == null || data.equalsIgnoreCase("")) {
            return;
        }
        // "good/" is tested before "article/", so a payload containing both goes to the goods
        // screen.
        if (data.contains("good/")) {
            Intent newIntent = new Intent(this, GoodDetailActivity.class);
            int id = Integer.valueOf(data.substring(data.indexOf("/") + 1));
            newIntent.putExtra("WebViewActivity_get_url", id);
            startActivity(newIntent);
        }
        else {
            if (data.contains("article/")) {
                Intent i = new Intent(this, ContentActivity.class);
                int id = Integer.valueOf(data.substring(data.indexOf("/") + 1));
                i.putExtra("ContentActivity_get_id", id);
                startActivity(i);
            }
            else if (data.contains("channel/")) {
                // channel pushes are not handled
            }
        }
    }

    // 隐藏顶部的actionBar
    public void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    // 初始化页面控件和变量
    public void initViewAndVariable() {
        // Must be zero before initImageView, which uses it to mark the first dot as selected.
        mCurrentIndex = 0;
        // 初始化小点图片
        initImageView();
        // 初始化背景图
        initBackgroundView();
        // 初始化ViewPager并设置adapter
        mViewPager = (ViewPager)findViewById(R.id.activity_guide_view_pager);
        // Uses the list built by initBackgroundView just above, so that call has to come first.
        mViewPager.setAdapter(new ImageViewPagerAdapter(mBackgrounds));
        mViewPager.addOnPageChangeListener(this);
        // Page 0 matches the dot already selected and mCurrentIndex, so no page-change work is
        // needed.
        mViewPager.setCurrentItem(0);
        // 初始化按钮
        mLoginBtn = (Button)findViewById(R.id.activity_guide_login_btn);
        mRegisterBtn = (Button)findViewById(R.id.activity_guide_register_btn);
        mLookAroundBtn = (Button)findViewById(R.id.activity_guide_look_around_btn);
        mWeChatImageButton = (ImageButton)findViewById(R.id.activity_guide_we_chat_login_btn);
        mWeBlogImageButton = (ImageButton)findViewById(R.id.activity_guide_we_blog_login_btn);
        mQQImageButton = (ImageButton)findViewById(R.id.activity_guide_qq_login_btn);
        // 设置按钮监听器
        setOnclickListener();
    }

    // 设置按钮监听器
    public void setOnclickListener() {
        mLoginBtn.setOnClickListener(this);
        mRegisterBtn.setOnClickListener(this);
        mLookAroundBtn.setOnClickListener(this);
        mWeChatImageButton.setOnClickListener(this);
        mWeBlogImageButton.setOnClickListener(this);
        mQQImageButton.setOnClickListener(this);
    }

    // 初始化小点图片
    public void initImageView() {
        mImageViews = new ArrayList<>();
        mImageViews.add((ImageView)findViewById(R.id.activity_guide_image_view_1));
        mImageViews.add((ImageView)findViewById(R.id.activity_guide_image_view_2));
        mImageViews.add((ImageView)findViewById(R.id.activity_guide_image_view_3));
        // 设置监听器
        for (int i = 0; i < 3; ++i) {
            mImageViews.get(i).setOnClickListener(this);
        }
        // 设置第一个img为选定状态
        mImageViews.get(mCurrentIndex).setSelected(true);
    }

    // 初始化背景图
    public void initBackgroundView() {
        mBackgrounds = new ArrayList<>();
        mBitmaps = new ArrayList<>();
        Resources resources = getResources();
        // 获取背景图
        mBitmaps.add(ImageUtils.decodeSampledBitmapFromResId(resources, R.drawable.activity_guide_background_1, 1080, 1920));
        mBitmaps.add(ImageUtils.decodeSampledBitmapFromResId(resources, R.drawable.activity_guide_background_2, 1080, 1920));
        mBitmaps.add(ImageUtils.decodeSampledBitmapFromResId(resources, R.drawable.activity_guide_background_3, 1080, 1920));
        // 初始化ImageView
        for (int i = 0; i < 3; ++i) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); // 设置自动拉伸
            mBackgrounds.add(imageView); // 添加到背景ImageView列表
        }
        // Bitmap i goes into view i, so page order matches the drawable numbering and the dot
        // order.
        mBackgrounds.get(0).setImageBitmap(mBitmaps.get(0));
        mBackgrounds.get(1).setImageBitmap(mBitmaps.get(1));
        mBackgrounds.get(2).setImageBitmap(mBitmaps.get(2));
    }

    // 改变选择小点图片颜色
    public void changeSelectedView(int position) {
        // Clears the old dot before moving the index, so exactly one dot stays selected; a
        // repeated position does nothing.
        if (position != mCurrentIndex) {
            mImageViews.get(mCurrentIndex).setSelected(false);
            mCurrentIndex = position;
            mImageViews.get(mCurrentIndex).setSelected(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_guide_image_view_1: {
                setCurrentView(0);
                break;
            }
            case R.id.activity_guide_image_view_2: {
                setCurrentView(1);
                break;
            }
            case R.id.activity_guide_image_view_3: {
                setCurrentView(2);
                break;
            }
            case R.id.activity_guide_login_btn: {
                Log.d(TAG, "start login activity!");
                startActivity(new Intent(this, LoginActivity.class));
                break;
            }
            case R.id.activity_guide_register_btn: {
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            }
            case R.id.activity_guide_qq_login_btn: {
                // The type is recorded before login starts because the asynchronous callbacks read
                // it later.
                mType = "qq";
                qqLogin();
                break;
            }
            case R.id.activity_guide_we_chat_login_btn: {
                mType = "wx";
                startAuth(SHARE_MEDIA.WEIXIN);
                break;
            }
            case R.id.activity_guide_we_blog_login_btn: {
                mType = "wb";
                startAuth(SHARE_MEDIA.SINA);
                break;
            }
            case R.id.activity_guide_look_around_btn: {
                Log.d(TAG, "look around button has been clicked! start main activity!");
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                // Closing the guide keeps the Back button from returning to it from the main
                // screen.
                finish();
                break;
            }
            default: {
                break;
            }
        }
    }

    // set QQ login
    public void qqLogin() {
        // A new Tencent instance is created on every click, but the listener is built once and
        // reused, and the same listener is handed to onActivityResultData.
        mTencent = Tencent.createInstance(QQ_APP_ID, getApplication());
        if (mQQListener == null) {
            mQQListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    if (response == null) {
                        Toast.makeText(GuideActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        JSONObject jsonObject = (JSONObject)response;
                        // An empty JSON object is treated the same as a null response: the failure
                        // toast is shown and nothing else happens.
                        if (jsonObject.length() == 0) {
                            Toast.makeText(GuideActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            try {
                                // A missing key throws JSONException, which is swallowed here, so
                                // no token is applied and no profile is fetched.
                                mOpenId = jsonObject.getString("openid");
                                Log.d(TAG, "qq login response received");
                                initOpenidAndToken(jsonObject);
                                updateUserInfo();
                            }
                            catch (JSONException e) {
                                // do nothing
                            }
                        }
                    }
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            };
        }
        mTencent.login(this, "all", mQQListener);
    }

    /**
     * The token, expiry and openid are applied to mTencent only when all three are non-empty; a
     * missing key throws and leaves the session unchanged.
     */
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        }
        catch(Exception e) {
            // do nothing
        }
    }

    private void updateUserInfo() {
        // The session only becomes valid after initOpenidAndToken applies a token, so a failed
        // token step means no profile request and no server login.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onComplete(final Object response) {
                    try {
                        JSONObject jsonResponse = (JSONObject)response;

                        mName = jsonResponse.getString("nickname");
                        String sex = jsonResponse.getString("gender");
                        // The male string maps to "M", the female string to "F", and any other
                        // value to "S"; the codes match those produced for WEIXIN and SINA.
                        if (sex.equalsIgnoreCase("男")) {
                            mGender = "M";
                        }
                        else {
                            if (sex.equalsIgnoreCase("女")) {
                                mGender = "F";
                            }
                            else {
                                mGender = "S";
                            }
                        }
                        // Profile fields are stored in the shared fields before thirdLogin, which
                        // reads them instead of taking parameters.
                        mPhoto = jsonResponse.getString("figureurl_qq_2");
                        thirdLogin();
                        } catch (JSONException e) {
                            Log.e(TAG, e.toString());
                        }
                    }

                @Override
                public void onCancel() {

                }
            };
            // The user-info request is built from the token just set on mTencent.
            mInfo = new UserInfo(this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);
        }
    }

    /**
     * Builds the login body from the shared fields, then starts the HTTP task with verb, path,
     * method name and body, with this activity as the callback; a JSONException skips the request.
     */
    public void thirdLogin() {
        try {
            JSONObject object = new JSONObject();
            object.put("openid", mOpenId);
            object.put("name", mName);
            object.put("gender", mGender);
            object.put("photo", mPhoto);
            object.put("type", mType);
            // Sends the push client id so the server can associate pushes with this account.
            object.put("cid", PushManager.getInstance().getClientid(getApplication()));
            object.put("system", "android");
            String []strings = new String[] { "post", PATH, METHOD, object.toString() };
            new HttpAsyncTask(this, this).execute(strings);
        }
        catch (JSONException e) {
            // do nothing
        }
    }

    @Override
    public void onPageSelected(int position) {
        changeSelectedView(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // 设置当前显示图像
    public void setCurrentView(int position) {
        // Moves the pager and the dots together; onPageSelected also calls changeSelectedView, and
        // whichever runs second finds the index already equal and does nothing.
        if (position != mCurrentIndex) {
            mViewPager.setCurrentItem(position);
            changeSelectedView(position);
        }
    }

    // 调用第三方接口前的授权认证
    private void startAuth(SHARE_MEDIA platform) {
        // Resetting the flag makes the next onComplete be treated as the auth result, even if an
        // earlier attempt stopped halfway.
        isGetInfo = false;
        mShareAPI.doOauthVerify(this, platform, umAuthListener);
    }

    // 动态权限申请
    private void requestPermission() {
        // Runtime permission requests apply only on API 23 and above; older versions grant at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS
            };
            // Only CALL_PHONE is checked, and if it is not granted the whole list is requested at
            // once.
            int checkCameraPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE);
            if (checkCameraPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, mPermissionList, FLAG_REQUEST_PERMISSION);
            }
        }
    }

    // 动态权限申请结果返回
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result in the array is examined, and a grant just writes a log line.
        if (requestCode == FLAG_REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "request permission succeed!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11101: request code of the QQ login activity
        if (requestCode == 11101) {
            // The QQ result is routed to the Tencent SDK with the same listener used by qqLogin;
            // every other request code goes to UMShareAPI.
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQListener);
        }
        else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
        // The superclass is still called after either SDK so default result handling runs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 授权认证监听
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Second pass: data now holds profile fields, so the flag is cleared and the login
            // request is sent.
            if (isGetInfo) {
                isGetInfo = false;
                mName = data.get("screen_name");
                // A missing gender becomes an empty string and maps to "S"; "1" or "m" gives "M",
                // "2" or "f" gives "F".
                String gender = data.get("gender") == null ? "" : data.get("gender");
                if (gender.equalsIgnoreCase("1") || gender.equalsIgnoreCase("m")) {
                    mGender = "M";
                } else {
                    if (gender.equalsIgnoreCase("2") || gender.equalsIgnoreCase("f")) {
                        mGender = "F";
                    }
                    else {
                        mGender = "S";
                    }
                }
                mPhoto = data.get("profile_image_url");
                thirdLogin();
            }
            else {
                // First pass: WEIXIN reports the id as "openid", SINA as "uid". The flag is then
                // set and the profile request reports back to this same listener; a type other
                // than "wx" or "wb" sends no profile request.
                if (mType.equalsIgnoreCase("wx")) {
                    mOpenId = data.get("openid");
                } else {
                    mOpenId = data.get("uid");
                }
                isGetInfo = true;
                if (mType.equalsIgnoreCase("wx")) {
                    mShareAPI.getPlatformInfo(GuideActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                } else if (mType.equalsIgnoreCase("wb")) {
                    mShareAPI.getPlatformInfo(GuideActivity.this, SHARE_MEDIA.SINA, umAuthListener);
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The same failure toast covers errors from either the auth step or the profile step.
            Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };
    
    @Override
    public void onHttpRequestSucceed(byte[] bytes, String method) {
        // Replies from any other method name are ignored.
        if (method.equalsIgnoreCase(METHOD)) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isLogin", true);
            // The login type is saved only when mType is one of the three known values.
            if (mType.equalsIgnoreCase("qq")) {
                editor.putString("type", "qq");
            }
            else {
                if (mType.equalsIgnoreCase("wx")) {
                    editor.putString("type", "wx");
                }
                else {
                    if (mType.equalsIgnoreCase("wb")) {
                        editor.putString("type", "wb");
                    }
                }
            }
            // The openid is saved with apply, which writes asynchronously without blocking the UI
            // thread.
            editor.putString("openid", mOpenId);
            editor.apply();
            ((CustomApplication)getApplication()).getPersonalData().setLogin(true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] bytes, String method) {
        // do nothing
    }

    /**
     * Pages are the prebuilt background views: instantiateItem adds the view and returns it as its
     * own key, isViewFromObject compares by identity, and destroyItem removes the same view so it
     * can be added again when the page returns.
     */
    private class ImageViewPagerAdapter extends PagerAdapter {
        private List<ImageView> mImages;

        public ImageViewPagerAdapter(List<ImageView> images) {
            mImages = images;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mImages.get(position));
            return mImages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mImages.get(position));
        }
    }
}

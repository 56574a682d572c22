/*
 * Drives sign-in: either a social platform authorization or the mobile-login screen leads to a
 * logged-in user, and then the same three follow-up calls run. Social login posts the platform
 * profile to the server, and depending on the reply it detours through a transfer-tip or
 * phone-binding screen, whose results come back through onActivityResult. A static retry counter
 * and a lazily created main-thread Handler repeat the IM account request on failure, while flag
 * and isFinish decide whether a "finish" event is posted when the screen is destroyed. The privacy
 * screen opens first whenever the installed version code is above the stored "localVersion".
 */
package com.prinonix.kungfufinance.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.ThirdLoginBean;
import com.prinonix.kungfufinance.bean.TransferTipParam;
import com.prinonix.kungfufinance.databinding.ActivityLoginNewBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.mine.information.TransferTipActivity;
import com.prinonix.kungfufinance.ui.user.UserPrivacyActivity;
import com.welnetro.core.api.CoreApi;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.im.ImApi;
import com.welnetro.im.config.Preferences;
import com.welnetro.money.shares.UPInit;
import com.welnetro.router.Router;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Login screen reached through the router. Offers WeChat, QQ, Weibo and mobile login. Every login
 * path ends in getBeginnerGiftPackage, sendDeviceToken and getYunxinInfo (the IM account), and the
 * gift result closes this screen.
 */
@Route(path = "/app/api/session/login")
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for the screens this activity starts; onActivityResult routes on them, and any
     * code not listed here is handed to the share SDK.
     */
    public static final int REQUEST_CODE_TRANSFER_TIP = 101;
    private static final int REQUEST_CODE_BIND_PHONE = 102;
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE_FOR_QQ = 100;
    private static final int REQUEST_CODE_MOBILE_LOGIN = 103;
    private static final int REQUEST_CODE_USER_PRIVACY = 104;
    /**
     * Upper bound for getYunxinInfo retries. requestCount is static, so every instance shares it,
     * and only a successful reply resets it to 0.
     */
    private static final int MAX_REQUEST_TIME = 10;
    private static int requestCount = 0;
    /**
     * Filled by Router.inject from the Intent extra "flag" during onCreate; when non-empty it
     * switches on the isFinish bookkeeping and the "finish" event in onDestroy.
     */
    @Autowired
    String flag;
    private ActivityLoginNewBinding binding;
    private Handler handler;
    /**
     * Stays true unless a gift request completes while flag is non-empty; onDestroy posts the
     * "finish" event only while it is still true, so that event marks a close that did not go
     * through the gift result.
     */
    private boolean isFinish = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads flag; binding is set before initTitle and initView
        // because both use its views.
        Router.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_new);
        initTitle();
        initShareConfig();
        initView();
        isShowBanner();
        isShowUserPrivacy();
    }

    /**
     * Opens the privacy screen for a result when the installed version code is above the stored
     * "localVersion", e.g. 12 against 11; on return isAllowedLogin repeats the same comparison.
     */
    private void isShowUserPrivacy() {
        if (Util.getInstance().getVersionCode() > SPUtils.getInstance().getInt("localVersion")) {
            Intent intent = new Intent(this, UserPrivacyActivity.class);
            startActivityForResult(intent, REQUEST_CODE_USER_PRIVACY);
        }
    }

    private void isShowBanner() {
        // The gift banner is fetched only for a user who is not logged in, with type "1" as the
        // only parameter.
        if (!UserInfo.getInstance().isLoggedIn()) {
            String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_GIFT_BAG_GET_NEW_GIFT_BANNER);
            Map<String, String> params = new HashMap<>();
            params.put("type", "1");
            NetworkHelper.get(url, params, this::getBannerSuccess, this::getBannerFailure);
        }
    }

    /**
     * A banner failure only shows a toast; the login buttons stay usable.
     */
    private void getBannerFailure(Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void getBannerSuccess(ResponseData responseData) {
        // opt returns the raw value, so a missing key binds null and a non-string value would fail
        // the cast.
        String banner = ((String) responseData.getResponse().opt("banner"));
        binding.setBanner(banner);
    }


    private void initView() {
        binding.weixin.setOnClickListener(this);
        binding.qq.setOnClickListener(this);
        binding.weibo.setOnClickListener(this);
        binding.mobile.setOnClickListener(this);
    }

    private void initShareConfig() {
        UMShareConfig config = new UMShareConfig();
        // Set on the shared UMShareAPI during onCreate, before any button can start an
        // authorization.
        config.isNeedAuthOnGetUserInfo(false);
        UMShareAPI.get(this).setShareConfig(config);
    }

    private void initTitle() {
        // The toolbar's up arrow is drawn with a close icon instead of the default back arrow.
        setSupportActionBar(binding.toolBar);
        // 图标
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // The four ids match the buttons wired in initView; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.weixin:
                weixinLogin();
                break;
            case R.id.qq:
                qqLogin();
                break;
            case R.id.weibo:
                weiboLogin();
                break;
            case R.id.mobile:
                login();
                break;
        }
    }

    /**
     * The mobile screen reports back under REQUEST_CODE_MOBILE_LOGIN, and onActivityResult then
     * checks the login state rather than the result code.
     */
    private void login() {
        MobileLoginActivity.startForResult(this, REQUEST_CODE_MOBILE_LOGIN);
    }

    private void qqLogin() {
        // QQ authorization starts only once WRITE_EXTERNAL_STORAGE is granted; otherwise the
        // permission request goes out and onRequestPermissionsResult resumes the flow.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE_FOR_QQ);
        } else {
            startAuthor(SHARE_MEDIA.QQ);
        }
    }

    private void weiboLogin() {
        startAuthor(SHARE_MEDIA.SINA);
    }

    private void weixinLogin() {
        startAuthor(SHARE_MEDIA.WEIXIN);
    }

    private void startAuthor(SHARE_MEDIA share_media) {
        // When the platform already reports authorization, deleteOauth is called instead of
        // getPlatformInfo; authListener's action-1 branch requests the platform info with the same
        // listener, and its action-2 branch hands the profile to thirdLogin.
        if (UMShareAPI.get(this).isAuthorize(this, share_media)) {
            UMShareAPI.get(this).deleteOauth(this, share_media, authListener);
        } else {
            UMShareAPI.get(this).getPlatformInfo(this, share_media, authListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE_FOR_QQ) {
            // An empty grantResults array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startAuthor(SHARE_MEDIA.QQ);
            } else {
                ToastUtils.showToast(R.string.permission_deny);
            }
        }
    }

    /**
     * Shared by every authorization call in this screen. onStart shows a progress dialog and the
     * end paths dismiss it, except an onComplete whose action is neither 1 nor 2, which leaves it
     * for onResume.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showProgressDialog(0);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            switch (action) {
                case 1:
                    dismissProgressDialog();
                    // Chains into getPlatformInfo with this same listener, so its completion comes
                    // back through onComplete.
                    UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, platform, this);
                    break;
                case 2:
                    dismissProgressDialog();
                    // data is the platform profile map that thirdLogin turns into server
                    // parameters.
                    thirdLogin(platform, data);
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissProgressDialog();
            ToastUtils.showToast(R.string.third_login_fail);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissProgressDialog();
        }
    };

    private void thirdLogin(SHARE_MEDIA platform, Map<String, String> data) {
        // Any platform other than Weibo (SINA) or WeChat is sent as "qq".
        String type = "qq";
        if (platform == SHARE_MEDIA.SINA) {
            type = "weibo";
        } else if (platform == SHARE_MEDIA.WEIXIN) {
            type = "wx";
        }

        String platformGender = "S";
        // A null gender becomes "" first, because a switch on a null String throws; "男" gives M,
        // "女" gives F, and anything else, including a missing value, stays S.
        switch (data.get("gender") == null ? "" : data.get("gender")) {
            case "男":
                platformGender = "M";
                break;
            case "女":
                platformGender = "F";
                break;
            default:
                break;
        }
        HashMap<String, String> map = new HashMap<>();
        // Non-WeChat platforms send "uid" as open_id; WeChat overwrites it with "openid" and adds
        // "unionid" as union_id. Missing keys go in as null values.
        map.put("open_id", data.get("uid"));
        if (platform == SHARE_MEDIA.WEIXIN) {
            map.put("open_id", data.get("openid"));
            map.put("union_id", data.get("unionid"));
        }
        map.put("name", data.get("name"));
        map.put("gender", platformGender);
        map.put("photo", data.get("iconurl"));
        map.put("type", type);
        // The dialog is keyed by the endpoint code and is dismissed first thing in the success
        // callback.
        showProgressDialog(UrlFactory.CODE_API_SESSION_LOGIN_BY_SOCIAL);
        sendPostRequest(UrlFactory.CODE_API_SESSION_LOGIN_BY_SOCIAL, map, responseData -> {
            dismissProgressDialog();
            ThirdLoginBean thirdLoginBean = JsonUtil.fromJson(responseData.getResponse(), ThirdLoginBean.class);
            // The local user and the UP login are set only when the reply parses; the routing
            // below runs either way.
            if (thirdLoginBean != null) {
                User user = new User();
                user.setId(thirdLoginBean.getId());
                user.setName(thirdLoginBean.getName());
                user.setPhoto(thirdLoginBean.getPhoto());
                user.setGender(thirdLoginBean.getGender());
                UserInfo.getInstance().setUser(user);
                // Skipped when UPInit already reports a login.
                if (!UPInit.isLogined(this)) {
                    UPInit.loginUpSystem(this, String.valueOf(thirdLoginBean.getId()), thirdLoginBean.getName(), thirdLoginBean.getPhoto());
                }
            }
            // Routing on the reply: is_dup opens the transfer tip with the same request
            // parameters, a false or missing mobile_bind opens phone binding with can_skip_mobile
            // passed through, and only a bound account goes straight to the follow-up calls. Both
            // detours rejoin through onActivityResult.
            if (responseData.getResponse().optBoolean("is_dup")) {
                Intent intent = new Intent(this, TransferTipActivity.class);
                intent.putExtra("INTENT_TRANSFER_TIP_PARAM", new TransferTipParam(map));
                startActivityForResult(intent, REQUEST_CODE_TRANSFER_TIP);
            } else if (!responseData.getResponse().optBoolean("mobile_bind")) {
                Router.updatePhone(this, REQUEST_CODE_BIND_PHONE, responseData.getResponse().optBoolean("can_skip_mobile"));
            } else {
                // The user fetched here replaces the one built from the login reply; if the fetch
                // fails, the screen closes after a toast without the follow-up calls.
                CoreApi.updateUserInfo(userInfoResponse -> {
                    User user = JsonUtil.fromJson(userInfoResponse.getResponse().optJSONObject("user"), User.class);
                    UserInfo.getInstance().setUser(user);
                    getBeginnerGiftPackage();
                    sendDeviceToken();
                    getYunxinInfo(true);
                }, error -> {
                    ToastUtils.showToast(error.getMessage());
                    finish();
                });
            }
        }, this);
    }

    /**
     * Sends no parameters. Both result handlers finish this screen, and onDestroy then drops any
     * pending getYunxinInfo retry.
     */
    public void getBeginnerGiftPackage() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_GIFT_BAG_GET);
        Map<String, String> map = Collections.emptyMap();
        NetworkHelper.get(url, map, this::getSuccess, this::getFailure);
    }

    private void getFailure(Error error) {
        ToastUtils.showToast(error.getMessage());
        // Subscribers get the same "LoginActivity" event on failure as on success, only without
        // the JSON object attached.
        Event event = new Event("LoginActivity", 0);
        EventBus.getDefault().post(event);
        // With a non-empty flag, setting isFinish to false keeps onDestroy from also posting the
        // "finish" event.
        if (!TextUtils.isEmpty(flag)) {
            isFinish = false;
        }
        finish();
    }

    private void getSuccess(ResponseData responseData) {
        JSONObject jsonObject = responseData.getResponse();
        Event event = new Event("LoginActivity", 0);
        event.setObject(jsonObject);
        EventBus.getDefault().post(event);
        if (!TextUtils.isEmpty(flag)) {
            isFinish = false;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Bind phone and transfer tip run whatever resultCode comes back. Mobile login runs only
        // once a user is logged in.
        switch (requestCode) {
            case REQUEST_CODE_MOBILE_LOGIN:
                if (!UserInfo.getInstance().isLoggedIn()) {
                    break;
                }
            // A logged-in mobile login falls through to here on purpose, so all three paths share
            // the follow-up calls.
            case REQUEST_CODE_BIND_PHONE:
            case REQUEST_CODE_TRANSFER_TIP:
                getBeginnerGiftPackage();
                sendDeviceToken();
                getYunxinInfo(true);
                break;
            case REQUEST_CODE_USER_PRIVACY:
                isAllowedLogin();
                break;
            default:
                // Any other request code is forwarded to the share SDK after the progress dialog
                // is cleared.
                dismissProgressDialog();
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    private void isAllowedLogin() {
        // Closes the login screen if the privacy screen returned while the stored version still
        // lags behind the installed one.
        if (Util.getInstance().getVersionCode() > SPUtils.getInstance().getInt("localVersion")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears a progress dialog that is still up, for example one shown by
        // authListener.onStart, when the screen returns to the front.
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        // The "finish" event goes out only for a screen opened with a flag that closes without a
        // gift result, such as pressing close or leaving from the privacy check.
        if (!TextUtils.isEmpty(flag)) {
            if (isFinish) {
                Event event = new Event("finish", 0);
                EventBus.getDefault().post(event);
            }
        }
        // Cancels any queued getYunxinInfo retry; requestCount is static and keeps its value for
        // the next instance.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    //初始化获取云信数据
    public void getYunxinInfo(boolean hasRepeat) {
        // Does nothing when no user is logged in, and a queued retry that runs after logout stops
        // here too.
        if (UserInfo.getInstance().isLoggedIn()) {
            ImApi.apiYunxinInfo(response -> {
                // A success resets the retry state: the handler is dropped and requestCount goes
                // back to 0.
                handler = null;
                requestCount = 0;
                String account = String.valueOf(response.getResponse().optInt("id"));
                // The stored account and token are read before being overwritten, so the IM login
                // below fires only when either one changed, e.g. on a first login or for a
                // different user. optInt turns a missing id into "0", and optString turns a
                // missing token into "".
                String oldAccount = Preferences.getUserAccount();
                Preferences.saveUserAccount(account);
                String token = response.getResponse().optString("token");
                String oldToken = Preferences.getUserToken();
                Preferences.saveUserToken(token);
                if (!TextUtils.equals(oldAccount, account) || !TextUtils.equals(oldToken, token)) {
                    LoginInfo info = new LoginInfo(account, token);
                    NIMClient.getService(AuthService.class).login(info);
                }
            }, error -> {
                // Retries only when hasRepeat is true, fewer than MAX_REQUEST_TIME retries have
                // been counted and the network is up, waiting 2000 ms each time. With the count
                // starting at 0, ten failures in a row schedule ten retries, and the eleventh
                // failure ends the chain.
                if (hasRepeat) {
                    if (requestCount < MAX_REQUEST_TIME && NetworkHelper.isNetworkAvailable()) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        requestCount++;
                        handler.postDelayed(() -> LoginActivity.this.getYunxinInfo(true), 2000L);
                    }
                }
            });
        }
    }

    private void sendDeviceToken() {
        // Registers for push. The returned id is always saved locally as "device_token", but it is
        // sent to the server as cid only while a user is logged in, and the server's answer is
        // ignored.
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String registerId) {
                SPUtils.getInstance().put("device_token", registerId);
                if (UserInfo.getInstance().isLoggedIn()) {
                    String tagUrl = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USERS_UPDATE_PUSH_SETTING);
                    Map<String, String> tagsParameterMap = new HashMap<>();
                    tagsParameterMap.put("cid", registerId);
                    tagsParameterMap.put("push_platform", "umeng");
                    NetworkHelper.post(tagUrl, tagsParameterMap, response -> {
                    }, error -> {
                    });
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                Log.e("onFailure: ", errorCode + "\n" + errorMessage);
            }
        });
    }

}

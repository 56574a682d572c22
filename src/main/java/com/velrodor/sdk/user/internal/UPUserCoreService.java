/*
 * Keeps the SDK's signed-in user session: the current UPUser and UPUserInfo are loaded from
 * UPUserDBManager at construction, replaced by the login methods and cleared by logout, with each
 * change written back to the database and announced through broadcasts limited to the app's own
 * package. Login, profile-edit and account-binding methods send requests through the HTTP client
 * or the UPUserRequest builders and report failure by throwing UPUserException with a server code
 * or a UPUserErrorCode. Token refresh is timed by a Handler on the constructing thread's Looper:
 * postRefreshToken schedules from the token's expiry, retryRefreshToken backs off after failures,
 * and handleMessage passes those messages to UPUserManager. init must set a non-negative client
 * type first, because refreshToken returns at once while mClientType is below zero.
 */
package com.velrodor.sdk.user.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.velrodor.base.encrypt.UPBlowFish;
import com.velrodor.base.encrypt.UPDES;
import com.velrodor.base.log.UPLog;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.user.UPUserErrorCode;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.db.UPUserDBManager;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.entity.UPUserInfo;
import com.velrodor.taf.http.HttpClient;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.CRM.GetModuleInfoRsp;
import com.velrodor.taf.protocol.CRM.GetUserInfoRsp;
import com.velrodor.taf.protocol.CRM.LoginAgent;
import com.velrodor.taf.protocol.CRM.LoginRsp;
import com.velrodor.taf.protocol.CRM.RefreshTokenRsp;
import com.velrodor.taf.protocol.CRM.RegAgent;
import com.velrodor.taf.protocol.CRM.ResultRsp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Handler.Callback so the handler built in the constructor delivers its delayed
 * messages to handleMessage on the same Looper.
 */
class UPUserCoreService implements Handler.Callback {

    private static final String TAG = "UPUserCoreService";

    /**
     * Message codes for the handler. postRefreshToken and retryRefreshToken both remove any
     * pending REFRESH_TOKEN_MSG first, so at most one refresh is queued at a time.
     */
    private static final int REFRESH_TOKEN_MSG = 0;
    private static final int REFRESH_USER_RIGHT_MSG = 1;
    private Context mContext;

    private Handler mHandler;
    private HttpClient mHttpClient;

    private UPUser mUser;
    private UPUserInfo mUserInfo;

    /**
     * Count of consecutive failed refreshes that drives the back-off in retryRefreshToken. A
     * successful refresh and logout both reset it to 0.
     */
    private int mRetryTime = 0;
    /**
     * Set by a login, or by the first refresh that does not end in token expiry. isUserLogin
     * requires it, so a user restored from the database counts as logged in only after one of
     * these.
     */
    private boolean mUserInited = false;
    /**
     * Also set after updatePrivilege runs, even when that request fails. autoLogin reads it to
     * avoid fetching rights twice.
     */
    private AtomicBoolean mUserRightsInited = new AtomicBoolean(false);

    /**
     * Stays -1 until init. It is passed to every login, refresh, user-info and rights request.
     */
    private int mClientType = -1;

    UPUserCoreService(Context context) {
        mContext = context;
        mHttpClient = HttpClient.defaultHttpClient();
        mUser = UPUserDBManager.getInstance(mContext).getUser();
        // With no stored user a null cid is passed, so the info lookup has no key.
        String cid = mUser != null ? mUser.cid : null;
        mUserInfo = UPUserDBManager.getInstance(mContext).getUserInfo(cid);
        // Handler messages run on the thread that constructed this object, so that thread needs a
        // Looper.
        mHandler = new Handler(Looper.myLooper(), this);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any connectivity change or screen-on queues an immediate refresh. It is dropped
                // when there is no token or refresh token.
                postRefreshToken(0);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        mContext.registerReceiver(receiver, intentFilter);
    }

    void init(int clientType) {
        mClientType = clientType;
    }

    /**
     * There are two paths. With a stored token it refreshes the token, reloads the profile and
     * loads rights once. Without a token it replays saved credentials: phone and password through
     * commonLogin, otherwise a platform plus openId or unionId through openLogin. A failed replay
     * logs out, which wipes the stored user, info and account. When neither set of credentials is
     * complete, nothing happens.
     */
    void autoLogin() {
        if (mUser == null) {
            return;
        }
        if (!TextUtils.isEmpty(mUser.token)) {
            refreshToken();
            updateUserInfo();
            if (!mUserRightsInited.get()) {
                updatePrivilege();
            }
        } else {
            Map<String, String> accountMap = UPUserDBManager.getInstance(mContext).getUserAccount();
            if (accountMap != null) {
                final String phone = accountMap.get("account");
                final String password = accountMap.get("password");
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                    try {
                        commonLogin(phone, password);
                        // Runs only when commonLogin did not throw. It removes the saved
                        // credentials row after the replay succeeds.
                        UPUserDBManager.getInstance(mContext).deleteAccount();
                    } catch (UPUserException e) {
                        UPLog.e(mContext, TAG, e);
                        logout();
                    }
                } else {
                    final String platform_name = accountMap.get("platform_name");
                    final String open_id = accountMap.get("open_id");
                    final String union_id = accountMap.get("union_id");
                    // Needs a platform and at least one of open_id or union_id. Either id may be
                    // empty, but not both.
                    if (!TextUtils.isEmpty(platform_name) && (!TextUtils.isEmpty(open_id) || !TextUtils.isEmpty(union_id))) {
                        try {
                            openLogin(platform_name, open_id, union_id, null);
                            UPUserDBManager.getInstance(mContext).deleteAccount();
                        } catch (UPUserException e) {
                            UPLog.e(mContext, TAG, e);
                            logout();
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == REFRESH_TOKEN_MSG) {
            // Goes through UPUserManager's static entry points rather than this object's own
            // methods. Returning true marks the message as handled.
            UPUserManager.refreshToken(mContext);
        } else if (msg.what == REFRESH_USER_RIGHT_MSG) {
            UPUserManager.updatePrivilege(mContext, null);
        }
        return true;
    }

    boolean hasLocalLoginInfo() {
        // True for any stored user with a uid, even before a login or refresh has completed,
        // unlike isUserLogin.
        return ((mUser != null && !TextUtils.isEmpty(mUser.getUid())));
    }

    boolean isUserLogin() {
        return mUserInited && getUser() != null && !TextUtils.isEmpty(getUser().getUid());
    }

    boolean isUserRightInited() {
        return mUserRightsInited.get();
    }

    UPUser getUser() {
        return mUser;
    }

    UPUserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Clears memory, the retry counter and the three stored tables, then broadcasts login state 1.
     * Refresh messages already queued on the handler are left in place.
     */
    void logout() {
        mUser = null;
        mUserInfo = null;
        mRetryTime = 0;
        UPUserDBManager.getInstance(mContext).deleteUser();
        UPUserDBManager.getInstance(mContext).deleteUserInfo();
        UPUserDBManager.getInstance(mContext).deleteAccount();

        onLoginStateChanged(1);
    }

    private void postRefreshToken() {
        // Does nothing without both a token and a refresh token, which also covers the state after
        // logout.
        if (mUser == null || TextUtils.isEmpty(mUser.token) || TextUtils.isEmpty(mUser.refreshToken)) {
            return;
        }
        mHandler.removeMessages(REFRESH_TOKEN_MSG);
        // Refresh 10 minutes before expiry, waiting at most 6 hours
        long delay = mUser.tokenRefreshTime + mUser.tokenExpire - System.currentTimeMillis() - 600000L;
        // tokenRefreshTime plus tokenExpire is the absolute expiry in ms. Expiry two hours away
        // gives 7,200,000 − 600,000 = 6,600,000 ms. Expiry five minutes away goes negative and
        // becomes 0, so the refresh runs at once. Expiry two days away is capped at 21,600,000 ms.
        delay = Math.max(delay, 0);
        delay = Math.min(delay, 21600000L);
        mHandler.sendEmptyMessageDelayed(REFRESH_TOKEN_MSG, delay);
    }

    /**
     * Same guard as the no-argument form. The given delay is used as-is, except that a negative
     * value becomes 0. There is no six-hour cap here.
     */
    private void postRefreshToken(long delay) {
        if (mUser == null || TextUtils.isEmpty(mUser.token) || TextUtils.isEmpty(mUser.refreshToken)) {
            return;
        }
        mHandler.removeMessages(REFRESH_TOKEN_MSG);
        delay = Math.max(delay, 0);
        mHandler.sendEmptyMessageDelayed(REFRESH_TOKEN_MSG, delay);
    }

    private void retryRefreshToken() {
        if (mUser == null || TextUtils.isEmpty(mUser.token) || TextUtils.isEmpty(mUser.refreshToken)) {
            return;
        }
        // Pre-increment, so the first retry waits 2,000 ms, the fifth 10,000 ms and the tenth
        // 20,000 ms. From the eleventh on, each retry waits 1,800,000 ms until a success resets
        // mRetryTime.
        long retryTime = ++mRetryTime;
        // Linear back-off for the first 10 retries, then every 30 minutes
        retryTime = retryTime <= 10 ? retryTime * 2 * 1000 : 1800000L;
        mHandler.removeMessages(REFRESH_TOKEN_MSG);
        mHandler.sendEmptyMessageDelayed(REFRESH_TOKEN_MSG, retryTime);
    }

    /**
     * Uses two requests. The upload returns the new picture URL as its body, then a second request
     * ties that URL to mUser.uid. The returned URL is the headPic from a fresh profile fetch, not
     * the upload URL, and is null without an exception if that fetch fails. mUser must be
     * non-null.
     */
    String modifyHeadPhoto(final String filePath) throws UPUserException {
        int retCode = 0;
        boolean success;
        String url = null;
        HttpRequest request = UPUserRequest.buildUploadHeadPhotoRequest(filePath);
        HttpResponse response = mHttpClient.sendRequest(request);
        url = response.string();
        success = response.isSuccessful();
        // A failed upload and an empty body are both reported as a network error.
        if (!success || TextUtils.isEmpty(url)) {
            retCode = UPUserErrorCode.ERR_CODE_NETWORK_ERR;
        } else {
            HttpRequest uploadRequest = UPUserRequest.buildModifyHeadPhotoRequest(mUser.uid, url);
            success = mHttpClient.sendRequest(uploadRequest).isSuccessful();
            if (!success) {
                retCode = UPUserErrorCode.ERR_CODE_NETWORK_ERR;
            } else {
                UPUserInfo info = updateUserInfo();
                url = info == null ? null : info.headPic;
            }
        }
        if (retCode != 0) {
            throw new UPUserException(retCode);
        }
        return url;
    }

    /**
     * Passes the trimmed rd and the uid to UPBlowFish.encrypt. Success needs HTTP success and a
     * body of exactly "1". A body of "-1" throws code -1, and any other outcome throws an internal
     * error. Both mUser and mUserInfo must be non-null.
     */
    void modifyNickName(final String nickName) throws UPUserException {
        String RD = UPBlowFish.encrypt(mUser.rd.trim(), mUser.uid).trim();
        HttpRequest request = UPUserRequest.buildNicknameRequest(mUser.hqRights, RD, nickName, mUser.uid);
        HttpResponse response = mHttpClient.sendRequest(request);
        String result = response.string();
        boolean success = response.isSuccessful() && "1".equals(result);
        if (!success) {
            int errCode = "-1".equals(result) ? -1 : UPUserErrorCode.ERR_CODE_INTERNAL_ERR;
            throw new UPUserException(errCode);
        }
        // Updates the in-memory nickname and the database row keyed by cid, then broadcasts an
        // info change with isRightChange false.
        mUserInfo.nickName = nickName;
        UPUserDBManager.getInstance(mContext).updateUserNickname(nickName, mUserInfo.cid);
        onUserInfoChanged(false);
    }

    /**
     * Parses the body as JSON. An empty or non-JSON body throws ERR_CODE_INTERNAL_ERR. JSON with
     * result false throws its retcode, and a missing retcode reads as 0. On success the user is
     * logged out, so the next session has to sign in again.
     */
    void modifyPassword(final String oldPwd, final String newPwd) throws UPUserException {
        HttpRequest request = UPUserRequest.buildModifyPassword(mUser.uid, oldPwd, newPwd);
        String resultStr = "";
        boolean result = false;
        int retCode = UPUserErrorCode.ERR_CODE_INTERNAL_ERR;
        try {
            resultStr = mHttpClient.sendRequest(request).string();
            if (!TextUtils.isEmpty(resultStr)) {
                JSONObject jsonObject = new JSONObject(resultStr);
                result = jsonObject.optBoolean("result", false);
                retCode = jsonObject.optInt("retcode");
            }
        } catch (JSONException e) {
            UPLog.e(mContext, TAG, e);
        }
        if (!result) {
            throw new UPUserException(retCode);
        }
        logout();
    }

    void modifyBindPhone(final String phone, final String code, final String sysTime) throws UPUserException {
        String deviceId = UPAndroidUtil.getDeviceId(mContext);
        HttpRequest request = UPUserRequest.buildModifyBindPhone(mUser.uid, phone, code, sysTime, deviceId);
        HttpResponse response = mHttpClient.sendRequest(request);
        String result = response.string();
        boolean success = response.isSuccessful();
        String resultStr = "";
        int retCode = UPUserErrorCode.ERR_CODE_INTERNAL_ERR;
        boolean verifyResult = false;
        // The body is Blowfish-decrypted before JSON parsing. A failed request or an empty body
        // keeps the internal-error code.
        if (success && !TextUtils.isEmpty(result)) {
            resultStr = UPBlowFish.decrypt(result);
            try {
                JSONObject jsonObject = new JSONObject(resultStr);
                verifyResult = jsonObject.optBoolean("result", false);
                // A decrypted reply without retcode gives -1.
                retCode = jsonObject.optInt("retcode", -1);
                UPLog.d(mContext, TAG, "modifyBindPhone retCode = " + retCode);
            } catch (JSONException e) {
                UPLog.e(mContext, TAG, e);
            }
        }
        if (!verifyResult) {
            throw new UPUserException(retCode);
        }
        // On success, re-fetches the profile so the new phone appears in mUserInfo.
        updateUserInfo();
    }

    /**
     * Follows the same decrypt-then-JSON pattern as modifyBindPhone, without the server time.
     * retMessage is logged at error level on every parsed reply, including successful ones.
     */
    void firstBindNewPhone(final String phone, final String code) throws UPUserException {
        String deviceId = UPAndroidUtil.getDeviceId(mContext);
        HttpRequest request = UPUserRequest.buildFirstBindPhone(mUser.uid, phone, code, deviceId);
        HttpResponse response = mHttpClient.sendRequest(request);
        String result = response.string();
        boolean success = response.isSuccessful();
        String resultStr = "";
        boolean verifyResult = false;
        int retCode = UPUserErrorCode.ERR_CODE_INTERNAL_ERR;
        if (success && !TextUtils.isEmpty(result)) {
            resultStr = UPBlowFish.decrypt(result);
            try {
                JSONObject jsonObject = new JSONObject(resultStr);
                verifyResult = jsonObject.optBoolean("result", false);
                retCode = jsonObject.optInt("retcode", -1);
                String errMsg = jsonObject.optString("retMessage");
                UPLog.e(mContext, TAG, "requestSMSCode:" + retCode + "; errMsg:" + errMsg);
            } catch (JSONException e) {
                UPLog.e(mContext, TAG, e);
            }
        }
        if (!verifyResult) {
            throw new UPUserException(retCode);
        }
        updateUserInfo();
    }

    void bindOpenUser(String platform, String openId, String unionId, String rd, UPUserInfo info) throws UPUserException {
        TAFResponse response = UPUserRequest.buildBindUserRequest(mContext, platform, openId, unionId, rd, info).execute();
        // A null response, a transport failure, a non-zero _ret or a missing rsp are all reported
        // as a network error. After that, any non-zero iRet is thrown as its own code.
        if (response == null || !response.isSuccessful() || ((RegAgent.BindOpenUserResponse) response.result)._ret != 0
                || ((RegAgent.BindOpenUserResponse) response.result).rsp == null) {
            throw new UPUserException(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }

        ResultRsp resultRsp = ((RegAgent.BindOpenUserResponse) response.result).rsp;
        // A successful bind re-fetches the profile so the bound accounts show up.
        if (resultRsp.iRet == 0) {
            updateUserInfo();
        } else {
            throw new UPUserException(resultRsp.iRet);
        }
    }

    /**
     * Mirrors bindOpenUser, with the same error mapping and a profile re-fetch on success.
     */
    void unbindOpenUser(String platform, String openId, String unionId, String rd) throws UPUserException {
        TAFResponse response = UPUserRequest.buildUnbindUserRequest(mContext, platform, openId, unionId, rd).execute();
        if (response == null || !response.isSuccessful() || ((RegAgent.UnbindOpenUserResponse) response.result)._ret != 0
                || ((RegAgent.UnbindOpenUserResponse) response.result).rsp == null) {
            throw new UPUserException(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }
        ResultRsp resultRsp = ((RegAgent.UnbindOpenUserResponse) response.result).rsp;
        if (resultRsp.iRet == 0) {
            updateUserInfo();
        } else {
            throw new UPUserException(resultRsp.iRet);
        }
    }

    UPUser commonLogin(String account, String rd) throws UPUserException {
        if (!TextUtils.isEmpty(rd)) {
            // The password is lower-cased in the default locale before it is sent and before it is
            // given to the parser.
            rd = rd.toLowerCase(Locale.getDefault());
        }
        TAFResponse response = UPUserRequest.buildLoginRequest(mContext, account, rd, account, "", mClientType).execute();
        if (response == null || !response.isSuccessful() || ((LoginAgent.CommonLoginResponse) response.result)._ret != 0
                || ((LoginAgent.CommonLoginResponse) response.result).rsp == null) {
            throw new UPUserException(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }
        LoginRsp loginRsp = ((LoginAgent.CommonLoginResponse) response.result).rsp;
        UPUser newUser = UPUserParser.parserUPUser(rd, loginRsp);
        UPUserInfo userInfo = UPUserParser.parserUPUserInfo(loginRsp.stUserInfo);
        // Only a parsed user with a non-empty uid replaces mUser. That path stores the user, the
        // account and any profile, broadcasts login state 0, and schedules the token refresh.
        // Otherwise mUser is kept, but the flags below are still set and the parsed user, possibly
        // null, is returned.
        if (newUser != null && !TextUtils.isEmpty(newUser.uid)) {
            mUser = newUser;
            UPUserDBManager.getInstance(mContext).addUser(newUser);
            UPUserDBManager.getInstance(mContext).addUserAccount(account);
            if (userInfo != null) {
                mUserInfo = userInfo;
                UPUserDBManager.getInstance(mContext).addUserInfo(userInfo);
            }
            onLoginStateChanged(0);
            postRefreshToken();
        }
        // Reads loginRsp.stUserInfo to spot a freshly registered account.
        checkUserRightsDelay(loginRsp);
        mUserRightsInited.set(true);
        mUserInited = true;
        return newUser;
    }

    /**
     * Behaves like commonLogin, but the unionId goes to the parser where commonLogin passes the
     * password. The account is stored as the platform, openId and unionId triple.
     */
    UPUser openLogin(String platform, String openId, String unionId, UPUserInfo info) throws UPUserException {
        TAFResponse response = UPUserRequest.buildOpenLoginRequest(mContext, platform, openId, unionId, info, mClientType).execute();
        if (response == null || !response.isSuccessful() || ((LoginAgent.OpenLoginResponse) response.result)._ret != 0
                || ((LoginAgent.OpenLoginResponse) response.result).rsp == null) {
            throw new UPUserException(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }
        LoginRsp loginRsp = ((LoginAgent.OpenLoginResponse) response.result).rsp;
        UPUser newUser = UPUserParser.parserUPUser(unionId, loginRsp);
        UPUserInfo userInfo = UPUserParser.parserUPUserInfo(loginRsp.stUserInfo);
        if (newUser != null && !TextUtils.isEmpty(newUser.uid)) {
            mUser = newUser;
            UPUserDBManager.getInstance(mContext).addUser(newUser);
            UPUserDBManager.getInstance(mContext).addUserAccount(platform, openId, unionId);
            if (userInfo != null) {
                mUserInfo = userInfo;
                UPUserDBManager.getInstance(mContext).addUserInfo(userInfo);
            }
            onLoginStateChanged(0);
            postRefreshToken();
        }
        checkUserRightsDelay(loginRsp);
        mUserRightsInited.set(true);
        mUserInited = true;
        return newUser;
    }

    UPUser thirdChannelLogin(String strategyName, String openId, String openToken, String nickName, String headUrl, String desKey) throws UPUserException {
        HttpRequest httpRequest = UPUserRequest.buildThirdChannelLoginRequest(mContext, strategyName, openId, openToken, nickName, headUrl, desKey);
        HttpResponse httpResponse = mHttpClient.sendRequest(httpRequest);
        // parserChannelLoginResponse either returns a user or throws, so newUser is non-null here.
        // Its reply is decrypted with a UPDES built from desKey.
        UPUser newUser = parserChannelLoginResponse(strategyName, openId, openId, new UPDES(desKey), httpResponse);
        if (TextUtils.isEmpty(newUser.uid)) {
            throw new UPUserException(UPUserErrorCode.ERR_CODE_INTERNAL_ERR);
        } else {
            mUser = newUser;
            // Stores the user again after the parser has filled in rd and rights. Unlike the other
            // logins, this one schedules no token refresh and leaves mUserRightsInited unchanged.
            UPUserDBManager.getInstance(mContext).addUser(newUser);
            onLoginStateChanged(0);
            mUserInited = true;
        }
        return newUser;
    }

    UPUser parserChannelLoginResponse(String strategyName, String openId, String desKey, UPDES des, HttpResponse response) throws UPUserException {
        if (response == null || !response.isSuccessful()) {
            throw new UPUserException(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }
        String value = response.string();
        // The body must contain both "content=" and "&sign". Given "content=ABC&sign=XYZ", the
        // substring after the first 8 characters, up to "&sign", is "ABC", and only that part is
        // decrypted.
        if (!value.contains("content=") || !value.contains("&sign")) {
            throw new UPUserException(UPUserErrorCode.ERR_CODE_INTERNAL_ERR);
        }
        try {
            // Skip the "content=" prefix and decrypt up to the signature
            String str = des.decryptStr(value.substring(8, value.indexOf("&sign"))).replaceAll("\r|\n", "");
            // Line breaks are stripped from the decrypted text before it is parsed as JSON.
            JSONObject result = new JSONObject(str);
            // A server error throws its own code and err_msg. A missing err_msg raises
            // JSONException, which becomes an internal error.
            if (result.has("err_code")) {
                int errCode = result.getInt("err_code");
                String errMsg = result.getString("err_msg");
                throw new UPUserException(errCode, errMsg);
            } else {
                UPUser user = new UPUser();
                user.cid = result.optString("cid");
                user.uid = result.optString("uid");
                user.hqRights = result.optString("hqrights");

                UPUserInfo userInfo = new UPUserInfo();
                userInfo.cid = result.optString("cid");
                userInfo.uid = result.optString("uid");
                userInfo.headPic = result.optString("head_url");
                userInfo.nickName = result.optString("nickname");

                // This row is written before rd and rights are filled in below. The completed
                // object is only persisted when thirdChannelLogin stores it again.
                UPUserDBManager.getInstance(mContext).addUser(user);
                // The channel account is stored with an empty unionId.
                UPUserDBManager.getInstance(mContext).addUserAccount(strategyName, openId, "");

                // Profile data replaces mUserInfo only when it carries a cid.
                if (!TextUtils.isEmpty(userInfo.cid)) {
                    mUserInfo = userInfo;
                    UPUserDBManager.getInstance(mContext).addUserInfo(userInfo);
                }
                String RD = result.optString("rd");
                // rd is kept only when both desKey and the reply's rd are non-empty. It is
                // decrypted through UPBlowFish with the lower-cased desKey.
                if (!TextUtils.isEmpty(desKey) && !TextUtils.isEmpty(RD)) {
                    RD = UPBlowFish.decrypt(desKey.toLowerCase(), RD);
                    user.rd = RD;
                }
                if (result.has("rights")) {
                    JSONArray rightsArr = result.getJSONArray("rights");
                    Map<String, String> rightsMap = new HashMap<String, String>();
                    String mid;
                    long endTime;
                    // Each right with a "mid" maps to its endtime in ms, formatted in the device
                    // time zone. With the zone at UTC, endtime 0 gives "1970-01-01 00:00:00".
                    // Entries whose endtime is missing or unreadable are skipped silently, and for
                    // a repeated mid the later entry wins.
                    for (int i = 0; i < rightsArr.length(); i++) {
                        JSONObject rightsObj = rightsArr.getJSONObject(i);
                        if (rightsObj.has("mid")) {
                            try {
                                mid = rightsObj.getString("mid");
                                endTime = rightsObj.getLong("endtime");
                                rightsMap.put(mid, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(endTime)));
                            } catch (Exception ignore) {
                            }
                        }
                    }
                    user.privileges = rightsMap;
                    UPUserParser.obtainRights(user);
                }
                return user;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new UPUserException(UPUserErrorCode.ERR_CODE_INTERNAL_ERR);
        }
    }

    void refreshToken() {
        // Needs a user, a client type set by init, and both tokens. Otherwise it returns without
        // touching mUserInited.
        if (mUser == null || mClientType < 0) {
            return;
        }
        if (TextUtils.isEmpty(mUser.token) || TextUtils.isEmpty(mUser.refreshToken)) {
            return;
        }
        boolean loginSuccess = true;
        TAFResponse response = UPUserRequest.buildRefreshTokenReq(mContext, mUser.refreshToken, mUser.token, mClientType).execute();
        if (response == null || !response.isSuccessful() || ((LoginAgent.RefreshTokenResponse) response.result)._ret != 0
                || ((LoginAgent.RefreshTokenResponse) response.result).rsp == null) {
            // Transport failures and unexpected iRet values both go to the back-off schedule
            // rather than logging out.
            retryRefreshToken();
        } else {
            RefreshTokenRsp refreshTokenRsp = ((LoginAgent.RefreshTokenResponse) response.result).rsp;
            if (refreshTokenRsp.iRet == 0) {
                mUser.token = refreshTokenRsp.sToken;
                mUser.tokenRefreshTime = System.currentTimeMillis();
                // Lifetimes are taken relative to the server clock, then added to the local
                // tokenRefreshTime, so device clock skew does not matter. lTokenExpire = lSysTime
                // + 7,200,000 gives tokenExpire 7,200,000.
                mUser.tokenExpire = refreshTokenRsp.lTokenExpire - refreshTokenRsp.lSysTime;
                mUser.refreshTokenExpire = refreshTokenRsp.lRefreshTokenExpire - refreshTokenRsp.lSysTime;
                UPUserDBManager.getInstance(mContext).addUser(mUser);
                mRetryTime = 0;
                onUserTokenChanged();
                postRefreshToken();
            } else if (refreshTokenRsp.iRet == -1) {
                // iRet -1 means the refresh token was rejected. The session is wiped, expiry is
                // broadcast, and the login-state-0 broadcast below is suppressed.
                loginSuccess = false;
                logout();
                onTokenExpired();
            } else {
                UPLog.e(mContext, TAG, "refreshToken  iRet: " + refreshTokenRsp.iRet + "  sMsg: " + refreshTokenRsp.sMsg);
                retryRefreshToken();
            }
        }
        // The first refresh after start-up marks the session as initialised and broadcasts state
        // 0. This also happens when the refresh failed and was only scheduled for retry; only iRet
        // -1 prevents it.
        if (!mUserInited && loginSuccess) {
            onLoginStateChanged(0);
            mUserInited = true;
        }
    }

    /**
     * Returns the newly parsed profile, or null when there is no token, the request fails, iRet is
     * non-zero or parsing gives null. On success it replaces mUserInfo, stores it and broadcasts
     * with isRightChange false.
     */
    private UPUserInfo updateUserInfo() {
        if (mUser != null && !TextUtils.isEmpty(mUser.token)) {
            TAFResponse response = UPUserRequest.buildGetUserInfoRequest(mContext, mUser.token, mClientType).execute();
            if (response != null && response.isSuccessful() && ((LoginAgent.GetUserInfoResponse) response.result)._ret == 0
                    && ((LoginAgent.GetUserInfoResponse) response.result).rsp != null) {
                GetUserInfoRsp userInfoRsp = ((LoginAgent.GetUserInfoResponse) response.result).rsp;
                if (userInfoRsp.iRet == 0) {
                    UPUserInfo userInfo = UPUserParser.parserUPUserInfo(userInfoRsp.stUserInfo);
                    if (userInfo != null) {
                        mUserInfo = userInfo;
                        UPUserDBManager.getInstance(mContext).addUserInfo(userInfo);
                        onUserInfoChanged(false);
                        return userInfo;
                    }
                } else {
                    UPLog.e(mContext, TAG, "getUserInfo  iRet: " + userInfoRsp.iRet + "  sMsg: " + userInfoRsp.sMsg);
                }
            }
        }
        return null;
    }

    /**
     * Fetches the module rights, updates hqRights and rd, recomputes rights through UPUserParser,
     * stores the user and broadcasts with isRightChange true. The initialised flag is set at the
     * end whatever the outcome.
     */
    void updatePrivilege() {
        if (mUser != null && !TextUtils.isEmpty(mUser.token)) {
            TAFResponse response = UPUserRequest.buildGetUserModuleRequest(mContext, mUser.token, mClientType).execute();
            if (response != null && response.isSuccessful() && ((LoginAgent.GetUserModuleResponse) response.result)._ret == 0
                    && ((LoginAgent.GetUserModuleResponse) response.result).rsp != null) {
                GetModuleInfoRsp getModuleInfoRsp = ((LoginAgent.GetUserModuleResponse) response.result).rsp;
                if (getModuleInfoRsp.iRet == 0) {
                    // Runs before setRights, so rd is already updated when obtainRights derives
                    // rights from mUser.
                    updateHqRight(getModuleInfoRsp);
                    mUser.setRights(getModuleInfoRsp.stRights);
                    UPUserParser.obtainRights(mUser);
                    UPUserDBManager.getInstance(mContext).addUser(mUser);
                    onUserInfoChanged(true);
                } else {
                    UPLog.e(mContext, TAG, "updatePrivilege  iRet: " + getModuleInfoRsp.iRet + "  sMsg: " + getModuleInfoRsp.sMsg);
                }
            }
        }
        mUserRightsInited.set(true);
    }

    private void updateHqRight(GetModuleInfoRsp getModuleInfoRsp) {
        // An empty value keeps the current hqRights and rd.
        if (TextUtils.isEmpty(getModuleInfoRsp.sHqRights)) {
            return;
        }
        mUser.hqRights = getModuleInfoRsp.sHqRights;
        try {
            // The encrypted string is kept as hqRights. Only its decrypted JSON supplies rd, and
            // if that JSON does not parse, rd stays unchanged.
            String hqRights = UPBlowFish.decrypt(mUser.hqRights);
            if (!TextUtils.isEmpty(hqRights)) {
                JSONObject obj = new JSONObject(hqRights);
                mUser.rd = obj.optString("rd");
            }
        } catch (JSONException e) {
            UPLog.e(mContext, TAG, "updateHqRight exception:" + e.getMessage());
        }
    }

    // A freshly registered user may not have rights yet, so fetch them again shortly
    private void checkUserRightsDelay(LoginRsp loginRsp) {
        // lSysTime is in ms and becomes seconds, to compare with iRegDate. With sysTime 1,000,005
        // and regDate 1,000,000 the gap is 5, so one rights fetch is queued after 5,000 ms. A gap
        // of 10 queues nothing.
        long sysTime = loginRsp.lSysTime / 1000;
        long regDate = loginRsp.stUserInfo.iRegDate;
        if (Math.abs(sysTime - regDate) < 10) {
            mHandler.sendEmptyMessageDelayed(REFRESH_USER_RIGHT_MSG, 5 * 1000);
        }
    }

    /**
     * State 0 is sent after a login or a first successful refresh, and 1 after logout. setPackage
     * keeps the broadcast inside this app.
     */
    private void onLoginStateChanged(int loginState) {
        Intent intent = new Intent("USER_LOGIN_STATE_CHANGE_ACTION");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("key_login_state", loginState);
        mContext.sendBroadcast(intent);
    }

    /**
     * isRightChange is true only from updatePrivilege. Profile and nickname changes send false.
     */
    private void onUserInfoChanged(boolean isRightChange) {
        Intent intent = new Intent("USER_INFO_CHANGE_ACTION");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("isRightChange", isRightChange);
        mContext.sendBroadcast(intent);
    }

    /**
     * Sent only after a successful token refresh has stored the new token.
     */
    private void onUserTokenChanged() {
        Intent intent = new Intent("USER_TOKEN_CHANGE_ACTION");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    /**
     * Sent after logout has already cleared the session, so receivers see no user.
     */
    private void onTokenExpired() {
        Intent intent = new Intent("USER_TOKEN_EXPIRED_ACTION");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }
}

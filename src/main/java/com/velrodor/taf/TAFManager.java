/*
 * A process-wide singleton caches GUID, XUA, channel, token and server-address values read from
 * LoginDataManager, and exposes them through static methods that take a Context and forward to the
 * instance. Each value is loaded on first request under the instance lock. The GUID, token and
 * address caches are kept until a matching broadcast nulls them, and the next read then reloads
 * them. Building the instance registers that receiver and sends a "login" call to the provider's
 * login module through TAFProviderInvoke, which is also how setExtraID reaches it. Address lookup
 * picks the best-scoring candidate for a type and servant, and on equal scores it prefers the one
 * with fewer failures that addressFailed has recorded.
 */
package com.velrodor.taf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.velrodor.taf.login.Address;
import com.velrodor.taf.login.LoginDataManager;
import com.velrodor.taf.util.AndroidUtil;
import com.velrodor.taf.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TAF接口管理类
 */
public final class TAFManager {

    /** GUID改变的广播*/
    public static final String ACTION_GUID_CHANGED = "com.velrodor.taf.TAFManager.ACTION_GUID_CHANGED";
    /** Token改变的广播*/
    public static final String ACTION_TOKEN_CHANGED = "com.velrodor.taf.TAFManager.ACTION_TOKEN_CHANGED";
    /** 地址改变的广播*/
    public static final String ACTION_ADDRESS_UPDATED = "com.velrodor.taf.TAFManager.ACTION_ADDRESS_UPDATED";

    /** WUP地址*/
    public static final int ADDRESS_TYPE_WUP = 1;
    /** PUSH地址*/
    public static final int ADDRESS_TYPE_PUSH = 2;

    /**
     * Created by the first call to get() and never replaced, so the Context from that first caller
     * decides mContext for the whole process.
     */
    private static TAFManager sInstance;

    private final Context mContext;
    private final LoginDataManager mDataManager;

    /**
     * Null means not yet loaded or cleared by ACTION_GUID_CHANGED. getGUID hands out copies, so
     * callers cannot change the cached bytes.
     */
    private byte[] mGUID;
    private String mGUIDString;

    private String mXUA;
    private String mSimpleXUA;

    private byte[] mToken;
    private String mTokenString;

    private String mChannel;
    private String mOriginChannel;

    /**
     * Holds the same Address objects whose failed counters addressFailed increments. It is nulled
     * on ACTION_ADDRESS_UPDATED, and the next lookup fetches the list from mDataManager again.
     */
    private List<Address> mAddressList;

    /**
     * Only clears caches and never reloads them, so the reload cost falls on the next getter call.
     * It locks the instance so that a clear cannot interleave with a getter's load-and-copy. XUA,
     * simple XUA and the channel fields are never cleared here.
     */
    private final BroadcastReceiver mTAFReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (TextUtils.equals(action, ACTION_GUID_CHANGED)) {
                    synchronized (TAFManager.this) {
                        mGUID = null;
                        mGUIDString = null;
                    }
                } else if (TextUtils.equals(action, ACTION_TOKEN_CHANGED)) {
                    synchronized (TAFManager.this) {
                        mToken = null;
                        mTokenString = null;
                    }
                } else if (TextUtils.equals(action, ACTION_ADDRESS_UPDATED)) {
                    synchronized (TAFManager.this) {
                        mAddressList = null;
                    }
                }
            }
        }
    };

    private TAFManager(Context context) {
        mContext = AndroidUtil.getBaseContext(context);
        mDataManager = new LoginDataManager(mContext);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_GUID_CHANGED);
        filter.addAction(ACTION_TOKEN_CHANGED);
        filter.addAction(ACTION_ADDRESS_UPDATED);
        mContext.registerReceiver(mTAFReceiver, filter);

        // Runs the provider's "login" module method "login" with no request and no extras. Errors
        // thrown by the resolver call are logged inside TAFProviderInvoke.call rather than
        // propagated.
        TAFProviderInvoke.call(mContext, "login", "login", null, null);
    }

    /**
     * Double-checked creation under the class lock. Contexts passed after the first call are
     * ignored.
     */
    private static TAFManager get(Context context) {
        if (sInstance == null) {
            synchronized (TAFManager.class) {
                if (sInstance == null) {
                    sInstance = new TAFManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 启动TAF接口管理器
     *
     * @param context context
     */
    public static void start(Context context) {
        get(context);
    }

    /**
     * 获取GUID
     *
     * @param context context
     * @return GUID
     */
    public static byte[] getGUID(Context context) {
        return get(context).getGUID();
    }

    /**
     * 获取GUID字符串
     *
     * @param context context
     * @return GUID字符串
     */
    public static String getGUIDString(Context context) {
        return get(context).getGUIDString();
    }

    /**
     * 获取全局参数
     *
     * @param context context
     * @return 全局参数
     */
    public static String getXUA(Context context) {
        return get(context).getXUA();
    }

    /**
     * 获取简化版的全局参数
     *
     * @param context context
     * @return 简化版的全局参数
     */
    public static String getSimpleXUA(Context context) {
        return get(context).getSimpleXUA();
    }

    /**
     * 获取渠道号
     *
     * @param context context
     * @return 渠道号
     */
    public static String getChannel(Context context) {
        return get(context).getChannel();
    }

    /**
     * 获取原始渠道号
     *
     * @param context context
     * @return 原始渠道号
     */
    public static String getOriginChannel(Context context) {
        return get(context).getOriginChannel();
    }

    /**
     * 获取Token
     *
     * @param context context
     * @return Token
     */
    public static byte[] getToken(Context context) {
        return get(context).getToken();
    }

    /**
     * 获取Token字符串
     *
     * @param context context
     * @return Token字符串
     */
    public static String getTokenString(Context context) {
        return get(context).getTokenString();
    }

    /**
     * 设置自定义ID
     *
     * @param context context
     * @param key 键
     * @param value 值
     */
    public static void setExtraID(Context context, String key, String value) {
        get(context).setExtraID(key, value);
    }

    /**
     * 获取地址
     *
     * @param type 类型：ADDRESS_TYPE_WUP、ADDRESS_TYPE_PUSH
     * @param context context
     * @return 地址
     */
    public static String getAddressByType(Context context, int type) {
        return getAddressByServant(context, type, null);
    }

    /**
     * 根据协议所属服务名称获取地址
     *
     * @param type 类型：ADDRESS_TYPE_WUP、ADDRESS_TYPE_PUSH
     * @param servant 协议所属服务名称
     * @param context context
     * @return 地址
     */
    public static String getAddressByServant(Context context, int type, String servant) {
        return get(context).getAddressByServant(type, servant);
    }

    /**
     * 将指定地址下次尝试降低权重
     *
     * @param type 类型：ADDRESS_TYPE_WUP、ADDRESS_TYPE_PUSH
     * @param address 待处理地址
     * @param context context
     */
    public static void addressFailed(Context context, int type, String address) {
        get(context).addressFailed(type, address);
    }

    /**
     * 设置是否测试登录地址
     *
     * @param context context
     * @param isTestEnv true表示测试，false表示正式
     */
    public static void setTestEnv(Context context, boolean isTestEnv) {
        get(context).setTestEnv(isTestEnv);
    }

    /**
     * 检测登录地址是否是测试地址
     *
     * @param context context
     * @return true表示测试，false表示正式
     */
    public static boolean isTestEnv(Context context) {
        return get(context).isTestEnv();
    }

    /**
     * Load and copy happen under one lock, so the returned array is a copy of a single cached
     * value. If the data manager returns null, null is returned and the next call tries again.
     */
    byte[] getGUID() {
        synchronized (this) {
            if (mGUID == null) {
                mGUID = mDataManager.getGUID();
            }
            return mGUID != null ? Arrays.copyOf(mGUID, mGUID.length) : null;
        }
    }

    /**
     * The unlocked check is a fast path. Inside the lock, getGUID re-enters the same monitor. If
     * no GUID is available the string stays null, so "" is returned and the conversion is retried
     * on the next call.
     */
    String getGUIDString() {
        if (mGUIDString == null) {
            synchronized (this) {
                if (mGUIDString == null) {
                    byte[] guid = getGUID();
                    if (guid != null) {
                        mGUIDString = StringUtil.toHexString(guid);
                    }
                }
            }
        }
        // The field is read once into a local so that a receiver reset between the check and the
        // return cannot turn the result into null.
        String guidString = mGUIDString;
        return guidString != null ? guidString : "";
    }

    /**
     * Same lazy pattern as the string getters. Because the receiver never clears this value, the
     * first non-null XUA is kept for the life of the process. A null result gives "" and is
     * retried.
     */
    String getXUA() {
        if (mXUA == null) {
            synchronized (this) {
                if (mXUA == null) {
                    mXUA = mDataManager.getXUA();
                }
            }
        }
        String xua = mXUA;
        return xua != null ? xua : "";
    }

    /**
     * Cached like getXUA and, like it, never invalidated by a broadcast.
     */
    String getSimpleXUA() {
        if (mSimpleXUA == null) {
            synchronized (this) {
                if (mSimpleXUA == null) {
                    mSimpleXUA = mDataManager.getSimpleXUA();
                }
            }
        }
        String simpleXUA = mSimpleXUA;
        return simpleXUA != null ? simpleXUA : "";
    }

    /**
     * Same rules as getGUID: one lock for load and copy, a copy handed out, and null retried.
     */
    byte[] getToken() {
        synchronized (this) {
            if (mToken == null) {
                mToken = mDataManager.getToken();
            }
            return mToken != null ? Arrays.copyOf(mToken, mToken.length) : null;
        }
    }

    /**
     * Same pattern as getGUIDString. An unavailable token yields "" until one can be loaded.
     */
    String getTokenString() {
        if (mTokenString == null) {
            synchronized (this) {
                if (mTokenString == null) {
                    byte[] token = getToken();
                    if (token != null) {
                        mTokenString = StringUtil.toHexString(token);
                    }
                }
            }
        }
        String tokenString = mTokenString;
        return tokenString != null ? tokenString : "";
    }

    /**
     * Both key and value must be non-empty, or nothing is sent. The key becomes the request
     * argument and the value travels under "data". Nothing is cached locally.
     */
    void setExtraID(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            Bundle bundle = new Bundle();
            bundle.putString("data", value);
            TAFProviderInvoke.call(mContext, "login", "set_extra_id", key, bundle);
        }
    }

    /**
     * Lazily cached and never invalidated. "" is returned while the data manager has no value.
     */
    String getChannel() {
        if (mChannel == null) {
            synchronized (this) {
                if (mChannel == null) {
                    mChannel = mDataManager.getChannel();
                }
            }
        }
        String channel = mChannel;
        return channel != null ? channel : "";
    }

    /**
     * Same caching as getChannel, applied to the origin channel value.
     */
    String getOriginChannel() {
        if (mOriginChannel == null) {
            synchronized (this) {
                if (mOriginChannel == null) {
                    mOriginChannel = mDataManager.getOriginChannel();
                }
            }
        }
        String originChannel = mOriginChannel;
        return originChannel != null ? originChannel : "";
    }

    /**
     * The list is copied under the lock so that a concurrent clear cannot disturb the iteration,
     * though the Address objects themselves are shared. Only positive match scores count. The
     * highest score wins, a tie goes to the entry with fewer failures, and a full tie keeps the
     * earlier entry. Example: A(score 2, failed 1), B(score 2, failed 0), C(score 1) gives B. The
     * result is null for a missing or empty list or when nothing matches.
     */
    String getAddressByServant(int type, String servant) {
        List<Address> addressList;
        synchronized (this) {
            if (mAddressList == null) {
                mAddressList = mDataManager.getAddressList();
            }
            addressList = mAddressList != null ? new ArrayList<Address>(mAddressList) : null;
        }
        if (addressList != null && !addressList.isEmpty()) {
            Address matchAddress = null;
            int matchScore = 0;
            for (Address address : addressList) {
                int matchedScore = address.match(type, servant);
                if (matchedScore > 0) {
                    // A strictly higher score replaces the current pick. An equal score falls
                    // through to the failure comparison, where matchAddress is already set because
                    // an earlier positive score was seen.
                    if (matchScore == 0 || matchedScore > matchScore) {
                        matchAddress = address;
                        matchScore = matchedScore;
                    } else if (matchedScore == matchScore && address.failed < matchAddress.failed) {
                        matchAddress = address;
                    }
                }
            }
            return matchAddress != null ? matchAddress.address : null;
        }
        return null;
    }

    /**
     * Does not load the list: if no lookup has filled mAddressList yet, the failure is not
     * recorded. Every entry with the same type and exact address string is incremented. The shared
     * objects carry the new count into later lookups until the list is cleared.
     */
    void addressFailed(int type, String addressValue) {
        List<Address> addressList;
        synchronized (this) {
            addressList = mAddressList != null ? new ArrayList<Address>(mAddressList) : null;
        }
        if (addressList != null && !addressList.isEmpty()) {
            for (Address address : addressList) {
                if (address.type == type && TextUtils.equals(address.address, addressValue)) {
                    address.failed++;
                }
            }
        }
    }

    /**
     * Passed straight to the data manager. Caches in this class keep their values until the
     * matching broadcast arrives.
     */
    void setTestEnv(boolean isTestEnv) {
        mDataManager.setTestEnv(isTestEnv);
    }

    boolean isTestEnv() {
        return mDataManager.isTestEnv();
    }

}

/*
 * Asks the upgrade server whether a newer version exists and reports the answer on the main
 * thread. checkUpdate builds a request from device and user identifiers and enqueues it with this
 * object as the callback. onResponse sorts the reply into upgrade, no upgrade or failure and posts
 * a message to a main-looper Handler, whose handleMessage calls the Callback. cancel clears the
 * callback, so replies still in flight are dropped. The static methods keep in AppConfig when an
 * upgrade prompt was shown and how long to hold off the next one.
 */
package com.velrodor.common.upgrade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.common.AppConfig;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.taf.TAFManager;
import com.velrodor.taf.network.TAFCallback;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.upgrade.CheckUpgradeReq;
import com.velrodor.taf.protocol.upgrade.CheckUpgradeRsp;
import com.velrodor.taf.protocol.upgrade.UpgradeAgent;
import com.velrodor.taf.protocol.upgrade.UserBaseInfo;

/**
 * 升级检查服务
 *
 */
public final class AppUpgradeService implements TAFCallback<UpgradeAgent.CheckUpgradeResponse>, Handler.Callback {

    private static final int WHAT_UPGRADE = 1;
    private static final int WHAT_FAILURE = 2;
    private static final int WHAT_NO_UPGRADE = 3;

    private final Context mContext;
    private final UpgradeAgent mAgent;
    private final Handler mHandler;

    private Callback mCallback;

    public AppUpgradeService(Context context, Callback cb) {
        mContext = context;
        mCallback = cb;
        mAgent = new UpgradeAgent(mContext, "upgrade");
        // The main looper makes the Callback methods run on the UI thread, whatever thread
        // delivers the network response.
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The callback is null after cancel; the message is then consumed and ignored.
        if (mCallback == null) return true;
        switch (msg.what) {
            case WHAT_UPGRADE:
                mCallback.onUpgrade((UpgradeResponse) msg.obj);
                break;
            case WHAT_FAILURE:
                mCallback.onFailure();
                break;
            case WHAT_NO_UPGRADE:
                mCallback.onNoNewVersion();
                break;
        }
        return true;
    }

    public void checkUpdate() {
        UpgradeAgent.CheckUpgradeRequest request = buildRequest(mContext);
        request.enqueue(this);
    }

    public void cancel() {
        mCallback = null;
    }

    private UpgradeAgent.CheckUpgradeRequest buildRequest(Context context) {
        UserBaseInfo baseInfo = new UserBaseInfo();
        baseInfo.guid = TAFManager.getGUIDString(context);
        baseInfo.xua = TAFManager.getXUA(context);
        // If reading the device id or MAC fails, those fields stay unset and the request is still
        // sent.
        try {
            baseInfo.deviceID = UPAndroidUtil.getDeviceId(context);
            baseInfo.mac = UPAndroidUtil.getMacAddress(context);
        } catch (Exception e) {
        }
        UPUser upUser = UPUserManager.getUser(context);
        if (upUser != null) {
            baseInfo.uid = upUser.getUid();
        }
        CheckUpgradeReq req = new CheckUpgradeReq();
        req.baseInfo = baseInfo;
        return mAgent.newCheckUpgradeRequest(req);
    }

    @Override
    public void onResponse(TAFRequest<UpgradeAgent.CheckUpgradeResponse> request, TAFResponse<UpgradeAgent.CheckUpgradeResponse> response) {
        // Treated as a failure when the transport failed, the return code is nonzero, or no
        // response body came back.
        boolean success = response.isSuccessful() && response.result._ret == 0
                && response.result.rsp != null;
        if (!success) {
            mHandler.obtainMessage(WHAT_FAILURE).sendToTarget();
            return;
        }
        CheckUpgradeRsp rsp = response.result.rsp;
        // An empty download url is reported to the callback as no new version.
        if (TextUtils.isEmpty(rsp.downURL)) {
            mHandler.obtainMessage(WHAT_NO_UPGRADE).sendToTarget();
        } else {
            UpgradeResponse info = new UpgradeResponse();
            info.downURL = rsp.downURL;
            info.title = rsp.title;
            info.description = rsp.upgradeInfo;
            info.verName = rsp.verName;
            info.verCode = rsp.verCode;
            // Only upgradeType 1 is treated as a forced upgrade.
            info.isForced = (rsp.upgradeType == 1);
            mHandler.obtainMessage(WHAT_UPGRADE, info).sendToTarget();
        }
    }

    /**
     * Returns true while the prompt should still be held back, that is, while now is before the
     * last show time plus the accumulated delay. A different version code resets the delay to 0,
     * so a new version is held back only until the last show time. Example: shown at T, followed
     * by two updateDelayTime calls, the same version is suppressed until T plus 2 days.
     */
    public static boolean checkDelayTime(Context context, long newVerCode) {
        if (AppConfig.getUpgradeVersionCode(context) != newVerCode) {
            AppConfig.setUpgradeVersionCode(context, newVerCode);
            AppConfig.setUpgradeDelayTime(context, 0);
        }
        long showTime = AppConfig.getUpgradeShowTime(context);
        long delayTime = AppConfig.getUpgradeDelayTime(context);
        return System.currentTimeMillis() < showTime + delayTime;
    }

    public static void updateShowTime(Context context) {
        AppConfig.setUpgradeShowTime(context, System.currentTimeMillis());
    }

    /**
     * Each call extends the hold-off by one more day, on top of any delay already stored.
     */
    public static void updateDelayTime(Context context) {
        AppConfig.setUpgradeDelayTime(context, AppConfig.getUpgradeDelayTime(context) + DateUtils.DAY_IN_MILLIS);
    }

    public interface Callback {
        void onUpgrade(UpgradeResponse response);

        void onNoNewVersion();

        void onFailure();
    }

    public class UpgradeResponse {
        /**
         * 当前最新版本的下载地址
         */
        public String downURL;
        /**
         * 标题
         */
        public String title;
        /**
         * 当前版本号码描述
         */
        public String verName;
        /**
         * 当前最新版本号
         */
        public long verCode;
        /**
         * 升级信息
         */
        public String description;
        /**
         * 是否强制升级
         */
        public boolean isForced;
    }
}

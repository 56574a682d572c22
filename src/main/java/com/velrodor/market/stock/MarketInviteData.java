/*
 * Fetches, from the remote user-relation service, how many users the current user has invited
 * under the business key "appshare", and holds the outcome. requestInviteCount hands the work to a
 * shared manager. The manager builds the request from the current user's uid and enqueues it. Its
 * response handler fills a new MarketInviteData, then posts the callback to the main thread, so
 * callers read isSuccessful and getCount on the UI thread.
 */
package com.velrodor.market.stock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.taf.network.TAFCallback;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.CRM.GetUserInviteUserCountReq;
import com.velrodor.taf.protocol.CRM.UserRelationAgent;

/**
 * 股票行情邀请数据
 *
 */
public class MarketInviteData {
    /**
     * Server return code. It is preset to -1 before parsing, so a failed transport or a null
     * result reads as unsuccessful; 0 means success.
     */
    private int retCode;
    private int count;

    /**
     * The callback runs later on the main thread, not inside this call. The context is used to
     * build the manager only when no shared instance exists yet, and on every call to look up the
     * current user.
     */
    public static void requestInviteCount(Context context, InviteCountCallback callback) {
        MarketInviteManagerImpl impl = MarketInviteManagerImpl.getInstance(context);
        impl.requestUserInviteCount(context, callback);
    }

    /**
     * 请求是否成功
     * @return 成功返回true，其它返回false
     */
    public boolean isSuccessful() {
        return retCode == 0;
    }

    /**
     * 获取邀请人数
     * @return 邀请人数
     */
    public int getCount() {
        return count;
    }

    private static class MarketInviteManagerImpl {
        /**
         * The handler is bound to the main looper, so callbacks are delivered on the UI thread
         * whatever thread the network response arrives on.
         */
        private Handler mHandler = new Handler(Looper.getMainLooper());
        private UserRelationAgent mAgent;
        static MarketInviteManagerImpl sInstance;

        private MarketInviteManagerImpl(Context context) {
            mAgent = new UserRelationAgent(context, "UserRelationServer");
        }

        /**
         * 获取邀请管理器实现类
         *
         * @param context 上下文
         * @return 管理器实例
         */
        static MarketInviteManagerImpl getInstance(Context context) {
            // Returns the instance held in sInstance, building it with the given context when that
            // field is null.
            if (sInstance == null) {
                synchronized (MarketInviteManagerImpl.class) {
                    sInstance = new MarketInviteManagerImpl(context);
                }
            }
            return sInstance;
        }

        private void requestUserInviteCount(Context context, final InviteCountCallback callback) {
            UPUser user = UPUserManager.getUser(context);
            GetUserInviteUserCountReq req = new GetUserInviteUserCountReq();
            req.business = "appshare";
            // With no logged-in user, an empty user name is sent instead of failing locally.
            req.userName = user != null ? user.uid : "";
            TAFRequest<UserRelationAgent.GetUserInviteUserCountResponse> request = mAgent.newGetUserInviteUserCountRequest(req);
            request.enqueue(new TAFCallback<UserRelationAgent.GetUserInviteUserCountResponse>() {
                @Override
                public void onResponse(TAFRequest<UserRelationAgent.GetUserInviteUserCountResponse> request, TAFResponse<UserRelationAgent.GetUserInviteUserCountResponse> response) {
                    MarketInviteData data = new MarketInviteData();
                    data.retCode = -1;
                    if (response.isSuccessful()) {
                        UserRelationAgent.GetUserInviteUserCountResponse result = response.result;
                        if (result != null) {
                            data.retCode = result._ret;
                            // count stays 0 when stRsp or its data is missing, so a result with
                            // _ret 0 and no data gives isSuccessful true with a count of 0.
                            if (result.stRsp != null && result.stRsp.data != null) {
                                data.count = result.stRsp.data.count;
                            }
                        }
                    }
                    // The callback is posted on every path through onResponse, including failed
                    // responses, which arrive with retCode -1.
                    callOnMainThread(callback, data);
                }
            });
        }

        private void callOnMainThread(final InviteCountCallback callback, final MarketInviteData data) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.callback(data);
                }
            });
        }
    }

    public interface InviteCountCallback {
        void callback(MarketInviteData data);
    }
}

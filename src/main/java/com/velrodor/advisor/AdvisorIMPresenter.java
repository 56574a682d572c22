/*
 * Wraps one SDK request for an advisor's group messages, adding the client id from AdvisorUtil,
 * and packs either outcome into an AdvisorIMResponse that carries the caller's flag and goes to
 * the callback with REQ_GROUP_MANAGER_MESSAGES and a success boolean.
 */
package com.velrodor.advisor;

import android.content.Context;

import com.velrodor.advisor.entity.AdvisorIMResponse;
import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.sdk.im.IUPIMCallbacks;
import com.velrodor.sdk.im.entity.UPGroupMangerMessage;
import com.velrodor.sdk.im.internal.UPIMUPServer;

/**
 * 投顾IM数据请求，结果在主线程通过AdvisorIMCallback返回
 */
public class AdvisorIMPresenter {
    /**
     * This request code comes with every result of this presenter, so one callback can tell its
     * requests apart.
     */
    public static final int REQ_GROUP_MANAGER_MESSAGES = 1006;

    private final AdvisorIMCallback mCallback;

    public AdvisorIMPresenter(AdvisorIMCallback callback) {
        mCallback = callback;
    }

    /**
     * 获取投顾消息
     *
     * @param type      会话类型（1群聊，3私聊）
     * @param targetId  群id
     * @param advisorId 投顾id
     * @param flag      0首次加载，1向后加载，2向前加载；随结果原样返回
     * @param uniqueId  加载的起点消息id
     */
    public void getGroupManagerMessages(Context context, int type, String targetId, String advisorId, final int flag, String uniqueId) {
        UPIMUPServer.getInstance(context).requestGroupManagerMessages(type, targetId, advisorId, AdvisorUtil.getCid(context),
                flag, uniqueId, new IUPIMCallbacks.UPIMDataCallback<UPGroupMangerMessage>() {
                    @Override
                    public void onSuccess(UPGroupMangerMessage data) {
                        AdvisorIMResponse response = new AdvisorIMResponse();
                        // The flag is copied back so the receiver can tell which of its loads this
                        // result belongs to.
                        response.flag = flag;
                        response.mangerMessage = data;
                        mCallback.onComplete(REQ_GROUP_MANAGER_MESSAGES, true, response);
                    }

                    @Override
                    public void onError(int errCode, String message) {
                        AdvisorIMResponse response = new AdvisorIMResponse();
                        response.flag = flag;
                        // On error only the code and the message are filled in here, besides the
                        // flag.
                        response.errorCode = errCode;
                        response.message = message;
                        mCallback.onComplete(REQ_GROUP_MANAGER_MESSAGES, false, response);
                    }
                });
    }

    public interface AdvisorIMCallback {

        void onComplete(int requestCode, boolean success, AdvisorIMResponse response);
    }
}

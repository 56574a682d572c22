/*
 * Loads an advisor's messages in a group through the presenter, paging by message id. firstLoad
 * asks for direction 0 from id "0". appendLoad asks for direction 1 from mMaxMessageId, and
 * prependLoad for direction 2 from mMinMessageId. Before a first load returns data, both ids are
 * null. Results come back in onComplete, which converts them to UPMessage lists, moves the id
 * bounds and passes the list to the CallBack with the matching MessageFlag. callBack.onComplete
 * runs afterwards.
 */
package com.velrodor.advisor.host;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.advisor.AdvisorIMPresenter;
import com.velrodor.advisor.entity.AdvisorIMResponse;
import com.velrodor.advisor.util.AdvisorIMUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPGroupManagerMessageContent;
import com.velrodor.sdk.im.entity.UPGroupMangerMessage;
import com.velrodor.sdk.im.entity.UPMessage;

import java.util.List;

/**
 * 和投顾相关数据请求
 *
 */
public class AdvisorChatMasterClient extends AdvisorChatBaseClient implements AdvisorIMPresenter.AdvisorIMCallback {
    private String mAdvisorId;
    private String mMinMessageId;
    private String mMaxMessageId;

    public AdvisorChatMasterClient(Context context, int type, String targetId, String advisorId, CallBack callBack) {
        super(context, type, targetId, callBack);
        this.mAdvisorId = advisorId;
        // Marks this client as the master-message source through the shared dataType field.
        this.dataType = DATA_MASTER;
    }

    @Override
    public void firstLoad() {
        // 获取投顾消息
        imPresenter.getGroupManagerMessages(context, type, targetId, mAdvisorId, 0, "0");
    }

    @Override
    public void prependLoad() {
        // 获取投顾消息
        imPresenter.getGroupManagerMessages(context, type, targetId, mAdvisorId, 2, mMinMessageId);
    }

    @Override
    public void appendLoad() {
        imPresenter.getGroupManagerMessages(context, type, targetId, mAdvisorId, 1, mMaxMessageId);
    }

    @Override
    public void onComplete(int requestCode, boolean success, AdvisorIMResponse response) {
        // Only REQ_GROUP_MANAGER_MESSAGES is handled here; other codes are ignored.
        if (requestCode == AdvisorIMPresenter.REQ_GROUP_MANAGER_MESSAGES) {
            // callBack.onComplete is still called if this block throws.
            try {
                if (success) {
                    dealManagerMessageResult(response.mangerMessage, response.flag);
                } else if (!TextUtils.isEmpty(response.message)) {
                    showToast(response.message);
                } else {
                    showErrorMessage(requestCode, response);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                callBack.onComplete();
            }
        }
    }

    /**
     * 处理投顾消息请求回来的数据
     *
     * @param pkg  数据包体
     * @param flag 0表示第一次请求下来的数据，1表示向后加载的数据，2表示向前加载的数据
     */
    private void dealManagerMessageResult(UPGroupMangerMessage pkg, int flag) {
        if (pkg == null) {
            return;
        }

        // A resultCode other than "0000" shows resultMsg if there is one and returns without
        // calling onMessageReceive, so the host gets only onComplete.
        if (!"0000".equals(pkg.resultCode)) {
            if (!TextUtils.isEmpty(pkg.resultMsg)) {
                showToast(pkg.resultMsg);
            }
            return;
        }

        List<UPGroupManagerMessageContent> contentList = pkg.contentList;

        List<UPMessage> datas = null;
        // On the first load an empty list shows a toast but still passes null with FIRST. A
        // non-empty list sets both paging bounds from the package.
        if (flag == 0) {
            if (contentList == null || contentList.isEmpty()) {
                showToast(R.string.up_advisor_chat_master_none);
            } else {
                datas = AdvisorIMUtil.convertHttpMessageToUPMessage(contentList);

                mMaxMessageId = pkg.maxId;
                mMinMessageId = pkg.minId;
            }

            callBack.onMessageReceive(datas, MessageFlag.FIRST);
        } else if (flag == 1) {
            // When appending, an empty result passes null with APPEND silently and keeps the old
            // max id.
            if (contentList != null && !contentList.isEmpty()) {
                datas = AdvisorIMUtil.convertHttpMessageToUPMessage(contentList);

                mMaxMessageId = pkg.maxId;
            }

            callBack.onMessageReceive(datas, MessageFlag.APPEND);
        } else {
            // Any flag other than 0 or 1 is treated as prepend. An empty result shows the
            // no-more-data toast and keeps the old min id.
            if (contentList == null || contentList.isEmpty()) {
                showToast(R.string.up_advisor_no_more_data);
            } else {
                datas = AdvisorIMUtil.convertHttpMessageToUPMessage(contentList);

                mMinMessageId = pkg.minId;
            }

            callBack.onMessageReceive(datas, MessageFlag.PREPEND);
        }
    }

}

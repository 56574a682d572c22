/*
 * Abstract base for the chat page's data clients. It holds the context, conversation type, target
 * id and the host's CallBack. Its constructor builds an AdvisorIMPresenter with this object as the
 * IM callback, so presenter results arrive at the subclass's onComplete(int, boolean,
 * AdvisorIMResponse). Subclasses issue requests from firstLoad, prependLoad and appendLoad and
 * pass results to the CallBack, tagged with a MessageFlag. The shared toast helpers report
 * failures.
 */
package com.velrodor.advisor.host;

import android.content.Context;
import android.widget.Toast;

import com.velrodor.advisor.AdvisorIMPresenter;
import com.velrodor.advisor.entity.AdvisorIMResponse;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPMessage;

import java.util.List;

/**
 * 聊天页客户端公用父类
 *
 */
public abstract class AdvisorChatBaseClient implements AdvisorIMPresenter.AdvisorIMCallback {
    /**
     * Values for dataType that tell one kind of client from another; AdvisorChatMasterClient sets
     * DATA_MASTER.
     */
    public static final int DATA_WHOLE = 1111;
    public static final int DATA_MASTER = 2222;

    protected int pageSize = 10;

    protected Context context;
    protected int type;
    protected String targetId;
    protected CallBack callBack;
    protected AdvisorIMPresenter imPresenter;

    public int dataType;

    public AdvisorChatBaseClient(Context context, int type, String targetId, CallBack callBack) {
        this.context = context;
        this.type = type;
        this.targetId = targetId;
        this.callBack = callBack;
        // Built while the superclass constructor runs, so subclass fields such as an advisor id
        // are not yet assigned at this point.
        this.imPresenter = new AdvisorIMPresenter(this);
    }

    /**
     * 首次加载数据
     */
    public abstract void firstLoad();
    /**
     * 下拉加载数据
     */
    public abstract void prependLoad();
    /**
     * 上拉加载数据
     */
    public abstract void appendLoad();

    protected void showToast(int resId) {
        showToast(context.getString(resId));
    }

    protected void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Formats the request code and the response's errorCode into the failure string, using -1 for
     * the error code when there is no response.
     */
    protected void showErrorMessage(int requestCode, AdvisorIMResponse response) {
        String message = context.getString(R.string.up_advisor_chat_get_data_failed, requestCode,
                response != null ? response.errorCode : -1);
        showToast(message);
    }

    public interface CallBack {

        /**
         * 当收到新的消息时回调
         *
         * @param messages 新收到消息列表
         * @param flag     消息类型
         */
        void onMessageReceive(List<UPMessage> messages, MessageFlag flag);

        /**
         * 完成
         */
        void onComplete();

        /**
         * 获取 最后一条 消息的创建时间
         *
         * @return 最后一条 消息的创建时间
         */
        long obtainLastMessageTime();

        /**
         * 获取 最后一条 消息的id
         *
         * @return 最后一条 消息的id
         */
        int obtainLastMessageId();
    }

    public enum MessageFlag {
        FIRST,   // 首次完整加载数据
        PREPEND, // 向前加载数据
        APPEND   // 向后加载数据
    }
}

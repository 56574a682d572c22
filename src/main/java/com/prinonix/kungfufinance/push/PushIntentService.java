/*
 * Receives callbacks from the push SDK's `GTIntentService`. A pass-through message is first
 * acknowledged to the SDK with a feedback call. Its payload is then parsed as JSON into a
 * `PushMessage`, which goes to `IntentDispatchManager` only if it has a non-empty action. When a
 * client id arrives for a logged-in user, the service binds three per-user aliases and posts the
 * cid to the server. This is throttled by a timestamp in `SPUtils` that is written only when the
 * post succeeds. The remaining callbacks do nothing.
 */
package com.prinonix.kungfufinance.push;

import android.content.Context;
import android.text.TextUtils;

import com.prinonix.kungfufinance.bean.PushMessage;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */

public class PushIntentService extends GTIntentService {
    private static final String TAG = "PushIntentService";
    /**
     * 3 days in milliseconds: 3 × 24 × 3600 × 1000 = 259,200,000. This fits in an `int`, so the
     * int arithmetic does not overflow before widening to `long`.
     */
    private static final long BIND_INTERVAL_TIME = 3 * 24 * 3600 * 1000;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        // The feedback is sent before the payload check, so it goes out even when the payload is
        // null.
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

        if (payload != null) {
            // Decoded with the platform default charset.
            String data = new String(payload);
            sendMessage(data);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String cid) {
        if (UserInfo.getInstance().isLoggedIn()) {
            long current = System.currentTimeMillis();
            // With no stored time the default 0 makes the difference equal to the current time, so
            // the first login always binds. The time is saved only on a successful post, so a
            // failed post is retried on the next cid callback.
            if (current - SPUtils.getInstance().getLong("PREFERENCE_BIND_TIME_INTERVAL", 0) > BIND_INTERVAL_TIME) {
                // Three aliases are bound, prefixed `uid_`, `system_` and `hot_`, each followed by
                // the user id. They are bound before the post and regardless of its outcome.
                PushManager.getInstance().bindAlias(this, "uid_" + UserInfo.getInstance().getUser().getId());
                PushManager.getInstance().bindAlias(this, "system_" + UserInfo.getInstance().getUser().getId());
                PushManager.getInstance().bindAlias(this, "hot_" + UserInfo.getInstance().getUser().getId());

                Map<String, String> params = new HashMap<>();
                params.put("cid", cid);
                NetworkHelper.post(UrlFactory.getInstance().getUrl(59), params, responseData -> {
                    // `current` is the time captured before the request, not the time the response
                    // arrived.
                    SPUtils.getInstance().put("PREFERENCE_BIND_TIME_INTERVAL", current);
                }, null);
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        int action = cmdMessage.getAction();

        // Each action code is cast to its matching command message subclass. Any other action is
        // ignored.
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }

    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {

    }

    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
    }

    private void sendMessage(String message) {
        try {
            // A malformed payload raises `JSONException`, which is printed, and the message is
            // dropped. A parsed message with an empty action is also dropped.
            PushMessage pushMessage = JsonUtil.fromJson(new JSONObject(message), PushMessage.class);
            if (TextUtils.isEmpty(pushMessage.getAction())) {
                return;
            }

            IntentDispatchManager.sendMessage(this, pushMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

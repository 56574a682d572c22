/*
 * Keeps the IM connection in step with login state, network and activity resumes, and turns
 * received IM messages into stored message records, notifications and an in-app broadcast. Every
 * connection change runs through a main-looper Handler as one of four message kinds: a check
 * schedules a token fetch, a fetched token is posted as a connect, and a logged-out or offline
 * state posts a logout. Token or connect failures go to retryConnect, which counts attempts in
 * mRetryTimes and re-queues a forced check. Received chat messages (types 3 and 1) and push
 * messages (type 5) each go to their own handler method. start() creates the single instance,
 * whose constructor registers all listeners and posts the first check.
 */
package com.velrodor.service;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.velrodor.advisor.util.AdvisorIMUtil;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.IUPIMCallbacks;
import com.velrodor.sdk.im.UPIMManager;
import com.velrodor.sdk.im.entity.UPInnerMessageContent;
import com.velrodor.sdk.im.entity.UPMessage;
import com.velrodor.sdk.im.entity.UPMessageContent;
import com.velrodor.sdk.message.UPMessageManager;
import com.velrodor.sdk.message.entity.UPMessageNotification;
import com.velrodor.sdk.message.entity.UPMessageType;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.entity.UPUserInfo;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 处理IM连接以及聊天、推送消息的服务
 *
 */
public class UPIMService implements Application.ActivityLifecycleCallbacks, IUPIMCallbacks.UPMessageReceiveListener,
        IUPIMCallbacks.UPConnectionStatusListener, Handler.Callback {

    /**
     * 消息处理
     */
    private static final int MSG_CHECK_STATE = 0;
    /**
     * These message codes are the only values handleMessage acts on; any other what falls to the
     * default branch.
     */
    private static final int MSG_GET_TOKEN = 10;
    private static final int MSG_CONNECT = 20;
    private static final int MSG_LOGOUT = 30;

    /**
     * Set once by start(). Nothing in this class resets it, so the receiver and listener
     * registrations made in the constructor stay in place while the process lives.
     */
    private static UPIMService sInstance;
    private Context mContext;
    private Handler mHandler;
    /**
     * Failures since the last successful connect or logout. Only retryConnect increments it, and
     * connect success and logout reset it to 0. While it is above 0, the token request passes true
     * as its retry flag.
     */
    private int mRetryTimes;

    /**
     * Login, user-info and token changes request a forced check (arg1 1). The advisor-in-use
     * action requests a non-forced one. Loss of connectivity logs out. Regaining connectivity does
     * nothing here, so reconnection waits for a resume, a broadcast or a retry.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("USER_LOGIN_STATE_CHANGE_ACTION".equals(action) ||
                    "USER_INFO_CHANGE_ACTION".equals(action) ||
                    "USER_TOKEN_CHANGE_ACTION".equals(action)) {
                updateIMStatus(true);
            } else if ("com.velrodor.advisor.ACTION_ADVISOR_IN_USING".equals(action)) {
                updateIMStatus(false);
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (!UPNetworkUtil.isNetworkAvailable(mContext)) {
                    // Posting the logout instead of calling it runs it on the main looper, in
                    // order with the other queued connection steps.
                    mHandler.sendEmptyMessage(MSG_LOGOUT);
                }
            }
        }
    };

    /**
     * 启动IM服务
     *
     * @param context Context对象
     */
    public static void start(Context context) {
        // Double-checked creation. Later calls, even with another context, return without effect.
        if (sInstance == null) {
            synchronized (UPIMService.class) {
                if (sInstance == null) {
                    sInstance = new UPIMService(context);
                }
            }
        }
    }

    private UPIMService(Context context) {
        mContext = UPAndroidUtil.getAppContext(context);
        // Binding to the main looper means handleMessage runs on the main thread whatever thread
        // start() is called from.
        mHandler = new Handler(Looper.getMainLooper(), this);

        // The server address and listeners are set before the first updateIMStatus below, so the
        // initial check already works against the configured manager.
        UPIMManager.getInstance(mContext).setUPServerAddress(UPH5Address.ADVISOR_ONLINE_HOST);
        UPIMManager.getInstance(mContext).addMessageReceiverListener(this);
        UPIMManager.getInstance(mContext).addConnectionStatusListener(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("USER_LOGIN_STATE_CHANGE_ACTION");
        intentFilter.addAction("USER_INFO_CHANGE_ACTION");
        intentFilter.addAction("USER_TOKEN_CHANGE_ACTION");
        intentFilter.addAction("com.velrodor.advisor.ACTION_ADVISOR_IN_USING");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mReceiver, intentFilter);

        Context appCtx = mContext.getApplicationContext();
        // Resume-triggered checks only happen when the application context is an Application.
        if (appCtx instanceof Application) {
            ((Application) appCtx).registerActivityLifecycleCallbacks(this);
        }
        updateIMStatus(false);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CHECK_STATE:
                // With no network the message is dropped and nothing is rescheduled. A later
                // broadcast, resume or retry has to post a new check.
                if (!UPNetworkUtil.isNetworkAvailable(mContext)) {
                    return true;
                }
                if (UPUserManager.isUserLogin(mContext)) {
                    int currConnectionStatus = UPIMManager.getInstance(mContext).getCurrentConnectionStatus();
                    // A forced check (arg1 > 0, from the receiver or retryConnect) fetches a token
                    // regardless of status. A non-forced one does so only when the status is none
                    // of 3, 1 or 0.
                    if (msg.arg1 > 0||(currConnectionStatus != 3
                            && currConnectionStatus != 1 && currConnectionStatus != 0)) {
                        // Removing the pending fetch before re-posting it with a 1500 ms delay
                        // merges checks that arrive close together into one token request. For
                        // example, login and token-change broadcasts received 200 ms apart produce
                        // a single fetch.
                        mHandler.removeMessages(MSG_GET_TOKEN);
                        mHandler.sendEmptyMessageDelayed(MSG_GET_TOKEN, 1500);
                    }
                } else {
                    // Once logged out, any check tears the connection down and resets the retry
                    // count.
                    mHandler.sendEmptyMessage(MSG_LOGOUT);
                }
                break;
            case MSG_GET_TOKEN:
                if (!UPNetworkUtil.isNetworkAvailable(mContext)) {
                    return true;
                }
                // Without a user no request is made and no retry is queued.
                UPUser user = UPUserManager.getUser(mContext);
                if (user != null) {
                    String uid = user.uid;
                    String cid = user.cid;
                    UPUserInfo userInfo = UPUserManager.getUserInfo(mContext);
                    String nickname = null;
                    String avatar = null;
                    if (userInfo != null) {
                        nickname = userInfo.nickName;
                        avatar = userInfo.headPic;
                    }
                    // An empty nickname falls back to the uid, and an empty avatar falls back to a
                    // fixed default image URL.
                    UPIMManager.getInstance(mContext).getRCUserToken(cid, TextUtils.isEmpty(nickname) ? uid : nickname, uid,
                            TextUtils.isEmpty(avatar) ? "https://cdn.vendor.example/etg/h5/v0021/img/avatar.png" : avatar, mRetryTimes > 0, new IUPIMCallbacks.UPIMDataCallback<String>() {

                                @Override
                                public void onSuccess(String data) {
                                    // The token goes back through the handler, so the connect step
                                    // runs on the main looper and again checks the network first.
                                    mHandler.obtainMessage(MSG_CONNECT, data).sendToTarget();
                                }

                                @Override
                                public void onError(int errCode, String message) {
                                    retryConnect();
                                }
                            });
                }
                break;
            case MSG_CONNECT:
                if (!UPNetworkUtil.isNetworkAvailable(mContext)) {
                    return true;
                }
                // obj carries the token posted by the fetch callback above.
                String token = (String)msg.obj;
                UPIMManager.getInstance(mContext).connectToServer(token,
                        new IUPIMCallbacks.UPConnectCallback() {

                            @Override
                            public void onTokenIncorrect() {
                                retryConnect();
                            }

                            @Override
                            public void onSuccess(String token) {
                                // Only a successful connect clears the failure count, giving the
                                // next outage a fresh budget of ten retries.
                                mRetryTimes = 0;
                            }

                            @Override
                            public void onError(int errCode, String message) {
                                retryConnect();
                            }
                        });
                break;
            case MSG_LOGOUT:
                UPIMManager.getInstance(mContext).logout();
                // Resetting here means the next login starts with no retry flag and the full retry
                // budget.
                mRetryTimes = 0;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onReceived(UPMessage msg, int remaining) {
        if (msg == null) {
            return false;
        }
        try {
            // Types 3 and 1 are chat, type 5 is a push. Other types are ignored.
            if (msg.type == 3 ||
                    msg.type == 1) {
                dealChatMessage(mContext, msg, remaining);
            } else if (msg.type == 5) {
                dealPushMessage(mContext, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onChanged(int status) {
    }

    /**
     * Traced: failures 1 through 10 each queue a forced check 3000 ms later. Failure 11 shows the
     * toast and queues nothing. The counter then stays above 10, so every later failure toasts
     * again until a connect success or logout resets it.
     */
    private void retryConnect() {
        // Counts each failure in statistics before deciding whether to retry.
        UPStatistics.count("1026002");
        mRetryTimes++;
        if (mRetryTimes <= 10) {
            // arg1 1 makes the retry a forced check, so it skips the connection-status test.
            Message msg = Message.obtain(mHandler, MSG_CHECK_STATE, 1, 0);
            mHandler.sendMessageDelayed(msg, 3000);
        } else {
            showToast(R.string.up_im_connect_failed);
        }
    }

    private void showToast(final int resId) {
        // Posted to the main-looper handler so the toast is shown on the main thread whatever
        // thread retryConnect runs on.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mContext != null) {
                    Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void dealPushMessage(Context context, UPMessage msg) {
        UPMessageContent content = msg.messageContent;
        if (content == null) return;
        if (content instanceof UPInnerMessageContent) {
            UPInnerMessageContent innerContent = (UPInnerMessageContent) content;
            int type = innerContent.messageContentType;
            // Only inner content with content type 109 and a targetId equal to the literal
            // "fromUserId" is turned into a message. Everything else returns silently.
            if (type == 109 && TextUtils.equals(msg.targetId, "fromUserId")) {
                UPUser user = UPUserManager.getUser(mContext);
                String uid = null;
                String csid = null;
                if (user != null) {
                    uid = user.uid;
                    csid = user.cid;
                }
                // Empty ids become "", so the URL builders and storage calls below receive
                // non-null strings.
                if (TextUtils.isEmpty(uid)) {
                    uid = "";
                }
                if (TextUtils.isEmpty(csid)) {
                    csid = "";
                }
                String headerUrl = null;
                com.velrodor.sdk.im.entity.UPUserInfo userInfo = content.getUserInfo();
                if (userInfo != null) {
                    headerUrl = userInfo.avatar.toString();
                }

                String title = "";
                String url = "";
                String category = "";
                com.velrodor.sdk.message.entity.UPMessage message = new com.velrodor.sdk.message.entity.UPMessage();

                // messageType 6 or 7 combined with targetType selects the title, link and
                // category. Target "40" stores a message with an empty url. Any combination not
                // listed leaves the title empty.
                if (innerContent.messageType == 6) {
                    if ("21".equals(innerContent.targetType)) {
                        title = innerContent.targetName + " : " + innerContent.content;
                        url = UPRouterUtil.getAdvisorChatURL(1, innerContent.targetId, innerContent.targetId, null);
                        category = context.getString(R.string.up_advisor_product_type_chat);
                    } else if ("24".equals(innerContent.targetType)
                            || "25".equals(innerContent.targetType)
                            || "26".equals(innerContent.targetType)
                            ) {
                        title = innerContent.userName + " : " + innerContent.content;
                        url = UPRouterUtil.getIdeaDetailURL(innerContent.targetId, csid);
                        category = context.getString(R.string.up_advisor_product_type_idea);
                    } else if ("27".equals(innerContent.targetType)) {
                        title = innerContent.userName + " : " + innerContent.content;
                        url = UPRouterUtil.getGoldStockURL(mContext, innerContent.targetId);
                        category = context.getString(R.string.up_advisor_product_type_stock);
                    } else if ("40".equals(innerContent.targetType)) {
                        title = innerContent.targetName + " : " + innerContent.content;
                        url = "";
                        category = context.getString(R.string.up_advisor_product_type_idea);
                    }
                } else if (innerContent.messageType == 7) {
                    if ("18".equals(innerContent.targetType)) {
                        title = innerContent.userName + " : " + innerContent.content + " " + innerContent.targetName;
                        url = UPRouterUtil.getNoteDetailURL(innerContent.targetId, csid);
                        category = context.getString(R.string.up_advisor_product_type_note);
                    } else if ("20".equals(innerContent.targetType)) {
                        title = innerContent.userName + " : " + innerContent.content;
                        url = UPRouterUtil.getAdvisorChatURL(1, innerContent.targetId, innerContent.targetId, null);
                        category = context.getString(R.string.up_advisor_product_type_chat);
                    } else if ("22".equals(innerContent.targetType)) {
                        title = innerContent.userName + " : " + innerContent.content;
                        url = UPRouterUtil.getIdeaDetailURL(innerContent.targetId, csid);
                        category = context.getString(R.string.up_advisor_product_type_idea);
                    }
                }
                // An empty title means nothing is stored, notified or broadcast.
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                message.channel = 0;
                message.type = 2;
                message.subType = "";
                message.url = url;
                message.title = title;
                message.category = category;
                message.icon = headerUrl;
                message.sendTime = msg.sentTime;
                message.needNotify = true;
                ArrayList<com.velrodor.sdk.message.entity.UPMessage> messages = new ArrayList<>();
                messages.add(message);
                // Stored under the current uid, which is "" when no user is logged in.
                UPMessageManager.insertMessage(context, uid, messages);

                UPMessageNotification notification = new UPMessageNotification();
                notification.channel = 0;
                notification.id = String.valueOf(msg.messageId);
                notification.type = 2;
                notification.subType = "";
                notification.title = UPAndroidUtil.getAppName(context);
                notification.desc = message.title;
                notification.url = url;
                notification.isAliveNotify = false;
                // The title is non-empty here, so the code is always its hash and the 2 fallback
                // is not reached. Two pushes with identical text get the same code.
                notification.notifyCode = !TextUtils.isEmpty(message.title) ? message.title.hashCode() : 2;
                UPMessageManager.addNotification(context, uid, notification);
                // 发送消息广播
                Intent intent = new Intent("com.velrodor.im.OPEN_SCENE_ACTION");
                // Setting the package limits the broadcast to receivers inside this app.
                intent.setPackage(mContext.getPackageName());
                intent.putExtra("message",notification);
                mContext.sendBroadcast(intent);
            }
        }
    }

    /**
     * Updates the stored conversation records for every chat message. The notification and
     * broadcast only happen when remaining is 0, that is, for the last message of a batch.
     */
    private void dealChatMessage(Context context, UPMessage msg, int remaining) throws JSONException {
        UPMessageContent messageContent = msg.messageContent;
        if (messageContent == null) {
            return;
        }
        String title = "";
        AdvisorIMUtil.ExtraInfo extraInfo = AdvisorIMUtil.getExtraInfoFromMessage(messageContent);
        if (msg.type == 3) {
            // Private chats format the group name into a resource string. Group chats use the
            // group name directly.
            title = mContext.getString(R.string.up_advisor_chat_private_title, extraInfo.groupName);
        } else if (msg.type == 1) {
            title = extraInfo.groupName;
        }
        String summary = AdvisorIMUtil.parseMessageContentToText(context, msg.type, extraInfo.sendName, messageContent);
        String url = UPRouterUtil.getAdvisorChatURL(msg.type, msg.targetId, extraInfo.groupId, title);

        UPUser user = UPUserManager.getUser(mContext);
        String uid = null;
        if (user != null) {
            uid = user.uid;
        }
        // With no logged-in uid nothing is stored, notified or broadcast.
        if(TextUtils.isEmpty(uid)) {
            return;
        }

        UPMessageType upMessageType = new UPMessageType();
        // For a private chat the record for targetId is deleted and reinserted, and only when
        // groupId is non-empty. subType joins the two ids, for example "u1" and "g9" give "u1_g9".
        if (msg.type == 3) {
            upMessageType.type = 10000;
            upMessageType.subType = msg.targetId + "_" + extraInfo.groupId;
            upMessageType.name = title;
            upMessageType.summary = summary;
            upMessageType.avatar = extraInfo.avatar;
            upMessageType.url = url;
            upMessageType.groupId = "1";
            upMessageType.sendTime = msg.sentTime;
            if (!TextUtils.isEmpty(extraInfo.groupId)) {
                UPMessageManager.deleteType(context, uid, upMessageType.type, msg.targetId);
                UPMessageManager.insertType(context, uid, upMessageType);
                UPMessageManager.insertTypeInfo(context, uid, upMessageType);
            }
        } else if (msg.type == 1) {
            // A group chat only refreshes the summary and time of the type keyed by targetId.
            upMessageType.type = 10000;
            upMessageType.subType = msg.targetId;
            upMessageType.summary = summary;
            upMessageType.sendTime = msg.sentTime;
            UPMessageManager.insertTypeInfo(context, uid, upMessageType);
        }
        // For example, five queued messages arriving with remaining 4, 3, 2, 1, 0 update the
        // records five times but notify once, on the last.
        if (remaining != 0) {
            return;
        }
        UPMessageNotification notification = new UPMessageNotification();
        notification.channel = 0;
        notification.id = String.valueOf(msg.messageId);
        notification.type = 10000;
        notification.subType = upMessageType.subType;
        notification.title = TextUtils.isEmpty(title) ? UPAndroidUtil.getAppName(context) : title;
        notification.desc = summary;
        notification.url = url;
        notification.isAliveNotify = false;
        // Equal titles give equal codes. An empty title uses code 1.
        notification.notifyCode = TextUtils.isEmpty(title) ? 1 : title.hashCode();
        // A private chat without groupId gets no stored notification, but the broadcast below is
        // still sent.
        if (msg.type == 1 || !TextUtils.isEmpty(extraInfo.groupId)) {
            UPMessageManager.addNotification(context, uid, notification);
        }
        // 发送消息广播
        Intent intent = new Intent("com.velrodor.im.OPEN_SCENE_ACTION");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("message",notification);
        mContext.sendBroadcast(intent);
    }

    private void updateIMStatus(boolean connect) {
        int what = MSG_CHECK_STATE;
        // arg1 carries the forced flag that the check case reads. 1 always schedules a token fetch
        // when logged in and online.
        mHandler.obtainMessage(what,connect?1:0,0).sendToTarget();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume posts a non-forced check, so returning to any activity reconnects only when
        // the status is not one of the three accepted values.
        updateIMStatus(false);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}

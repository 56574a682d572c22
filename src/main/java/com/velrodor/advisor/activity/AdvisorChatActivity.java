/*
 * Chat screen for one advisor conversation of type 1 or 3. Its parameters come from URI query
 * parameters or intent extras, and the screen closes at once if they are incomplete. After showing
 * the layout it asks AdvisorPresenter to enter the group. onComplete then parses the JSON reply,
 * and only then are the function and message hosts created. Incoming IM messages reach onReceived
 * and are posted to a main-looper handler, which passes those matching the type rule and mTargetId
 * to the message host. The voice manager is resumed, paused and destroyed along with the activity,
 * keyed by mTargetId.
 */
package com.velrodor.advisor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.velrodor.advisor.AdvisorPresenter;
import com.velrodor.advisor.AdvisorVoiceManager;
import com.velrodor.advisor.host.AdvisorChatFunctionHost;
import com.velrodor.advisor.host.AdvisorChatMessageHost;
import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.IUPIMCallbacks;
import com.velrodor.sdk.im.UPIMManager;
import com.velrodor.sdk.im.entity.UPMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面
 *
 */
public class AdvisorChatActivity extends AdvisorBaseActivity implements View.OnClickListener, Handler.Callback, AdvisorPresenter.Callback,
        IUPIMCallbacks.UPMessageReceiveListener {
    /** 消息收到 **/
    private static final int MSG_MESSAGE_RECEIVED = 0;

    /**
     * 1 or 3 once checkParam passes; 0 means the type was unset or could not be parsed.
     */
    private int mType;
    /**
     * For type 1 this always equals mTargetId.
     */
    private String mGroupId;
    /**
     * Holds the launch title until it is shown; after that it only holds a title built from the
     * server reply's name.
     */
    private String mTitle;
    private String mTargetId;
    private ProgressBar mProgressBar;

    /**
     * Both hosts stay null until a successful enter-group reply that carries a value object.
     */
    private AdvisorChatFunctionHost mChatFunctionHost;
    private AdvisorChatMessageHost mChatMessageHost;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initParam(getIntent());
        if (!checkParam()) {
            finish();
            return;
        }

        setContentView(R.layout.up_advisor_chat_activity);
        findViewById(R.id.up_advisor_iv_back).setOnClickListener(this);
        mProgressBar = (ProgressBar) findViewById(R.id.up_advisor_progress_bar);

        // The reply arrives in onComplete with requestCode ENTER_GROUP, and the progress bar stays
        // visible until then.
        new AdvisorPresenter(this).enterGroup(this, AdvisorUtil.getCid(this), mGroupId);

        setTitle(mTitle);
        // Because of this, the title passed to AdvisorChatFunctionHost is null unless the reply
        // supplies a name.
        mTitle = null; // 已经显示了，置为空

        // Created before the listener is added, so onReceived never posts through a null handler;
        // the main looper moves handling onto the UI thread whichever thread delivers the message.
        mHandler = new Handler(Looper.getMainLooper(), this);
        UPIMManager.getInstance(this).addMessageReceiverListener(this);
    }

    /**
     * 初始化参数
     *
     * @param intent Intent
     */
    private void initParam(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri != null && uri.isHierarchical()) {
            // 通过路由（velrodor://advisor/chat?type=&targetId=&groupId=&title=）打开时参数在链接中
            try {
                // A missing or non-numeric type leaves mType at 0, which checkParam rejects.
                mType = Integer.parseInt(uri.getQueryParameter("type"));
            } catch (NumberFormatException e) {
                mType = 0;
            }
            mTargetId = uri.getQueryParameter("targetId");
            mTitle = uri.getQueryParameter("title");
            // For type=1&targetId=g42&groupId=x the group becomes g42; the groupId parameter is
            // read only for other types.
            mGroupId = mType == 1 ? mTargetId : uri.getQueryParameter("groupId");
            return;
        }
        // Absent extras leave fields at their defaults instead of overwriting them.
        if (intent.hasExtra("type")) {
            mType = intent.getIntExtra("type", 0);
        }
        if (intent.hasExtra("targetId")) {
            mTargetId = intent.getStringExtra("targetId");
        }
        if (intent.hasExtra("title")) {
            mTitle = intent.getStringExtra("title");
        }
        // For any type other than 1 or 3, mGroupId stays null, so checkParam fails.
        if (mType == 3) {
            if (intent.hasExtra("groupId")) {
                mGroupId = intent.getStringExtra("groupId");
            }
        } else if (mType == 1) {
            mGroupId = mTargetId;
        }
    }

    /**
     * 检测参数是否合法
     *
     * @return true表示合法，false表示不合法
     */
    private boolean checkParam() {
        // All three conditions must hold: type 1 or 3, a non-empty target and a non-empty group.
        if (mType == 0 || TextUtils.isEmpty(mTargetId)) {
            return false;
        }
        if (TextUtils.isEmpty(mGroupId)) {
            return false;
        }
        if (mType != 3 && mType != 1) {
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdvisorVoiceManager.getInstance(this).resume(mTargetId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdvisorVoiceManager.getInstance(this).pause(mTargetId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UPIMManager.getInstance(this).removeMessageReceiverListener(this);
        // The host exists only after a successful enter-group reply, hence the null check.
        if (mChatMessageHost != null) {
            mChatMessageHost.onDestroy();
        }
        AdvisorVoiceManager.getInstance(this).destroy(mTargetId);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_MESSAGE_RECEIVED: {
                // arg1 carries the int passed to onReceived but is not read here.
                UPMessage message = (UPMessage) msg.obj;
                if (message.type != 3 && message.type != 1) {
                    return false; // 非私聊和群聊消息不显示;
                }
                if (!TextUtils.equals(mTargetId, message.targetId)) {
                    return false;  //非本群消息不显示
                }
                if (mChatMessageHost != null) {
                    mChatMessageHost.newMessageReceive(message);
                }
            }
        }
        // Messages with any other what value also return true.
        return true;
    }

    @Override
    public void onComplete(int requestCode, boolean success, String data, int errCode, int duration) {
        try {
            switch (requestCode) {
                // If dealEnterGroupResult throws on bad JSON, the catch below hides the progress
                // bar and reports the failure.
                case AdvisorPresenter.ENTER_GROUP: {
                    if (success) {
                        dealEnterGroupResult(data);
                    } else {
                        // The failure text is formatted with the request code and the error code.
                        showToast(getString(R.string.up_advisor_chat_get_data_failed, requestCode, errCode));
                    }
                    // Hidden whether entering succeeded or failed.
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mProgressBar.setVisibility(View.GONE);
            showToast(R.string.up_advisor_chat_enter_failed);
        }
    }

    /**
     * 请求进入群返回的数据
     */
    private void dealEnterGroupResult(String data) throws JSONException {
        if (TextUtils.isEmpty(data)) {
            showToast(R.string.up_advisor_chat_enter_failed);
            return; // 返回的数据为空，认为进入失败
        }
        JSONObject dataJson = new JSONObject(data);
        // optInt yields 0 when iRet is missing, so a reply without it counts as success.
        int iRet = dataJson.optInt("iRet");
        if (iRet != 0) {
            showToast(dataJson.optString("message"));
            return; // 失败情况
        }
        JSONObject value = dataJson.optJSONObject("value");
        // 如果私聊，解析返回的name，拼接到标题上
        if (value == null) {
            // Without a value object no hosts are created, so handleMessage has no host to pass
            // received messages to.
            return;
        }
        if (mType == 3) {
            if (!value.isNull("name")) {
                // For example, a type 3 reply with name X gives the private-title string formatted
                // with X, while type 1 uses X unchanged.
                mTitle = getString(R.string.up_advisor_chat_private_title, value.optString("name"));
            }
        } else if (mType == 1) {
            if (!value.isNull("name")) {
                mTitle = value.optString("name");
            }
        }
        mChatFunctionHost = new AdvisorChatFunctionHost(this, mType, mTargetId, mGroupId, mTitle, value);
        mChatMessageHost = new AdvisorChatMessageHost(this, mType, mTargetId, mGroupId, value);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_advisor_iv_back) {
            finish();
        }
    }

    @Override
    public boolean onReceived(UPMessage upMessage, int l) {
        // The int argument rides along in arg1; true is returned whether or not the message
        // belongs to this chat, since filtering happens later in handleMessage.
        mHandler.obtainMessage(MSG_MESSAGE_RECEIVED, l, 0, upMessage).sendToTarget();
        return true;
    }
}

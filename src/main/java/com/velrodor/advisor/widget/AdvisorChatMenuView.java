/*
 * One row of the chat menu, an icon and a label, that takes one of three roles: toggling
 * do-not-disturb for a target, leaving a group, or opening an introduction URL. Each init method
 * stores its data, sets the icon and text, and makes the row its own click listener. onClick
 * dispatches on mType and then forwards the click to the listener the popup supplied. Leaving a
 * group asks for confirmation, then sends an AdvisorPresenter request whose result comes back
 * through onComplete. Dialogs appear only for an Activity context; otherwise the confirm action
 * runs at once with a null view.
 */
package com.velrodor.advisor.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.advisor.AdvisorPresenter;
import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.base.ui.widget.UPAlertDialog;
import com.velrodor.common.UPRouter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.message.UPMessageManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvisorChatMenuView extends LinearLayout
        implements AdvisorPresenter.Callback, View.OnClickListener {

    private static final int TYPE_DISTURB = 1;
    private static final int TYPE_EXIT = 2;
    private static final int TYPE_BRIEF = 3;

    private ImageView mImageView;
    private TextView mTextView;
    /**
     * Stays 0 until an init method runs, and the last init call wins. With 0, onClick runs no
     * action but still forwards the click.
     */
    private int mType;
    private View.OnClickListener mClickListener;

    //免打扰使用
    private String mTargetId;
    /**
     * True means do-not-disturb is on. It is read once in initGroupDisturbData, then flipped and
     * written back on each confirmed click.
     */
    private boolean mDisturbStatus;
    //退群使用
    private String mGroupName;
    private String mGroupId;
    //介绍使用
    private String mURL;

    public AdvisorChatMenuView(Context context) {
        this(context, null);
    }

    public AdvisorChatMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvisorChatMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.up_advisor_menu_item, this);
        mImageView = (ImageView) findViewById(R.id.up_advisor_menu_icon);
        mTextView = (TextView) findViewById(R.id.up_advisor_menu_text);
    }

    /**
     * Called after the row's own action on every click; the popup uses it to dismiss itself.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (mType == TYPE_DISTURB) {
            disturbClick();
        } else if (mType == TYPE_EXIT) {
            exitClick();
        } else if (mType == TYPE_BRIEF) {
            briefClick();
        }

        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
    }

    /************** Disturb **************/

    public void initGroupDisturbData(String targetId) {
        mType = TYPE_DISTURB;
        mTargetId = targetId;

        String uid = AdvisorUtil.getUid(getContext());
        // Reads and writes both pass uid, 10000 and the target id, so the toggle updates the same
        // entry it displayed.
        mDisturbStatus = UPMessageManager.getDisturbStatus(getContext(), uid, 10000, targetId);

        updateDisturbState();
        setOnClickListener(this);
    }

    /**
     * The label offers the opposite action: while reminders are silenced the row offers to reopen
     * them, otherwise to close them.
     */
    private void updateDisturbState() {
        if (mDisturbStatus) {
            mImageView.setImageResource(R.drawable.up_advisor_chat_menu_ignore);
            mTextView.setText(getContext().getString(R.string.up_advisor_chat_open_remind));
        } else {
            mImageView.setImageResource(R.drawable.up_advisor_chat_menu_remind);
            mTextView.setText(getContext().getString(R.string.up_advisor_chat_close_remind));
        }
    }

    /**
     * Turning do-not-disturb off takes effect at once, but turning it on needs confirmation; uid
     * is final so the anonymous listener can use it.
     */
    private void disturbClick() {
        final String uid = AdvisorUtil.getUid(getContext());
        if (mDisturbStatus) {
            mDisturbStatus = false;
            UPMessageManager.setDisturbStatus(getContext(), uid, 10000, mTargetId, mDisturbStatus);
            updateDisturbState();
        } else {
            // 开启 免打扰 提示弹窗
            showDisturbDialog(getContext(), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDisturbStatus = true;
                    UPMessageManager.setDisturbStatus(getContext(), uid, 10000, mTargetId, mDisturbStatus);
                    updateDisturbState();
                }
            });
        }
    }


    /**
     * Cancel has no listener, so cancelling leaves the state unchanged. Without an Activity no
     * dialog can be shown and the listener is called with null, so listeners here must not use
     * their view argument.
     */
    private void showDisturbDialog(Context context, View.OnClickListener listener) {
        if (context instanceof Activity) {
            UPAlertDialog dialog = new UPAlertDialog(context);
            dialog.setMessage(context.getString(R.string.up_advisor_chat_disturb_message));
            dialog.setCancelButton(context.getString(R.string.up_advisor_cancel), null);
            dialog.setConfirmButton(context.getString(R.string.up_advisor_chat_close_remind), listener);
            dialog.show();
        } else {
            listener.onClick(null);
        }
    }


    /************** Exit **************/

    public void initGroupExitData(String groupName, String groupId){
        mType = TYPE_EXIT;
        mGroupName = groupName;
        mGroupId = groupId;

        mImageView.setImageResource(R.drawable.up_advisor_chat_menu_exit);
        mTextView.setText(getContext().getString(R.string.up_advisor_chat_exit));

        setOnClickListener(this);
    }

    private void exitClick() {
        // Each confirmed exit creates a new AdvisorPresenter with this view as its callback; the
        // result arrives in onComplete.
        showExitGroupDialog(getContext(), mGroupName, new OnClickListener() {
            @Override
            public void onClick(View v) {
                String cid = AdvisorUtil.getCid(getContext());
                new AdvisorPresenter(AdvisorChatMenuView.this).exitGroup(getContext(), cid, mGroupId);
            }
        });
    }

    private void showExitGroupDialog(Context context, String groupName, View.OnClickListener listener) {
        if (context instanceof Activity) {
            // An empty group name is replaced by a generic string so that the notice's placeholder
            // is never blank.
            if (TextUtils.isEmpty(groupName)) {
                groupName = context.getString(R.string.up_advisor_product_type_chat);
            }
            UPAlertDialog dialog = new UPAlertDialog(context);
            dialog.setMessage(context.getString(R.string.up_advisor_chat_exit_notice, groupName));
            dialog.setCancelButton(context.getString(R.string.up_advisor_cancel), null);
            dialog.setConfirmButton(context.getString(R.string.up_advisor_chat_exit_confirm), listener);
            dialog.show();
        } else {
            listener.onClick(null);
        }
    }

    @Override
    public void onComplete(int seq, boolean isSuccess, String data, int cacheType, int reqType){
        // This view only sends exitGroup requests, so every callback is handled as that result.
        // Parse errors are caught and printed, and a malformed response shows no toast.
        try {
            if(isSuccess){
                dealExitGroupResult(data);
            }else{
                Toast.makeText(getContext(), getContext().getString(R.string.up_common_network_error_toast), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dealExitGroupResult(String result) throws JSONException {
        // An empty body gets the same network-error toast as a failed request.
        if(TextUtils.isEmpty(result)){
            Toast.makeText(getContext(), getContext().getString(R.string.up_common_network_error_toast), Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d("exitGroup", result);
        JSONObject object = new JSONObject(result);
        // iRet 0 means success; a missing iRet defaults to -1 and takes the failure path. On
        // success the hosting Activity is finished when the context is one, and UPMessageManager
        // is notified.
        if(object.optInt("iRet", -1) == 0){
            // 返回退群
            Toast.makeText(getContext(), getContext().getString(R.string.up_advisor_chat_exit_success), Toast.LENGTH_SHORT).show();
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
            UPMessageManager.notifyTypeChange(getContext());
        } else{
            // If the failure carries no message field, the user gets no feedback.
            if(!object.isNull("message")){
                // 提示服务器返回的失败提示
                Toast.makeText(getContext(), object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /************** Brief **************/

    public void initGroupBriefData(String url) {
        mType = TYPE_BRIEF;
        mURL = url;

        mImageView.setImageResource(R.drawable.up_advisor_chat_menu_brief);
        mTextView.setText(getContext().getString(R.string.up_advisor_chat_introduction));

        setOnClickListener(this);
    }

    private void briefClick() {
        // A null or empty URL does nothing, although the popup still dismisses through the
        // forwarded click.
        if(!TextUtils.isEmpty(mURL)){
            UPRouter.navigate(getContext(), mURL);
        }
    }

}

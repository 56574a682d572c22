/*
 * Shows a notice that another user sent a reward: the time plus one line built from a string
 * resource formatted with the sender's name. The row has no avatar and no click handling.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.sdk.R;

/**
 * 好友聊天界面别人给自己打赏的holder
 */
class AdvisorChatRewardRecvHolder extends AdvisorChatBaseHolder {

    private TextView mTimeTextView;
    private TextView mRewardTextView;

    private AdvisorChatRewardRecvHolder(View root) {
        super(root);
        mTimeTextView = (TextView) root.findViewById(R.id.up_advisor_tv_time);
        mRewardTextView = (TextView) root.findViewById(R.id.up_advisor_tv_reward);
    }

    @Override
    public void onBind(Context context, int pos, AdvisorWrapMessage wrapMessage) {

        // A null message binds nothing, so the reused row keeps its earlier text.
        if (wrapMessage == null) {
            return;
        }

        setTimeText(mTimeTextView, wrapMessage);

        // The sender name is the only value substituted into the reward format string.
        mRewardTextView.setText(context.getString(R.string.up_advisor_im_message_reward, wrapMessage.sendName));
    }

    static AdvisorChatRewardRecvHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching; the parent only supplies layout parameters.
        View convertView = inflater.inflate(R.layout.up_advisor_chat_reward_recv_item, parent, false);
        return new AdvisorChatRewardRecvHolder(convertView);
    }
}

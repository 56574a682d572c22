/*
 * Shows a reward the local user sent to someone else. Only the time and the user's own avatar are
 * bound from the message; nothing else in the row is set from the message.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.sdk.R;

/**
 * 好友聊天界面自己给别人打赏的holder
 */
class AdvisorChatRewardSendHolder extends AdvisorChatBaseHolder {

    private TextView mTimeTextView;
    private ImageView mHeadImageView;

    private AdvisorChatRewardSendHolder(View root) {
        super(root);
        mTimeTextView = (TextView) root.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) root.findViewById(R.id.up_advisor_iv_head);
    }

    @Override
    public void onBind(Context context, int pos, AdvisorWrapMessage wrapMessage) {

        // A null message leaves the recycled row's previous time and avatar in place.
        if (wrapMessage == null) {
            return;
        }

        setTimeText(mTimeTextView, wrapMessage);

        // Avatar loading is done by the base-class helper from the same message.
        setAvatar(mHeadImageView, wrapMessage);

    }

    static AdvisorChatRewardSendHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached, so the caller is responsible for adding the view.
        View convertView = inflater.inflate(R.layout.up_advisor_chat_reward_send_item, parent, false);
        return new AdvisorChatRewardSendHolder(convertView);
    }
}

/*
 * Binds one outgoing voice message row in the advisor chat list: time label, avatar, animated
 * voice icon, unheard badge, failure marker, duration text and a bubble whose width follows the
 * duration. onBind reads everything from the AdvisorWrapMessage on each call and sets every view
 * in both branches, so state left by an earlier item on a reused holder is cleared. A bubble click
 * passes the message and its voice url to playVoiceMessage, and onViewRecycled stops the
 * animation.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.base.ui.widget.UPGifView;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPInnerMessageContent;
import com.velrodor.sdk.im.entity.UPMessageContent;
import com.velrodor.sdk.im.entity.UPReceivedStatus;

class AdvisorChatVoiceSendHolder extends AdvisorChatBaseHolder implements View.OnClickListener {
    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private RelativeLayout mVoiceLayout;
    private UPGifView mGifView;
    private View mBadgeView;
    private TextView mDurationView;
    private View mFailedView;

    /**
     * Bubble width in pixels for the shortest voice, and the extra width available above it. Both
     * are fixed in the constructor and passed to setVoiceLayoutWidth.
     */
    private int mStart;
    private int mStep;

    @Override
    public void onBind(Context context, int position, AdvisorWrapMessage item) {
        if (item == null) {
            return;
        }
        setTimeText(mTimeTextView, item);
        setAvatar(mHeadImageView, item);

        mGifView.setGifResource(R.drawable.up_advisor_chat_voice_opposite);
        // This is a reference comparison, so only the exact message object the adapter reports as
        // playing animates. All others are stopped, so a reused view does not keep playing.
        if (item == adapter.getPlayItem()) {
            mGifView.play();
        } else {
            mGifView.stop();
        }

        UPReceivedStatus status = item.receivedStatus;
        // A null received status counts as listened, so the badge shows only when a status exists
        // and is not yet listened.
        if (status != null && !status.isListened) {
            mBadgeView.setVisibility(View.VISIBLE);
        } else {
            mBadgeView.setVisibility(View.GONE);
        }
        if (item.loadFailed) {
            mFailedView.setVisibility(View.VISIBLE);
        } else {
            mFailedView.setVisibility(View.GONE);
        }

        // The null and 0 defaults apply when the content is not voice content. The bubble then
        // gets no tag and no click listener, which clears those left from an earlier bind.
        AdvisorWrapMessage messageItem = null;
        View.OnClickListener listener = null;
        long duration = 0;

        UPMessageContent content = item.messageContent;
        if (content != null && content instanceof UPInnerMessageContent) {
            UPInnerMessageContent voiceContent = (UPInnerMessageContent) content;
            duration = voiceContent.duration;

            messageItem = item;
            listener = this;
        }

        setVoiceDurationText(mDurationView, item.loadFailed, duration);
        setVoiceLayoutWidth(mVoiceLayout, mStart, mStep, duration);

        mVoiceLayout.setTag(messageItem);
        mVoiceLayout.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        try {
            // onBind sets the tag only to an AdvisorWrapMessage or null. Any exception from the
            // casts or from playVoiceMessage is swallowed, so such a click does nothing.
            AdvisorWrapMessage item = (AdvisorWrapMessage) v.getTag();
            if (item != null && item.messageContent != null) {
                UPInnerMessageContent content = (UPInnerMessageContent) item.messageContent;
                playVoiceMessage(item, content.url);
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    static AdvisorChatVoiceSendHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.up_advisor_chat_voice_send_item, parent, false);

        return new AdvisorChatVoiceSendHolder(view);
    }

    private AdvisorChatVoiceSendHolder(View itemView) {
        super(itemView);

        mTimeTextView = itemView.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = itemView.findViewById(R.id.up_advisor_iv_head);
        mVoiceLayout = itemView.findViewById(R.id.up_advisor_chat_voice_layout);
        mGifView = itemView.findViewById(R.id.up_advisor_chat_voice);
        mBadgeView = itemView.findViewById(R.id.up_advisor_chat_badage);
        mDurationView = itemView.findViewById(R.id.up_advisor_chat_duration);
        mFailedView = itemView.findViewById(R.id.up_advisor_chat_failed);

        mStart = context.getResources().getDimensionPixelSize(R.dimen.up_advisor_chat_voice_length_start);
        // Example: a 1080 px screen, a step dimension of 300 px and a start of 200 px give
        // maxWidth 780 and mStep 580, the width added above mStart.
        int maxWidth = UPScreenUtil.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.up_advisor_chat_voice_length_step);
        mStep = maxWidth - mStart;
    }

    @Override
    public void onViewRecycled() {
        mGifView.stop();
    }
}

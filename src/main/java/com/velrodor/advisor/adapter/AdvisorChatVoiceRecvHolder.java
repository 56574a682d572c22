/*
 * Binds a received voice message row: sender info, an animated voice icon, an unheard badge, a
 * failure marker, a duration label, and a bubble whose width is set from the duration. Playback
 * state comes from the adapter: the icon animates only while this message is the adapter's current
 * play item, and it is stopped when the row is recycled. Tapping the bubble reads the message from
 * the view's tag and hands its URL to playVoiceMessage. The tag and listener are set only for
 * UPInnerMessageContent.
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

/**
 * 收到的语音消息的ViewHolder
 *
 */
class AdvisorChatVoiceRecvHolder extends AdvisorChatBaseHolder implements View.OnClickListener {

    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private TextView mFlagTextView;
    private TextView mNameTextView;
    private RelativeLayout mVoiceLayout;
    private UPGifView mGifView;
    private View mBadgeView;
    private TextView mDurationView;
    private View mFailedView;
    /**
     * mStart and mStep are pixel values computed once per holder and passed with the duration to
     * setVoiceLayoutWidth.
     */
    private int mStart;
    private int mStep;

    private AdvisorChatVoiceRecvHolder(View itemView) {
        super(itemView);

        mTimeTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) itemView.findViewById(R.id.up_advisor_iv_head);
        mFlagTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_flag);
        mNameTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_name);
        mVoiceLayout = (RelativeLayout) itemView.findViewById(R.id.up_advisor_chat_voice_layout);
        mGifView = (UPGifView) itemView.findViewById(R.id.up_advisor_chat_voice);
        mBadgeView = itemView.findViewById(R.id.up_advisor_chat_badage);
        mDurationView = (TextView) itemView.findViewById(R.id.up_advisor_chat_duration);
        mFailedView = itemView.findViewById(R.id.up_advisor_chat_failed);

        // This reads the holder's context field, which must already be set once super returns.
        mStart = context.getResources().getDimensionPixelSize(R.dimen.up_advisor_chat_voice_length_start);
        // For example, a 1080 px screen with a step dimension of 200 px and a start of 150 px
        // gives mStep = 1080 - 200 - 150 = 730 px.
        mStep = UPScreenUtil.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.up_advisor_chat_voice_length_step) - mStart;
    }

    @Override
    public void onBind(Context context, int position, AdvisorWrapMessage data) {
        if (data == null) return;

        setTimeText(mTimeTextView, data);
        setAvatar(mHeadImageView, data);
        setFlagText(mFlagTextView, data);
        mNameTextView.setText(data.sendName);

        // The gif resource is set on every bind so that a recycled view starts from the same
        // animation.
        mGifView.setGifResource(R.drawable.up_advisor_chat_voice_forward);
        // This is a reference comparison, so only the exact message object the adapter is playing
        // animates.
        if (data == adapter.getPlayItem()) {
            mGifView.play();
        } else {
            mGifView.stop();
        }

        UPReceivedStatus receivedStatus = data.receivedStatus;
        // The badge shows only when a received status exists and is not yet listened; a null
        // status hides it.
        if (receivedStatus != null && !receivedStatus.isListened) {
            mBadgeView.setVisibility(View.VISIBLE);
        } else {
            mBadgeView.setVisibility(View.GONE);
        }

        if (data.loadFailed) {
            mFailedView.setVisibility(View.VISIBLE);
        } else {
            mFailedView.setVisibility(View.GONE);
        }

        // These defaults stand for content that is not a voice message: a duration of 0, no tag
        // and no click listener.
        int duration = 0;
        AdvisorWrapMessage tagMessage = null;
        View.OnClickListener clickListener = null;
        UPMessageContent messageContent = data.messageContent;
        if (messageContent != null && messageContent instanceof UPInnerMessageContent) {
            duration = ((UPInnerMessageContent) messageContent).duration;
            tagMessage = data;
            clickListener = this;
        }
        // A failed load is passed through so the duration text can reflect it.
        setVoiceDurationText(mDurationView, data.loadFailed, duration);
        setVoiceLayoutWidth(mVoiceLayout, mStart, mStep, duration);

        // only voice content can be played on click
        mVoiceLayout.setTag(tagMessage);
        // Setting both to null on non-voice content clears any tag and listener left from the
        // row's previous message.
        mVoiceLayout.setOnClickListener(clickListener);
    }

    @Override
    public void onViewRecycled() {
        // Stopping here keeps a reused view from animating for a different message.
        mGifView.stop();
    }

    @Override
    public void onClick(View v) {
        // The cast to UPInnerMessageContent can throw; any exception is swallowed, so the tap then
        // does nothing.
        try {
            AdvisorWrapMessage data = (AdvisorWrapMessage) v.getTag();
            if (data != null && data.messageContent != null) {
                // The URL is passed as it stands, without a check for empty.
                String voiceUrl = ((UPInnerMessageContent) data.messageContent).url;
                playVoiceMessage(data, voiceUrl);
            }
        } catch (Exception e) {
            // Do nothing!
        }
    }

    static AdvisorChatVoiceRecvHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated unattached so the RecyclerView can add it.
        View itemView = inflater.inflate(R.layout.up_advisor_chat_voice_recv_item, parent, false);
        return new AdvisorChatVoiceRecvHolder(itemView);
    }
}

/*
 * Renders a sent card message like the received card holder, but without the sender flag and name:
 * time header, avatar and a card labelled by setCardMessageContent. The content is kept as the
 * card view's tag, so a click can open its url or fall back to the base class's local jump by
 * content type.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.common.UPRouter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPInnerMessageContent;
import com.velrodor.sdk.im.entity.UPMessageContent;

/**
 * 卡片消息发送Holder
 */
@SuppressWarnings("deprecation")
class AdvisorChatCardSendHolder extends AdvisorChatBaseHolder implements View.OnClickListener {
    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private LinearLayout mCardLinearLayout;
    private TextView mCardFlagTextView;
    private TextView mCardTitleTextView;

    static AdvisorChatCardSendHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.up_advisor_chat_card_send_item, parent, false);
        return new AdvisorChatCardSendHolder(v);
    }

    private AdvisorChatCardSendHolder(View view) {
        super(view);
        mTimeTextView = (TextView) view.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) view.findViewById(R.id.up_advisor_iv_head);
        mCardLinearLayout = (LinearLayout) view.findViewById(R.id.up_advisor_ll_card);
        mCardFlagTextView = (TextView) view.findViewById(R.id.up_advisor_tv_card_flag);
        mCardTitleTextView = (TextView) view.findViewById(R.id.up_advisor_tv_card_title);
    }

    @Override
    public void onBind(Context context, int position, AdvisorWrapMessage item) {
        // A null item binds nothing.
        if (item == null) {
            return;
        }
        setTimeText(mTimeTextView, item);
        setAvatar(mHeadImageView, item);
        UPMessageContent content = item.messageContent;
        // Non-inner content clears the card and removes its tag and listener, so a reused row
        // carries nothing over from an earlier message.
        if (content != null && content instanceof UPInnerMessageContent) {
            UPInnerMessageContent messageContent = (UPInnerMessageContent) content;
            setCardMessageContent(messageContent, mCardFlagTextView, mCardTitleTextView);
            // The tag is reset on every bind, so clicks follow the row's current message after
            // reuse.
            mCardLinearLayout.setTag(messageContent);
            mCardLinearLayout.setOnClickListener(this);
        } else {
            mCardFlagTextView.setVisibility(View.GONE);
            mCardTitleTextView.setText(null);
            mCardLinearLayout.setTag(null);
            mCardLinearLayout.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Reads back the content stored in onBind; a null tag means there is no card to open.
        UPInnerMessageContent messageContent = (UPInnerMessageContent) v.getTag();
        if (messageContent == null) {
            return;
        }
        // An explicit url wins over the type-based jump in startLocalJump.
        if (!TextUtils.isEmpty(messageContent.url)) {
            UPRouter.navigate(context, messageContent.url);
        } else {
            startLocalJump(messageContent.messageContentType);
        }
    }
}

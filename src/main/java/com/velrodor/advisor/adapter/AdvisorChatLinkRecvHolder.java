/*
 * Shows a received link card: time, sender avatar, flag and name, then the card's title,
 * description and icon. When the content is an inner message, its URL is stored as the card's tag.
 * Tapping the card passes that URL to UPRouter.navigate, with the inherited context as the
 * starting point.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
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
 * 图文别人发来的消息的holder
 */
class AdvisorChatLinkRecvHolder extends AdvisorChatBaseHolder implements View.OnClickListener {

    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private TextView mFlagTextView;
    private TextView mNameTextView;
    private LinearLayout mLinkLinearLayout;
    private TextView mLinkTitleTextView;
    private ImageView mLinkImageView;
    private TextView mLinkContentTextView;

    private AdvisorChatLinkRecvHolder(View root) {
        super(root);
        mTimeTextView = (TextView) root.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) root.findViewById(R.id.up_advisor_iv_head);
        mFlagTextView = (TextView) root.findViewById(R.id.up_advisor_tv_flag);
        mNameTextView = (TextView) root.findViewById(R.id.up_advisor_tv_name);
        mLinkLinearLayout = (LinearLayout) root.findViewById(R.id.up_advisor_ll_link);
        mLinkTitleTextView = (TextView) root.findViewById(R.id.up_advisor_tv_link_title);
        mLinkImageView = (ImageView) root.findViewById(R.id.up_advisor_iv_link_icon);
        mLinkContentTextView = (TextView) root.findViewById(R.id.up_advisor_tv_link_content);
    }

    @Override
    public void onBind(Context context, int pos, AdvisorWrapMessage wrapMessage) {

        // A null message leaves whatever the reused row last showed.
        if (wrapMessage == null) {
            return;
        }

        setTimeText(mTimeTextView, wrapMessage);

        setAvatar(mHeadImageView, wrapMessage);

        setFlagText(mFlagTextView, wrapMessage);

        mNameTextView.setText(wrapMessage.sendName);

        UPMessageContent messageContent = wrapMessage.messageContent;
        // Only UPInnerMessageContent fills the card; any other content type leaves the card's
        // text, icon, tag and listener as they were.
        if (messageContent != null && messageContent instanceof UPInnerMessageContent) {
            UPInnerMessageContent content = (UPInnerMessageContent) messageContent;
            mLinkTitleTextView.setText(content.title);
            mLinkContentTextView.setText(content.desc);

            // The icon is loaded by the shared base-class helper from the same content object.
            setLinkImage(mLinkImageView, content);

            // The link URL rides on the view tag so onClick needs no reference to the message.
            mLinkLinearLayout.setTag(content.url);
            mLinkLinearLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.up_advisor_ll_link) {
            Object tag = v.getTag();
            // Navigates only when the tag is a String, so a null or other tag does nothing.
            if (tag != null && tag instanceof String) {
                UPRouter.navigate(context, (String) tag);
            }
        }
    }

    static AdvisorChatLinkRecvHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false; the caller adds the inflated view.
        View convertView = inflater.inflate(R.layout.up_advisor_chat_link_recv_item, parent, false);
        return new AdvisorChatLinkRecvHolder(convertView);
    }
}

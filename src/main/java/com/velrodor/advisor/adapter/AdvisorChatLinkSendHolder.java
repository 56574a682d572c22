/*
 * Shows a link card the local user sent: time and own avatar, plus the card's title, description
 * and icon, without a name or flag. The card's URL is kept as its tag, and a tap on the card
 * routes to that URL through UPRouter.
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
 * 好友聊天界面自己发送图文消息的holder
 */
class AdvisorChatLinkSendHolder extends AdvisorChatBaseHolder implements View.OnClickListener {

    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private LinearLayout mLinkLinearLayout;
    private TextView mLinkTitleTextView;
    private ImageView mLinkImageView;
    private TextView mLinkContentTextView;

    private AdvisorChatLinkSendHolder(View root) {
        super(root);
        mTimeTextView = (TextView) root.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) root.findViewById(R.id.up_advisor_iv_head);
        mLinkLinearLayout = (LinearLayout) root.findViewById(R.id.up_advisor_ll_link);
        mLinkTitleTextView = (TextView) root.findViewById(R.id.up_advisor_tv_link_title);
        mLinkImageView = (ImageView) root.findViewById(R.id.up_advisor_iv_link_icon);
        mLinkContentTextView = (TextView) root.findViewById(R.id.up_advisor_tv_link_content);
    }

    @Override
    public void onBind(Context context, int pos, AdvisorWrapMessage wrapMessage) {

        // Returns early on a null message, so the recycled row keeps its previous contents.
        if (wrapMessage == null) {
            return;
        }

        setTimeText(mTimeTextView, wrapMessage);

        setAvatar(mHeadImageView, wrapMessage);

        UPMessageContent messageContent = wrapMessage.messageContent;
        // The card is filled only for UPInnerMessageContent; other types leave earlier values in
        // place.
        if (messageContent != null && messageContent instanceof UPInnerMessageContent) {
            UPInnerMessageContent content = (UPInnerMessageContent) messageContent;
            mLinkTitleTextView.setText(content.title);
            mLinkContentTextView.setText(content.desc);

            setLinkImage(mLinkImageView, content);

            // onClick reads the URL back from this tag.
            mLinkLinearLayout.setTag(content.url);
            mLinkLinearLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.up_advisor_ll_link) {
            Object tag = v.getTag();
            // The instanceof check also rejects null, so a card without a URL tag ignores taps.
            if (tag != null && tag instanceof String) {
                UPRouter.navigate(context, (String) tag);
            }
        }
    }

    static AdvisorChatLinkSendHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached; parent is used only for layout parameters.
        View convertView = inflater.inflate(R.layout.up_advisor_chat_link_send_item, parent, false);
        return new AdvisorChatLinkSendHolder(convertView);
    }
}

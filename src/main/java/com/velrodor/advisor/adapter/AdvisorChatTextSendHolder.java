/*
 * Binds a sent plain-text message into a row with time, avatar and trimmed text, without the
 * sender name or flag the received variant shows. The constructor caches the views, and onBind
 * fills them. A long press on the text copies it to the clipboard and shows a toast.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPMessageContent;
import com.velrodor.sdk.im.entity.UPTextMessageContent;

/**
 * 发送的文本的ViewHolder
 *
 */
class AdvisorChatTextSendHolder extends AdvisorChatBaseHolder implements View.OnLongClickListener {

    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private TextView mContentTextView;

    private AdvisorChatTextSendHolder(View itemView) {
        super(itemView);

        mTimeTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) itemView.findViewById(R.id.up_advisor_iv_head);
        mContentTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_content);
    }

    @Override
    public void onBind(Context context, int position, AdvisorWrapMessage data) {
        // A null message returns early and changes nothing.
        if (data == null) return;

        setTimeText(mTimeTextView, data);
        setAvatar(mHeadImageView, data);
        UPMessageContent messageContent = data.messageContent;
        // Content of any type other than UPTextMessageContent leaves the text and listener from
        // the previous bind.
        if (messageContent != null && messageContent instanceof UPTextMessageContent) {
            String content = ((UPTextMessageContent) messageContent).content;
            // Surrounding whitespace is trimmed only for non-empty text, so null is passed to
            // setText unchanged.
            if (!TextUtils.isEmpty(content)) {
                content = content.trim();
            }
            mContentTextView.setText(content);
            // The long-press listener is set only together with text content.
            mContentTextView.setOnLongClickListener(this);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // This copies the trimmed text as shown and returns true so no click follows.
        AdvisorUtil.TextToClipboard(context, mContentTextView.getText());
        Toast.makeText(context, R.string.up_advisor_copy_content_to_clipboard, Toast.LENGTH_SHORT).show();
        return true;
    }

    static AdvisorChatTextSendHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.up_advisor_chat_text_send_item, parent, false);
        return new AdvisorChatTextSendHolder(itemView);
    }
}

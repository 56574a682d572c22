/*
 * Shows a centered notice line in the chat. The text comes from the message's error notice if one
 * is set, otherwise from its content. A long press on the notice copies the displayed text to the
 * clipboard and confirms with a short toast.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPInnerMessageContent;
import com.velrodor.sdk.im.entity.UPMessageContent;

/**
 * 好友聊天，通知消息的holder
 */
class AdvisorChatNotifyHolder extends AdvisorChatBaseHolder implements View.OnLongClickListener {

    private TextView mTimeTextView;
    private TextView mNotifyTextView;

    private AdvisorChatNotifyHolder(View root) {
        super(root);
        mTimeTextView = (TextView) root.findViewById(R.id.up_advisor_tv_time);
        mNotifyTextView = (TextView) root.findViewById(R.id.up_advisor_tv_notify);
    }

    @Override
    public void onBind(Context context, int pos, AdvisorWrapMessage wrapMessage) {

        if (wrapMessage == null) {
            return;
        }

        setTimeText(mTimeTextView, wrapMessage);

        // An error notice takes priority over any content.
        if(!TextUtils.isEmpty(wrapMessage.errorNotice)) {
            mNotifyTextView.setText(wrapMessage.errorNotice);

        } else {
            setNotifyContent(wrapMessage);
        }

        // Registered on every non-null bind, so the copy action works whichever text was chosen.
        mNotifyTextView.setOnLongClickListener(this);
    }

    /**
     * Picks the notice text from the content type. A null content clears the text. Inner contents
     * with type 103, 107 or 109 show "sender : content". Any other inner type, and any non-inner
     * content, shows the new-version notice string. For example, sender "Li" with content "joined"
     * under type 107 gives "Li : joined".
     */
    private void setNotifyContent(AdvisorWrapMessage wrapMessage) {
        UPMessageContent messageContent = wrapMessage.messageContent;

        if(messageContent == null) {
            mNotifyTextView.setText(null);

        }  else if (messageContent instanceof UPInnerMessageContent) {
            UPInnerMessageContent content = (UPInnerMessageContent) messageContent;
            int messageContentType = messageContent.messageContentType;
            if (messageContentType == 103) {
                mNotifyTextView.setText(wrapMessage.sendName + " : " + content.content);

            } else if (messageContentType == 107) {
                mNotifyTextView.setText(wrapMessage.sendName + " : " + content.content);

            } else if (messageContentType == 109) {
                mNotifyTextView.setText(wrapMessage.sendName + " : " + content.content);

            } else {
                // Inner message types not listed above fall back to the new-version notice.
                mNotifyTextView.setText(context.getString(R.string.up_advisor_new_version_notice));
            }

        } else {
            mNotifyTextView.setText(context.getString(R.string.up_advisor_new_version_notice));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Copies what the view currently shows, so an error notice is copied as displayed.
        AdvisorUtil.TextToClipboard(context, mNotifyTextView.getText());
        Toast.makeText(context, R.string.up_advisor_copy_content_to_clipboard, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    static AdvisorChatNotifyHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached; the caller adds the view.
        View convertView = inflater.inflate(R.layout.up_advisor_chat_notify_item, parent, false);
        return new AdvisorChatNotifyHolder(convertView);
    }

}

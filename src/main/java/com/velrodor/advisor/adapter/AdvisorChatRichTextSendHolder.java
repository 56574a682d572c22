/*
 * Binds a sent rich-text message into a row with time, avatar and HTML content; unlike the
 * received variant, it shows no sender name or flag. The constructor caches the three views and
 * onBind fills them and makes links inside the HTML tappable. A long press copies the visible
 * content to the clipboard and shows a toast.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPInnerMessageContent;
import com.velrodor.sdk.im.entity.UPMessageContent;

/**
 * 发送的富文本的ViewHolder
 *
 */
class AdvisorChatRichTextSendHolder extends AdvisorChatBaseHolder implements View.OnLongClickListener {

    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private TextView mContentTextView;

    private AdvisorChatRichTextSendHolder(View itemView) {
        super(itemView);

        mTimeTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) itemView.findViewById(R.id.up_advisor_iv_head);
        mContentTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_content);
    }

    @Override
    public void onBind(Context context, int position, AdvisorWrapMessage data) {
        // A null message returns before any view is touched.
        if (data == null) return;

        setTimeText(mTimeTextView, data);
        setAvatar(mHeadImageView, data);

        UPMessageContent messageContent = data.messageContent;
        // Content that is not UPInnerMessageContent leaves the content view untouched.
        if (messageContent != null && messageContent instanceof UPInnerMessageContent) {
            String content = ((UPInnerMessageContent) messageContent).content;
            if (!TextUtils.isEmpty(content)) {
                // The HTML is converted to styled text, and the link movement method makes taps on
                // its link spans open them.
                mContentTextView.setText(convertHtmlContent(content));
                mContentTextView.setClickable(true);
                mContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // Empty content clears the reused view so an earlier row's text does not remain.
                mContentTextView.setText(null);
            }
        }
        // The listener is set even when the content branch was skipped.
        mContentTextView.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // This copies the displayed text, spans included, and returns true so the long press is
        // consumed.
        AdvisorUtil.TextToClipboard(context, mContentTextView.getText());
        Toast.makeText(context, R.string.up_advisor_copy_content_to_clipboard, Toast.LENGTH_SHORT).show();
        return true;
    }

    static AdvisorChatRichTextSendHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.up_advisor_chat_richtext_send_item, parent, false);
        return new AdvisorChatRichTextSendHolder(itemView);
    }
}

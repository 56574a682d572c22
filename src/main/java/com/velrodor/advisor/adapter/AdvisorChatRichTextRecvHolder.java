/*
 * Binds a received rich-text chat message into a row that shows time, avatar, flag, sender name
 * and HTML content, and lets a long press copy the shown text. newInstance inflates the row
 * layout, and the private constructor looks up each child view once so that onBind only has to
 * fill them. Links inside the converted HTML become tappable. The long-press listener copies
 * whatever text the content view holds at the moment of the press.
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
 * 收到的富文本消息的ViewHolder
 *
 */
class AdvisorChatRichTextRecvHolder extends AdvisorChatBaseHolder implements View.OnLongClickListener {

    /**
     * These references are resolved once in the constructor and reused on every bind, because the
     * holder is recycled across rows.
     */
    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private TextView mFlagTextView;
    private TextView mNameTextView;
    private TextView mContentTextView;

    private AdvisorChatRichTextRecvHolder(View itemView) {
        super(itemView);

        mTimeTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) itemView.findViewById(R.id.up_advisor_iv_head);
        mFlagTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_flag);
        mNameTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_name);
        mContentTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_content);
    }

    @Override
    public void onBind(Context context, int position, AdvisorWrapMessage data) {
        // A null message returns early and leaves the previous bind's contents on screen.
        if (data == null) return;

        setTimeText(mTimeTextView, data);
        setAvatar(mHeadImageView, data);
        setFlagText(mFlagTextView, data);
        mNameTextView.setText(data.sendName);

        UPMessageContent messageContent = data.messageContent;
        // Only UPInnerMessageContent carries the rich text; any other content type skips the
        // content step entirely.
        if (messageContent != null && messageContent instanceof UPInnerMessageContent) {
            String content = ((UPInnerMessageContent) messageContent).content;
            if (!TextUtils.isEmpty(content)) {
                // LinkMovementMethod is what lets a tap on a link span inside the converted HTML
                // take effect; setClickable alone would not route taps to the spans.
                mContentTextView.setText(convertHtmlContent(content));
                mContentTextView.setClickable(true);
                mContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // Clearing is needed because the view is reused and would otherwise keep the
                // previous row's content.
                mContentTextView.setText(null);
            }
        }
        // The listener is registered on every bind, even when no content was set.
        mContentTextView.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // This uses the holder's context field, not the onBind parameter. Returning true consumes
        // the long press so no click follows it.
        AdvisorUtil.TextToClipboard(context, mContentTextView.getText());
        Toast.makeText(context, R.string.up_advisor_copy_content_to_clipboard, Toast.LENGTH_SHORT).show();
        return true;
    }

    static AdvisorChatRichTextRecvHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated with attachToRoot false because the RecyclerView attaches it
        // itself.
        View itemView = inflater.inflate(R.layout.up_advisor_chat_richtext_recv_item, parent, false);
        return new AdvisorChatRichTextRecvHolder(itemView);
    }
}

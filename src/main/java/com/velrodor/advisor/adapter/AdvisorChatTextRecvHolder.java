/*
 * Binds a received plain-text message into a row showing time, avatar, flag, sender name and the
 * trimmed text. A long press copies the text and shows a toast. The constructor caches the row's
 * views, and newInstance inflates the layout they come from.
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
 * 收到的文本消息的ViewHolder
 *
 */
class AdvisorChatTextRecvHolder extends AdvisorChatBaseHolder implements View.OnLongClickListener {

    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private TextView mFlagTextView;
    private TextView mNameTextView;
    private TextView mContentTextView;

    private AdvisorChatTextRecvHolder(View itemView) {
        super(itemView);

        mTimeTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) itemView.findViewById(R.id.up_advisor_iv_head);
        mFlagTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_flag);
        mNameTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_name);
        mContentTextView = (TextView) itemView.findViewById(R.id.up_advisor_tv_content);
    }

    @Override
    public void onBind(Context context, int position, AdvisorWrapMessage data) {
        // A null message returns early without touching any view.
        if (data == null) return;

        setTimeText(mTimeTextView, data);
        setAvatar(mHeadImageView, data);
        setFlagText(mFlagTextView, data);
        mNameTextView.setText(data.sendName);
        UPMessageContent messageContent = data.messageContent;
        // Only UPTextMessageContent is handled; for any other content type the text and the
        // long-press listener are left as they were.
        if (messageContent != null && messageContent instanceof UPTextMessageContent) {
            String content = ((UPTextMessageContent) messageContent).content;
            // Trimming is guarded because content may be null. For example, "  hi \n" is shown as
            // "hi", while null or "" goes straight to setText and shows nothing.
            if (!TextUtils.isEmpty(content)) {
                content = content.trim();
            }
            mContentTextView.setText(content);
            // Unlike the rich-text holders, the listener is attached only when text content was
            // bound.
            mContentTextView.setOnLongClickListener(this);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // This copies the displayed, already trimmed text using the holder's context field, and
        // consumes the long press.
        AdvisorUtil.TextToClipboard(context, mContentTextView.getText());
        Toast.makeText(context, R.string.up_advisor_copy_content_to_clipboard, Toast.LENGTH_SHORT).show();
        return true;
    }

    static AdvisorChatTextRecvHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated without attaching to the parent; the RecyclerView attaches it.
        View itemView = inflater.inflate(R.layout.up_advisor_chat_text_recv_item, parent, false);
        return new AdvisorChatTextRecvHolder(itemView);
    }
}

/*
 * Renders a link attachment as a bubble showing its title, and opens the attachment's link through
 * UrlHandler when the link area is tapped.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import android.widget.TextView;

import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.im.R;
import com.welnetro.im.model.LinkAttachment;
import com.welnetro.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderLink extends ChatRoomMsgViewHolderBase {

    private TextView title;


    ChatRoomMsgViewHolderLink(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_link;
    }

    @Override
    protected void inflateContentView() {
        title = findViewById(R.id.title);
        // The listener is set once per inflated view and reads the message field at tap time, so
        // it follows whichever message is currently bound to this holder.
        findViewById(R.id.layout_link).setOnClickListener(view->{
            LinkAttachment attachment = (LinkAttachment) message.getAttachment();
            if(attachment != null){
                UrlHandler.handle(attachment.getLink());
            }
        });
    }

    private String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected void bindContentView() {
        // A failed cast or a missing attachment is only printed, and the title then keeps whatever
        // text it showed before.
        try{
            LinkAttachment attachment = (LinkAttachment) message.getAttachment();
            title.setText(attachment.getTitle());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return true;
    }
}

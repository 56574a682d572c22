/*
 * Renders a chat room text message: it shows the message content in a text view and picks the
 * bubble drawable and text color from a sender level read from the message's remote extension. The
 * overridden hooks supply the layout, find the body view and bind each message. bindContentView
 * relies on bodyTextView having been set by inflateContentView first.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.welnetro.im.R;
import com.welnetro.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class ChatRoomMsgViewHolderText extends ChatRoomMsgViewHolderBase {

    TextView bodyTextView;

    ChatRoomMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    private String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected void bindContentView() {
        // Makes links in the body text respond to taps; the long-click listener shares the view so
        // a long press still reaches the holder's handler.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);

        bodyTextView.setText(getDisplayText());
        // Level 0 is the default when the extension is absent, has no "level" key, or holds a
        // value that cannot be cast to int.
        int level = 0;
        try {
            Map<String, Object> mapLocalExtension = message.getRemoteExtension();
            if (mapLocalExtension != null) {
                Object objLevel = mapLocalExtension.get("level");
                if (objLevel != null) {
                    // A non-Integer value throws ClassCastException here, which the catch below
                    // swallows, leaving level at 0.
                    level = (int) objLevel;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bodyTextView.setBackground(getBackground(level));
        bodyTextView.setTextColor(getTextColor(level));
    }

    /**
     * Maps level to a bubble drawable: 0 and any unlisted value such as 6 or -1 give
     * shape_chat_bg, 1–3 give member_chat_bg, 4–5 the yellow rounded shape.
     */
    private Drawable getBackground(int level) {
        int color = R.drawable.shape_chat_bg;
        switch (level) {
            case 0:
                color = R.drawable.shape_chat_bg;
                break;
            case 1:
            case 2:
            case 3:
                color = R.drawable.member_chat_bg;
                break;
            case 5:
            case 4:
                color = R.drawable.shape_rectangle_round_solid_yellow;
                break;
            default:
                color = R.drawable.shape_chat_bg;
                break;
        }
       return ContextCompat.getDrawable(context, color);
    }

    /**
     * Only level 0 yields black text; every other level, including unlisted ones, yields white.
     */
    private int getTextColor(int level) {
        int color = R.color.white;
        switch (level) {
            case 0:
                color = R.color.black;
                break;
            case 1:
            case 2:
            case 3:
                color = R.color.white;
                break;
            case 5:
            case 4:
                color = R.color.white;
                break;
            default:
                color = R.color.white;
                break;
        }
        return ContextCompat.getColor(context, color);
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

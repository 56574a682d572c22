/*
 * Shows one chat room's messages in a list and, when allowed, sends typed text into the room. The
 * room id arrives through init, before or after the view exists; bindRoom acts only once both are
 * present, then loads recent history and starts listening for new messages. Incoming and sent
 * messages go to the end of the list, history to the front, and the list scrolls to the last row
 * after each. The live listener is removed in onDestroyView.
 */
package com.welnetro.im.uikit.business.chatroom.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.im.R;
import com.welnetro.im.chatroom.ChatRoomData;
import com.welnetro.im.uikit.business.chatroom.module.ChatRoomInputLayout;
import com.welnetro.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages of one chat room and, unless it is read-only, the bar to write into it. The room
 * is known once init is called, after entering it: then its history is loaded and new messages
 * are followed.
 */
public class ChatRoomMessageFragment extends CoreFragment {
    /**
     * newInstance is the only place in this class that fills these keys, so getChatRoomData and
     * the visibility check rely on the fragment having been built through it.
     */
    private static final String ARG_CHAT_ROOM_DATA = "chat room data";
    private static final String ARG_CAN_SEND = "can send";
    /**
     * Number of messages asked for in the single history pull bindRoom makes.
     */
    private static final int HISTORY_LIMIT = 20;

    private String roomId;
    /**
     * Kept so a gift setting made before the view exists is applied in bindRoom.
     */
    private boolean isGift;
    private RecyclerView messageList;
    private ChatRoomInputLayout inputLayout;
    private BaseMultiItemFetchLoadAdapter adapter;

    public static ChatRoomMessageFragment newInstance(ChatRoomData data) {
        return newInstance(data, true);
    }

    public static ChatRoomMessageFragment newInstance(ChatRoomData data, boolean canSend) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CHAT_ROOM_DATA, data);
        args.putBoolean(ARG_CAN_SEND, canSend);
        ChatRoomMessageFragment fragment = new ChatRoomMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ChatRoomData getChatRoomData() {
        return getArguments().getParcelable(ARG_CHAT_ROOM_DATA);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_room_message_fragment, container, false);
        messageList = view.findViewById(R.id.message_list);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each view lists the history afresh, as it is fetched again for it.
        adapter = new BaseMultiItemFetchLoadAdapter();
        messageList.setAdapter(adapter);
        inputLayout = view.findViewById(R.id.input_layout);
        // A missing flag counts as allowed; when hidden the bar is GONE and takes no space.
        inputLayout.setVisibility(getArguments().getBoolean(ARG_CAN_SEND, true) ? View.VISIBLE : View.GONE);
        inputLayout.setCallback(new ChatRoomInputLayout.Callback() {
            @Override
            public void onSendMessage(String text) {
                send(text);
            }

            @Override
            public void onShare() {
            }
        });
        // Covers init having run before the view was made; otherwise bindRoom returns at its null
        // check and waits for init.
        bindRoom();
        return view;
    }

    /**
     * Called once the room has been entered.
     */
    public void init(String roomId) {
        this.roomId = roomId;
        // Covers the view already existing; before onCreateView, bindRoom returns early and
        // onCreateView calls it again.
        bindRoom();
    }

    public void setGift(boolean isGift) {
        this.isGift = isGift;
        if (inputLayout != null) {
            inputLayout.setGift(isGift);
        }
    }

    private void bindRoom() {
        // Both are needed: the room id names what to load, and a set input layout shows
        // onCreateView has run, so the adapter exists.
        if (roomId == null || inputLayout == null) {
            return;
        }
        inputLayout.setRoomId(roomId);
        inputLayout.setGift(isGift);
        // Registered before the history pull, so messages arriving while it is in flight are still
        // appended.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessages, true);
        NIMClient.getService(ChatRoomService.class).pullMessageHistory(roomId, 0, HISTORY_LIMIT)
                .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMessage> result) {
                        List<ChatRoomMessage> older = new ArrayList<>(result);
                        // History comes newest first; the list shows the oldest on top.
                        Collections.reverse(older);
                        // Example: if the server returns C, B, A, reversing gives A, B, C, which
                        // go above anything the live listener already appended.
                        adapter.prepend(older);
                        scrollToBottom();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    /**
     * Drops messages of other rooms and notifications: a batch of three with one notice and one
     * from another room appends only the third, and a fully filtered batch neither appends nor
     * scrolls.
     */
    private final Observer<List<ChatRoomMessage>> incomingMessages = messages -> {
        List<ChatRoomMessage> shown = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            if (TextUtils.equals(message.getSessionId(), roomId) && message.getMsgType() != MsgTypeEnum.notification) {
                shown.add(message);
            }
        }
        if (!shown.isEmpty()) {
            adapter.append(shown);
            scrollToBottom();
        }
    };

    /**
     * Text typed before init has no room to go to and is dropped.
     */
    private void send(String text) {
        if (roomId == null) {
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        ChatRoomData data = getChatRoomData();
        Map<String, Object> extension = new HashMap<>();
        extension.put("level", data.getLevel());
        message.setRemoteExtension(extension);
        // Nick and avatar are attached only when a name is known; the avatar is passed as is, even
        // when empty.
        if (!TextUtils.isEmpty(data.getName())) {
            ChatRoomMessageExtension sender = new ChatRoomMessageExtension();
            sender.setSenderNick(data.getName());
            sender.setSenderAvatar(data.getAvatar());
            message.setChatRoomMessageExtension(sender);
        }
        // false marks this as a first send, not a resend.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The server passes a message on to the room's other members only: the sender shows its own.
                adapter.append(Collections.singletonList(message));
                scrollToBottom();
            }

            @Override
            public void onFailed(int code) {
                // The answer may come once the fragment is gone: the words are read off the app.
                ToastUtils.showToast(Util.getInstance().getContext().getString(R.string.chat_room_send_failed, code));
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.showToast(exception.getMessage());
            }
        });
    }

    private void scrollToBottom() {
        // Skipped before the view exists and on an empty list; with 20 rows it scrolls to position
        // 19.
        if (messageList != null && adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the live feed once the view is gone; bindRoom registers it again when a new view
        // is made with a room id already set.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessages, false);
    }
}

package com.welnetro.im;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.welnetro.im.model.LinkAttachment;
import com.welnetro.im.uikit.api.NimUIKit;
import com.welnetro.im.uikit.api.UIKitOptions;
import com.welnetro.im.uikit.api.model.chatroom.RoomMemberChangedObserver;
import com.welnetro.pay.LoopbackServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The chat room through the in-process IM server: entering needs a login, what a member sends
 * reaches the room's observers (custom attachments through the app's parser) and its history,
 * and members coming and going reach the UI kit's observers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    private final List<ChatRoomMessage> received = new ArrayList<>();
    private final Observer<List<ChatRoomMessage>> observer = received::addAll;

    @Before
    public void setUp() {
        LocalServer.get().reset();
        NimUIKit.init(RuntimeEnvironment.getApplication(), new UIKitOptions());
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(observer, true);
    }

    @After
    public void tearDown() {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(observer, false);
    }

    private static <T> Answer<T> answer(InvocationFuture<T> future) {
        Answer<T> answer = new Answer<>();
        future.setCallback(answer);
        LoopbackServer.waitFor(() -> answer.done);
        return answer;
    }

    private static void login() {
        answer(NIMClient.getService(AuthService.class).login(new LoginInfo("7", "t")));
    }

    @Test
    public void enteringNeedsALoginAndSendingNeedsTheRoom() {
        ChatRoomService rooms = NIMClient.getService(ChatRoomService.class);
        assertEquals(LocalServer.CODE_UNLOGIN, answer(rooms.enterChatRoomEx(new EnterChatRoomData("11"), 1)).code);
        login();

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage("11", "你好");
        assertEquals(LocalServer.CODE_NOT_IN_ROOM, answer(rooms.sendMessage(message, false)).code);
        assertEquals(LocalServer.CODE_NO_ROOM, answer(rooms.enterChatRoomEx(new EnterChatRoomData(""), 1)).code);
    }

    @Test
    public void sentMessagesReachTheObserversAndTheHistory() throws Exception {
        login();
        ChatRoomService rooms = NIMClient.getService(ChatRoomService.class);
        assertTrue(answer(rooms.enterChatRoomEx(new EnterChatRoomData("11"), 1)).ok);
        received.clear();

        assertTrue(answer(rooms.sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage("11", "第一条"), false)).ok);
        LinkAttachment link = new LinkAttachment();
        link.fromJson(new JSONObject("{\"type\":100,\"link\":\"http://127.0.0.1/a\",\"title\":\"讲义\"}"));
        assertTrue(answer(rooms.sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage("11", link), false)).ok);

        LoopbackServer.waitFor(() -> received.size() == 2);
        assertEquals("第一条", received.get(0).getContent());
        assertEquals("7", received.get(0).getFromAccount());
        assertTrue(received.get(1).getAttachment() instanceof LinkAttachment);
        assertEquals("讲义", ((LinkAttachment) received.get(1).getAttachment()).getTitle());
        assertEquals("http://127.0.0.1/a", ((LinkAttachment) received.get(1).getAttachment()).getLink());

        List<ChatRoomMessage> history = answer(rooms.pullMessageHistory("11", 0, 10)).result;
        assertEquals(2, history.size());
        assertEquals("第一条", history.get(1).getContent());
        assertEquals(1, answer(rooms.pullMessageHistory("11", 0, 1)).result.size());
    }

    @Test
    public void membersComingAndGoingReachTheKitsObservers() {
        List<String> events = new ArrayList<>();
        RoomMemberChangedObserver members = new RoomMemberChangedObserver() {
            @Override
            public void onRoomMemberIn(ChatRoomMember member) {
                events.add("in " + member.getAccount());
            }

            @Override
            public void onRoomMemberExit(ChatRoomMember member) {
                events.add("out " + member.getAccount());
            }
        };
        NimUIKit.getChatRoomMemberChangedObservable().registerObserver(members, true);
        try {
            login();
            answer(NIMClient.getService(ChatRoomService.class).enterChatRoomEx(new EnterChatRoomData("11"), 1));
            LoopbackServer.waitFor(() -> events.size() == 1);
            assertEquals("7", NimUIKit.getChatRoomProvider().getChatRoomMember("11", "7").getNick());
            NIMClient.getService(ChatRoomService.class).exitChatRoom("11");
            LoopbackServer.waitFor(() -> events.size() == 2);
            assertEquals("[in 7, out 7]", events.toString());
        } finally {
            NimUIKit.getChatRoomMemberChangedObservable().registerObserver(members, false);
        }
    }

    private static class Answer<T> implements RequestCallback<T> {
        boolean done;
        boolean ok;
        int code;
        T result;

        @Override
        public void onSuccess(T param) {
            result = param;
            ok = true;
            done = true;
        }

        @Override
        public void onFailed(int code) {
            this.code = code;
            done = true;
        }

        @Override
        public void onException(Throwable exception) {
            done = true;
        }
    }
}

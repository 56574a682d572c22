/*
 * Drives a chat room's message fragment against the in-process IM server (LocalServer), while the
 * loopback HTTP server answers every request with status 404. Each test starts from setUp, which
 * resets the IM server, initialises the kit, logs in as account 7 and enters room 11, and only
 * then builds the fragment. Messages go in through the fragment's own input layout, and other
 * members' messages are injected with LocalServer.sendAs. Results are read as text found in the
 * list's child rows. Every asynchronous step is awaited with LoopbackServer.waitFor, and answer
 * turns an SDK InvocationFuture into a pass or fail.
 */
package com.welnetro.im;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.welnetro.community.Screens;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.im.chatroom.ChatRoomData;
import com.welnetro.im.model.LinkAttachment;
import com.welnetro.im.uikit.api.NimUIKit;
import com.welnetro.im.uikit.api.UIKitOptions;
import com.welnetro.im.uikit.api.model.chatroom.RoomMemberChangedObserver;
import com.welnetro.im.uikit.business.chatroom.fragment.ChatRoomMessageFragment;
import com.welnetro.im.uikit.business.chatroom.module.ChatRoomInputLayout;
import com.welnetro.pay.LoopbackServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A chat room's message list with member 7 in room 11 of the in-process IM server: what the member
 * sends and what others send, a failed send, the rows' bubbles, and members coming and going.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    /**
     * The activity that holds the fragment under test. The recreate test points it at the rebuilt
     * live activity so that send() finds the input layout there.
     */
    private AppCompatActivity host;
    /**
     * The message list view. It is looked up again after anything that rebuilds the fragment's
     * views, because the old instance is no longer on screen.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // The IM server is reset first, so each test logs in and enters the room afresh rather
        // than inheriting an earlier test's session.
        LocalServer.get().reset();
        // Only the IM server matters here, so any HTTP call the kit makes gets a plain 404 body.
        LoopbackServer.start(request -> "{\"status\":404}");
        // The kit must be initialised before any service is asked for and before the fragment is
        // created.
        NimUIKit.init(RuntimeEnvironment.getApplication(), new UIKitOptions());
        // Without this parser, custom attachments such as the link in the bubble test would not
        // come back as their attachment types.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // answer is true only when onSuccess ran, so a failed login or a timeout fails setUp
        // before any view is built.
        assertTrue(answer(NIMClient.getService(AuthService.class).login(new LoginInfo("7", "t"))));
        assertTrue(answer(NIMClient.getService(ChatRoomService.class).enterChatRoomEx(new EnterChatRoomData("11"), 1)));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatRoomMessageFragment fragment = ChatRoomMessageFragment.newInstance(new ChatRoomData("11", "12"));
        // commitNow attaches the fragment synchronously, so its views exist for init and for the
        // findViewById calls that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.init("11");
        list = host.findViewById(R.id.message_list);
    }

    /**
     * Waits until the future's callback fires. ok[1] records that any callback came, and ok[0]
     * records that it was a success. The result is false on onFailed, on onException, or when
     * waitFor gives up with no callback. Arrays are used because the anonymous class can only
     * capture effectively final locals.
     */
    private static <T> boolean answer(InvocationFuture<T> future) {
        boolean[] ok = new boolean[2];
        future.setCallback(new RequestCallback<T>() {
            @Override
            public void onSuccess(T param) {
                ok[0] = ok[1] = true;
            }

            @Override
            public void onFailed(int code) {
                ok[1] = true;
            }

            @Override
            public void onException(Throwable exception) {
                ok[1] = true;
            }
        });
        // waitFor must succeed before ok[0] is read. Reading ok[0] alone would return false while
        // the callback is still pending.
        return waitFor(() -> ok[1]) && ok[0];
    }

    /**
     * Sends the way a user does: it sets the bound EditText and clicks the bound send button. The
     * layout is looked up on host at each call, so it follows a rebuilt activity.
     */
    private void send(String text) {
        ChatRoomInputLayout input = host.findViewById(R.id.input_layout);
        input.binding.message.setText(text);
        input.binding.send.performClick();
    }

    /**
     * The child-count guard makes a row that is not laid out yet read as false instead of a null
     * child. row indexes visible children, so 0 is the first row on screen.
     */
    private boolean shows(int row, String text) {
        return list.getChildCount() > row && HouseIndexTest.hasText(list.getChildAt(row), text);
    }

    @Test
    public void whatAMemberSendsShowsOnceAndWhatOthersSendShowsToo() {
        send("大家好");
        assertTrue(waitFor(() -> shows(0, "大家好")));

        // sendAs delivers a message from member 8 into room 11, so it reaches the fragment as an
        // incoming message.
        LocalServer.get().sendAs("8", ChatRoomMessageBuilder.createChatRoomTextMessage("11", "你好"));
        assertTrue(waitFor(() -> shows(1, "你好")));
        // Exactly two items means the member's own message was added once and not twice.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedSendShowsTheErrorAndAddsNothing() {
        // Leaving the room first makes the next send fail on the server with CODE_NOT_IN_ROOM.
        NIMClient.getService(ChatRoomService.class).exitChatRoom("11");
        send("大家好");

        // The expected toast is the resource string formatted with the server's error code.
        String error = host.getString(R.string.chat_room_send_failed, LocalServer.CODE_NOT_IN_ROOM);
        assertTrue(waitFor(() -> error.equals(Screens.toast())));
        // A failed send leaves the adapter with no items.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aMessageThatCameWhileTheRoomWasAwayShowsBelowTheEarlierOnesOnComingBack() {
        send("大家好");
        assertTrue(waitFor(() -> shows(0, "大家好")));
        // Replacing the chat fragment and adding the change to the back stack removes the message
        // list's view. The fragment itself is kept on the back stack.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new android.support.v4.app.Fragment())
                .addToBackStack(null).commit();
        LocalServer.get().sendAs("8", ChatRoomMessageBuilder.createChatRoomTextMessage("11", "你好"));
        // commit is asynchronous, so the test waits until the list is gone. Only then has the
        // message arrived while the room's view was away.
        assertTrue(waitFor(() -> host.findViewById(R.id.message_list) == null));

        // popBackStackImmediate restores the chat fragment synchronously. Its view is new, so list
        // must be looked up again.
        host.getSupportFragmentManager().popBackStackImmediate();
        list = host.findViewById(R.id.message_list);
        // The message that arrived while away must land in row 1, below the one sent before.
        assertTrue(waitFor(() -> shows(1, "你好")));
        assertTrue(shows(0, "大家好"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theLiveRoomsShownPageTakesItsRoomAgainOnceTheScreenIsRebuilt() {
        // A separate activity hosts LiveChatRoomFragment with rooms "11" and "12". The wait that
        // follows passes once member 7 is known in room "12".
        org.robolectric.android.controller.ActivityController<AppCompatActivity> live = Robolectric.buildActivity(AppCompatActivity.class).setup();
        live.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.welnetro.im.chatroom.LiveChatRoomFragment.newInstance(new ChatRoomData("11", "12"))).commitNow();
        assertTrue(waitFor(() -> NimUIKit.getChatRoomProvider().getChatRoomMember("12", "7") != null));

        // recreate tears down and rebuilds the activity and its fragment. The rebuilt fragment
        // must be in room "12" again, and a send from its list must show.
        live.recreate();
        host = live.get();
        assertTrue(waitFor(() -> NimUIKit.getChatRoomProvider().getChatRoomMember("12", "7") != null));
        list = host.findViewById(R.id.message_list);
        send("大家好");
        assertTrue(waitFor(() -> shows(0, "大家好")));
    }

    @Test
    public void rowsDrawTheBubblesTheirMessagesAskFor() throws Exception {
        LinkAttachment link = new LinkAttachment();
        // The link attachment is parsed from JSON with type 100 and the title 讲义. The title is
        // what the row is expected to show.
        link.fromJson(new JSONObject("{\"type\":100,\"link\":\"http://127.0.0.1/a\",\"title\":\"讲义\"}"));
        LocalServer.get().sendAs("8", ChatRoomMessageBuilder.createChatRoomCustomMessage("11", link));
        // The picture is built as a custom message around an empty ImageAttachment and then
        // retyped as an image message.
        ChatRoomMessage picture = ChatRoomMessageBuilder.createChatRoomCustomMessage("11", new ImageAttachment());
        picture.setMsgType(MsgTypeEnum.image);
        LocalServer.get().sendAs("8", picture);

        // Both rows must be present, with the link row first because it was sent first.
        assertTrue(waitFor(() -> shows(0, "讲义") && list.getChildCount() == 2));
        // The link row's content view draws a bubble background, and the image row's content view
        // draws none.
        assertNotNull(list.getChildAt(0).findViewById(R.id.message_item_content).getBackground());
        assertNull(list.getChildAt(1).findViewById(R.id.message_item_content).getBackground());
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
        // Passing true registers the observer. The finally block passes false to remove it, so it
        // does not keep receiving events in later tests.
        NimUIKit.getChatRoomMemberChangedObservable().registerObserver(members, true);
        try {
            // Exiting and re-entering must report member 7 going out and then coming in, in that
            // order.
            NIMClient.getService(ChatRoomService.class).exitChatRoom("11");
            assertTrue(answer(NIMClient.getService(ChatRoomService.class).enterChatRoomEx(new EnterChatRoomData("11"), 1)));
            assertTrue(waitFor(() -> events.size() == 2));
            assertEquals("[out 7, in 7]", events.toString());
            // After re-entry the provider holds member 7 again, with the account "7" as its nick.
            assertEquals("7", NimUIKit.getChatRoomProvider().getChatRoomMember("11", "7").getNick());
        } finally {
            NimUIKit.getChatRoomMemberChangedObservable().registerObserver(members, false);
        }
    }
}

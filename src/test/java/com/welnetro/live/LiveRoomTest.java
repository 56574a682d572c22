/*
 * Exercises the live list, a live room and a finished live's look-back against two in-process
 * servers. One is the loopback HTTP server, whose handler each test swaps in with
 * LoopbackServer.start; the other is the IM server (LocalServer). setUp resets the IM server,
 * saves account and token "7" in Preferences, initialises the kit and registers the custom
 * attachment parser. The test itself logs in only in the login-after-close test. Views are found
 * by walking the view tree: findInput finds the shown chat input, retry finds the footer's retry
 * row, and hasText finds text outside the input box. Parameters the screens sent are read back
 * with LoopbackServer.requests.
 */
package com.welnetro.live;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.welnetro.im.CustomAttachParser;
import com.welnetro.im.R;
import com.welnetro.im.config.Preferences;
import com.welnetro.im.uikit.api.NimUIKit;
import com.welnetro.im.uikit.api.UIKitOptions;
import com.welnetro.im.uikit.business.chatroom.module.ChatRoomInputLayout;
import com.welnetro.pay.LoopbackServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live list, a live room with its chat room (entered through the in-process IM server),
 * and the look-back of a finished live.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    /**
     * A live in state 4 with chat room 11 and good room 12. The look-back test turns it into state
     * 5 by replacing the text "\"state\":4", so that text must stay exactly as written here.
     */
    private static final String LIVING = "{\"status\":0,\"id\":5,\"name\":\"早盘直播\",\"state\":4,\"chat_room_id\":11,"
            + "\"good_room_id\":12,\"live_url\":\"http://127.0.0.1/live.m3u8\",\"teacher\":{\"id\":3,\"name\":\"王老师\"}}";

    @Before
    public void setUp() throws Exception {
        LocalServer.get().reset();
        // The default handler gives 404 to every path until a test installs its own.
        LoopbackServer.start(request -> "{\"status\":404}");
        // Account and token are saved before the kit is initialised, and each is "7", the member
        // the room tests look for.
        Preferences.saveUserAccount("7");
        Preferences.saveUserToken("7");
        NimUIKit.init(RuntimeEnvironment.getApplication(), new UIKitOptions());
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    @Test
    public void liveListShowsTheLivesOfThePage() throws Exception {
        // Only /api/live/list answers. It returns one page of two lives with has_next false, so no
        // further page is asked for.
        LoopbackServer.start(request -> request.path.equals("/api/live/list")
                ? "{\"status\":0,\"has_next\":false,\"items\":[{\"id\":1,\"name\":\"早盘直播\",\"state\":4},{\"id\":2,\"name\":\"收盘点评\",\"state\":5}]}"
                : "{\"status\":404}");
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class,
                LiveListActivity.newIntent(RuntimeEnvironment.getApplication(), "直播")).setup().get();
        RecyclerView list = activity.findViewById(com.welnetro.core.R.id.list);

        // The wait needs at least two items and the second live's name on screen, not merely a
        // filled adapter.
        assertTrue(LoopbackServer.waitFor(() -> list.getAdapter().getItemCount() >= 2 && hasText(list, "收盘点评")));
        // The first page is asked for with pn "0".
        assertEquals("0", LoopbackServer.requests("/api/live/list").get(0).params.get("pn"));
    }

    @Test
    public void aFailedPageOffersARetryInTheFooterThatFetchesItAgain() throws Exception {
        // Builds a first page of 20 lives, named 直播1 to 直播20, with has_next true. Scrolling to its
        // end should then ask for a next page.
        StringBuilder page = new StringBuilder("{\"status\":0,\"has_next\":true,\"items\":[");
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"直播").append(i).append("\",\"state\":5}");
        }
        String first = page.append("]}").toString();
        // Only pn "0" gets a body; any other page gets null. The test expects the screen to treat
        // that as a failed load.
        LoopbackServer.start(request -> "0".equals(request.params.get("pn")) ? first : null);
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class,
                LiveListActivity.newIntent(RuntimeEnvironment.getApplication(), "直播")).setup().get();
        RecyclerView list = activity.findViewById(com.welnetro.core.R.id.list);
        assertTrue(LoopbackServer.waitFor(() -> hasText(list, "直播1")));

        // Scrolling far past the 20 rows brings the footer into view and starts the request for
        // the next page.
        list.scrollBy(0, 100000);
        // After two requests (page 0 and the failed next page), the footer must show its retry
        // row.
        assertTrue(LoopbackServer.waitFor(() -> LoopbackServer.requests("/api/live/list").size() == 2 && retry(list) != null));

        // The new handler answers any request with a final page holding one live, so the retry
        // succeeds.
        LoopbackServer.start(request -> "{\"status\":0,\"has_next\":false,\"items\":[{\"id\":21,\"name\":\"第二页直播\",\"state\":5}]}");
        retry(list).performClick();
        assertTrue(LoopbackServer.waitFor(() -> hasText(list, "第二页直播")));
        // The retried request asks for pn "1", the page after the first.
        assertEquals("1", LoopbackServer.requests("/api/live/list").get(0).params.get("pn"));
    }

    /**
     * The qualifiers fix a 360 by 800 dp screen for the live room's layout.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void liveRoomEntersItsChatRoomAndShowsWhatIsSent() throws Exception {
        LoopbackServer.start(request -> request.path.equals("/api/live") ? LIVING : "{\"status\":404}");
        // The id extra 5 is what the screen must send as the id parameter of /api/live.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("id", 5);
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();

        // Waits until member 7 is in room 11, the chat_room_id in LIVING, and a shown chat input
        // exists.
        assertTrue(LoopbackServer.waitFor(() -> NimUIKit.getChatRoomProvider().getChatRoomMember("11", "7") != null
                && findInput(activity.getWindow().getDecorView()) != null));
        assertEquals("5", LoopbackServer.requests("/api/live").get(0).params.get("id"));
        ChatRoomInputLayout input = findInput(activity.getWindow().getDecorView());
        input.binding.message.setText("大家好");
        input.binding.send.performClick();
        // This hasText ignores the input box itself, so the text must appear somewhere else, as a
        // sent message.
        assertTrue(LoopbackServer.waitFor(() -> hasText(activity.getWindow().getDecorView(), "大家好")));

        List<ChatRoomMessage> history = new ArrayList<>();
        // Pulls room 11's history straight from the IM server. The failure callbacks do nothing,
        // so a failed pull just lets the wait below time out.
        NIMClient.getService(ChatRoomService.class).pullMessageHistory("11", 0, 10).setCallback(new RequestCallback<List<ChatRoomMessage>>() {
            @Override
            public void onSuccess(List<ChatRoomMessage> result) {
                history.addAll(result);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // Exactly one message in the history shows that the send reached the server, not only the
        // screen.
        assertTrue(LoopbackServer.waitFor(() -> history.size() == 1));
        assertEquals("大家好", history.get(0).getContent());
        assertEquals("7", history.get(0).getFromAccount());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aLoginAfterTheLiveRoomClosedEntersNoRoom() throws Exception {
        LoopbackServer.start(request -> request.path.equals("/api/live") ? LIVING : "{\"status\":404}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("id", 5);
        ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        assertTrue(LoopbackServer.waitFor(() -> NimUIKit.getChatRoomProvider().getChatRoomMember("11", "7") != null
                && findInput(room.get().getWindow().getDecorView()) != null));
        // The live room is fully torn down before the session is dropped and taken up again.
        room.pause().stop().destroy();

        NIMClient.getService(AuthService.class).logout();
        NIMClient.getService(AuthService.class).login(new LoginInfo("7", "7"));
        // Waits for the new login to finish before checking that it led back into no room.
        assertTrue(LoopbackServer.waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED));
        // After the room closed, a fresh login must not put member 7 back into room 11.
        assertNull(NimUIKit.getChatRoomProvider().getChatRoomMember("11", "7"));
    }

    @Test
    public void finishedLiveShowsTheLookBackOfItsChatRoom() throws Exception {
        LoopbackServer.start(request -> {
            if (request.path.equals("/api/live")) {
                // The same live, now in state 5 (finished), which should make the screen show the
                // look-back instead of entering chat.
                return LIVING.replace("\"state\":4", "\"state\":5");
            }
            if (request.path.equals("/api/live/message_list")) {
                // One look-back message, with the text the test then looks for on screen.
                return "{\"status\":0,\"has_next\":false,\"items\":[{\"id\":1,\"type\":0,\"direction\":1,\"time\":100,"
                        + "\"body\":{\"msg\":\"回放里的留言\"},\"user\":{\"name\":\"小李\"}}]}";
            }
            return "{\"status\":404}";
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("id", 5);
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();

        assertTrue(LoopbackServer.waitFor(() -> hasText(activity.getWindow().getDecorView(), "回放里的留言")));
        List<String> rooms = new ArrayList<>();
        // Collects the room_id of every message_list request. Both the chat room 11 and the good
        // room 12 must have been asked for.
        for (LoopbackServer.Request request : LoopbackServer.requests("/api/live/message_list")) {
            rooms.add(request.params.get("room_id"));
        }
        assertTrue(rooms.contains("11") && rooms.contains("12"));
        // Its bar shows ←, and ← leaves the room.
        assertNotNull(((Toolbar) activity.findViewById(com.welnetro.core.R.id.tool_bar)).getNavigationIcon());
        // clickMenuItem with android.R.id.home stands in for a tap on the toolbar's ← icon.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search that returns the first ChatRoomInputLayout that is VISIBLE and isShown,
     * so every ancestor is visible too. An input on a hidden page is therefore skipped. Returns
     * null when no shown input exists.
     */
    private static ChatRoomInputLayout findInput(View view) {
        if (view instanceof ChatRoomInputLayout && view.getVisibility() == View.VISIBLE && view.isShown()) {
            return (ChatRoomInputLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ChatRoomInputLayout found = findInput(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The footer's retry row, when it shows with its words. */
    private static View retry(RecyclerView list) {
        // Each child row is searched for the layout_fail view. It counts only when shown and
        // holding the exact retry text, so a hidden fail layout in the footer is not matched.
        for (int i = 0; i < list.getChildCount(); i++) {
            View fail = list.getChildAt(i).findViewById(com.welnetro.component.R.id.layout_fail);
            if (fail != null && fail.isShown() && hasText(fail, "加载失败，点击重试")) {
                return fail;
            }
        }
        return null;
    }

    /**
     * Unlike HouseIndexTest.hasText, a TextView with the id R.id.message never counts as a match.
     * Text typed into the chat input is therefore not taken for a sent message shown in the list.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Returns false for the input box without looking further. A TextView has no children,
            // so nothing is missed.
            return view.getId() != R.id.message;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

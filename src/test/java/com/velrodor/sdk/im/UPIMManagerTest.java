/*
 * Tests UPIMManager against a LoopbackServer that answers its HTTP token request. The first test
 * fetches a token, connects with it, then sends a text message through RongIMClient and checks
 * that the registered listener receives it converted to a UPMessage. The second test checks that a
 * refusal with result code 1001 reaches the callback as error -1010. setUp points the shared
 * singleton at the loopback server before each test, and tearDown logs out and closes the server.
 * waitFor bridges the callbacks to the test thread by polling the main looper.
 */
package com.velrodor.sdk.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velrodor.sdk.im.entity.UPMessage;
import com.velrodor.sdk.im.entity.UPTextMessageContent;
import com.welnetro.LoopbackServer;

import java.util.concurrent.atomic.AtomicReference;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * IM: the token comes from the UP server (the server stand-in here, set through setUPServerAddress),
 * the IM service runs in process, and a message sent to the user reaches the registered listener.
 */
@RunWith(RobolectricTestRunner.class)
public class UPIMManagerTest {
    /**
     * A new server is made for each test, and the singleton's address is reset to it in setUp.
     */
    private LoopbackServer mServer;
    private Context mContext;

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        mServer = new LoopbackServer();
        // Drops one trailing slash, so a base ending in "/" is set without it; the answered path
        // "/userInfo/getToken" supplies its own leading slash.
        UPIMManager.getInstance(mContext).setUPServerAddress(mServer.url("/").replaceAll("/$", ""));
    }

    @After
    public void tearDown() {
        // The manager is a singleton that outlives the test, so logging out here keeps a
        // connection from carrying over into the next test.
        UPIMManager.getInstance(mContext).logout();
        mServer.close();
    }

    @Test
    public void tokenConnectAndReceiveMessage() throws Exception {
        // The token sits at resultData.result.token, and resultCode "0000" is the success case the
        // test expects.
        mServer.answer("/userInfo/getToken", 200, "{\"resultCode\":\"0000\",\"resultMsg\":\"\",\"resultData\":{\"result\":{\"token\":\"tk-1001\"}}}");
        // A null value means no answer yet, which is what waitFor polls for; the AtomicReference
        // lets a callback on another thread publish the value.
        final AtomicReference<String> token = new AtomicReference<>();
        UPIMManager manager = UPIMManager.getInstance(mContext);
        manager.getRCUserToken("cid-1", "小王", "uid-1", "http://127.0.0.1/a.png", false, new IUPIMCallbacks.UPIMDataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                token.set(data);
            }

            @Override
            public void onError(int errCode, String message) {
                // Storing the code as text ends the wait at once, so a failure shows up as a clear
                // assertion mismatch rather than a timeout.
                token.set("error " + errCode);
            }
        });
        waitFor(token);
        assertEquals("tk-1001", token.get());
        // Checks that the token request sent a body that includes a "param" field.
        assertTrue(mServer.lastBody.contains("param"));

        final AtomicReference<String> connected = new AtomicReference<>();
        manager.connectToServer(token.get(), new IUPIMCallbacks.UPConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                connected.set("token incorrect");
            }

            @Override
            public void onSuccess(String userId) {
                connected.set("ok");
            }

            @Override
            public void onError(int errCode, String message) {
                connected.set("error " + errCode);
            }
        });
        waitFor(connected);
        assertEquals("ok", connected.get());
        // After a successful connect the test expects connection status 0.
        assertEquals(0, manager.getCurrentConnectionStatus());

        final AtomicReference<UPMessage> received = new AtomicReference<>();
        IUPIMCallbacks.UPMessageReceiveListener listener = new IUPIMCallbacks.UPMessageReceiveListener() {
            @Override
            public boolean onReceived(UPMessage msg, int remaining) {
                received.set(msg);
                return true;
            }
        };
        // The listener is registered before the send so the message cannot arrive before anyone is
        // listening.
        manager.addMessageReceiverListener(listener);
        // the advisor's side of the conversation sends through the same in-process service
        Message message = new Message();
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        message.setTargetId("advisor-7");
        message.setSenderUserId("advisor-7");
        message.setContent(TextMessage.obtain("今天大盘怎么看？"));
        // Sends as advisor-7 with no callbacks, so only the receive listener reports the outcome.
        RongIMClient.getInstance().sendMessage(message, null, null, null);
        waitFor(received);
        // Removed before the assertions run, so the listener does not stay attached to the
        // long-lived singleton if an assertion fails.
        manager.removeMessageReceiverListener(listener);

        UPMessage upMessage = received.get();
        assertEquals(3, upMessage.type);
        assertEquals("advisor-7", upMessage.senderUserId);
        // A positive id shows the in-process service stored the message and assigned it an id.
        assertTrue(upMessage.messageId > 0);
        assertEquals(UPMessage.MessageType.MESSAGE_TEXT, upMessage.messageContent.messageContentType);
        assertEquals("今天大盘怎么看？", ((UPTextMessageContent) upMessage.messageContent).content);
    }

    @Test
    public void serverRefusalGivesTokenError() throws Exception {
        // A refusal body has no resultData; the callback's errCode is checked, not the resultMsg
        // text.
        mServer.answer("/userInfo/getToken", 200, "{\"resultCode\":\"1001\",\"resultMsg\":\"用户不存在\"}");
        final AtomicReference<String> result = new AtomicReference<>();
        UPIMManager.getInstance(mContext).getRCUserToken("cid-2", "n", "uid-2", "a", true, new IUPIMCallbacks.UPIMDataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                result.set(data);
            }

            @Override
            public void onError(int errCode, String message) {
                result.set("error " + errCode);
            }
        });
        waitFor(result);
        assertEquals("error -1010", result.get());
    }

    /**
     * Idles the main looper so posted callbacks run, then sleeps 20 ms, for up to 10 s; the final
     * assertion fails the test if nothing arrived.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no callback within 10 s", ref.get());
    }
}

/*
 * Drives UPMessageManager's static store for user u1. The test inserts a conversation type, a
 * summary and count for it, and one message. It then reads them back through callback queries,
 * checking isolation between users, count decrement and clearing, and message clearing. Each read
 * goes through request, which runs the query and polls the main looper for up to 10 s until the
 * callback fills an AtomicReference.
 */
package com.velrodor.sdk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.velrodor.sdk.message.entity.UPMessage;
import com.velrodor.sdk.message.entity.UPMessageType;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message centre store: conversation types, their unread counts and their messages. */
@RunWith(RobolectricTestRunner.class)
public class UPMessageManagerTest {

    @Test
    public void typesCountsAndMessagesAreStoredPerUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UPMessageType type = new UPMessageType();
        type.type = 10000;
        type.subType = "adv_1";
        type.name = "张老师";
        UPMessageManager.insertType(app, "u1", type);
        UPMessageType info = new UPMessageType();
        info.type = 10000;
        info.subType = "adv_1";
        info.summary = "明天见";
        info.sendTime = 1000L;
        info.newCount = 2;
        // Same type and subType as the entry above; the list read below expects a single entry
        // that carries both the name and this summary and count.
        UPMessageManager.insertTypeInfo(app, "u1", info);
        UPMessage message = new UPMessage();
        message.type = 10000;
        message.subType = "adv_1";
        message.title = "盘前提示";
        message.sendTime = 1000L;
        ArrayList<UPMessage> messages = new ArrayList<>();
        messages.add(message);
        UPMessageManager.insertMessage(app, "u1", messages);

        UPMessageResponse types = request(cb -> UPMessageManager.requestTypeList(app, "u1", cb));
        assertEquals(1, types.typeList.size());
        assertEquals("张老师", types.typeList.get(0).name);
        assertEquals("明天见", types.typeList.get(0).summary);
        assertEquals(2, types.typeList.get(0).newCount);
        // another user sees none of it
        assertEquals(0, request(cb -> UPMessageManager.requestTypeList(app, "u2", cb)).typeList.size());

        UPMessageManager.minusTypeCount(app, "u1", 10000, "adv_1");
        // The count starts at 2, and one decrement leaves a total of 1.
        assertEquals(1, request(cb -> UPMessageManager.queryTotalCount(app, "u1", cb)).number);
        UPMessageManager.clearTypeCount(app, "u1", 10000, "adv_1");
        assertEquals(0, request(cb -> UPMessageManager.queryTotalCount(app, "u1", cb)).number);

        // Clearing the count does not remove messages; the one inserted message is still listed.
        UPMessageResponse list = request(cb -> UPMessageManager.requestMessageList(app, "u1", 10000, "adv_1", 0, 20, cb));
        assertEquals(1, list.messageList.size());
        assertEquals("盘前提示", list.messageList.get(0).title);
        UPMessageManager.clearTypeMessage(app, "u1", 10000, "adv_1");
        assertEquals(0, request(cb -> UPMessageManager.requestMessageList(app, "u1", 10000, "adv_1", 0, 20, cb)).messageList.size());
    }

    /**
     * Lets each query be written as a lambda, with the callback supplied by request.
     */
    private interface Call {
        void run(UPMessageCallback callback);
    }

    private static UPMessageResponse request(Call call) throws InterruptedException {
        final AtomicReference<UPMessageResponse> result = new AtomicReference<>();
        // A method reference works here because the callback takes a single response; the first
        // response delivered is kept for the checks.
        UPMessageCallback callback = result::set;
        call.run(callback);
        long deadline = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(result.get());
        return result.get();
    }
}

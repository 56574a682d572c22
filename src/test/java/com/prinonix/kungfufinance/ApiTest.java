/*
 * Drives Api.INSTANCE against a LoopbackServer that answers three paths with fixed JSON, after
 * SettingsManager's server URL is pointed at it. Each test passes the two AtomicReference setters
 * as success and failure listeners and waits until one is filled. The tests then check how
 * listen_book_all's JSON maps onto Book and BookList, which query parameters channelListMore
 * sends, and that a nonzero status reaches the failure listener.
 */
package com.prinonix.kungfufinance;

import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.bean.BookList;
import com.prinonix.kungfufinance.bean.ListenBookAll;
import com.welnetro.LoopbackServer;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    private LoopbackServer server;
    /**
     * Filled by the listeners and polled through LoopbackServer.await; AtomicReference makes a
     * value set on another thread visible to the test thread.
     */
    private final AtomicReference<ResponseData> response = new AtomicReference<>();
    private final AtomicReference<Error> error = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        // A new server per test: listen_book_all answers status 0 with one book holding one lesson
        // and one book list, channels_more an empty list, and channels HTTP 200 with status 3 and
        // an error text.
        server = new LoopbackServer()
                .answer("/api/books/listen_book_all", 200, "{\"status\":0,"
                        + "\"items\":[{\"id\":7,\"name\":\"财富自由之路\",\"article_id\":70,\"update_count\":2,"
                        + "\"finished\":true,\"price\":\"9.90\",\"channel_price\":\"19.90\","
                        + "\"items\":[{\"id\":71,\"title\":\"第一讲\",\"audio\":\"http://127.0.0.1/a.mp3\",\"audio_length\":300,\"audio_size\":4096,\"tryout\":true}]}],"
                        + "\"next_book_list\":[{\"id\":3,\"name\":\"理财书单\",\"share_make_money\":1.5,"
                        + "\"gift_tip\":{\"id\":3,\"total\":5,\"left\":2},\"items\":[{\"id\":8,\"name\":\"小狗钱钱\"}],"
                        + "\"comments\":[{\"id\":1,\"content\":\"好书\",\"user_name\":\"小明\"}]}]}")
                .answer("/api/channels/channels_more", 200, "{\"status\":0,\"items\":[]}")
                .answer("/api/channels/channels", 200, "{\"status\":3,\"error\":\"请先登录\"}");
        SettingsManager.setServerUrl(server.url("/"));
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void listenBookAllIsParsedIntoBooksAndBookLists() throws Exception {
        Api.INSTANCE.listenBookAll(response::set, error::set);
        LoopbackServer.await(() -> response.get() != null || error.get() != null);

        // Checked first, since with an error set the response can be null and the next line would
        // throw.
        assertNull(error.get());
        ListenBookAll all = JsonUtil.fromJson(response.get().getResponse(), ListenBookAll.class);
        Book book = all.getItems().get(0);
        assertEquals("财富自由之路", book.getName());
        assertEquals(70, book.getArticleId());
        assertEquals(2, book.getUpdateCount());
        assertTrue(book.isFinished());
        // channel_price arrives as the string "19.90", so it is parsed before comparing with 19.9
        // within 0.001.
        assertEquals(19.9, Double.parseDouble(book.getChannelPrice()), 0.001);
        Book.Item lesson = book.getItems().get(0);
        assertEquals(300, lesson.getAudioLength());
        assertTrue(lesson.isTryout());

        BookList list = all.getNextBookList().get(0);
        assertEquals(1.5, list.getShareMakeMoney(), 0.001);
        assertEquals(2, list.getGiftTip().getLeft());
        assertEquals("小狗钱钱", list.getItems().get(0).getName());
        assertEquals("小明", list.getComments().get(0).getUserName());
    }

    @Test
    public void channelListMoreSendsThePageAsPn() throws Exception {
        Api.INSTANCE.channelListMore(5, 2, response::set, error::set);
        LoopbackServer.await(() -> response.get() != null || error.get() != null);

        // Arguments (5, 2) must reach the server as tag_id=5 and pn=2, with no page parameter.
        assertTrue(server.lastQuery.contains("pn=2"));
        assertTrue(server.lastQuery.contains("tag_id=5"));
        assertFalse(server.lastQuery.contains("page="));
    }

    @Test
    public void serverErrorsReachTheFailureListener() throws Exception {
        // channels answers HTTP 200, yet its body's status 3 and error text must come back as the
        // Error's code and message.
        Api.INSTANCE.channelList(response::set, error::set);
        LoopbackServer.await(() -> error.get() != null);
        assertEquals("请先登录", error.get().getMessage());
        assertEquals(3, error.get().getErrorCode());
        assertNull(response.get());

        // Cleared so the next await waits for this call's failure, not the one already checked.
        error.set(null);
        Api.INSTANCE.openPushLink("rank-task-info", response::set, error::set);
        LoopbackServer.await(() -> error.get() != null);
        // response is never cleared, so this also shows that neither call reached the success
        // listener.
        assertNull(response.get());
    }
}

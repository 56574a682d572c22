package com.prinonix.kungfufinance.ui.book;

import com.prinonix.kungfufinance.ui.ContentScreens;
import com.welnetro.LoopbackServer;
import com.welnetro.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A book opened through its route, fed by the book request of a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
public class BookActivityTest {
    private LoopbackServer server;

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void aTeachersBookShowsItsHeadAndCatalogue() throws Exception {
        server = new LoopbackServer().answer("/api/books", 200, "{\"status\":0,\"id\":5,\"name\":\"小狗钱钱\",\"type\":1,"
                + "\"price\":\"9.90\",\"channel_price\":\"19.90\",\"brief\":\"<p>理财启蒙</p>\","
                + "\"items\":[{\"id\":51,\"title\":\"第一章\"}]}");
        ContentScreens.ready(server);
        Router.book(5);
        BookActivity activity = ContentScreens.started(BookActivity.class);
        ContentScreens.await(() -> ContentScreens.shows(activity, "小狗钱钱") && ContentScreens.shows(activity, "目录"));
    }
}

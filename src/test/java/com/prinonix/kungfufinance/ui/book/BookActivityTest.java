/*
 * Opens books through their route against a loopback server and waits until each shows its name
 * and the catalogue heading "目录", failing by await's timeout otherwise. The second book has no
 * channel_price. Because UrlFactory fixes the server address once per process, the second test
 * compares its cached books address with the new server's and, if they differ, reopens the
 * loopback server on the cached port.
 */
package com.prinonix.kungfufinance.ui.book;

import com.prinonix.kungfufinance.network.UrlFactory;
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
        // This answer carries both a price and a channel_price.
        server = new LoopbackServer().answer("/api/books", 200, "{\"status\":0,\"id\":5,\"name\":\"小狗钱钱\",\"type\":1,"
                + "\"price\":\"9.90\",\"channel_price\":\"19.90\",\"brief\":\"<p>理财启蒙</p>\","
                + "\"items\":[{\"id\":51,\"title\":\"第一章\"}]}");
        ContentScreens.ready(server);
        Router.book(5);
        BookActivity activity = ContentScreens.started(BookActivity.class);
        ContentScreens.await(() -> ContentScreens.shows(activity, "小狗钱钱") && ContentScreens.shows(activity, "目录"));
    }

    @Test
    public void aBookWithoutAChannelPriceShowsItsHead() throws Exception {
        String book = "{\"status\":0,\"id\":6,\"name\":\"穷爸爸富爸爸\",\"type\":1,"
                + "\"price\":\"9.90\",\"brief\":\"<p>理财入门</p>\",\"items\":[{\"id\":61,\"title\":\"第一章\"}]}";
        server = new LoopbackServer().answer("/api/books", 200, book);
        ContentScreens.ready(server);
        // UrlFactory joins the server address to its paths once, on first use in this process.
        String books = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_BOOKS_ID);
        // Differs when an earlier test in the same process already fixed the address to another
        // server's port.
        if (!books.equals(server.url("/api/books"))) {
            server.close();
            server = new LoopbackServer(Integer.parseInt(books.replaceAll(".*:(\\d+)/.*", "$1"))).answer("/api/books", 200, book);
        }
        Router.book(6);
        BookActivity activity = ContentScreens.started(BookActivity.class);
        ContentScreens.await(() -> ContentScreens.shows(activity, "穷爸爸富爸爸") && ContentScreens.shows(activity, "目录"));
    }
}

/*
 * Drives the book screens against one loopback server whose book answers are all set once before
 * the tests. Each test first calls ContentScreens.ready(server), then opens its screen through a
 * Router call or by building HomeActivity, and picks up the started activity with
 * ContentScreens.started. It then waits with ContentScreens.await until the texts spliced into the
 * answers appear, and sometimes reads server.lastQuery or server.lastBody to check what the screen
 * sent. Answers added inside a test stay on the shared server for the tests after it.
 */
package com.prinonix.kungfufinance.ui.book;

import android.widget.EditText;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.gift.GiftInfoActivity;
import com.prinonix.kungfufinance.ui.book.listen.ListenBookActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.welnetro.LoopbackServer;
import com.welnetro.router.Router;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.prinonix.kungfufinance.ui.ContentScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The book lists, listen-to-books and the bookshelf, each opened as the app opens it and fed by
 * the books requests of a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
public class BookListsTest {
    /**
     * One book spliced into the list-detail, listen-all and bookshelf answers; its name 小狗钱钱 and
     * its brief 理财启蒙 are the texts the tests wait for.
     */
    private static final String BOOK = "{\"id\":5,\"name\":\"小狗钱钱\",\"brief\":\"理财启蒙\",\"finished\":true}";
    /**
     * One book list with id 9, served by the all-lists and listen-all answers; opening it must
     * send id=9 to the list-detail request.
     */
    private static final String LIST = "{\"id\":9,\"type\":0,\"name\":\"新手书单\",\"brief\":\"从零开始理财\"}";

    /** One server for the class: the app's URL table keeps the address it first read. */
    private static LoopbackServer server;

    /**
     * Runs once for the class, so every answer registered here is shared by all tests and outlives
     * each of them.
     */
    @BeforeClass
    public static void serve() throws Exception {
        // The list-detail answer marks the list as followed and carries one comment; the bookshelf
        // answer holds the same book, so the shelf shows 小狗钱钱.
        server = new LoopbackServer()
                .answer("/api/books/all_book_list", 200, "{\"status\":0,\"has_next\":false,\"items\":[" + LIST + "]}")
                .answer("/api/books/booklist", 200, "{\"status\":0,\"id\":9,\"type\":0,\"name\":\"新手书单\","
                        + "\"brief\":\"五本书读懂理财\",\"price\":\"19.9\",\"channel_price\":\"-1\",\"items\":[" + BOOK + "],"
                        + "\"followed\":true,\"comments\":[{\"id\":1,\"content\":\"很实用\",\"user_name\":\"小红\"}]}")
                .answer("/api/books/add_booklist_comment", 200, "{\"status\":0}")
                .answer("/api/books/listen_book_all", 200, "{\"status\":0,"
                        + "\"book_list\":{\"name\":\"精选书单\",\"items\":[]},\"next_book_list\":[" + LIST + "],"
                        + "\"tag\":{\"name\":\"分类\",\"items\":[{\"id\":1,\"name\":\"基金\",\"selected\":true}]},"
                        + "\"items\":[" + BOOK + "]}")
                .answer("/api/books/my_bookshelf", 200, "{\"status\":0,\"items\":[" + BOOK + "]}");
    }

    /**
     * Closes the shared server only after the last test has run.
     */
    @AfterClass
    public static void tearDown() {
        server.close();
    }

    @Test
    public void allBookListsOpenOneWithItsBooks() throws Exception {
        // Called before any routing, so the screen opened next sends its requests to this server.
        ContentScreens.ready(server);
        Router.bookListList();
        BookListListActivity lists = ContentScreens.started(BookListListActivity.class);
        ContentScreens.await(() -> shows(lists, "新手书单"));

        // Tapping the row of list 9 opens its detail screen, which is why lastQuery below must
        // read id=9.
        ContentScreens.tap(lists, "新手书单");
        BookListActivity list = ContentScreens.started(BookListActivity.class);
        // A follower's list hides its price and 购买 bar.
        ContentScreens.await(() -> shows(list, "五本书读懂理财") && shows(list, "小狗钱钱")
                && "¥19.9".contentEquals(((android.widget.TextView) list.findViewById(R.id.price)).getText()) && !shows(list, "购买"));
        assertEquals("id=9", server.lastQuery);
        // A book row's name stands in larger words than its grey second line.
        assertTrue(ContentScreens.find(list.getWindow().getDecorView(), "小狗钱钱").getTextSize()
                > ContentScreens.find(list.getWindow().getDecorView(), "理财启蒙").getTextSize());
    }

    /**
     * The qualifier fixes a 360 by 640 dp screen for this test alone, so the layout being touched
     * is the same on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFollowerWritesABookListComment() throws Exception {
        ContentScreens.ready(server);
        Router.bookList(9);
        BookListActivity list = ContentScreens.started(BookListActivity.class);
        ContentScreens.await(() -> ContentScreens.onScreen(list, "写评论"));

        ContentScreens.touch(list, "写评论");
        AddCommentActivity add = ContentScreens.started(AddCommentActivity.class);
        ((EditText) add.findViewById(R.id.content)).setText("书单很好");
        ContentScreens.touch(add, "发表");

        // The comment screen finishes itself once the post is answered; the body is then checked
        // only for its id and a content field, so the encoding of the typed words does not matter.
        ContentScreens.await(add::isFinishing);
        assertTrue(server.lastBody.contains("id=9") && server.lastBody.contains("content="));
    }

    @Test
    public void aTapOnTheGiftWordsOpensTheListsGifts() throws Exception {
        // This answer carries the query id=3, so it serves only list 3; gift_tip total 5 is what
        // the screen shows as 共5份.
        server.answer("/api/books/booklist?id=3", 200, "{\"status\":0,\"id\":3,\"type\":0,\"name\":\"礼物书单\","
                + "\"brief\":\"送给好友\",\"price\":\"19.9\",\"channel_price\":\"-1\",\"items\":[" + BOOK + "],"
                + "\"gift_tip\":{\"id\":7,\"total\":5,\"left\":1}}");
        ContentScreens.ready(server);
        Router.bookList(3);
        BookListActivity list = ContentScreens.started(BookListActivity.class);
        ContentScreens.await(() -> ContentScreens.onScreen(list, "共5份"));

        ContentScreens.touch(list, "共5份");
        GiftInfoActivity gifts = ContentScreens.started(GiftInfoActivity.class);
        // A gift page opened from a book list is titled 书单.
        assertEquals("书单", gifts.getSupportActionBar().getTitle());
    }

    @Test
    public void listenToBooksShowsItsBookListTagsAndBooks() throws Exception {
        ContentScreens.ready(server);
        Router.listenBookAll();
        ListenBookActivity listen = ContentScreens.started(ListenBookActivity.class);
        // Each awaited text comes from a different part of the listen-all answer: book_list,
        // next_book_list, the tag items and the book items.
        ContentScreens.await(() -> shows(listen, "精选书单") && shows(listen, "新手书单") && shows(listen, "基金")
                && shows(listen, "小狗钱钱"));
    }

    @Test
    public void theBookshelfTabShowsTheUsersBooks() throws Exception {
        ContentScreens.ready(server);
        // setup() takes the home screen through create, start and resume, so its tabs can be
        // tapped at once.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContentScreens.tap(home, "已购");
        ContentScreens.await(() -> shows(home, "书架"));
        ContentScreens.tap(home, "书架");
        ContentScreens.await(() -> shows(home, "小狗钱钱"));
    }

    @Test
    public void backAfterARemovalLeavesTheReloadedShelf() throws Exception {
        // Adds the removal answer; the bookshelf answer still holds the book, so the shelf
        // reloaded after the removal still lists it.
        server.answer("/api/books/unfollow", 200, "{\"status\":0}");
        ContentScreens.ready(server);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContentScreens.tap(home, "已购");
        ContentScreens.await(() -> shows(home, "书架"));
        ContentScreens.tap(home, "书架");
        ContentScreens.await(() -> shows(home, "编辑") && shows(home, "小狗钱钱"));
        ContentScreens.tap(home, "编辑");
        ContentScreens.await(() -> shows(home, "删除"));
        // In edit mode the book must be selected before 删除 has anything to remove.
        ContentScreens.tap(home, "小狗钱钱");
        ContentScreens.tap(home, "删除");

        // The edit list closes as the shelf reloads; Back then leaves, bringing no old shelf back.
        ContentScreens.await(() -> shows(home, "编辑") && !shows(home, "删除"));
        // Back from the home screen must finish it, rather than bring back the shelf as it stood
        // before the removal.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}

/*
 * Drives the classroom and the big and small course lists against one loopback server whose
 * answers are set once before the tests. Each test calls ContentScreens.ready(server) first, then
 * opens its screen from a built HomeActivity or through a Router call, and waits until the served
 * names appear. Tests that swap an answer, to a failure or to a full first page, put the plain
 * answer back in a finally block, because later tests share the server. Paging is driven by
 * has_next: a full page says more are coming, and scrolling to its end asks for the page with
 * pn=1.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.support.v7.widget.RecyclerView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.channel.big.BigChannelActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.welnetro.LoopbackServer;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.router.Router;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prinonix.kungfufinance.ui.ContentScreens.shows;

/**
 * The classroom with its three tabs (as the home tab's menu opens it) and the big and small course lists (through
 * their routes), fed by the list requests of a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {
    /**
     * Head of a one-page answer with has_next false; each caller appends its items and closes the
     * array and object with "]}".
     */
    private static final String PAGE = "{\"status\":0,\"has_next\":false,\"items\":[";

    /** One server for the class: the app's URL table keeps the address it first read. */
    private static LoopbackServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // Serves the big list, the small list, the offline classes and the classroom's init
        // answer, whose discounts_text is the banner the classroom shows.
        server = new LoopbackServer()
                .answer("/api/channels/list", 200, PAGE + "{\"id\":3,\"type\":0,\"name\":\"宏观课\",\"price\":\"99\"}]}")
                .answer("/api/channels/small_channel_list", 200, PAGE + "{\"id\":4,\"type\":1,\"name\":\"基金小课\",\"price\":\"9\"}]}")
                .answer("/api/activity/targets/get_list", 200, PAGE + "{\"id\":5,\"name\":\"周末投资沙龙\"}]}")
                .answer("/api/channels/init", 200, "{\"status\":0,\"discounts_text\":\"开通会员享八折\"}");
    }

    /** A first page of twelve courses of the type, named by the format with their number, with more to come. */
    private static String fullPage(int type, String name, String price) {
        // has_next true tells the list that more pages follow, so reaching its end asks for the
        // next one.
        StringBuilder page = new StringBuilder("{\"status\":0,\"has_next\":true,\"items\":[");
        for (int i = 1; i <= 12; i++) {
            // Ids run 11 to 22; the name is a format filled with the course number, so "宏观课第%d期"
            // with i = 1 gives 宏观课第1期.
            page.append(i > 1 ? "," : "").append("{\"id\":").append(10 + i).append(",\"type\":").append(type)
                    .append(",\"name\":\"").append(String.format(name, i)).append("\",\"price\":\"").append(price).append("\"}");
        }
        return page.append("]}").toString();
    }

    @AfterClass
    public static void tearDown() {
        server.close();
    }

    @Test
    public void theClassroomListsBigSmallAndOfflineClassesAndOpensACourse() throws Exception {
        ContentScreens.ready(server);
        // The classroom is started with a built home screen as its starting activity, the way the
        // home tab's menu opens it.
        WelnetroClassroomActivity.start(Robolectric.buildActivity(HomeActivity.class).setup().get());
        WelnetroClassroomActivity classroom = ContentScreens.started(WelnetroClassroomActivity.class);
        // The banner comes from the init answer and 宏观课 from the big-course list, so both requests
        // must be answered.
        ContentScreens.await(() -> ContentScreens.onScreen(classroom, "开通会员享八折") && ContentScreens.onScreen(classroom, "宏观课"));
        // The bar stands at the top, above the member button.
        assertTrue(HouseIndexTest.below(classroom.findViewById(R.id.tool_bar), classroom.findViewById(R.id.be_vip)));
        // Each tab loads its own list: the small courses, then the offline classes.
        ContentScreens.tap(classroom, "小课");
        ContentScreens.await(() -> shows(classroom, "基金小课"));
        ContentScreens.tap(classroom, "线下讲堂");
        ContentScreens.await(() -> shows(classroom, "周末投资沙龙"));

        // Tapping a course row opens the big-course screen.
        ContentScreens.tap(classroom, "宏观课");
        ContentScreens.started(BigChannelActivity.class);
    }

    @Test
    public void anOfflineClassListThatFailsOffersARetry() throws Exception {
        ContentScreens.ready(server);
        // The offline-class list is swapped to a failure after ready, so the classroom's other
        // tabs still load.
        server.answer("/api/activity/targets/get_list", 500, "{\"status\":500,\"error\":\"服务器错误\"}");
        try {
            WelnetroClassroomActivity.start(Robolectric.buildActivity(HomeActivity.class).setup().get());
            WelnetroClassroomActivity classroom = ContentScreens.started(WelnetroClassroomActivity.class);
            ContentScreens.await(() -> ContentScreens.onScreen(classroom, "宏观课"));
            ContentScreens.tap(classroom, "线下讲堂");
            ContentScreens.await(() -> shows(classroom, "加载失败，点击重试"));
            // The good answer is put back before the retry is tapped, so the retry reload succeeds
            // and the failure text goes away.
            server.answer("/api/activity/targets/get_list", 200, PAGE + "{\"id\":5,\"name\":\"周末投资沙龙\"}]}");
            ContentScreens.tap(classroom, "加载失败，点击重试");
            ContentScreens.await(() -> shows(classroom, "周末投资沙龙") && !shows(classroom, "加载失败，点击重试"));
        } finally {
            // Restores the good answer even if the test fails, since the server is shared with the
            // tests after this one.
            server.answer("/api/activity/targets/get_list", 200, PAGE + "{\"id\":5,\"name\":\"周末投资沙龙\"}]}");
        }
    }

    @Test
    public void theBigCourseListListsItsCourses() throws Exception {
        ContentScreens.ready(server);
        Router.bigChannelList("大课", "1");
        BigChannelListActivity list = ContentScreens.started(BigChannelListActivity.class);
        ContentScreens.await(() -> shows(list, "宏观课"));
        // The route's second argument "1" is sent as the type, and the first page asks for pn=0.
        assertEquals("type=1&pn=0", server.lastQuery);
        // The route's first argument becomes the screen's title.
        assertEquals("大课", list.getSupportActionBar().getTitle());
    }

    @Test
    public void theBigCourseListLoadsItsNextPageAtTheEnd() throws Exception {
        ContentScreens.ready(server);
        // Twelve courses with has_next true fill the first page; the pn=1 answer holds the next
        // page's single course.
        server.answer("/api/channels/list", 200, fullPage(0, "宏观课第%d期", "99"));
        server.answer("/api/channels/list?pn=1", 200,
                PAGE + "{\"id\":30,\"type\":0,\"name\":\"债券大课\",\"price\":\"99\"}]}");
        try {
            Router.bigChannelList("大课");
            BigChannelListActivity list = ContentScreens.started(BigChannelListActivity.class);
            ContentScreens.await(() -> shows(list, "宏观课第1期"));
            ((RecyclerView) list.findViewById(R.id.list)).scrollBy(0, 100000);
            ContentScreens.await(() -> shows(list, "债券大课"));
        } finally {
            // Restores the one-course answer that the other tests expect.
            server.answer("/api/channels/list", 200, PAGE + "{\"id\":3,\"type\":0,\"name\":\"宏观课\",\"price\":\"99\"}]}");
        }
    }

    @Test
    public void theSmallCourseListListsItsCourses() throws Exception {
        ContentScreens.ready(server);
        Router.smallChannelList("小课");
        SmallChannelListActivity list = ContentScreens.started(SmallChannelListActivity.class);
        ContentScreens.await(() -> shows(list, "基金小课"));
        assertEquals("小课", list.getSupportActionBar().getTitle());
    }

    @Test
    public void theSmallCourseListLoadsItsNextPageAtTheEnd() throws Exception {
        ContentScreens.ready(server);
        // Same paging check for the small-course list, with twelve courses of type 1 on the first
        // page.
        server.answer("/api/channels/small_channel_list", 200, fullPage(1, "入门课第%d讲", "9"));
        server.answer("/api/channels/small_channel_list?pn=1", 200,
                PAGE + "{\"id\":30,\"type\":1,\"name\":\"债券小课\",\"price\":\"9\"}]}");
        try {
            Router.smallChannelList("小课");
            SmallChannelListActivity list = ContentScreens.started(SmallChannelListActivity.class);
            ContentScreens.await(() -> shows(list, "入门课第1讲"));
            ((RecyclerView) list.findViewById(R.id.list)).scrollBy(0, 100000);
            ContentScreens.await(() -> shows(list, "债券小课"));
        } finally {
            // Restores the one-course small list for the tests that follow.
            server.answer("/api/channels/small_channel_list", 200, PAGE + "{\"id\":4,\"type\":1,\"name\":\"基金小课\",\"price\":\"9\"}]}");
        }
    }
}

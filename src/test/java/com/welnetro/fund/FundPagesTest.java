/*
 * Robolectric tests that walk from the fund detail page into each of its sub-pages, plus two tests
 * of the archives page on its own. The main test answers every sub-page's path from one handler
 * and opens fund 12 by route. It then taps each entry in turn through open, which takes the next
 * intent the application started, checks its class and builds that page. Each page is checked by
 * assertShows for the texts the server sent, and the recorded requests are checked for the ids
 * they carried. Order matters, because every open consumes one started intent, and rows lower down
 * must first be scrolled into view by row.
 */
package com.welnetro.fund;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.welnetro.fund.fragment.FundArchivesFragment;
import com.welnetro.fund.fragment.NetWorthFragment;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From a fund's page, its trade rules, performance, net values, archives and managers each
 * open on their own page with what the server sends for the fund; a manager opens his detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FundPagesTest {
    /**
     * One application serves the whole class; its shadow queues the intents that taps and routes
     * start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fundPageOpensItsSubPages() throws Exception {
        // Paths not listed answer bare status 0, so pages the test does not check still get a
        // well-formed reply.
        LoopbackServer.start(request -> {
            switch (request.path) {
                case "/api/fund/info/detail":
                    return "{\"status\":0,\"id\":12,\"name\":\"稳健增长\",\"fund_code\":\"000123\",\"fund_product_detail\":{\"start_money\":\"100\",\"fee_rate\":\"0.15%\"},"
                            + "\"trade_rule_date\":{\"trade_date\":\"12-01\",\"confirm_date\":\"12-02\",\"show_date\":\"12-03\"},"
                            + "\"performances\":[{\"range\":\"近一月\",\"rate\":\"1.2%\",\"rate_color\":\"#DE574F\",\"rank\":\"5\",\"total\":100}],"
                            + "\"net_values\":[{\"date\":\"2026-12-01\",\"unit\":\"1.2345\",\"total\":1,\"increase\":\"0.5%\",\"increase_color\":\"#DE574F\"}],"
                            + "\"fund_manager_info_bean\":{\"manager_name\":\"王经理\",\"count\":\"2\",\"manager_id\":\"3\"},\"tags\":[],\"intros\":[]}";
                case "/api/fund/rules/get":
                    return "{\"status\":0,\"manage_fee\":\"1.5%\",\"trustee_fee\":\"0.25%\",\"sale_fee\":\"0\",\"allot_rate\":[{\"buy_money\":\"100万以下\",\"fee_ratio\":\"1.2%\"}],"
                            + "\"redeem_rate\":[{\"buy_money\":\"7天以下\",\"fee_ratio\":\"1.5%\"}]}";
                case "/api/fund/info/performance":
                    return "{\"status\":0,\"items\":[{\"range\":\"近一年\",\"rate\":\"8.8%\",\"rate_color\":\"#DE574F\",\"rank\":\"3\",\"total\":200}]}";
                case "/api/fund/info/net_value_list":
                    return "{\"status\":0,\"has_next\":false,\"items\":[{\"date\":\"2026-11-30\",\"unit\":\"1.2000\",\"total\":1,\"increase\":\"0.1%\",\"increase_color\":\"#DE574F\"}]}";
                case "/api/fund/archives/basic_info":
                    return "{\"status\":0,\"tab\":[{\"name\":\"基金概况\"},{\"name\":\"公告\"},{\"name\":\"持仓\"},{\"name\":\"行业\"}],"
                            + "\"items\":[{\"value\":[{\"key\":\"基金类型\",\"value\":\"混合型\"}]}]}";
                case "/api/fund/archives/get_bulletins":
                    return "{\"has_next\":false,\"items\":[{\"date\":\"2026-12-01\",\"title\":\"分红公告\",\"url\":\"\"}]}";
                case "/api/fund/archives/get_allocation":
                    return "{\"stock_date\":\"2026-09-30\",\"items\":[{\"color\":\"#DE574F\",\"name\":\"股票\",\"value\":\"80\"}],"
                            + "\"stock_items\":[{\"sz\":\"600000\",\"name\":\"浦发银行\",\"zdf\":\"1.2%\",\"color\":\"#DE574F\",\"zb\":\"5\"}]}";
                case "/api/fund/archives/get_industries":
                    return "{\"items\":[{\"name\":\"金融业\",\"proportion\":\"30%\"}]}";
                case "/api/fund/archives/get_manager_list":
                    // The manager's id 4 here is what the manager detail request must carry later,
                    // and its fund_repay of 30 is shown with a percent sign added.
                    return "{\"items\":[{\"pic\":\"\",\"name\":\"李经理\",\"work_time\":\"5年\",\"fund_repay\":\"30\",\"color\":\"#DE574F\",\"id\":4}]}";
                case "/api/fund/archives/get_manager_detail":
                    return "{\"status\":0,\"name\":\"李经理\",\"pic\":\"\",\"work_time\":\"5年\",\"fund_repay\":\"30\",\"work_infos_count\":1,"
                            + "\"work_infos\":[{\"fund_name\":\"稳健增长\",\"belong\":\"混合型\",\"color\":\"#DE574F\",\"fund_repay\":\"12%\"}]}";
                default:
                    return "{\"status\":0}";
            }
        });
        Router.investProduct(12, "稳健增长");
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        FundDetailActivity fund = Robolectric.buildActivity(FundDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waiting for the fund code means the detail answer has been bound before any row is
        // looked for.
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(fund.getWindow().getDecorView(), "000123")));

        RecyclerView list = fund.findViewById(R.id.recycler_view);
        assertShows(open(row(list, R.id.rule), TradeRulesActivity.class), "100万以下", "1.2%");
        // The rules request names its fund with fundid, while the other fund requests here use id.
        assertEquals("12", LoopbackServer.requests("/api/fund/rules/get").get(0).params.get("fundid"));
        assertShows(open(row(list, R.id.see_more), PerformancesAndNetValueActivity.class), "近一年", "8.8%");
        // The net-value section lives in a NetWorthFragment on the fund page, so its see-more link
        // is found through that fragment's view rather than through the list.
        for (Fragment page : fund.getSupportFragmentManager().getFragments()) {
            if (page instanceof NetWorthFragment) {
                assertShows(open(page.getView().findViewById(R.id.see_more), PerformancesAndNetValueActivity.class), "2026-11-30", "1.2000");
            }
        }
        assertEquals("12", LoopbackServer.requests("/api/fund/info/net_value_list").get(0).params.get("id"));
        // The archives and manager entries sit near the end of the list, so scrolling to the
        // second-last position brings them into view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 2);
        assertTrue(LoopbackServer.waitFor(() -> fund.findViewById(R.id.fund_archives) != null));
        // The archives page must show its overview, a notice, a holding and an industry, each
        // taken from its own archives request.
        assertShows(open(fund.findViewById(R.id.fund_archives), FundArchivesActivity.class), "基金类型", "混合型", "分红公告", "浦发银行", "金融业");
        // The manager list and the manager detail are both FundManagerActivity; tapping the list's
        // fund_manager view opens the detail for that manager.
        FundManagerActivity managers = open(fund.findViewById(R.id.fund_manager), FundManagerActivity.class);
        assertShows(managers, "李经理", "30%");
        assertEquals("12", LoopbackServer.requests("/api/fund/archives/get_manager_list").get(0).params.get("id"));
        assertShows(open(managers.findViewById(R.id.fund_manager), FundManagerActivity.class), "稳健增长", "混合型", "12%");
        // The detail request carries id 4, the manager's id from the list answer, not the fund's
        // 12.
        assertEquals("4", LoopbackServer.requests("/api/fund/archives/get_manager_detail").get(0).params.get("id"));
    }

    /** A fund of the manager's that comes without a colour is listed all the same. */
    @Test
    public void archivesListAManagersFundWithoutColour() throws Exception {
        // The one manager-fund entry has no color key, and every other path answers bare status 0.
        LoopbackServer.start(request -> request.path.equals("/api/fund/archives/basic_info")
                ? "{\"status\":0,\"tab\":[{\"name\":\"基金概况\"}],\"items\":[{\"value\":[{\"key\":\"基金类型\",\"value\":\"混合型\"}]}],"
                + "\"fund_manager_items\":[{\"fund_name\":\"稳健增长\",\"belong\":\"混合型\",\"fund_repay\":\"12%\"}]}"
                : "{\"status\":0}");
        // The archives page is started directly with its fund_id extra, without going through the
        // fund page.
        Intent intent = new Intent(app, FundArchivesActivity.class).putExtra("fund_id", 12);
        assertShows(Robolectric.buildActivity(FundArchivesActivity.class, intent).setup().get(), "基金类型", "稳健增长", "12%");
    }

    /** A drag on the notices while their first page is on its way leaves the page to load. */
    @Test
    public void noticesLoadAfterADragWhileLoading() throws Exception {
        // The latch holds the bulletins reply on the server's thread until the drag is done, so
        // the drag lands while the first page is still on its way.
        CountDownLatch dragged = new CountDownLatch(1);
        LoopbackServer.start(request -> {
            switch (request.path) {
                case "/api/fund/archives/basic_info":
                    return "{\"status\":0,\"tab\":[{\"name\":\"基金概况\"},{\"name\":\"公告\"}],\"items\":[]}";
                case "/api/fund/archives/get_bulletins":
                    try {
                        dragged.await();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and falls through, so the reply is sent
                        // anyway.
                        Thread.currentThread().interrupt();
                    }
                    return "{\"has_next\":false,\"items\":[{\"date\":\"2026-12-01\",\"title\":\"分红公告\",\"url\":\"\"}]}";
                default:
                    return "{\"status\":0}";
            }
        });
        Intent intent = new Intent(app, FundArchivesActivity.class).putExtra("fund_id", 12);
        FundArchivesActivity archives = Robolectric.buildActivity(FundArchivesActivity.class, intent).setup().get();
        // countDown sits in finally, so the server's thread is released even when a step here
        // throws.
        try {
            // Once the bulletins request is recorded, the first load is in flight and held at the
            // latch.
            assertTrue(LoopbackServer.waitFor(() -> !LoopbackServer.requests("/api/fund/archives/get_bulletins").isEmpty()));
            RecyclerView notices = null;
            for (Fragment page : archives.getSupportFragmentManager().getFragments()) {
                // The notices are the fragment whose position argument is 1, the second tab in the
                // basic_info answer.
                if (page instanceof FundArchivesFragment && page.getArguments().getInt("position") == 1) {
                    notices = page.getView().findViewById(R.id.fund_archives_recycler_view);
                }
            }
            // A finger goes down at y 300, moves to y 200 and lifts, giving a 100-pixel upward
            // drag within 100 ms.
            long time = SystemClock.uptimeMillis();
            notices.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 300, 0));
            notices.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
            notices.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        } finally {
            dragged.countDown();
        }
        assertShows(archives, "分红公告");
        // Exactly one bulletins request means the drag started no second load.
        assertEquals(1, LoopbackServer.requests("/api/fund/archives/get_bulletins").size());
    }

    /** The view with this id in the fund page's rows, scrolled to as a user scrolls down to it. */
    private static View row(RecyclerView list, int id) {
        // Moves one position further on each pass until a view with the id is attached or the
        // positions run out, waiting each time for the pending layout; if the id never shows, null
        // is returned.
        for (int i = 0; i < list.getAdapter().getItemCount() && list.findViewById(id) == null; i++) {
            list.scrollToPosition(i);
            LoopbackServer.waitFor(() -> !list.isLayoutRequested());
        }
        return list.findViewById(id);
    }

    /** Taps the view and opens the page it starts, which must be of the given class. */
    private <T extends Activity> T open(View tapped, Class<T> page) {
        tapped.performClick();
        // The tap must have started a page. This takes that page's intent off the application's
        // queue, so each call to open consumes exactly one start.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(page, started).setup().get();
    }

    private static void assertShows(Activity page, String... texts) {
        View root = page.getWindow().getDecorView();
        // waitFor's answer is asserted, so the check fails unless every text is found in the same
        // pass.
        assertTrue(LoopbackServer.waitFor(() -> {
            for (String text : texts) {
                if (!HouseIndexTest.hasText(root, text)) {
                    return false;
                }
            }
            return true;
        }));
    }
}

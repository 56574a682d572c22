/*
 * Robolectric tests for the fund detail screen and three of its chart views. Each screen test
 * swaps in a LoopbackServer handler that answers the detail and plan-check paths by name. It then
 * fires the fund route for id 12 and builds the activity from the intent that route started. From
 * there it waits on the views' text or on the server's recorded requests. The chart tests skip the
 * server: they feed Gson-parsed market JSON straight to a chart and draw it onto a bitmap, and
 * they pass as long as nothing throws.
 */
package com.welnetro.fund;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fund's page, opened through its route, shows the product the server sends for its id:
 * code, least purchase, fee, net value and the trade-rule dates.
 */
@RunWith(RobolectricTestRunner.class)
public class FundDetailTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void fundPageShowsTheProduct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Any path other than these two gets status 404, so the page has only the detail and the
        // plan check to work from, and the plan check reports that the fund has no plan.
        LoopbackServer.start(request -> request.path.equals("/api/fund/info/detail")
                ? "{\"status\":0,\"id\":12,\"name\":\"稳健增长\",\"fund_code\":\"000123\",\"unitnv_tip\":\"单位净值\",\"unitnv\":\"1.2345\","
                + "\"daily_profit\":\"0.56%\",\"fund_product_detail\":{\"start_money\":\"100\",\"fee_rate\":\"0.15%\",\"original_rate\":\"1.5%\"},"
                + "\"tags\":[],\"intros\":[],\"performances\":[],\"net_values\":[]}"
                : request.path.equals("/api/fund/fixed_investment/is_fixInvestment") ? "{\"status\":0,\"is_fixInvestment\":false}" : "{\"status\":404}");
        // The route starts its page through the application, so the test reads the started intent
        // from the application's shadow instead of building the activity directly.
        Router.investProduct(12, "稳健增长");

        // peekNextStartedActivity only looks at the queued intent; the getNextStartedActivity call
        // below takes it off the queue.
        assertTrue(com.welnetro.pay.LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FundDetailActivity.class.getName(), started.getComponent().getClassName());
        FundDetailActivity activity = Robolectric.buildActivity(FundDetailActivity.class, started).setup().get();
        View root = activity.getWindow().getDecorView();
        // The least-purchase line is built from start_money 100 inside a label, so its whole text
        // is matched, while the code and net value appear just as the server sent them.
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "000123")
                && HouseIndexTest.hasText(root, "起投金额:100元") && HouseIndexTest.hasText(root, "1.2345")));
        // The id given to the route must reach the detail request unchanged, as its id parameter.
        assertEquals("12", LoopbackServer.requests("/api/fund/info/detail").get(0).params.get("id"));
    }

    /** The page reloads each time it comes back; the trade rules still show one flow chart. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void tradeRulesShowOneChartAfterReturning() throws Exception {
        // The detail carries trade_rule_date, which is what gives the list its trade-rules row.
        ActivityController<FundDetailActivity> page = openFund("{\"status\":0,\"id\":12,\"name\":\"稳健增长\",\"fund_code\":\"000123\",\"tags\":[],\"intros\":[],\"performances\":[],\"net_values\":[],"
                + "\"trade_rule_date\":{\"trade_date\":\"12-01\",\"confirm_date\":\"12-02\",\"show_date\":\"12-03\"}}");
        RecyclerView list = page.get().findViewById(R.id.recycler_view);
        assertTrue(LoopbackServer.waitFor(() -> list.getAdapter().getItemCount() > 1));
        // Scrolling to position 1 makes the list bind the trade-rules row, the one holding the
        // view with id rule.
        list.scrollToPosition(1);
        assertTrue(LoopbackServer.waitFor(() -> list.findViewById(R.id.rule) != null));

        // Pausing and resuming makes the page load again. Two plan-check requests show that the
        // reload ran, and waiting until no layout is pending lets the rebound row settle before
        // its children are counted.
        page.pause().resume();
        assertTrue(LoopbackServer.waitFor(() -> LoopbackServer.requests("/api/fund/fixed_investment/is_fixInvestment").size() == 2
                && !list.isLayoutRequested()));
        ViewGroup row = (ViewGroup) list.findViewById(R.id.rule).getParent();
        // After the second bind the row's container must still hold one child, not one chart per
        // load.
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.container)).getChildCount());
    }

    /** The compared fund's last value shows although its list is shorter than the fund's. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void trendShowsAShorterComparedFund() throws Exception {
        // The fund's data_list has three values and the compared other_data_list only two, which
        // is the shorter list the chart must still handle.
        FundDetailActivity activity = openFund("{\"status\":0,\"id\":12,\"name\":\"稳健增长\",\"fund_code\":\"000123\",\"tags\":[],\"intros\":[],\"performances\":[],\"net_values\":[],"
                + "\"market\":{\"items\":[{\"name\":\"近一月\",\"start_index\":0,\"start_data\":-10,\"end_data\":30,\"segment_num\":4}],"
                + "\"items2\":[{\"name\":\"近一月\",\"start_index\":0,\"start_data\":1,\"end_data\":2,\"segment_num\":4}],"
                + "\"data_list\":[1.0,1.1,1.2],\"date_list\":[\"12-01\",\"12-02\",\"12-03\"],\"other_data_list\":[1.0,1.05],\"other_name\":\"沪深300\"}}").get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(LoopbackServer.waitFor(() -> list.getAdapter().getItemCount() > 1));
        list.scrollToPosition(1);
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(list, "沪深300：")));
        assertTrue(HouseIndexTest.hasText(list, "20.0%"));
        // 5.0% is what the compared list's rise from 1.0 to its last value, 1.05, comes to.
        assertTrue(HouseIndexTest.hasText(list, "5.0%"));
    }

    /** An allocation ring given no allocations draws as an empty chart. */
    @Test
    public void anAllocationRingWithNoAllocationsDraws() {
        // No assertion follows: the test passes as long as init with an empty list, measuring,
        // laying out and drawing all throw nothing.
        com.welnetro.fund.widget.PieChart chart = new com.welnetro.fund.widget.PieChart(RuntimeEnvironment.getApplication());
        chart.init(java.util.Collections.emptyList());
        chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 720, 300);
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 300, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** A trend chart given a market with no items draws empty. */
    @Test
    public void trendChartWithNoItemsDraws() {
        com.welnetro.fund.widget.IncomeTrendChart chart = new com.welnetro.fund.widget.IncomeTrendChart(RuntimeEnvironment.getApplication());
        // The market has an empty items list, while its data and date lists hold two points each.
        chart.init(market("{\"items\":[],\"data_list\":[1.0,1.1],\"date_list\":[\"12-01\",\"12-02\"]}"), 0, java.util.Arrays.asList(0.0, 10.0), null);
        drawChart(chart);
    }

    /** A net value chart draws empty before it is given a market, and when its market has no items2. */
    @Test
    public void netValueChartWithNoItems2Draws() {
        com.welnetro.fund.widget.NetValueChart chart = new com.welnetro.fund.widget.NetValueChart(RuntimeEnvironment.getApplication());
        // The chart is drawn twice: once before init, when it has no market yet, and again after
        // it gets a market whose items2 is empty.
        drawChart(chart);
        chart.init(market("{\"items2\":[],\"data_list\":[1.0,1.1],\"date_list\":[\"12-01\",\"12-02\"]}"), 0, java.util.Arrays.asList(1.0, 1.1), null);
        drawChart(chart);
    }

    /**
     * Gson fills the bean straight from JSON, so a chart can be fed a market without the server or
     * the page.
     */
    private static com.welnetro.fund.bean.FundDetail.MarketBean market(String json) {
        return new com.google.gson.Gson().fromJson(json, com.welnetro.fund.bean.FundDetail.MarketBean.class);
    }

    /**
     * Measures at exactly 720 by 400 pixels, lays out, and draws into an ARGB_8888 bitmap of that
     * size, so measuring, layout and drawing all run; any exception fails the calling test.
     */
    private static void drawChart(View chart) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 720, 400);
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 400, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** Fund 12's page, opened through its route, with the server answering its detail as given and no plan for it. */
    private static ActivityController<FundDetailActivity> openFund(String detail) throws Exception {
        // Returns the controller rather than the activity, so a caller can drive the page's
        // lifecycle afterwards; setup has already taken the page through create, start and resume.
        Application app = RuntimeEnvironment.getApplication();
        // The given detail answers the detail path, the plan check reports no plan, and any other
        // path gets status 404.
        LoopbackServer.start(request -> request.path.equals("/api/fund/info/detail") ? detail
                : request.path.equals("/api/fund/fixed_investment/is_fixInvestment") ? "{\"status\":0,\"is_fixInvestment\":false}" : "{\"status\":404}");
        Router.investProduct(12, "稳健增长");
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        // getNextStartedActivity takes the route's intent off the queue that
        // peekNextStartedActivity only looked at.
        return Robolectric.buildActivity(FundDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }
}

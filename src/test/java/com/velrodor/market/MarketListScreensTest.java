/*
 * Robolectric tests of the rise/fall rankings screen and of tab and popup layouts, against a
 * MarketQuoteServer on loopback. setUp gives the server stock names and a type2StockSimple
 * handler. The handler records each request's column, order and row count into mSortRequests and
 * answers two fixed rows, or null while mFail is set. Tests then assert on those recorded requests
 * to learn what the screen asked for, polling with waitFor because answers come back
 * asynchronously. waitFor, Check and stock are package-visible and reused by the other market
 * screen tests.
 */
package com.velrodor.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.common.UPRouter;
import com.velrodor.market.activity.MarketMoneyFlowActivity;
import com.velrodor.market.activity.MarketRiseFallActivity;
import com.velrodor.market.adapter.MarketRiseFallListAdapter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.internal.utils.UPMarketWUPUtil;
import com.velrodor.taf.protocol.HQSys.HStockHq;
import com.velrodor.taf.protocol.HQSys.HStockSimHq;
import com.velrodor.taf.protocol.HQSys.HType2StockRsp;
import com.velrodor.taf.protocol.HQSys.HType2StockSimpleReq;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceStruct;
import com.welnetro.house.HouseIndexTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Rankings (gainers/losers list) against a loopback quote server: the list shows what the server
 * sends, the column headers choose the sort column and flip the order, and a failed request shows
 * the error view.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketListScreensTest {

    private Context mContext;
    private MarketQuoteServer mServer;
    /**
     * Each entry is {eColumn, eSort, iWantNum} of one request, in arrival order. A copy-on-write
     * list, because the handler appends while the test thread reads.
     */
    private final List<int[]> mSortRequests = new CopyOnWriteArrayList<>();
    /**
     * While set, the handler still records the request but returns null, so the screen's request
     * fails.
     */
    private final AtomicBoolean mFail = new AtomicBoolean();

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        // The constructor points the SDK's debug quote address at this server, so it must run
        // before any screen is built.
        mServer = new MarketQuoteServer(mContext);
        Map<String, String> names = new HashMap<>();
        names.put("600000", "浦发银行");
        names.put("000001", "平安银行");
        mServer.baseInfo(names);
        mServer.on("type2StockSimple", new MarketQuoteServer.Handler() {
            @Override
            public JceStruct answer(JceInputStream request) {
                // The request struct sits at tag 1 and is read as required, so a body without it
                // throws inside the handler.
                HType2StockSimpleReq req = (HType2StockSimpleReq) request.read(new HType2StockSimpleReq(), 1, true);
                mSortRequests.add(new int[]{req.eColumn, req.eSort, req.iWantNum});
                if (mFail.get()) {
                    return null;
                }
                HType2StockRsp rsp = new HType2StockRsp();
                // The same two rows come back whatever column or order was asked for, so the sort
                // tests check the request, not the row order.
                rsp.vStock = new HStockHq[]{stock("600000", "浦发银行", 10.5, 0.1), stock("000001", "平安银行", 12.3, 0.08)};
                return rsp;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Each test gets its own server, and the next setUp sets the debug address again.
        mServer.stop();
    }

    @Test
    public void riseListShowsServerRowsAndHeadersSortIt() {
        // type=1 opens the rise list, whose title 涨幅榜 is asserted below. The controller is kept so
        // the screen can be torn down at the end.
        Intent intent = UPRouter.getIntent(mContext, "velrodor://market/risefall?type=1");
        ActivityController<MarketRiseFallActivity> controller = Robolectric.buildActivity(MarketRiseFallActivity.class, intent).setup();
        MarketRiseFallActivity activity = controller.get();
        UPPullToRefreshRecyclerView list = activity.findViewById(R.id.up_market_stock_list);
        final RecyclerView recyclerView = list.getRefreshableView();
        // Two items means the handler's answer reached the adapter.
        waitFor(new Check() {
            @Override
            public boolean done() {
                return recyclerView.getAdapter().getItemCount() == 2;
            }
        });
        assertEquals("涨幅榜", ((TextView) activity.findViewById(R.id.up_market_activity_title)).getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
        MarketRiseFallListAdapter adapter = (MarketRiseFallListAdapter) recyclerView.getAdapter();
        assertEquals("浦发银行", adapter.getItem(0).name);
        assertEquals("000001", adapter.getItem(1).code);

        // The rise list starts by change ratio, descending, 200 rows at most.
        assertEquals(UPMarketWUPUtil.getSortColumn(1), mSortRequests.get(0)[0]);
        assertEquals(UPMarketWUPUtil.getSortOrder(2), mSortRequests.get(0)[1]);
        assertEquals(200, mSortRequests.get(0)[2]);

        // A tap on the price header (shown above the list) sorts by price, descending; a second tap flips it.
        HouseIndexTest.tap(activity.findViewById(R.id.up_market_title_now_price));
        // Counts cover every request so far: the first load is entry 0, the first tap entry 1 and
        // the second tap entry 2.
        waitForRequests(2);
        assertEquals(UPMarketWUPUtil.getSortColumn(6), mSortRequests.get(1)[0]);
        assertEquals(UPMarketWUPUtil.getSortOrder(2), mSortRequests.get(1)[1]);
        // The same header a second time keeps column 6 and flips the order from 2 to 1.
        activity.findViewById(R.id.up_market_title_now_price).performClick();
        waitForRequests(3);
        assertEquals(UPMarketWUPUtil.getSortColumn(6), mSortRequests.get(2)[0]);
        assertEquals(UPMarketWUPUtil.getSortOrder(1), mSortRequests.get(2)[1]);
        // The screen's lifecycle ends here, while the server is still up; tearDown closes the
        // server afterwards.
        controller.pause().stop().destroy();
    }

    @Test
    public void fallListThatFailsShowsErrorView() {
        // Set before the screen is built, so its very first request fails.
        mFail.set(true);
        // type=0 opens the fall list.
        Intent intent = UPRouter.getIntent(mContext, "velrodor://market/risefall?type=0");
        final MarketRiseFallActivity activity = Robolectric.buildActivity(MarketRiseFallActivity.class, intent).setup().get();
        assertEquals("跌幅榜", ((TextView) activity.findViewById(R.id.up_market_activity_title)).getText().toString());
        waitFor(new Check() {
            @Override
            public boolean done() {
                return activity.findViewById(R.id.up_market_error_view).getVisibility() == View.VISIBLE;
            }
        });
        // The fall list starts ascending.
        assertEquals(UPMarketWUPUtil.getSortOrder(1), mSortRequests.get(0)[1]);
        // While the error view shows, the stock list is hidden, not just empty.
        assertEquals(View.GONE, activity.findViewById(R.id.up_market_stock_list).getVisibility());
    }

    @Test
    public void fundFlowOpensAndMarketTabsReadOnTheirLightPages() {
        // Built without an intent; only the tab layout's colour is read.
        MarketMoneyFlowActivity flow = Robolectric.buildActivity(MarketMoneyFlowActivity.class).setup().get();
        // Only white is ruled out, so any other text colour passes on these light pages.
        assertNotEquals(Color.WHITE, ((UPTabLayout) flow.findViewById(R.id.up_market_main_money_tab_layout)).getTextColor());
        LayoutInflater inflater = LayoutInflater.from(flow);
        // Each layout is inflated without a parent, using the activity's context.
        for (int layout : new int[]{R.layout.up_market_block_activity, R.layout.up_market_hq_main_fragment, R.layout.up_market_l2_common_activity, R.layout.up_market_optional_main_fragment}) {
            assertNotEquals(Color.WHITE, ((UPTabLayout) inflater.inflate(layout, null).findViewById(R.id.up_market_tab_layout)).getTextColor());
        }
        // the stock chart's minute options stand in the popup's box
        View popup = inflater.inflate(R.layout.up_market_stock_minute_popup_view, null);
        // Identity check: the title option's direct parent must be the content view itself.
        assertEquals(popup.findViewById(R.id.up_market_content_view), popup.findViewById(R.id.up_market_title_1).getParent());
    }

    /**
     * Passes at n or more requests, so extra requests do not make it fail.
     */
    private void waitForRequests(final int n) {
        waitFor(new Check() {
            @Override
            public boolean done() {
                return mSortRequests.size() >= n;
            }
        });
    }

    interface Check {
        boolean done();
    }

    /**
     * Polls for up to 60 s. Each round idles the main looper so posted callbacks run, then sleeps
     * 20 ms so other threads can progress.
     */
    static void waitFor(Check check) {
        long deadline = System.currentTimeMillis() + 60000;
        while (!check.done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early; the assert after the loop still decides the
                // outcome.
                break;
            }
        }
        // The condition is checked once more, so a state reached at the deadline still passes.
        assertTrue("not reached within 60 s", check.done());
    }

    /**
     * Builds a quote with precision 2. The market code is 1 when the code starts with "6" and 0
     * otherwise: 600000 gives 1, 000001 gives 0. The change value is price × ratio, e.g. 10.5 ×
     * 0.1 ≈ 1.05.
     */
    static HStockHq stock(String code, String name, double price, double ratio) {
        HStockHq hq = new HStockHq();
        hq.shtSetcode = (short) (code.startsWith("6") ? 1 : 0);
        hq.sCode = code;
        hq.sName = name;
        hq.shtPrecise = 2;
        hq.stSimHq = new HStockSimHq();
        hq.stSimHq.fNowPrice = price;
        hq.stSimHq.fChgRatio = ratio;
        hq.stSimHq.fChgValue = price * ratio;
        return hq;
    }
}

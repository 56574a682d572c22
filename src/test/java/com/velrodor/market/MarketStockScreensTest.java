/*
 * Robolectric tests of the market centre, the stock detail screen in several setups, and market
 * search, each against a MarketQuoteServer set up in setUp. setUp keeps quotes in mQuotes by code
 * and gives the base-info handler the names of those quotes. It answers stockHq with the held
 * quotes for the requested codes, skipping unknown ones. The handler reads mQuotes at request
 * time, so a test can add or change a quote with quote() after setUp, as long as it does so before
 * opening the screen. Tests needing log-in or news data also start a TafTestServer and stop it at
 * their end.
 */
package com.velrodor.market;

import static com.velrodor.market.MarketListScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.common.UPRouter;
import com.velrodor.common.ad.UPADManager;
import com.velrodor.gongfucaijing.UPGFCJMarketManagerImpl;
import com.velrodor.gongfucaijing.ui.UPGFCJMarketActivity;
import com.velrodor.market.activity.MarketSearchActivity;
import com.velrodor.market.alarm.MarketPriceAlarmTest;
import com.velrodor.market.alarm.activity.MarketAlarmSettingsActivity;
import com.velrodor.market.db.MarketDBManager;
import com.velrodor.market.stock.MarketStockActivity;
import com.velrodor.market.stock.MarketStockLandActivity;
import com.velrodor.market.view.MarketFragmentTabHost;
import com.velrodor.sdk.R;
import com.velrodor.sdk.TafTestServer;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.internal.db.UPMarketCodeDBManager;
import com.velrodor.sdk.market.internal.entity.UPMarketCodeEntity;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.taf.protocol.FuPan.FBlkChangesRsp;
import com.velrodor.taf.protocol.HQSys.HStockExHq;
import com.velrodor.taf.protocol.IC.SBlockChange;
import com.velrodor.taf.protocol.HQSys.HStockHq;
import com.velrodor.taf.protocol.HQSys.HStockHqReq;
import com.velrodor.taf.protocol.HQSys.HStockHqRsp;
import com.velrodor.taf.protocol.News.NewsBaseInfo;
import com.velrodor.taf.protocol.News.NewsListInfo;
import com.velrodor.taf.protocol.News.NewsListRsp;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceStruct;
import com.welnetro.community.Screens;
import com.welnetro.house.HouseIndexTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The market centre (this app's entry: the Shanghai/Shenzhen page) and the stock detail screen
 * against a loopback quote server: both show the quotes the server sends; the detail screen adds
 * the stock to the watchlist and takes it out again, and its chart opens the landscape screen; an index's
 * detail shows its factor tabs; the market search clears its history.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketStockScreensTest {

    private Context mContext;
    private MarketQuoteServer mServer;
    /**
     * Quotes the stockHq handler answers, keyed by bare code. A later quote() with the same code
     * replaces the earlier one.
     */
    private final Map<String, HStockHq> mQuotes = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        mServer = new MarketQuoteServer(mContext);
        // stock() gives 600000 market code 1, the same as the setcode in the detail links.
        quote(MarketListScreensTest.stock("600000", "浦发银行", 10.5, 0.01));
        HStockHq index = MarketListScreensTest.stock("000001", "上证指数", 3012.34, 0.005);
        // stock() would give 000001 market code 0, so the Shanghai index is set to 1 here by hand.
        index.shtSetcode = 1;
        quote(index);
        // 399001 keeps market code 0, matching the setcode=0 links used for it below.
        quote(MarketListScreensTest.stock("399001", "深证成指", 10012.5, 0.004));
        Map<String, String> names = new HashMap<>();
        // Names come from the held quotes, so base info and quotes agree for each code.
        for (HStockHq hq : mQuotes.values()) {
            names.put(hq.sCode, hq.sName);
        }
        mServer.baseInfo(names);
        mServer.on("stockHq", new MarketQuoteServer.Handler() {
            @Override
            public JceStruct answer(JceInputStream request) {
                // The request struct is read from tag 1, as required.
                HStockHqReq req = (HStockHqReq) request.read(new HStockHqReq(), 1, true);
                List<HStockHq> list = new ArrayList<>();
                for (int i = 0; i < req.vStock.length; i++) {
                    // Lookup uses the code alone and ignores the market code, so any requested
                    // 000001 gets the index quote.
                    HStockHq hq = mQuotes.get(req.vStock[i].sCode);
                    if (hq != null) {
                        list.add(hq);
                    }
                }
                HStockHqRsp rsp = new HStockHqRsp();
                // Answer rows follow the request's order, minus unknown codes.
                rsp.vStockHq = list.toArray(new HStockHq[0]);
                return rsp;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        mServer.stop();
    }

    @Test
    public void marketCentreShowsIndexQuotes() {
        // The app names the ad positions (UPInit.init) before it opens the market through the gongfucaijing entry.
        UPADManager.init(mContext);
        // The entry does not build the screen itself: it starts an activity, and the intent is
        // captured from the application's shadow.
        UPGFCJMarketManagerImpl.getInstance(mContext).startMarketMain();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UPGFCJMarketActivity.class.getName(), started.getComponent().getClassName());
        // Built from the captured intent so the screen receives the same extras.
        final Activity activity = Robolectric.buildActivity(UPGFCJMarketActivity.class, started).setup().get();
        waitFor(new MarketListScreensTest.Check() {
            @Override
            public boolean done() {
                // 3012.34 is the index price at precision 2; it is searched across the whole
                // window.
                return texts(activity.getWindow().getDecorView()).contains("3012.34");
            }
        });
        assertTrue(texts(activity.findViewById(R.id.up_market_index_viewpager)).contains("上证指数"));
        // The bar's search lies on the screen above the quotes, and opens the market search.
        HouseIndexTest.tap(activity.findViewById(R.id.up_market_search_btn));
        assertEquals(MarketSearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void stockDetailShowsQuoteAndEditsWatchlist() {
        // Market code and bare code together name the stock, matching the quote held for 600000.
        Intent intent = UPRouter.getIntent(mContext, "velrodor://market/stock?setcode=1&code=600000");
        final MarketStockActivity activity = Robolectric.buildActivity(MarketStockActivity.class, intent).setup().get();
        final TextView price = activity.findViewById(R.id.up_market_stock_now_price);
        waitFor(new MarketListScreensTest.Check() {
            @Override
            public boolean done() {
                // The price 10.5 shows as "10.50" because the quote's precision is 2.
                return "10.50".equals(price.getText().toString());
            }
        });
        assertEquals("浦发银行", ((TextView) activity.findViewById(R.id.up_market_stock_name)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.up_market_stock_code)).getText().toString().contains("600000"));

        // The stock must start outside the watchlist, otherwise the add step would prove nothing.
        assertFalse(UPOptionalManager.isInOptional(activity, 1, "600000"));
        // The add button lies on the screen under the bar and the quote's pages.
        HouseIndexTest.tap(activity.findViewById(R.id.up_market_add_optional));
        waitFor(new MarketListScreensTest.Check() {
            @Override
            public boolean done() {
                return UPOptionalManager.isInOptional(activity, 1, "600000");
            }
        });
        // The remove button is clicked directly once the add has gone through.
        activity.findViewById(R.id.up_market_remove_optional).performClick();
        waitFor(new MarketListScreensTest.Check() {
            @Override
            public boolean done() {
                return !UPOptionalManager.isInOptional(activity, 1, "600000");
            }
        });
        // The chart's landscape button lies over the chart and opens the landscape screen.
        HouseIndexTest.tap(activity.findViewById(R.id.up_market_minute_operate_view));
        assertEquals(MarketStockLandActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void linkedStockShowsDecisionTradeAndAlarm() throws Exception {
        // The code table knows 600000 as a Shanghai A share (category 3); the link carries no category.
        UPMarketCodeEntity entity = new UPMarketCodeEntity();
        // The code table entry is what lets the detail screen know the category without the link
        // carrying it.
        entity.setCode = 1;
        entity.code = "600000";
        entity.category = 3;
        UPMarketCodeDBManager.getInstance(mContext).insertCodeList(Collections.singletonList(entity));
        // The base-info answer gives 600000 type 2 in this test.
        mServer.types.put("600000", 2);
        // as at app start, the account provider comes up on the main thread, not on the log-in's
        UPUserManager.isUserLogin(mContext);
        TafTestServer taf = new TafTestServer(mContext, "crm_login");
        MarketPriceAlarmTest.answerLogin(taf);
        UPUserManager.login(mContext, "13800000001", "secret", null);
        // Log-in completes asynchronously; the screen is opened only once a user exists.
        waitFor(() -> UPUserManager.getUser(mContext) != null);

        Intent intent = UPRouter.getIntent(mContext, "velrodor://market/stock?setcode=1&code=600000");
        final MarketStockActivity activity = Robolectric.buildActivity(MarketStockActivity.class, intent).setup().get();
        // Waits until all three bottom buttons have a width, i.e. are laid out and tappable.
        waitFor(() -> activity.findViewById(R.id.up_market_bottom_decision).getWidth() > 0
                && activity.findViewById(R.id.up_market_bottom_trade).getWidth() > 0
                && activity.findViewById(R.id.up_market_bottom_price_alarm).getWidth() > 0);
        HouseIndexTest.tap(activity.findViewById(R.id.up_market_bottom_price_alarm));
        assertEquals(MarketAlarmSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        taf.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void stockDetailFiveLevelsStandOneBelowAnother() {
        // A Shanghai A share (type 6) gets the trade panel, whose first tab is 五档. (Another code
        // than the other tests', as the SDK keeps the type it has read.)
        mServer.types.put("600036", 6);
        // The quote is stored before its five-level data is set, which still works because the map
        // holds this same object.
        HStockHq hq = MarketListScreensTest.stock("600036", "招商银行", 10.5, 0.01);
        quote(hq);
        hq.stExHq = new HStockExHq();
        // Sell prices rise from 10.51 to 10.55 and buy prices fall from 10.50 to 10.46, each level
        // with volumes 100 to 500.
        hq.stExHq.vSellp = new double[]{10.51, 10.52, 10.53, 10.54, 10.55};
        hq.stExHq.vSellv = new long[]{100, 200, 300, 400, 500};
        hq.stExHq.vBuyp = new double[]{10.50, 10.49, 10.48, 10.47, 10.46};
        hq.stExHq.vBuyv = new long[]{100, 200, 300, 400, 500};
        Intent intent = UPRouter.getIntent(mContext, "velrodor://market/stock?setcode=1&code=600036");
        final MarketStockActivity activity = Robolectric.buildActivity(MarketStockActivity.class, intent).setup().get();
        // The sell panel may not exist until the trade panel is built, hence the null check. 10.55
        // is the fifth sell price, and a non-zero height shows the panel has been laid out.
        waitFor(() -> {
            ViewGroup sell = activity.findViewById(R.id.up_market_stock_trade_sell);
            return sell != null && texts(sell).contains("10.55") && sell.getHeight() > 0;
        });
        ViewGroup sell = activity.findViewById(R.id.up_market_stock_trade_sell);
        // Exactly one row per sell level.
        assertEquals(5, sell.getChildCount());
        for (int i = 0; i < 5; i++) {
            View row = sell.getChildAt(i);
            // Each level is a line of its own inside the panel, its price and volume side by side.
            assertTrue(i == 0 || row.getTop() >= sell.getChildAt(i - 1).getBottom());
            // No row may stick out below the panel.
            assertTrue(row.getBottom() <= sell.getHeight());
            View price = row.findViewById(R.id.up_market_stock_trade_price);
            View vol = row.findViewById(R.id.up_market_stock_trade_vol);
            // Price sits left of volume and the two overlap vertically, i.e. they share one line.
            assertTrue(price.getRight() <= vol.getLeft() && price.getBottom() > vol.getTop() && vol.getBottom() > price.getTop());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void handicapOpensItsMorePanel() {
        // A tap on a Shanghai A share's handicap opens the panel of more values.
        mServer.types.put("600016", 6);
        quote(MarketListScreensTest.stock("600016", "民生银行", 3.9, 0.01));
        Intent intent = UPRouter.getIntent(mContext, "velrodor://market/stock?setcode=1&code=600016");
        final MarketStockActivity activity = Robolectric.buildActivity(MarketStockActivity.class, intent).setup().get();
        // The click listener is set only once the handicap is ready, so its presence is the wait
        // condition.
        waitFor(() -> activity.findViewById(R.id.up_market_handicap_content).hasOnClickListeners());
        activity.findViewById(R.id.up_market_handicap_content).performClick();
        // The popup is found through the application's shadow, which keeps the latest popup shown.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp", instrumentedPackages = "com.tencent.mm.opensdk")
    public void moreShareHandsTheStockToWeChat() throws Exception {
        // Same log-in order as in the alarm test: provider first, then the log-in, then a wait for
        // the user.
        UPUserManager.isUserLogin(mContext);
        TafTestServer taf = new TafTestServer(mContext, "crm_login");
        MarketPriceAlarmTest.answerLogin(taf);
        UPUserManager.login(mContext, "13800000001", "secret", null);
        waitFor(() -> UPUserManager.getUser(mContext) != null);
        Intent intent = UPRouter.getIntent(mContext, "velrodor://market/stock?setcode=1&code=600000");
        final MarketStockActivity activity = Robolectric.buildActivity(MarketStockActivity.class, intent).setup().get();
        waitFor(() -> "10.50".equals(((TextView) activity.findViewById(R.id.up_market_stock_now_price)).getText().toString()));
        // More opens a popup, and its share entry opens a second popup, which is then the latest
        // one read.
        activity.findViewById(R.id.up_market_bottom_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.up_market_stock_more_pop_share_layout).performClick();
        // The chat button is looked up in the newer popup, not in the more popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.up_common_share_wechat_tv).performClick();
        // No WeChat on this phone: the share reaches the WeChat SDK, which says so.
        waitFor(() -> "您需要安装微信客户端".equals(Screens.toast()));
        // The test stops its TafTestServer here; the quote server is closed in tearDown.
        taf.stop();
    }

    @Test
    public void fundAfterAStocksLaterTabOpensOnItsOneTab() {
        // A Shanghai A share has five or six factor tabs; a Shanghai fund (category 9) gets one news tab.
        UPMarketCodeEntity stock = new UPMarketCodeEntity();
        stock.setCode = 1;
        stock.code = "600000";
        stock.category = 3;
        UPMarketCodeEntity fund = new UPMarketCodeEntity();
        fund.setCode = 1;
        fund.code = "510050";
        fund.category = 9;
        // Both codes go into the code table so each detail screen knows its category.
        UPMarketCodeDBManager.getInstance(mContext).insertCodeList(Arrays.asList(stock, fund));
        final MarketStockActivity first = Robolectric.buildActivity(MarketStockActivity.class,
                UPRouter.getIntent(mContext, "velrodor://market/stock?setcode=1&code=600000")).setup().get();
        final MarketFragmentTabHost stockTabs = first.findViewById(R.id.up_base_ui_nested_scroll_id_tab);
        // The stock needs at least five factor tabs before the fifth, index 4, can be selected.
        waitFor(() -> stockTabs.getTabCount() >= 5);
        stockTabs.getTab(4).performClick();
        final MarketStockActivity second = Robolectric.buildActivity(MarketStockActivity.class,
                UPRouter.getIntent(mContext, "velrodor://market/stock?setcode=1&code=510050")).setup().get();
        final MarketFragmentTabHost fundTabs = second.findViewById(R.id.up_base_ui_nested_scroll_id_tab);
        // The fund must open on its only tab, index 0, not on the fifth tab chosen on the stock
        // screen before.
        waitFor(() -> fundTabs.getTabCount() == 1 && fundTabs.getCurrentTab() == 0);
    }

    @Test
    public void indexDetailShowsFactorTabs() {
        // An index (type 5) of Shenzhen gets two factor tabs, news and money.
        mServer.types.put("399001", 5);
        Intent intent = UPRouter.getIntent(mContext, "velrodor://market/stock?setcode=0&code=399001");
        final MarketStockActivity activity = Robolectric.buildActivity(MarketStockActivity.class, intent).setup().get();
        // The money tab's label 资金 shows the index got its factor tabs.
        waitFor(() -> texts(activity.findViewById(R.id.up_base_ui_nested_scroll_id_tab)).contains("资金"));
    }

    @Test
    public void indexNewsTabListsTheNews() throws Exception {
        // The index's first factor tab, 资讯, lists the news server's brief list: title, source, time.
        mServer.types.put("399001", 5);
        // Built without a name, unlike the log-in tests; the brief-list handler is added to it.
        TafTestServer taf = new TafTestServer(mContext);
        taf.on("getBriefList", request -> {
            NewsListInfo info = new NewsListInfo();
            info.baseInfo = new NewsBaseInfo();
            info.baseInfo.newsId = "n1";
            info.baseInfo.title = "深证成指收涨0.12%";
            info.baseInfo.source = "证券时报";
            // Summary, link and images are set empty rather than left unset.
            info.baseInfo.summary = "";
            info.baseInfo.toUrl = "";
            info.baseInfo.imageUrl = new String[0];
            NewsListRsp rsp = new NewsListRsp();
            rsp.vList = new NewsListInfo[]{info};
            return rsp;
        });
        Intent intent = UPRouter.getIntent(mContext, "velrodor://market/stock?setcode=0&code=399001");
        final MarketStockActivity activity = Robolectric.buildActivity(MarketStockActivity.class, intent).setup().get();
        // The source text is searched in the detail's scroll content, where the news tab's list is
        // drawn.
        waitFor(() -> texts(activity.findViewById(R.id.up_base_ui_nested_scroll_id_content)).contains("证券时报"));
        taf.stop();
    }

    @Test
    public void shanghaiIndexChangeTabListsTheBlocks() throws Exception {
        // 上证指数's first factor tab, 异动, lists hq_fupan's block changes inside the detail's scroll.
        mServer.types.put("000001", 5);
        TafTestServer taf = new TafTestServer(mContext);
        // One block change is answered for the 异动 tab.
        taf.on("getBlkChanges", request -> {
            SBlockChange change = new SBlockChange();
            change.sCode = "880491";
            change.sName = "半导体";
            change.iTime = 145200;
            change.eType = 3;
            change.iDate = 20250115;
            FBlkChangesRsp rsp = new FBlkChangesRsp();
            rsp.vecData = new SBlockChange[]{change};
            return rsp;
        });
        Intent intent = UPRouter.getIntent(mContext, "velrodor://market/stock?setcode=1&code=000001");
        final MarketStockActivity activity = Robolectric.buildActivity(MarketStockActivity.class, intent).setup().get();
        // The wait looks for the label 快速拉升 rather than the block's name, so it passes once the
        // change is drawn with that label.
        waitFor(() -> texts(activity.findViewById(R.id.up_base_ui_nested_scroll_id_content)).contains("快速拉升"));
        taf.stop();
    }

    @Test
    public void searchClearsItsHistory() {
        UPMarketData picked = new UPMarketData();
        picked.setCode = 1;
        picked.code = "600000";
        picked.name = "浦发银行";
        // One history entry, written before the screen opens so the screen loads it.
        MarketDBManager.getInstance(mContext).insertHistoryToDB(picked);
        final MarketSearchActivity activity = Robolectric.buildActivity(MarketSearchActivity.class).setup().get();
        waitFor(new MarketListScreensTest.Check() {
            @Override
            public boolean done() {
                // The history is shown in the result list, so the wait looks for the saved name
                // there.
                return texts(activity.findViewById(R.id.up_market_result_list)).contains("浦发银行");
            }
        });
        // The list's footer shows its words under the history and takes the tap.
        HouseIndexTest.tap(activity.findViewById(R.id.up_market_clear_history));
        // Up to ten entries are loaded; an empty list means the clear removed the saved one.
        assertTrue(MarketDBManager.getInstance(mContext).loadHistoryFromDB(10).isEmpty());
    }

    /**
     * Replaces any quote already held for the same code.
     */
    private void quote(HStockHq hq) {
        mQuotes.put(hq.sCode, hq);
    }

    /** All texts shown under the view. */
    static List<String> texts(View view) {
        // Depth-first: a view's own text comes before its children's. A layout holding TextView
        // "A" and a group with "B" gives [A, B]. Visibility is not checked, so hidden texts are
        // included.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}

/*
 * Runs the subject opportunity screen under Robolectric against two loopback servers: one answers
 * theme-list requests and one answers quote requests. The theme handler records every requested
 * offset in mOffsets, so a test can check which page each refresh asked for. Each screen test
 * waits until the list's adapter reaches an exact row count through waitForRows. The last test
 * skips the screen and binds MarketSubjectChangeAdapter by hand, to check that a reused row holder
 * is cleared.
 */
package com.velrodor.market;

import static com.velrodor.market.MarketListScreensTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.common.subject.entity.UPSubjectChange;
import com.velrodor.common.subject.entity.UPSubjectStockInfo;
import com.velrodor.market.subject.MarketSubjectOpportunityActivity;
import com.velrodor.market.subject.adapter.MarketSubjectChangeAdapter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.TafTestServer;
import com.velrodor.taf.protocol.DataCenter.GetThemeListReq;
import com.velrodor.taf.protocol.DataCenter.GetThemeListRsp;
import com.velrodor.taf.protocol.DataCenter.ThemeInfo;
import com.velrodor.taf.protocol.DataCenter.TopThemeInfo;
import com.velrodor.taf.protocol.HQSys.HStockHq;
import com.velrodor.taf.protocol.HQSys.HStockHqReq;
import com.velrodor.taf.protocol.HQSys.HStockHqRsp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Subject (theme) opportunities: the first page comes from the theme service with its quotes,
 * a pull-up asks for the next page from the current row count and appends it, a pull-down
 * loads the first page again in place of the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketSubjectScreensTest {

    /**
     * Serves the "theme_data" servant; it and mQuotes are built fresh in setUp and stopped in
     * tearDown.
     */
    private TafTestServer mThemes;
    private MarketQuoteServer mQuotes;
    /**
     * Offsets of each getThemeList request in call order: index 0 is the first load, 1 the pull-up
     * and 2 the pull-down in subjectsLoadPageByPage.
     */
    private final List<Integer> mOffsets = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        mThemes = new TafTestServer(context, "theme_data");
        // Offset 0 gets two themes and any other offset gets one, so the first page shows 2 rows
        // and an appended page makes 3.
        mThemes.on("getThemeList", request -> {
            GetThemeListReq req = request.get("req", new GetThemeListReq());
            mOffsets.add(req.iOffset);
            GetThemeListRsp rsp = new GetThemeListRsp();
            rsp.vThemeList = req.iOffset == 0
                    ? new TopThemeInfo[]{theme("BK0001", "人工智能"), theme("BK0002", "新能源")}
                    : new TopThemeInfo[]{theme("BK0003", "芯片")};
            return rsp;
        });
        mQuotes = new MarketQuoteServer(context);
        mQuotes.baseInfo(new HashMap<String, String>());
        // Answers with one quote per requested stock, using the stock code as both code and name
        // with fixed 1000 and 0.02 values, so every subject gets a quote back.
        mQuotes.on("stockHq", request -> {
            HStockHqReq req = (HStockHqReq) request.read(new HStockHqReq(), 1, true);
            List<HStockHq> list = new ArrayList<>();
            for (int i = 0; i < req.vStock.length; i++) {
                list.add(MarketListScreensTest.stock(req.vStock[i].sCode, req.vStock[i].sCode, 1000, 0.02));
            }
            HStockHqRsp rsp = new HStockHqRsp();
            rsp.vStockHq = list.toArray(new HStockHq[0]);
            return rsp;
        });
    }

    @After
    public void tearDown() throws Exception {
        // Both servers are stopped after every test, because each test's setUp starts new ones.
        mThemes.stop();
        mQuotes.stop();
    }

    @Test
    public void subjectsLoadPageByPage() {
        MarketSubjectOpportunityActivity activity = Robolectric.buildActivity(MarketSubjectOpportunityActivity.class).setup().get();
        final UPPullToRefreshRecyclerView refresh = activity.findViewById(R.id.up_news_subject_opportunity_recycler_view);
        final RecyclerView list = refresh.getRefreshableView();
        // The first load asks with offset 0 and gets two themes.
        waitForRows(list, 2);

        // A pull-up must ask from the current row count: 2 rows give offset 2, and the one theme
        // returned is appended, making 3 rows.
        activity.onPullUpToRefresh(refresh);
        waitForRows(list, 3);
        assertEquals(2, (int) mOffsets.get(1));

        // A pull-down asks for offset 0 again and replaces the rows, so the count drops back to 2
        // instead of growing to 5.
        activity.onPullDownToRefresh(refresh);
        waitForRows(list, 2);
        assertEquals(0, (int) mOffsets.get(2));
    }

    @Test
    public void subjectsShowWhenTheirQuotesFail() {
        // An unreadable quote answer fails the quote request; the subjects keep the values they came with.
        mQuotes.on("stockHq", request -> null);
        MarketSubjectOpportunityActivity activity = Robolectric.buildActivity(MarketSubjectOpportunityActivity.class).setup().get();
        UPPullToRefreshRecyclerView refresh = activity.findViewById(R.id.up_news_subject_opportunity_recycler_view);
        // Even with no readable quotes, both subjects from the theme answer still appear.
        waitForRows(refresh.getRefreshableView(), 2);
    }

    /**
     * Binds one holder to a row with two stocks and then to a row with none. Neither stock name
     * may keep the text from the first bind.
     */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void changeRowWithoutStocksShowsNoneOfTheRowBefore() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        UPSubjectStockInfo stock = new UPSubjectStockInfo();
        stock.name = "浦发银行";
        UPSubjectChange withStock = new UPSubjectChange();
        withStock.stockInfos = new UPSubjectStockInfo[]{stock, stock};
        MarketSubjectChangeAdapter adapter = new MarketSubjectChangeAdapter(context);
        adapter.setDataList(Arrays.asList(withStock, new UPSubjectChange()), 0);

        // one holder shows the row with stocks, then the one without
        RecyclerView.Adapter raw = adapter;
        // The adapter is used as a raw type, hence the suppressed warnings, so the final
        // createViewHolder and bindViewHolder can take a plain ViewHolder.
        RecyclerView.ViewHolder holder = raw.createViewHolder(list, 0);
        raw.bindViewHolder(holder, 0);
        // The second row is a bare UPSubjectChange with no stocks set.
        raw.bindViewHolder(holder, 1);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.up_news_change_item_stock_1_name)).getText().toString());
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.up_news_change_item_stock_2_name)).getText().toString());
    }

    /**
     * Waits until an adapter is attached and its count equals n exactly; the null check covers the
     * time before the activity sets the adapter.
     */
    private static void waitForRows(final RecyclerView list, final int n) {
        waitFor(new MarketListScreensTest.Check() {
            @Override
            public boolean done() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
            }
        });
    }

    /**
     * Wraps a ThemeInfo with the given plate code and name, and market 1, in the TopThemeInfo
     * shape that the theme list answer carries.
     */
    private static TopThemeInfo theme(String code, String name) {
        ThemeInfo info = new ThemeInfo();
        info.sPlateCode = code;
        info.sName = name;
        info.iMarket = 1;
        TopThemeInfo top = new TopThemeInfo();
        top.stData = info;
        return top;
    }
}

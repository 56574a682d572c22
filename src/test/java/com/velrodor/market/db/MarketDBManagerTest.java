/*
 * Tests MarketDBManager and MarketDBCache on Robolectric's SQLite. Before each test, setUp clears
 * the static manager instance and the static sIndexMap cache by reflection, so that getInstance
 * builds a new manager and no cached setting is carried over from an earlier test. The tests then
 * cover search history, per-user new-alarm marks, and chart settings kept as config rows.
 */
package com.velrodor.market.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velrodor.market.alarm.entity.MarketAlarmNewData;
import com.velrodor.market.view.render.MarketRenderParam;
import com.velrodor.sdk.market.UPMarketData;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The market database (search history, new-alarm marks, settings) stores and reads back through SQLite. */
@RunWith(RobolectricTestRunner.class)
public class MarketDBManagerTest {
    private Context mContext;
    private MarketDBManager mDB;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // Without this reset, getInstance would return the manager left over from a previous test.
        ReflectionHelpers.setStaticField(MarketDBManager.class, "sInstance", null);
        ((HashMap<?, ?>) ReflectionHelpers.getStaticField(MarketDBCache.class, "sIndexMap")).clear();
        mDB = MarketDBManager.getInstance(mContext);
    }

    /**
     * Category 3 is set so the test can check that category is read back too.
     */
    private static UPMarketData stock(int setCode, String code, String name) {
        UPMarketData d = new UPMarketData();
        d.setCode = setCode;
        d.code = code;
        d.name = name;
        d.category = 3;
        return d;
    }

    @Test
    public void searchHistoryIsNewestFirstWithoutDuplicates() throws Exception {
        assertTrue(mDB.insertHistoryToDB(stock(1, "600000", "浦发银行")));
        // The short sleeps keep the inserts apart in time, so their newest-first order is clear.
        Thread.sleep(5);
        assertTrue(mDB.insertHistoryToDB(stock(0, "000001", "平安银行")));
        Thread.sleep(5);
        // searching the same stock again moves it to the top instead of adding a row
        assertTrue(mDB.insertHistoryToDB(stock(1, "600000", "浦发银行")));
        // A stock with an empty code is refused and not stored.
        assertFalse(mDB.insertHistoryToDB(stock(1, "", "无代码")));

        List<UPMarketData> list = mDB.loadHistoryFromDB(10);
        // The repeated 600000 did not add a row and the empty code was refused, so 2 rows are
        // left, and 600000 is first because it was inserted last.
        assertEquals(2, list.size());
        assertEquals("600000", list.get(0).code);
        assertEquals(1, list.get(0).setCode);
        assertEquals("浦发银行", list.get(0).name);
        assertEquals(3, list.get(0).category);
        // The argument caps how many rows come back.
        assertEquals(1, mDB.loadHistoryFromDB(1).size());

        mDB.clearHistory();
        assertTrue(mDB.loadHistoryFromDB(10).isEmpty());
    }

    @Test
    public void newAlarmMarksAreKeptPerUserUntilRead() {
        MarketAlarmNewData mark = new MarketAlarmNewData();
        mark.setCode = 1;
        mark.code = "600519";
        mark.uid = "u1";
        mark.isNew = true;
        mDB.updateAlarmNewData(mark);
        // Writing the same stock and uid twice still leaves one mark.
        mDB.updateAlarmNewData(mark);

        List<MarketAlarmNewData> list = mDB.loadAlarmNewData("u1");
        assertEquals(1, list.size());
        assertEquals("600519", list.get(0).code);
        assertTrue(list.get(0).isNew);
        // Marks are filtered by uid, so another user sees none.
        assertTrue(mDB.loadAlarmNewData("u2").isEmpty());

        // the message was opened: the mark goes
        mark.isNew = false;
        // Saving the mark with isNew false deletes it rather than storing a false flag.
        mDB.updateAlarmNewData(mark);
        assertTrue(mDB.loadAlarmNewData("u1").isEmpty());
    }

    @Test
    public void chartSettingsAreStoredAsConfigRows() {
        // With nothing stored, the vice index count for true is 2.
        assertEquals(2, MarketDBCache.getViceIndexNum(mContext, true));
        MarketDBCache.setViceIndexNum(mContext, true, 3);
        MarketDBCache.setCurrentIndexId(mContext, false, 1, true, 103);
        MarketDBCache.setIndexSettingsParams(mContext, false, 0, 103, true, "{k=12, d=4}");
        // Writing an empty string does not replace the earlier parameters, as the KDJ reads below
        // show.
        MarketDBCache.setIndexSettingsParams(mContext, false, 0, 103, true, "");

        // read back from the database, not from the in-process cache
        ((HashMap<?, ?>) ReflectionHelpers.getStaticField(MarketDBCache.class, "sIndexMap")).clear();
        assertEquals(3, MarketDBCache.getViceIndexNum(mContext, true));
        assertEquals(2, MarketDBCache.getViceIndexNum(mContext, false));
        assertEquals(103, MarketDBCache.getCurrentIndexId(mContext, false, 1, true, 101));
        // Nothing is stored for position 2, so the default passed in, 101, comes back.
        assertEquals(101, MarketDBCache.getCurrentIndexId(mContext, false, 2, true, 101));
        MarketRenderParam.KDJPeriod kdj = MarketDBCache.getKdjPeriod(mContext, false, 0, 103, true);
        assertEquals(12, kdj.k);
        assertEquals(4, kdj.d);
        // j is not in the stored string, so it comes back as 3, and index 1, which has nothing
        // stored, reads k as 9.
        assertEquals(3, kdj.j);
        assertEquals(9, MarketDBCache.getKdjPeriod(mContext, false, 1, 103, true).k);
    }
}

/*
 * Tests the price-alert screens against one loopback server that hosts the login, price-alarm and
 * push-cache servants. setUp registers handlers for login, subscribe, subscription list and
 * message history, then logs in and waits until the login has finished, so every test runs as the
 * account the login handler names. The subscribe handler stores each request by its subscribe
 * type, and the list handler stores the uid it was asked for, so tests can check what the screens
 * sent. Tests open one alarm activity each and poll with waitFor, which keeps the main looper
 * running. tearDown logs out and waits for that before it stops the server.
 */
package com.velrodor.market.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.market.alarm.activity.MarketAlarmMainActivity;
import com.velrodor.market.alarm.activity.MarketAlarmSettingsActivity;
import com.velrodor.market.alarm.activity.MarketAlarmStockHistoryActivity;
import com.velrodor.market.alarm.activity.MarketAlarmUserHistoryActivity;
import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.sdk.R;
import com.velrodor.sdk.TafTestServer;
import com.velrodor.sdk.user.UPUserCallback;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.UPUserResponse;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.taf.protocol.CRM.LoginRsp;
import com.velrodor.taf.protocol.CRM.UserInfo;
import com.velrodor.taf.protocol.HQExtend.HGetUserMsgRsp;
import com.velrodor.taf.protocol.HQExtend.HStock;
import com.velrodor.taf.protocol.HQExtend.HUserMsg;
import com.velrodor.taf.protocol.HQSys.HGetUsrAllSubReq;
import com.velrodor.taf.protocol.HQSys.HGetUsrAllSubRsp;
import com.velrodor.taf.protocol.HQSys.HSubInfo;
import com.velrodor.taf.protocol.HQSys.HSubPriceAlarmReq;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Price alerts against loopback alarm servers ("hq_pricealarm", "hq_pushcache") with a logged-in account. */
@RunWith(RobolectricTestRunner.class)
public class MarketPriceAlarmTest {
    private Application mApp;
    private TafTestServer mServer;
    /**
     * Keyed by eSubType, so one save leaves at most one subscribe and one unsubscribe entry; a
     * later request of the same type replaces the earlier one.
     */
    private final Map<Integer, HSubPriceAlarmReq> mSubscribed = new ConcurrentHashMap<>();
    /**
     * The uid that the most recent getUsrAllSub request carried.
     */
    private volatile String mListUid;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        UPUserManager.isUserLogin(mApp);
        // One server hosts all three servants, so one handler table serves login and alarm calls
        // alike.
        mServer = new TafTestServer(mApp, "crm_login", "hq_pricealarm", "hq_pushcache");
        answerLogin(mServer);
        mServer.on("subPriceAlarm", request -> {
            HSubPriceAlarmReq req = request.get("stReq", new HSubPriceAlarmReq());
            mSubscribed.put(req.eSubType, req);
            // only the return code is read back
            return req;
        });
        // Two subscriptions: the market-1 stock has key 1 set to 1800 and key 106 set to 1, and
        // the market-0 stock has key 4 set to 5. The list test expects these keys to read
        // "股价高于1800.0", "五星操盘" and "日跌幅超5.0%".
        mServer.on("getUsrAllSub", request -> {
            mListUid = request.get("stReq", new HGetUsrAllSubReq()).sUid;
            Map<Integer, Double> moutai = new HashMap<>();
            moutai.put(1, 1800.0);
            moutai.put(106, 1.0);
            Map<Integer, Double> bank = new HashMap<>();
            bank.put(4, 5.0);
            return new HGetUsrAllSubRsp(new HSubInfo[]{
                    new HSubInfo((short) 1, "600519", "贵州茅台", moutai),
                    new HSubInfo((short) 0, "000001", "平安银行", bank)});
        });
        // Two alert messages, one per stock, on two different days, so each history row gets its
        // own date header.
        mServer.on("getUserMsg", request -> new HGetUserMsgRsp(new HUserMsg[]{
                new HUserMsg(new HStock((short) 1, "600519", "贵州茅台"), 1, "", "股价高于1800.00", seconds(2024, 3, 15, 10, 30), "股价预警"),
                new HUserMsg(new HStock((short) 0, "000001", "平安银行"), 4, "", "日跌幅超5%", seconds(2024, 3, 14, 14, 0), "股价预警")}));
        // Holds whatever response the login callback delivers; waitFor only checks that one has
        // arrived, and the assert after it checks that the login took.
        final AtomicReference<Object> done = new AtomicReference<>();
        UPUserManager.login(mApp, "13800000001", "secret", new UPUserCallback<UPUser>() {
            @Override
            public void onResponse(UPUserResponse<UPUser> response) {
                done.set(response);
            }
        });
        waitFor(() -> done.get() != null);
        assertTrue(UPUserManager.isUserLogin(mApp));
    }

    /** The CRM servant logs any account in as up_2001. */
    public static void answerLogin(TafTestServer server) {
        // Returns a fixed token with a 7200 expiry and the user name up_2001, which the list and
        // subscribe tests expect as the request uid.
        server.on("commonLogin", request -> {
            LoginRsp rsp = new LoginRsp();
            rsp.sToken = "tok";
            rsp.lTokenExpire = 7200;
            rsp.stUserInfo = new UserInfo();
            rsp.stUserInfo.sUserName = "up_2001";
            return rsp;
        });
    }

    @After
    public void tearDown() {
        // The logout callback is awaited before the server stops, so the next test's setUp starts
        // from a finished logout.
        final AtomicReference<Object> done = new AtomicReference<>();
        UPUserManager.logout(mApp, new UPUserCallback() {
            @Override
            public void onResponse(UPUserResponse response) {
                done.set(response);
            }
        });
        waitFor(() -> done.get() != null);
        mServer.stop();
    }

    /**
     * Polls for up to 15 seconds, idling the main looper before each 20 ms sleep so that posted
     * callbacks run. An interrupt ends the wait early. The final assert checks the condition once
     * more, so a late success still passes and anything else fails with "timed out".
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Calendar months start at 0, hence month - 1. The milliseconds are not cleared by set, but
     * dividing by 1000 drops them, so the result is whole seconds in the default time zone.
     */
    private static long seconds(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, hour, minute, 0);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * Stored settings give key 2 the value 9.0 and key 106 the value 1.0. With precise 2, the
     * settings screen shows the below-price field as "9.00".
     */
    private static MarketAlarmData moutai() {
        Map<Integer, Double> settings = new HashMap<>();
        settings.put(2, 9.0);
        settings.put(106, 1.0);
        MarketAlarmData data = new MarketAlarmData(settings);
        data.setCode = 1;
        data.code = "600519";
        data.name = "贵州茅台";
        data.nowPrice = 10;
        data.precise = 2;
        data.category = 3;
        return data;
    }

    /**
     * Passes the prepared stock as the "data" extra and runs the activity up to resumed.
     */
    private ActivityController<MarketAlarmSettingsActivity> openSettings() {
        Intent intent = new Intent(mApp, MarketAlarmSettingsActivity.class).putExtra("data", moutai());
        return Robolectric.buildActivity(MarketAlarmSettingsActivity.class, intent).setup();
    }

    @Test
    public void alarmListShowsEachStockWithItsSettings() {
        MarketAlarmMainActivity activity = Robolectric.buildActivity(MarketAlarmMainActivity.class).setup().get();
        RecyclerView list = ((UPPullToRefreshRecyclerView) activity.findViewById(R.id.up_market_price_alarm_recycler_view)).getRefreshableView();
        // One row per HSubInfo, and the request must carry the uid that login returned.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("up_2001", mListUid);
        // A RecyclerView has no child views until it is measured and laid out, so getChildAt needs
        // these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.up_market_price_alarm_item_name);
        assertEquals("贵州茅台", name.getText().toString());
        String params = ((TextView) list.getChildAt(0).findViewById(R.id.up_market_price_alarm_item_param_tv1)).getText()
                + "|" + ((TextView) list.getChildAt(0).findViewById(R.id.up_market_price_alarm_item_param_tv2)).getText();
        // The joined text is the failure message, so a failing run shows what both parameter
        // fields held.
        assertTrue(params, params.contains("股价高于1800.0") && params.contains("五星操盘"));
        TextView bankParam = list.getChildAt(1).findViewById(R.id.up_market_price_alarm_item_param_tv1);
        assertEquals("日跌幅超5.0%", bankParam.getText().toString());
    }

    @Test
    public void alarmHistoryListsMessagesByTimeAndOpensTheStocksHistory() {
        MarketAlarmUserHistoryActivity activity = Robolectric.buildActivity(MarketAlarmUserHistoryActivity.class).setup().get();
        RecyclerView list = ((UPPullToRefreshRecyclerView) activity.findViewById(R.id.up_market_alarm_user_his_refresh_view)).getRefreshableView();
        // The adapter is null-checked because this screen may set it only when data arrives.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("贵州茅台", ((TextView) first.findViewById(R.id.up_market_alarm_his_list_name)).getText().toString());
        assertEquals("10:30", ((TextView) first.findViewById(R.id.up_market_alarm_his_list_item_time)).getText().toString());
        assertEquals("股价高于1800.00", ((TextView) first.findViewById(R.id.up_market_alarm_his_list_item_content_tv)).getText().toString());
        // each day starts with its date
        assertEquals(View.VISIBLE, first.findViewById(R.id.up_market_alarm_his_list_item_date).getVisibility());
        // Both rows show a date because the two messages are on different days.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.up_market_alarm_his_list_item_date).getVisibility());

        // Tapping a message row starts the per-stock history screen with that row's stock as the
        // "data" extra.
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MarketAlarmStockHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("600519", next.<MarketAlarmData>getParcelableExtra("data").code);
    }

    @Test
    public void savingSubscribesNewValuesAndUnsubscribesClearedOnes() {
        MarketAlarmSettingsActivity activity = openSettings().get();
        // the stored "below 9" alert is filled in and switched on
        EditText below = activity.findViewById(R.id.up_market_price_alarm_below_edit).findViewById(R.id.market_price_alarm_edit);
        assertEquals("9.00", below.getText().toString());

        // new alert above 11; the below alert and the five-star one are switched off
        SwitchCompat aboveSwitch = activity.findViewById(R.id.up_market_price_alarm_above_edit).findViewById(R.id.market_price_alarm_switch);
        aboveSwitch.setChecked(true);
        EditText above = activity.findViewById(R.id.up_market_price_alarm_above_edit).findViewById(R.id.market_price_alarm_edit);
        above.setText("11");
        ((SwitchCompat) activity.findViewById(R.id.up_market_price_alarm_below_edit).findViewById(R.id.market_price_alarm_switch)).setChecked(false);
        ((SwitchCompat) activity.findViewById(R.id.up_market_stock_wxcp_switch)).setChecked(false);

        activity.findViewById(R.id.up_market_price_alarm_save_btn).performClick();
        // The save sends two requests, a subscribe and an unsubscribe, and the screen finishes
        // once both have been sent.
        waitFor(() -> mSubscribed.size() == 2);
        waitFor(activity::isFinishing);

        // The subscribe request carries the account uid, market 1 from setCode 1, and only the
        // newly set value: key 1 at 11.0.
        HSubPriceAlarmReq sub = mSubscribed.get(MarketAlarmParam.SubscribeType.SUB);
        assertEquals("up_2001", sub.sUid);
        assertEquals(1, sub.shtMarket);
        assertEquals("600519", sub.sCode);
        assertEquals(1, sub.mParam.size());
        assertEquals(11.0, sub.mParam.get(1), 1e-9);
        // The unsubscribe request lists both switched-off keys, 2 and 106, each with 0.0 as its
        // value.
        HSubPriceAlarmReq unsub = mSubscribed.get(MarketAlarmParam.SubscribeType.UNSUB);
        assertEquals(2, unsub.mParam.size());
        assertEquals(0.0, unsub.mParam.get(2), 0);
        assertEquals(0.0, unsub.mParam.get(106), 0);
    }

    @Test
    public void paidAlertWithoutThePrivilegeOpensPurchaseAndStaysOff() {
        MarketAlarmSettingsActivity activity = openSettings().get();
        SwitchCompat ztjb = activity.findViewById(R.id.up_market_price_alarm_ztjb_switch);
        ztjb.setChecked(true);
        // Without the privilege, turning the switch on leaves it unchecked and starts a purchase
        // screen instead.
        assertFalse(ztjb.isChecked());
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertNotNull(purchase);

        // a rise ratio is capped at 100%: the digit that would pass it is not taken
        EditText ratio = activity.findViewById(R.id.up_market_price_alarm_rise_ratio_edit).findViewById(R.id.market_price_alarm_edit);
        // "10" is accepted. Appending "5" would make 105, which is over 100, so that digit is
        // rejected and the text stays "10".
        ratio.setText("10");
        ratio.append("5");
        assertEquals("10", ratio.getText().toString());
    }

    @Test
    public void alarmWithEveryLabelledSettingIsListed() {
        final Map<Integer, Double> all = new HashMap<>();
        // One stock carries all seventeen keys, each set to 1.0, and its row must still render
        // with the stock name.
        for (int key : new int[]{1, 2, 3, 4, 5, 6, 28, 29, 42, 45, 48, 49, 106, 1001, 1002, 1003, 1004}) {
            all.put(key, 1.0);
        }
        mServer.on("getUsrAllSub", request -> new HGetUsrAllSubRsp(new HSubInfo[]{new HSubInfo((short) 1, "600519", "贵州茅台", all)}));
        MarketAlarmMainActivity activity = Robolectric.buildActivity(MarketAlarmMainActivity.class).setup().get();
        RecyclerView list = ((UPPullToRefreshRecyclerView) activity.findViewById(R.id.up_market_price_alarm_recycler_view)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.up_market_price_alarm_item_name);
        assertEquals("贵州茅台", name.getText().toString());
    }

    @Test
    public void pastedRatioAboveTheCapIsCutAtTheDigitThatPassesIt() {
        MarketAlarmSettingsActivity activity = openSettings().get();
        EditText ratio = activity.findViewById(R.id.up_market_price_alarm_rise_ratio_edit).findViewById(R.id.market_price_alarm_edit);
        // "105" inserted in one edit is cut to "10": the digits are kept up to the one that would
        // take the value past 100.
        ratio.getText().insert(0, "105");
        assertEquals("10", ratio.getText().toString());
    }
}

/*
 * Robolectric tests of the money tab, the shares page and fund link routing, each against
 * LoopbackServer answers. The money tab fragment runs in a bare FragmentActivity, and row finds a
 * card by text among the RecyclerView's attached children so the test can tap inside it. For the
 * market SDK's test hosts, sdkTestHostsReachTheLoopbackServer points the JVM's http proxy at the
 * loopback server's port and switches the SDK to its test environment, and the @After method
 * clears the proxy properties after every test. The last test runs InitService by hand before
 * handing a fund link to UrlHandler.
 */
package com.welnetro.money;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.home.InitService;
import com.velrodor.common.ad.UPADManager;
import com.velrodor.gongfucaijing.UPConfig;
import com.welnetro.buy.InvestBuyActivity;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.user.UserInfo;
import com.welnetro.current.CurrentDetailActivity;
import com.welnetro.fund.FundDetailActivity;
import com.welnetro.money.fund.IncomeActivity;
import com.welnetro.money.shares.WelnetroShareActivity;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The money tab shows the sections and product cards the server sends (each card opening its
 * own product), a logged-in user's assets and income first, and starts the market SDK; a fund link
 * goes to its purchase page once the app's start (InitService) has registered MoneyModule's
 * interceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyHomeTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void moneyTabShowsSectionsAndCardsThatOpenTheirOwnProducts() throws Exception {
        // Two cards come back in one section. fund_type "0" (id 5) is expected to open the fund
        // detail by id, and fund_type "1" is expected to open the current-account detail by name.
        LoopbackServer.start(request -> request.path.equals("/api/money/index")
                ? "{\"status\":0,\"is_show_house\":false,\"items\":[{\"item_type\":\"2\",\"name\":\"稳健理财\",\"more\":false,"
                + "\"items\":[{\"show_type\":2,\"items\":[{\"id\":5,\"name\":\"鑫享一号\",\"title\":\"稳健之选\",\"risk_level_name\":\"中低风险\","
                + "\"risk_level_color\":\"#49927A\",\"sale_fee\":\"0.1%\",\"fund_type\":\"0\"},"
                + "{\"id\":6,\"name\":\"活期宝\",\"risk_level_name\":\"低风险\",\"sale_fee\":\"0%\",\"fund_type\":\"1\"}]}]}]}"
                : "{\"status\":404}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MoneyHomeFragment()).commitNow();

        View root = activity.getWindow().getDecorView();
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "稳健理财")
                && HouseIndexTest.hasText(root, "鑫享一号") && HouseIndexTest.hasText(root, "中低风险")
                && HouseIndexTest.hasText(root, "活期宝")));
        // Showing the tab also starts the market SDK, which readies the robot text.
        assertNotNull(UPADManager.ROBOT_MARKET_TEXT);

        // The tiles say what they open, and a card opens its own product where the screen shows it.
        assertTrue(HouseIndexTest.hasText(root, "保险") && HouseIndexTest.hasText(root, "股票"));
        // The tap lands on the card's own invest button, found inside the row that shows the
        // product name.
        HouseIndexTest.tap(row(activity, "鑫享一号").findViewById(R.id.invest_immediately));
        // The start is polled for rather than read at once, because opening the product may not
        // happen synchronously with the tap.
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent fund = shadowOf(activity).getNextStartedActivity();
        assertEquals(FundDetailActivity.class.getName(), fund.getComponent().getClassName());
        assertEquals(5, fund.getIntExtra("id", 0));
        row(activity, "活期宝").findViewById(R.id.invest_immediately).performClick();
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent current = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrentDetailActivity.class.getName(), current.getComponent().getClassName());
        assertEquals("活期宝", current.getStringExtra("name"));
    }

    /** Of two cards that name their referee, the one bound first opens its own product, not the last one's. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void cardsWithRefereesOpenTheirOwnProducts() throws Exception {
        // Both cards carry a teacher. Tapping the first one must start a page with id 7, not 8.
        LoopbackServer.start(request -> request.path.equals("/api/money/index")
                ? "{\"status\":0,\"items\":[{\"item_type\":\"2\",\"name\":\"名师精选\",\"items\":[{\"show_type\":2,\"items\":["
                + "{\"id\":7,\"name\":\"稳盈一号\",\"fund_type\":\"0\",\"teacher\":{\"name\":\"张老师\"}},"
                + "{\"id\":8,\"name\":\"稳盈二号\",\"fund_type\":\"0\",\"teacher\":{\"name\":\"李老师\"}}]}]}]}"
                : "{\"status\":404}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MoneyHomeFragment()).commitNow();

        View root = activity.getWindow().getDecorView();
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "稳盈一号") && HouseIndexTest.hasText(root, "稳盈二号")));
        HouseIndexTest.tap(row(activity, "稳盈一号").findViewById(R.id.invest_immediately));
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aLoggedInUsersTopRowComesFirstAndOpensTotalAssetsAndIncome() throws Exception {
        // A non-null token makes the tab load as a logged-in user, so the answer's infos block is
        // bound as the first row. The token is set in the UserInfo singleton and this test does
        // not clear it.
        UserInfo.getInstance().setToken("token");
        LoopbackServer.start(request -> request.path.equals("/api/money/index")
                ? "{\"status\":0,\"is_need_account\":false,\"infos\":{\"assets\":\"1000.00\",\"last_day_income\":\"1.20\","
                + "\"current\":\"600.00\",\"current_color\":\"#333333\",\"fund\":\"400.00\",\"fund_color\":\"#333333\"}}"
                : "{\"status\":404}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MoneyHomeFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // Waits until the first RecyclerView child is the assets row and its income and fund views
        // have been laid out with a height.
        ContentScreens.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.income_yesterday) != null
                && list.getChildAt(0).findViewById(R.id.income_yesterday).getHeight() > 0
                && list.getChildAt(0).findViewById(R.id.fund).getHeight() > 0);
        View top = list.getChildAt(0);
        // In that row, the yesterday-income view opens TotalAssetsActivity and the fund view opens
        // IncomeActivity.
        top.findViewById(R.id.income_yesterday).performClick();
        assertEquals(TotalAssetsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        top.findViewById(R.id.fund).performClick();
        assertEquals(IncomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The market SDK's test environment takes the adviser's requests to its plain-http host too: the five-star row shows its stocks. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void inTheSdksTestEnvironmentTheFiveStarRowShowsTheStocksOfTheAdvisersTestHost() throws Exception {
        // One server answers both the tab's index, which asks for the five-star row, and the
        // adviser's /query/fivestar request.
        LoopbackServer.start(request -> request.path.equals("/api/money/index") ? "{\"status\":0,\"show_wuxinggupiao\":true}"
                : request.path.equals("/query/fivestar") ? "{\"state\":0,\"data\":[{\"sName\":\"平安银行\",\"mField\":{\"RiseMax\":0.0567}}]}"
                : "{\"status\":404}");
        // This runs before the fragment is added, so the SDK's requests already use the test
        // environment and the proxy.
        sdkTestHostsReachTheLoopbackServer();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MoneyHomeFragment()).commitNow();

        View root = activity.getWindow().getDecorView();
        // RiseMax 0.0567 is expected to show as "5.67%", that is 0.0567 × 100 formatted to two
        // decimals.
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "平安银行") && HouseIndexTest.hasText(root, "5.67%")));
    }

    /** The shares page (理财 → 股票) shows its banner and every adviser of the investment circle; an empty answer to the quote card leaves it up. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void sharesPageShowsItsBannerAndEveryAdviser() throws Exception {
        // The page gets one banner and three advisers. For /query/fivestar, type 210 gets a
        // trading card stock and any other type gets an empty body.
        LoopbackServer.start(request -> request.path.equals("/api/youpin/index")
                ? "{\"status\":0,\"banners\":[{\"image\":\"\",\"url\":\"\"}],\"gutou\":[{\"name\":\"张老师\",\"tg_id\":\"1\"},"
                + "{\"name\":\"李老师\",\"tg_id\":\"2\"},{\"name\":\"王老师\",\"tg_id\":\"3\"}]}"
                : request.path.equals("/query/fivestar") ? ("210".equals(request.params.get("type"))
                ? "{\"data\":{\"ztc\":[{\"sName\":\"中国平安\",\"mField\":{\"RiseNow\":0.01}}]}}" : "") : "{\"status\":404}");
        // The quote card's request goes to the adviser's test host.
        sdkTestHostsReachTheLoopbackServer();
        WelnetroShareActivity activity = Robolectric.buildActivity(WelnetroShareActivity.class).setup().get();

        View root = activity.getWindow().getDecorView();
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "张老师") && HouseIndexTest.hasText(root, "王老师")));
        // A banner height above zero shows that the banner was laid out from the answer, even
        // though its image and url are empty.
        assertTrue(activity.findViewById(R.id.banner).getHeight() > 0);
        // The trading card asks after the quote card, through the same queue: its stock shows once the empty answer was handled.
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "中国平安")));
    }

    /** The shares page's first notice shows once, however often the focus leaves and comes back: one 知道了 closes it. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void sharesPagesNoticeClosesWithOneTapAfterTheFocusComesBack() throws Exception {
        // Every request fails with 404, so the notice is checked without depending on any data.
        LoopbackServer.start(request -> "{\"status\":404}");
        // The notice is captured as the latest popup right after the window first gains focus.
        ActivityController<WelnetroShareActivity> page = Robolectric.buildActivity(WelnetroShareActivity.class).setup().windowFocusChanged(true);
        PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A dialog over the page, or another screen opened and left, takes the focus and gives it back.
        page.windowFocusChanged(false).windowFocusChanged(true);

        // The confirm tap goes to whatever popup is latest after the focus comes back. The
        // assertion below passes only if that tap closed the notice captured first, so a second
        // notice shown on refocus would leave the first one showing.
        HouseIndexTest.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm));
        assertFalse(notice.isShowing());
    }

    /** The market SDK's test environment, whose named hosts the phone's proxy setting brings to the loopback server. */
    private static void sdkTestHostsReachTheLoopbackServer() {
        // These standard JVM properties route plain-http connections through the given proxy;
        // https is not affected by them.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The proxy port is taken from LoopbackServer's base URL, so requests to the SDK's named
        // test hosts arrive at the loopback server.
        System.setProperty("http.proxyPort", String.valueOf(URI.create(LoopbackServer.baseUrl()).getPort()));
        UPConfig.setTestEnv(RuntimeEnvironment.getApplication(), true);
    }

    @After
    public void clearProxy() {
        // JUnit runs this after every test, so the proxy set by some tests does not reach the
        // others in the same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The money tab's row that shows text. */
    private static View row(FragmentActivity activity, String text) {
        // Only the children the RecyclerView currently has attached are searched, so a row
        // scrolled off screen is not found.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (HouseIndexTest.hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // When no attached row shows the text, the test fails with that text in the message.
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void fundLinkOpensItsPurchasePage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent init;
        // Services started during the application's start are drained in order until InitService's
        // intent is reached; the ones before it are discarded.
        do {
            init = shadowOf(app).getNextStartedService();
        } while (!InitService.class.getName().equals(init.getComponent().getClassName()));
        // create() and handleIntent() run InitService's work synchronously on the test thread, so
        // the interceptor is registered before the link is handled.
        Robolectric.buildIntentService(InitService.class, init).create().handleIntent();
        // The link is expected to be accepted by UrlHandler.
        assertTrue(UrlHandler.handle("gfcj://fund/detail?id=42"));

        assertTrue(com.welnetro.pay.LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(InvestBuyActivity.class.getName(), started.getComponent().getClassName());
        // The id=42 from the link's query reaches the purchase page as an int "fund_id" extra of
        // 42.
        assertEquals(42, started.getIntExtra("fund_id", 0));
    }
}

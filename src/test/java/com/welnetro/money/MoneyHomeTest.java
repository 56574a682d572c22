package com.welnetro.money;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.prinonix.kungfufinance.ui.home.InitService;
import com.velrodor.common.ad.UPADManager;
import com.welnetro.buy.InvestBuyActivity;
import com.welnetro.community.Screens;
import com.welnetro.current.CurrentDetailActivity;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J19: the money tab shows the sections and product cards the server sends, each opening its
 * product, and starts the market SDK; a fund link goes to its purchase page once the app's start (InitService) has registered
 * MoneyModule's interceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyHomeTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void moneyTabShowsSectionsAndCards() throws Exception {
        LoopbackServer.start(request -> request.path.equals("/api/money/index")
                ? "{\"status\":0,\"is_show_house\":false,\"items\":[{\"item_type\":\"2\",\"name\":\"稳健理财\",\"more\":false,"
                + "\"items\":[{\"show_type\":2,\"items\":[{\"id\":5,\"name\":\"鑫享一号\",\"title\":\"稳健之选\",\"risk_level_name\":\"中低风险\","
                + "\"risk_level_color\":\"#49927A\",\"sale_fee\":\"0.1%\",\"fund_type\":\"1\"}]}]}]}"
                : "{\"status\":404}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MoneyHomeFragment()).commitNow();

        View root = activity.getWindow().getDecorView();
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "稳健理财")
                && HouseIndexTest.hasText(root, "鑫享一号") && HouseIndexTest.hasText(root, "中低风险")));
        assertNotNull(UPADManager.ROBOT_MARKET_TEXT);

        // The tiles say what they open, and a card opens its product where the screen shows it.
        assertTrue(HouseIndexTest.hasText(root, "保险") && HouseIndexTest.hasText(root, "股票"));
        Application app = RuntimeEnvironment.getApplication();
        HouseIndexTest.tap(Screens.text(root, "鑫享一号"));
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(CurrentDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fundLinkOpensItsPurchasePage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent init;
        do {
            init = shadowOf(app).getNextStartedService();
        } while (!InitService.class.getName().equals(init.getComponent().getClassName()));
        Robolectric.buildIntentService(InitService.class, init).create().handleIntent();
        assertTrue(UrlHandler.handle("gfcj://fund/detail?id=42"));

        assertTrue(com.welnetro.pay.LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(InvestBuyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(42, started.getIntExtra("fund_id", 0));
    }
}

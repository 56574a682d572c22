/*
 * Launches the app through the manifest's launcher intent under Robolectric, against a loopback
 * server whose static start takes a handler from request to body and whose requests and waitFor
 * let tests see what the app asked for. serve also points the JVM's HTTP proxy at that server, and
 * noProxy clears it after each test. launch builds the splash from the launcher intent, openHome
 * binds the music service and builds the home screen the splash started, and shown finds the
 * fragment on view. The tests cover accepting and declining consent on a first run, a later start
 * with the money tab, a saved splash banner, and the consent screen's links.
 */
package com.prinonix.kungfufinance.ui.home;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.widget.ImageView;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.MusicService;
import com.prinonix.kungfufinance.cache.CacheManager;
import com.prinonix.kungfufinance.ui.purchased.PurchasedFragment;
import com.prinonix.kungfufinance.ui.user.ShowUserPrivacyActivity;
import com.prinonix.kungfufinance.ui.user.UserPrivacyActivity;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.config.Config;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ActivityManager;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.money.MoneyHomeFragment;
import com.welnetro.pay.LoopbackServer;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.URI;
import java.util.function.BooleanSupplier;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app starts as a phone starts it (the manifest's Application, then its launcher), asks
 * for consent on the first run, counts down to the home screen and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The app's server on 127.0.0.1; the host lookup at a fixed address reaches it through the
     * JVM's proxy setting, and names it as the server.
     */
    private static void serve(boolean showMoney) throws Exception {
        // Answers by path: the host lookup names this server as both host and share host, config
        // sets the money module, home carries a splash banner that links to article 3, and my_info
        // gives 2 messages and 1 order; any other path gets a bare status 0.
        LoopbackServer.start(r -> {
            switch (r.path) {
                case "/api/home/welnetro_host.json":
                    return "{\"host\":\"" + LoopbackServer.baseUrl() + "\",\"share_host\":\"" + LoopbackServer.baseUrl() + "\"}";
                case "/api/config":
                    return "{\"status\":0,\"show_money_module\":" + showMoney + "}";
                case "/api/home":
                    return "{\"status\":0,\"update\":{\"version\":1},\"banner_config\":{\"time\":2,\"banners\":[{\"url\":\""
                            + LoopbackServer.baseUrl() + "banner/open.png\",\"click\":\"kungfufinance://article?id=3\"}]}}";
                case "/api/users/my_info":
                    return "{\"status\":0,\"user\":{\"id\":5,\"name\":\"张三\",\"message_count\":2,\"order_count\":1}}";
                default:
                    return "{\"status\":0}";
            }
        });
        // The proxy is set after start, because the port only exists once the server runs.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(URI.create(LoopbackServer.baseUrl()).getPort()));
    }

    @After
    public void noProxy() {
        // Clears the proxy after each test; the next test's serve sets its own port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher from the package manager, so the test fails if the manifest's
        // launcher is not the splash.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Up to 1000 rounds of idling the main looper and sleeping 10 ms, about 10 seconds plus work,
     * then returns the final check for the caller to assert. Unlike waitFor, it runs the main
     * looper's queued work each round.
     */
    private static boolean poll(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    /** The home screen, bound as on a device to the app's music service. */
    private static HomeActivity openHome(SplashActivity splash) {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, MusicService.class);
        // Binding the music service returns the binder its onBind gives for the media browser
        // action.
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(MusicService.class, bind).create().get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        // The splash must have started the home screen and be finishing; that intent is what
        // builds the home screen.
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /**
     * Returns the first fragment, in the fragment manager's order, that is added and not hidden,
     * or null if there is none.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void firstRunAsksConsentThenSkipsToHomeWhoseTabsSwitchAndCount() throws Exception {
        // The manifest's Application class is the one Robolectric created.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CustomApplication);
        serve(false);
        // The tests treat a missing localVersion as a first run, which asks for consent, and one
        // equal to the version code as a later start, which does not.
        SPUtils.getInstance().remove("localVersion");
        // A token makes the app fetch my_info, which feeds the mine tab's count.
        UserInfo.getInstance().setToken("token-start");
        SplashActivity splash = launch();

        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(UserPrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        UserPrivacyActivity privacy = Robolectric.buildActivity(UserPrivacyActivity.class, consent.intent).setup().get();
        privacy.findViewById(R.id.say_yes).performClick();
        // The consent screen's result code is handed back to the splash by hand.
        shadowOf(splash).receiveResult(consent.intent, shadowOf(privacy).getResultCode(), null);

        // Waits until both the host lookup and config were requested and config has turned the
        // money module off.
        assertTrue(waitFor(() -> !requests("/api/home/welnetro_host.json").isEmpty() && !requests("/api/config").isEmpty()
                && !Config.getInstance().isShowMoneyModule()));
        // Skip ends the countdown at once.
        splash.findViewById(R.id.skip).performClick();
        HomeActivity home = openHome(splash);
        assertTrue(ActivityManager.homeActivityExist());

        TabLayout tabs = home.findViewById(R.id.tabs);
        // Without the money module there are 4 tabs and the money position is -1.
        assertEquals(4, tabs.getTabCount());
        assertEquals(-1, HomeFragment.getPositionMoney());
        // Selects tab 1 and idles the main looper so the fragment switch runs before shown looks.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof PurchasedFragment);
        // The mine tab counts the user's unread messages and orders.
        assertTrue(waitFor(() -> "我的(3)".contentEquals(tabs.getTabAt(3).getText())));
    }

    @Test
    public void laterStartCountsDownToHomeWithTheMoneyTabTheConfigShows() throws Exception {
        serve(true);
        // With localVersion equal to the version code no consent is asked, so nothing is started
        // for a result.
        SPUtils.getInstance().put("localVersion", Util.getInstance().getVersionCode());
        SplashActivity splash = launch();
        assertNull(shadowOf(splash).peekNextStartedActivityForResult());

        // Waits without tapping skip until config shows the money module and the splash has
        // started the next screen by itself.
        assertTrue(poll(() -> Config.getInstance().isShowMoneyModule() && shadowOf(splash).peekNextStartedActivity() != null));
        HomeActivity home = openHome(splash);
        TabLayout tabs = home.findViewById(R.id.tabs);
        // With money there are 5 tabs: 理财 at index 3 and mine pushed to 4.
        assertEquals(5, tabs.getTabCount());
        assertEquals("理财", String.valueOf(tabs.getTabAt(3).getText()));
        assertEquals(4, HomeFragment.getPositionMine());
        // Switches to the money position and idles so the fragment transaction runs.
        home.setCurrentItem(HomeFragment.getPositionMoney());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof MoneyHomeFragment);
    }

    @Test
    public void decliningConsentEndsTheApp() throws Exception {
        serve(false);
        SPUtils.getInstance().remove("localVersion");
        SplashActivity splash = launch();
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        UserPrivacyActivity privacy = Robolectric.buildActivity(UserPrivacyActivity.class, consent.intent).setup().get();
        // say_no declines consent.
        privacy.findViewById(R.id.say_no).performClick();
        shadowOf(splash).receiveResult(consent.intent, shadowOf(privacy).getResultCode(), null);

        // After declining, the splash finishes.
        assertTrue(splash.isFinishing());
        // Pops one started intent, which the test takes to be the consent screen, then checks that
        // nothing else, home included, was started.
        shadowOf(splash).getNextStartedActivity();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // No config request follows a decline.
        assertTrue(requests("/api/config").isEmpty());
    }

    /**
     * A run whose clipboard holds a shared link of a kind the app doesn't know checks the server's
     * home data, which saves the splash banner; the next start shows it, and a tap opens its link.
     */
    @Test
    public void aBannerThatARunSavedShowsOnTheNextStart() throws Exception {
        // A later start, so no consent screen comes between launch and skip.
        serve(false);
        SPUtils.getInstance().put("localVersion", Util.getInstance().getVersionCode());
        Application app = RuntimeEnvironment.getApplication();
        // Binds the downloader's service for this exact intent.
        Intent downloader = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloader, downloader.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, downloader).create().get().onBind(downloader));
        // The clipboard is filled before launch, so this start finds the shared link.
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("share", "功夫财经#eHgvMQ==#")); // "xx/1"
        SplashActivity splash = launch();
        splash.findViewById(R.id.skip).performClick();
        openHome(splash);
        // The banner is saved under the banner path with the file name the banner URL ends in.
        File banner = new File(CacheManager.getBannerPath(), "open.png");
        assertTrue(poll(banner::exists));

        // A second launch in the same run finds the saved banner and shows it in the image view.
        ImageView image = launch().findViewById(R.id.image);
        assertTrue(poll(() -> image.getDrawable() != null));
        image.performClick();
        // Tapping the banner starts the home screen, carrying the banner's link in the flag extra.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("kungfufinance://article?id=3", home.getStringExtra("flag"));
    }

    /** The consent screen's links show the privacy policy and the user agreement from the app's assets. */
    @Test
    public void consentLinksShowThePolicyAndTheAgreement() throws Exception {
        // No serve here: the consent screen and its PDFs come from the app itself.
        SPUtils.getInstance().remove("localVersion");
        Intent consent = shadowOf(launch()).getNextStartedActivityForResult().intent;
        UserPrivacyActivity privacy = Robolectric.buildActivity(UserPrivacyActivity.class, consent).setup().get();
        // Runs the same checks for each link in turn.
        for (int link : new int[]{R.id.privacy, R.id.user_agreement}) {
            privacy.findViewById(link).performClick();
            Intent shown = shadowOf(privacy).getNextStartedActivity();
            assertEquals(ShowUserPrivacyActivity.class.getName(), shown.getComponent().getClassName());
            ShowUserPrivacyActivity pdf = Robolectric.buildActivity(ShowUserPrivacyActivity.class, shown).setup().get();
            // The PDF view must hold a rendered image with a positive width.
            assertTrue(((ImageView) pdf.findViewById(R.id.pdfView)).getDrawable().getIntrinsicWidth() > 0);
            // The file_name extra names an asset; PDFBox loads it and it must have at least one
            // page. try-with-resources closes the document.
            try (PDDocument document = PDDocument.load(pdf.getAssets().open(shown.getStringExtra("file_name")))) {
                assertTrue(document.getNumberOfPages() >= 1);
            }
        }
    }
}

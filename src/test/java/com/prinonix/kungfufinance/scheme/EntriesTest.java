/*
 * Starts the app's entry points that have no screen of their own and follows most of them to the
 * activity they start, read from Robolectric's queue of started activities. runInitService runs
 * the InitService that the Application started, so tests that need the URL handlers call it first.
 * nextStarted waits for the next started activity and takes it. Several tests answer HTTP with a
 * local server whose responder returns one fixed body to every request. The last test loads the
 * router's route tables and checks that each activity route resolves.
 */
package com.prinonix.kungfufinance.scheme;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.igexin.sdk.message.GTTransmitMessage;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.ContentActivity;
import com.prinonix.kungfufinance.databinding.ActivityPublicDialogBinding;
import com.prinonix.kungfufinance.activities.MainActivity;
import com.prinonix.kungfufinance.push.MyPushReceiver;
import com.prinonix.kungfufinance.push.PushActivity;
import com.prinonix.kungfufinance.push.PushIntentService;
import com.prinonix.kungfufinance.push.mi.MiPushActivity;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.home.InitService;
import com.prinonix.kungfufinance.dialog.PublicDialogActivity;
import com.prinonix.kungfufinance.ui.web.WebViewActivity;
import com.welnetro.community.Screens;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.scheme.UrlInterceptorFactory;
import com.welnetro.money.shares.WelnetroShareActivity;
import com.welnetro.pay.LoopbackServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The entries without a screen of their own, each after the app has started (the manifest's
 * Application and the services it starts): a deep link, a push message, the server's dialog, a
 * link that the start's URL handlers open.
 */
@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

    /**
     * The one Application of the test, in which started services and activities are queued.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the set-up service that the Application started, which registers the URL handlers. */
    private void runInitService() {
        // The handlers that the earlier tests' starts registered, with their spent contexts, go.
        UrlInterceptorFactory.get().clear();
        // Started services are taken off the queue until InitService's intent appears; the queue
        // yields null when empty, so the loop needs the Application to have started InitService.
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!InitService.class.getName().equals(started.getComponent().getClassName()));
        // handleIntent runs the service's work on this thread, so the handlers exist once the
        // method returns.
        Robolectric.buildIntentService(InitService.class, started).create().handleIntent();
    }

    private Intent nextStarted() {
        // Peeking waits without taking the intent; the get then removes it, so the next call sees
        // the following start.
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void deepLinkOpensItsArticleAndABadIdOpensHome() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kungfufinance://article?id=12"));
        // The manifest routes the kungfufinance scheme to SchemeActivity.
        assertEquals(SchemeActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // SchemeActivity finishes after forwarding, and the article id 12 arrives as an int extra.
        assertTrue(Robolectric.buildActivity(SchemeActivity.class, link).setup().get().isFinishing());
        Intent article = nextStarted();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(12, article.getIntExtra("id", 0));

        // The id abc is no number, so home opens instead.
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("kungfufinance://article?id=abc"))).setup();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pushMessageShowsANoticeWhoseHttpLinkOpensTheInAppBrowser() throws Exception {
        // Every request to the local server gets status 0.
        LoopbackServer.start(r -> "{\"status\":0}");
        runInitService();
        String url = LoopbackServer.baseUrl() + "news/today";
        PushIntentService service = Robolectric.buildService(PushIntentService.class).create().get();
        // The message data is UTF-8 JSON with title, content and action, and the action here is an
        // http link on the local server.
        service.onReceiveMessageData(service, new GTTransmitMessage("task-1", "msg-1",
                ("{\"title\":\"早报\",\"content\":\"今日要闻\",\"action\":\"" + url + "\"}").getBytes(StandardCharsets.UTF_8)));

        Notification notice = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("早报", shadowOf(notice).getContentTitle());
        // The notice's tap intent is read from its PendingIntent and opens PushActivity, which
        // finishes after handing the link to WebViewActivity with the same url extra.
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(PushActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(PushActivity.class, tap).setup().get().isFinishing());

        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
    }

    @Test
    public void vendorPushLinkOpensHomeWithItsAction() throws Exception {
        LoopbackServer.start(r -> "{\"status\":0}");
        String action = "kungfufinance://article?id=9";
        String body = "{\"display_type\":\"notification\",\"msg_id\":\"m-1\",\"body\":{\"title\":\"早报\",\"text\":\"今日要闻\"},"
                + "\"extra\":{\"action\":\"" + action + "\",\"title\":\"早报\",\"content\":\"今日要闻\"}}";
        // This scheme and path resolve to MiPushActivity; the extras string carries a JSON array
        // of one message whose body holds the action in its extra object.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("agoo://" + app.getPackageName() + "/thirdpush"));
        // The vendor's payload: the push service's message list (package, id, body, flags).
        link.putExtra("extras", new JSONArray().put(new JSONObject().put("p", app.getPackageName())
                .put("i", "m-1").put("b", body).put("f", 160).put("t", "1")).toString());
        assertEquals(MiPushActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(MiPushActivity.class, link).setup();

        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The action reaches the home screen as the flag extra, and one request is logged to
        // /api/push/log.
        assertEquals(action, home.getStringExtra("flag"));
        assertTrue(waitFor(() -> LoopbackServer.requests("/api/push/log").size() == 1));
    }

    @Test
    public void vendorPushWithoutAnActionOpensHome() throws Exception {
        LoopbackServer.start(r -> "{\"status\":0}");
        String body = "{\"display_type\":\"notification\",\"msg_id\":\"m-2\",\"body\":{\"title\":\"早报\",\"text\":\"今日要闻\"},"
                + "\"extra\":{\"title\":\"早报\",\"content\":\"今日要闻\"}}";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("agoo://" + app.getPackageName() + "/thirdpush"));
        link.putExtra("extras", new JSONArray().put(new JSONObject().put("p", app.getPackageName())
                .put("i", "m-2").put("b", body).put("f", 160).put("t", "1")).toString());
        // With no action in the extra object, home still opens.
        Robolectric.buildActivity(MiPushActivity.class, link).setup();

        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void oldPushWhileTheOldMainScreenRunsOpensItsArticle() {
        // The old main screen is running while the receiver gets the push.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The payload is UTF-8 JSON bytes; article/7 leads to ContentActivity with id 7 under its
        // own extra key.
        Intent push = new Intent().putExtra("action", 10001).putExtra("payload", "{\"action\":\"article/7\"}".getBytes(StandardCharsets.UTF_8));
        new MyPushReceiver().onReceive(app, push);
        Intent article = nextStarted();
        assertEquals(ContentActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(7, article.getIntExtra("ContentActivity_get_id", 0));
    }

    @Test
    public void anAnswersAlertOpensTheServerDialogWhoseLinkOpensAndCloses() throws Exception {
        runInitService();
        LoopbackServer.start(r -> "{\"status\":0,\"alter\":{\"title\":\"新文章\",\"msg\":\"今日更新\",\"type\":0,\"left_button\":\"取消\","
                + "\"left_button_type\":-1,\"right_button\":\"去看看\",\"right_button_type\":2,\"right_button_url\":\"https://m.example.com/article/7\"}}");
        // A plain GET whose answer carries an alter object; the callbacks do nothing, since the
        // dialog start is what is checked.
        NetworkHelper.get(LoopbackServer.baseUrl() + "api/home", new HashMap<>(), data -> { }, error -> { });
        Intent started = nextStarted();
        assertEquals(PublicDialogActivity.class.getName(), started.getComponent().getClassName());
        PublicDialogActivity dialog = Robolectric.buildActivity(PublicDialogActivity.class, started).setup().get();

        // The right button has type 2 and a link to article 7; tapping it closes the dialog and
        // opens ArticleActivity with id 7.
        Screens.text(dialog.getWindow().getDecorView(), "去看看").performClick();

        assertTrue(dialog.isFinishing());
        // The Applications of the earlier tests in this JVM subscribe too, each opening a dialog.
        Intent article;
        do {
            article = nextStarted();
        } while (!ArticleActivity.class.getName().equals(article.getComponent().getClassName()));
        assertEquals(7, article.getIntExtra("id", 0));
    }

    @Test
    public void theServerDialogOpenedWithoutItsAlertClosesOnItsButtons() {
        runInitService();
        // Built with no intent, so the dialog has no alert to show, yet its OK button still closes
        // it.
        PublicDialogActivity dialog = Robolectric.buildActivity(PublicDialogActivity.class).setup().get();

        // The binding is found from a view inside its layout.
        ActivityPublicDialogBinding binding = DataBindingUtil.findBinding(dialog.findViewById(R.id.view9));
        binding.messageOk.performClick();

        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aStockLinkOpensTheSharesPage() {
        runInitService();
        // handle reports the link as taken, and the shares page opens.
        assertTrue(UrlHandler.handle("gfcj://stock_root"));
        assertEquals(WelnetroShareActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLiveLinkWhoseIdIsPastTheIntRangeOpensNothing() {
        runInitService();
        // 3000000000 is above the int maximum of 2147483647; handle still reports the link as
        // taken, yet no activity is queued.
        assertTrue(UrlHandler.handle("http://127.0.0.1/live.html?id=3000000000"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Every path of the route tables names a screen that the manifest declares, so Router can open it. */
    @Test
    public void everyRoutedScreenIsInTheManifest() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // Class names come from the ROUTER_MAP set in these preferences, and those containing
        // $$Root$$ fill groups by name; getStringSet returns null here when the set is missing, so
        // the loop needs it stored.
        for (String root : app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).getStringSet("ROUTER_MAP", null)) {
            if (root.contains("$$Root$$")) ((IRouteRoot) Class.forName(root).newInstance()).loadInto(groups);
        }
        assertTrue(groups.keySet().containsAll(Arrays.asList("app", "community", "goods", "live", "pay", "safe", "money_home")));
        Map<String, RouteMeta> routes = new HashMap<>();
        // Each group class is instantiated and fills routes by path.
        for (Class<? extends IRouteGroup> group : groups.values()) group.newInstance().loadInto(routes);
        List<String> missing = new ArrayList<>();
        for (RouteMeta route : routes.values()) {
            // Only activity routes are checked; resolveActivity returns null for a class the
            // manifest does not declare.
            if (route.getType() == RouteType.ACTIVITY && app.getPackageManager().resolveActivity(new Intent(app, route.getDestination()), 0) == null) {
                missing.add(route.getPath());
            }
        }
        assertEquals(new ArrayList<String>(), missing);
    }
}

/*
 * Drives the home screen against a loopback server that answers the advertisement request and the
 * home index request, and checks that both advertisement paths end on an article screen. The test
 * readies the app, runs the set-up service by hand, builds HomeActivity and waits for the dialog
 * fragment tagged "advertisement" to show. It checks the dialog's picture fills its parent's
 * width, taps it, and waits for the server to receive the advertisement's id before expecting
 * article 7. It then taps the first row of the home list and expects article 8. The server field
 * is closed after each test.
 */
package com.prinonix.kungfufinance.ui.advertisement;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.home.InitService;
import com.welnetro.LoopbackServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's advertisements: the dialog of the advertisement request and the home tab's
 * advertisement row, each opening its address.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementTest {
    private LoopbackServer server;

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theHomeAdvertisementsOpenTheirAddressesAndTheDialogReportsItsClose() throws Exception {
        // Each route's url carries the article id in its query, which the started
        // ArticleActivity's "id" extra must match: 7 for the dialog's advertisement (id 5, 600 by
        // 800), 8 for the one row of the home list.
        server = new LoopbackServer()
                .answer("/api/advertisement", 200, "{\"status\":0,\"id\":5,\"image\":\"http://127.0.0.1/ad.png\","
                        + "\"url\":\"http://127.0.0.1/article/detail.html?id=7\",\"width\":600,\"height\":800}")
                .answer("/api/index4", 200, "{\"status\":0,\"ads\":[{\"id\":6,\"image\":\"http://127.0.0.1/ad2.png\","
                        + "\"url\":\"http://127.0.0.1/article/detail.html?id=8\"}]}");
        Application app = ContentScreens.ready(server);
        // The set-up service that the Application started registers the URL handlers.
        Intent init;
        // Services started before InitService are taken off the shadow's queue and skipped.
        do {
            init = shadowOf(app).getNextStartedService();
        } while (!InitService.class.getName().equals(init.getComponent().getClassName()));
        // handleIntent runs the service's work on this thread, so the handlers exist before the
        // home screen is built.
        Robolectric.buildIntentService(InitService.class, init).create().handleIntent();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The dialog is added only after the advertisement answer arrives, so the fragment is
        // waited for by its tag.
        ContentScreens.await(() -> home.getSupportFragmentManager().findFragmentByTag("advertisement") != null);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("advertisement");
        // The fragment can exist before its dialog is created and shown.
        ContentScreens.await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        // The picture takes the whole width of the window that the dialog sizes to the advertisement.
        View image = dialog.getDialog().findViewById(R.id.image);
        // The width stays 0 until a layout pass, which await brings on by idling the main looper.
        ContentScreens.await(() -> image.getWidth() > 0);
        assertEquals(((View) image.getParent()).getWidth(), image.getWidth());

        dialog.getDialog().findViewById(R.id.image).performClick();
        // The tap reports the advertisement to the server; "ad_id=5" carries the id from the
        // advertisement answer.
        LoopbackServer.await(() -> "ad_id=5".equals(server.lastBody));
        assertEquals(7, ContentScreens.started(ArticleActivity.class).getIntent().getIntExtra("id", 0));

        RecyclerView list = home.findViewById(R.id.list);
        // Rows appear only once the index answer is bound.
        ContentScreens.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        assertEquals(8, ContentScreens.started(ArticleActivity.class).getIntent().getIntExtra("id", 0));
    }
}

/*
 * Opens the scholar page for pid 3, and the user home page it can forward to, under Robolectric
 * against the pay module's loopback server. A guest sees the profile, and the ask button leads to
 * a login prompt. A "动态" tab triggers a separate dynamic request whose tweet shows up. A profile
 * with is_author false finishes the page and starts the user home page, which lists its article
 * sections. A final test destroys a star page while its dynamic request is held open on the server
 * thread and only then lets the answer through. setUp makes the player service unbindable before
 * each test.
 */
package com.prinonix.kungfufinance.ui.user;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.audio.MusicService;
import com.prinonix.kungfufinance.databinding.ActivityUserCenterBinding;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.squareup.picasso.PicassoProvider;
import com.welnetro.core.user.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;

import static com.prinonix.kungfufinance.ui.ContentScreens.await;
import static com.prinonix.kungfufinance.ui.ContentScreens.onScreen;
import static com.prinonix.kungfufinance.ui.ContentScreens.shows;
import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A scholar's page (route /app/api/user/user_center2): the profile the server gives for the
 * routed pid, a plain user forwarded to the user home page, and a guest asked to log in before
 * asking.
 */
@RunWith(RobolectricTestRunner.class)
public class StarCenterTest {

    @Before
    public void setUp() throws Exception {
        // The player service the screen connects to can't be bound here.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class));
    }

    /**
     * Builds the page through create, start and resume with pid 3 as an int extra.
     */
    private static StarCenterNewActivity open() {
        return Robolectric.buildActivity(StarCenterNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StarCenterNewActivity.class).putExtra("pid", 3)).setup().get();
    }

    @Test
    public void aGuestSeesTheScholarAndIsAskedToLogInBeforeAsking() throws Exception {
        start(r -> "{\"status\":0,\"is_author\":true,\"mid\":30,\"user\":{\"id\":3,\"name\":\"王老师\"},\"tabs\":[]}");
        // Clearing the user makes the ask button lead to the login dialog instead of the question
        // form.
        UserInfo.getInstance().clear();
        StarCenterNewActivity activity = open();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityUserCenterBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        assertTrue(waitFor(() -> binding.getUser() != null));
        // The profile is fetched from user_center5 with the pid extra, 3, as a string param.
        assertEquals("3", requests("/api/users/user_center5").get(0).params.get("pid"));
        assertEquals("王老师", binding.getUser().getName());
        assertEquals(View.VISIBLE, binding.noDynamic.getVisibility());

        binding.ask.performClick();
        // The dialog is read right after the click, so it must be shown synchronously by the ask
        // handler.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录后才能提问，是否去登录？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theDynamicTabListsTheScholarsTweets() throws Exception {
        // Dynamic requests get one text tweet, and every other path gets a profile with a single
        // tab of type "1".
        start(r -> r.path.equals("/api/users/user_dynamic")
                ? "{\"status\":0,\"dynamic\":{\"has_next\":false,\"items\":[{\"id\":5,\"type\":\"text\",\"text\":\"今天看好白酒\"}]}}"
                : "{\"status\":0,\"is_author\":true,\"mid\":30,\"user\":{\"id\":3,\"name\":\"王老师\"},\"tabs\":[{\"name\":\"动态\",\"type\":\"1\"}]}");
        StarCenterNewActivity activity = open();
        await(() -> requests("/api/users/user_dynamic").size() == 1);
        await(() -> shows(activity, "今天看好白酒"));
    }

    @Test
    public void aPlainUserIsForwardedToTheUserHomePage() throws Exception {
        // is_author false, with info and tab_items in the same answer, is what leads to the user
        // home page.
        start(r -> "{\"status\":0,\"is_author\":false,\"mid\":31,\"user\":{\"id\":3,\"name\":\"小明\"},\"info\":{\"name\":\"小明\"},"
                + "\"tab_items\":[{\"t_type\":5,\"t_type_val\":\"他的文章\",\"items\":[{\"id\":1,\"title\":\"早盘：沪指高开\",\"view_mode\":\"N\"}]}]}");
        StarCenterNewActivity activity = open();

        assertTrue(waitFor(activity::isFinishing));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomePageActivity.class.getName(), home.getComponent().getClassName());
        // The user's page lists the articles under its header, on the screen.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.prinonix.kungfufinance.com.squareup.picasso");
        UserHomePageActivity page = Robolectric.buildActivity(UserHomePageActivity.class, home).setup().get();
        await(() -> onScreen(page, "他的文章") && onScreen(page, "早盘：沪指高开"));
    }

    @Test
    public void aSectionWithNoItemsLeavesTheSectionsAfterIt() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.prinonix.kungfufinance.com.squareup.picasso");
        // The data extra carries the raw JSON. The first section has no items, and the second
        // section must still show.
        String data = "{\"info\":{\"name\":\"小明\"},\"tab_items\":[{\"t_type\":3,\"t_type_val\":\"他的圈子\",\"items\":[]},"
                + "{\"t_type\":5,\"t_type_val\":\"他的文章\",\"items\":[{\"id\":1,\"title\":\"早盘：沪指高开\",\"view_mode\":\"N\"}]}]}";
        UserHomePageActivity page = Robolectric.buildActivity(UserHomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class).putExtra("data", data)).setup().get();
        await(() -> onScreen(page, "他的文章") && onScreen(page, "早盘：沪指高开"));
    }

    @Test
    public void aStarPageLeftBeforeItsDynamicsArriveIgnoresThem() throws Exception {
        // The latch holds the dynamic answer on the server thread until the page has been
        // destroyed.
        CountDownLatch left = new CountDownLatch(1);
        start(r -> {
            if (!r.path.equals("/api/users/user_dynamic")) {
                return "{\"status\":0,\"mid\":30,\"user\":{\"id\":3,\"name\":\"王老师\"},\"tabs\":[{\"name\":\"动态\",\"type\":\"1\"}]}";
            }
            try {
                left.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return "{\"status\":0,\"lives\":{\"name\":\"直播\",\"items\":[{\"id\":1,\"title\":\"午盘直播\"}]}}";
        });
        ActivityController<UserStarPersonActivity> page = Robolectric.buildActivity(UserStarPersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserStarPersonActivity.class).putExtra("pid", 3)).setup();
        assertTrue(waitFor(() -> requests("/api/users/user_dynamic").size() == 1));

        // The user leaves the page while its dynamics are still on their way.
        page.pause().stop().destroy();
        left.countDown();
        await(ContentScreens::answered);
    }
}

/*
 * Runs a team-unlock link through the app under Robolectric, against a loopback server that
 * answers the unlock-detail request. The Application is readied against that server, and the
 * set-up service it started is found and run by hand so the URL handlers exist before the link is
 * handled. The test then checks three things: the opened screen shows the detail's title, rule and
 * button text; tapping the button posts the group id; and the other courses appear further down
 * the list.
 */
package com.prinonix.kungfufinance.ui.unlock;

import android.app.Application;
import android.content.Intent;

import android.support.v7.widget.RecyclerView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.home.InitService;
import com.welnetro.LoopbackServer;
import com.welnetro.core.scheme.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.prinonix.kungfufinance.ui.ContentScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A team-unlock link ("ul/<course>") handed to the app's URL handlers, as the Application's set-up
 * service registers them, opens the course's team unlock, fed by the unlock request.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamUnlockTest {

    @Test
    public void aTeamUnlockLinkOpensTheCourseWhoseTeamCanBeJoined() throws Exception {
        // The answer has unlock_status 0 and group_id "g1", which the join step below relies on,
        // and one "other" course that should appear after the team part.
        try (LoopbackServer server = new LoopbackServer().answer("/api2/unlock/detail", 200, "{\"status\":0,"
                + "\"id\":\"7\",\"thumb\":\"\",\"title\":\"宏观课第一讲\",\"detail\":\"三人成团\",\"rule\":\"邀请两位好友即可解锁\","
                + "\"unlock_status\":0,\"unlock_status_val\":\"加入团队\",\"group_id\":\"g1\",\"persons\":[],"
                + "\"other\":[{\"id\":\"8\",\"item_id\":\"80\",\"thumb\":\"\",\"title\":\"基金入门\"}]}")) {
            Application app = ContentScreens.ready(server);
            Intent started;
            // The Application may start other services first, so started services are drained
            // until the one for InitService comes up.
            do {
                started = shadowOf(app).getNextStartedService();
            } while (!InitService.class.getName().equals(started.getComponent().getClassName()));
            // handleIntent runs synchronously here, so the handlers this service sets up are in
            // place before the link is handled.
            Robolectric.buildIntentService(InitService.class, started).create().handleIntent();

            UrlHandler.handle("ul/7");
            TeamUnlockCourseActivity unlock = ContentScreens.started(TeamUnlockCourseActivity.class);
            ContentScreens.await(() -> shows(unlock, "宏观课第一讲") && shows(unlock, "邀请两位好友即可解锁")
                    && shows(unlock, "加入团队"));
            // The detail request carries only the course id taken from the link, 7 from "ul/7".
            assertEquals("id=7", server.lastQuery);

            // Not in a team yet: the team button joins the server's team for the course.
            ContentScreens.tap(unlock, "加入团队");
            // Only the method is awaited; the body is then checked for the group id the detail
            // answer gave.
            ContentScreens.await(() -> "POST".equals(server.lastMethod));
            assertTrue(server.lastBody.contains("group_id=g1"));
            // The other courses follow the team.
            ((RecyclerView) unlock.findViewById(R.id.recycler_view)).scrollToPosition(3);
            ContentScreens.await(() -> shows(unlock, "基金入门"));
        }
    }
}

/*
 * Drives the risk questionnaire against a LoopbackServer. The screen is opened through Router, its
 * questions are loaded into ViewPager pages, each answer is tapped once the pager has scrolled to
 * its page, and the finish button is tapped. An incomplete questionnaire gives a toast and sends
 * no risklevel request. A complete one sends its answers as JSON and starts the result page, which
 * shows the level. A one-question questionnaire is also checked for its button.
 */
package com.welnetro.risk;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.risk.fragment.RiskAssessmentFragment;
import com.welnetro.router.Router;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The risk questionnaire, opened through its route, is answered page by page by tapping what
 * the screen shows; it is sent only when every question has an answer, and the level the server gives shows on the result page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RiskAssessmentTest {

    @After
    public void tearDown() {
        // ARouter is a process-wide singleton; destroying it after each test lets the next
        // Router.init start it afresh.
        ARouter.getInstance().destroy();
    }

    @Test
    public void questionnaireIsSentWhenCompleteAndShowsTheLevel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The handler routes by path; any path not listed gets a status-404 body.
        LoopbackServer.start(request -> {
            if (request.path.equals("/api/fund/questionnaire/get")) {
                return "{\"status\":0,\"list\":[{\"id\":\"q1\",\"content\":\"您的年龄\",\"answers\":[{\"aid\":\"a1\",\"text\":\"30岁以下\"},{\"aid\":\"a2\",\"text\":\"30岁以上\"}]},"
                        + "{\"id\":\"q2\",\"content\":\"投资经验\",\"answers\":[{\"aid\":\"b1\",\"text\":\"没有\"},{\"aid\":\"b2\",\"text\":\"五年以上\"}]}]}";
            }
            return request.path.equals("/api/fund/questionnaire/risklevel")
                    ? "{\"status\":0,\"risk_level_info\":{\"name\":\"稳健型\",\"intro\":\"可承受一定波动\",\"logo\":\"\",\"total\":\"5\",\"level\":\"3\"}}"
                    : "{\"status\":404}";
        });
        // Router must be initialised with the application before any route is followed.
        Router.init(app);
        Router.riskAssessment();
        // ARouter starts the screen once its interceptors have passed it, off the caller's thread.
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskAssessmentActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start, so the test builds the activity from the captured
        // intent itself.
        RiskAssessmentActivity activity = Robolectric.buildActivity(RiskAssessmentActivity.class, started).setup().get();
        // Both pages must have views and the first question's text must show before any answer is
        // tapped.
        assertTrue(LoopbackServer.waitFor(() -> pages(activity).size() == 2
                && HouseIndexTest.hasText(activity.getWindow().getDecorView(), "您的年龄")));

        // The first answer turns to the last question, whose page shows the button.
        answer(activity, 0, 0);
        HouseIndexTest.tap(activity.findViewById(R.id.finish_assessment_button));
        assertTrue(HouseIndexTest.hasText(ShadowToast.getLatestToast().getView(), "您还有题目未完成"));
        // The refused tap must not reach the server at all.
        assertTrue(LoopbackServer.requests("/api/fund/questionnaire/risklevel").isEmpty());

        answer(activity, 1, 1);
        HouseIndexTest.tap(activity.findViewById(R.id.finish_assessment_button));
        // The result page's start is the sign that the request was answered.
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        // answersStr is a JSON array in question order with qid and answers per entry: a1 for the
        // first question and b2 for the second, the rows tapped above.
        JSONArray sent = new JSONArray(LoopbackServer.requests("/api/fund/questionnaire/risklevel").get(0).params.get("answersStr"));
        assertEquals("a1", sent.getJSONObject(0).getString("answers"));
        assertEquals("q2", sent.getJSONObject(1).getString("qid"));
        assertEquals("b2", sent.getJSONObject(1).getString("answers"));

        Intent result = shadowOf(activity).getNextStartedActivity();
        // The result intent is built into an activity by hand, like the questionnaire itself.
        AssessmentResultActivity page = Robolectric.buildActivity(AssessmentResultActivity.class, result).setup().get();
        assertTrue(HouseIndexTest.hasText(page.getWindow().getDecorView(), "稳健型"));
    }

    @Test
    public void questionnaireOfOneQuestionShowsItsButton() throws Exception {
        LoopbackServer.start(request -> request.path.equals("/api/fund/questionnaire/get")
                ? "{\"status\":0,\"list\":[{\"id\":\"q1\",\"content\":\"您的年龄\",\"answers\":[{\"aid\":\"a1\",\"text\":\"30岁以下\"},{\"aid\":\"a2\",\"text\":\"30岁以上\"}]}]}"
                : "{\"status\":404}");
        // Built without an intent, skipping the route.
        RiskAssessmentActivity activity = Robolectric.buildActivity(RiskAssessmentActivity.class).setup().get();

        // The only question is also the last, so its page shows the button.
        assertTrue(LoopbackServer.waitFor(() -> pages(activity).size() == 1
                && HouseIndexTest.hasText(activity.getWindow().getDecorView(), "您的年龄")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.finish_assessment_button).getVisibility());
    }

    /** Taps the answer where the question's page shows it, once the pager has turned to it. */
    private static void answer(RiskAssessmentActivity activity, int question, int answer) {
        View page = pages(activity).get(question).getView();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager turns as the phone draws its frames.
        View screen = pager.getRootView();
        // Drawing runs the pager's scroll step, which advances only when a frame is drawn; the
        // bitmap only gives the canvas a target of the root's size.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // At most 100 frames of 16 ms, about 1.6 seconds. The loop stops early once the pager's
        // scroll equals the page's left edge, and after 100 it goes on silently, so a stuck pager
        // shows up as a failed tap or assert.
        for (int i = 0; i < 100 && pager.getScrollX() != page.getLeft(); i++) {
            screen.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        ListView answers = page.findViewById(R.id.list_view);
        // getChildAt counts only the rows the ListView has laid out, so answer indexes a visible
        // row.
        HouseIndexTest.tap(answers.getChildAt(answer));
    }

    private static List<Fragment> pages(RiskAssessmentActivity activity) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only questionnaire pages whose views exist are kept; the fragment manager may hold
            // other fragments.
            if (fragment instanceof RiskAssessmentFragment && fragment.getView() != null) {
                pages.add(fragment);
            }
        }
        // In the order of the questions, whatever order the pager made them in.
        pages.sort(java.util.Comparator.comparingInt(page -> page.getArguments().getInt("position")));
        return pages;
    }
}

package com.prinonix.kungfufinance.ui.channel;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.channel.big.BigChannelActivity;
import com.welnetro.LoopbackServer;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A course (big channel) opened through its route: a subscribed one shows the course's tabs; one
 * that fails to load offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class BigChannelActivityTest {
    static final String CHANNEL = "{\"status\":0,\"id\":3,\"name\":\"宏观课\",\"group\":0,\"price\":\"99\","
            + "\"channel_price\":-1,\"price_unit\":\"年\",\"articles\":[],\"can_buy\":true,\"followed\":";

    static LoopbackServer server;

    static BigChannelActivity open(boolean followed) throws Exception {
        server = new LoopbackServer().answer("/api/channels", 200, CHANNEL + followed + "}");
        ContentScreens.ready(server);
        Router.bigChannel(3);
        return ContentScreens.started(BigChannelActivity.class);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void aSubscribedCourseShowsItsContentAndDetailTabs() throws Exception {
        BigChannelActivity activity = open(true);
        ContentScreens.await(() -> ContentScreens.onScreen(activity, "内容") && ContentScreens.onScreen(activity, "详情"));
        // The bar stands at the top, above the course's name on its picture; collapsed, it reads the name.
        Toolbar bar = activity.findViewById(R.id.tool_bar);
        assertTrue(HouseIndexTest.below(bar, ContentScreens.find(activity.getWindow().getDecorView(), "宏观课")));
        ((AppBarLayout) activity.findViewById(R.id.layout_app_bar)).setExpanded(false, false);
        ContentScreens.await(() -> "宏观课".equals(String.valueOf(bar.getTitle())));

        // A course that fails to load offers a retry, which loads it (the URL table keeps this
        // class's one server).
        server.answer("/api/channels/4", 500, "{\"status\":500,\"error\":\"服务器错误\"}");
        Router.bigChannel(4);
        BigChannelActivity failed = ContentScreens.started(BigChannelActivity.class);
        ContentScreens.await(() -> ContentScreens.shows(failed, "加载失败，点击重试"));
        server.answer("/api/channels/4", 200, CHANNEL + "true}");
        ContentScreens.tap(failed, "加载失败，点击重试");
        ContentScreens.await(() -> ContentScreens.shows(failed, "内容") && !ContentScreens.shows(failed, "加载失败，点击重试"));

        // A course with audio lists it in its audio tab; in bulk download a tap on a row's box selects the row.
        server.answer("/api/channels/audio_list", 200, "{\"status\":0,\"items\":[{\"id\":11,\"name\":\"第一讲\",\"audio\":\"http://127.0.0.1/11.mp3\"}]}");
        server.answer("/api/channels/5", 200, CHANNEL + "true,\"show_audio\":true}");
        Router.bigChannel(5);
        BigChannelActivity course = ContentScreens.started(BigChannelActivity.class);
        ContentScreens.await(() -> ContentScreens.onScreen(course, "音频"));
        ((ViewPager) course.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        ContentScreens.await(() -> ContentScreens.onScreen(course, "第一讲"));
        course.findViewById(R.id.bulk_down).performClick();
        ContentScreens.await(() -> box(course).isShown());
        HouseIndexTest.tap(box(course));
        ContentScreens.await(() -> ContentScreens.shows(course, "已选1个"));

        // A subscribed course's content row lays its picture beside its name, not above it.
        server.answer("/api/channels/6", 200, CHANNEL.replace("\"articles\":[]",
                "\"articles\":[{\"id\":100,\"name\":\"第一讲\",\"sub_type\":\"A\"}]") + "true}");
        Router.bigChannel(6);
        BigChannelActivity listed = ContentScreens.started(BigChannelActivity.class);
        ContentScreens.await(() -> ContentScreens.onScreen(listed, "第一讲"));
        View title = ContentScreens.find(listed.getWindow().getDecorView(), "第一讲");
        View row = title;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View picture = row.findViewById(R.id.image);
        int[] t = new int[2];
        int[] p = new int[2];
        title.getLocationInWindow(t);
        picture.getLocationInWindow(p);
        assertTrue(t[0] >= p[0] + picture.getWidth() && t[1] < p[1] + picture.getHeight());

        // A course with no audio: play all in its audio tab starts nothing and the screen stays.
        server.answer("/api/channels/audio_list", 200, "{\"status\":0,\"items\":[]}");
        server.answer("/api/channels/8", 200, CHANNEL + "true,\"show_audio\":true}");
        Router.bigChannel(8);
        BigChannelActivity silent = ContentScreens.started(BigChannelActivity.class);
        ContentScreens.await(() -> ContentScreens.onScreen(silent, "音频"));
        ((ViewPager) silent.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        ContentScreens.await(() -> silent.findViewById(R.id.play_all).isShown());
        silent.findViewById(R.id.play_all).performClick();
        ContentScreens.await(() -> ContentScreens.onScreen(silent, "音频") && !silent.isFinishing());

        // A course with more articles than came with it loads them a page at a time as its list
        // reaches the end; a list held at the end while a page is on its way asks for it once.
        server.answer("/api/channels/articles?pn=1", 200, page(300, "补充一", true));
        server.answer("/api/channels/articles?pn=2", 200, page(301, "补充二", true));
        server.answer("/api/channels/articles?pn=3", 200, page(302, "补充三", false));
        server.answer("/api/channels/9", 200, CHANNEL.replace("\"articles\":[]", "\"articles\":" + articles())
                + "true,\"has_next\":true}");
        Router.bigChannel(9);
        BigChannelActivity paged = ContentScreens.started(BigChannelActivity.class);
        ContentScreens.await(() -> ContentScreens.onScreen(paged, "第1课"));
        RecyclerView list = list(paged, "第1课");
        list.scrollBy(0, 100000);
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        ContentScreens.await(ContentScreens::answered);
        ContentScreens.await(() -> {
            list.scrollBy(0, 100000);
            return ContentScreens.shows(paged, "补充二");
        });

        // Its content tab, left for the detail tab and opened again, lists the pages from the first.
        server.answer("/api/channels/10", 200, CHANNEL.replace("\"articles\":[]", "\"articles\":" + articles())
                + "true,\"has_next\":true,\"show_audio\":true}");
        Router.bigChannel(10);
        BigChannelActivity again = ContentScreens.started(BigChannelActivity.class);
        ContentScreens.await(() -> ContentScreens.onScreen(again, "第1课"));
        RecyclerView first = list(again, "第1课");
        ContentScreens.await(() -> {
            first.scrollBy(0, 100000);
            return ContentScreens.shows(again, "补充一");
        });
        ContentScreens.await(ContentScreens::answered);
        ViewPager pager = again.findViewById(R.id.view_pager);
        pager.setCurrentItem(2, false);
        ContentScreens.await(() -> !ContentScreens.shows(again, "第1课"));
        pager.setCurrentItem(0, false);
        // It comes back where it was left, at the end of its list.
        ContentScreens.await(() -> ContentScreens.shows(again, "第"));
        RecyclerView reopened = list(again, "第");
        ContentScreens.await(() -> {
            reopened.scrollBy(0, 100000);
            return ContentScreens.shows(again, "补充一");
        });
    }

    /** Twenty articles, the newest first. */
    static String articles() {
        StringBuilder items = new StringBuilder("[");
        for (int i = 1; i <= 20; i++) {
            items.append(i > 1 ? "," : "").append("{\"id\":").append(200 + i).append(",\"name\":\"第").append(i)
                    .append("课\",\"postd\":").append(5000 - i).append(",\"sub_type\":\"A\"}");
        }
        return items.append("]").toString();
    }

    /** A page of the course's articles holding one, older than those before it. */
    static String page(int id, String name, boolean hasNext) {
        return "{\"status\":0,\"has_next\":" + hasNext + ",\"articles\":[{\"id\":" + id + ",\"name\":\"" + name
                + "\",\"postd\":" + (1000 - id) + ",\"sub_type\":\"A\"}]}";
    }

    /** The list that shows text. */
    static RecyclerView list(BigChannelActivity activity, String text) {
        View view = ContentScreens.find(activity.getWindow().getDecorView(), text);
        while (!(view instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (RecyclerView) view;
    }

    /** The selection box of the audio row 第一讲 (first in its row). */
    static View box(BigChannelActivity activity) {
        return ((ViewGroup) ContentScreens.find(activity.getWindow().getDecorView(), "第一讲").getParent().getParent()).getChildAt(0);
    }
}

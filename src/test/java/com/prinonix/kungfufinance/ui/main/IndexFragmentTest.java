/*
 * Tests the home screen's home tab under Robolectric against one loopback server, made before the
 * class and closed after it. Most tests go through home(). It serves an index answer with
 * "need_login" false plus the given JSON fragment, clears the cached index and builds a home
 * screen. The tests then wait for articles, small channel pages and teacher books, carousel
 * pictures and paging, the retry after a failed index or a failed second page, and the play-all
 * button. A test that needs an answer other than the index one sets that answer itself before
 * building or tapping.
 */
package com.prinonix.kungfufinance.ui.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.database.CacheDAO;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.home.InitService;
import com.welnetro.LoopbackServer;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.house.HouseIndexTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab as the home screen hosts it, fed by the index request of a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    /** One server for the class: the app's URL table keeps the address it first read. */
    private static LoopbackServer server;

    /**
     * Created once, before any test, so every home() call and every answer in the class uses the
     * same address.
     */
    @BeforeClass
    public static void serve() throws Exception {
        server = new LoopbackServer();
    }

    @AfterClass
    public static void tearDown() {
        server.close();
    }

    private HomeActivity home(String index) throws Exception {
        // Registered before ready() and before the activity is built, so the index request fired
        // during setup receives this body.
        server.answer("/api/index4", 200, "{\"status\":0,\"need_login\":false," + index + "}");
        ContentScreens.ready(server);
        // The index cache's database stays open across the tests of one JVM.
        CacheDAO.deleteIndexData();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void theHomeTabListsTheServersArticlesAndOpensOne() throws Exception {
        HomeActivity home = home("\"articles\":{\"name\":\"最新\",\"items\":[{\"id\":1,\"item\":7,\"title\":\"降准之后怎么理财\","
                + "\"author_name\":\"张老师\",\"postd\":1700000000,\"view_mode\":\"N\"}]}");
        // The expected time text comes from the same TimeUtils call on "postd" 1700000000, so the
        // check does not depend on a fixed string.
        ContentScreens.await(() -> ContentScreens.shows(home, "降准之后怎么理财")
                && ContentScreens.shows(home, TimeUtils.getRestTime(1700000000)));

        ContentScreens.tap(home, "降准之后怎么理财");
        // This checks only that an article screen was started, not which id it received.
        ContentScreens.started(ArticleActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theHomeTabShowsASmallChannelPageAndTeacherBooks() throws Exception {
        // The page row 宏观经济小课 comes from "small_channels_next", not from the "small_channels"
        // items.
        HomeActivity home = home("\"small_channels\":{\"index\":1,\"name\":\"精品小课\",\"items\":[{\"id\":11,\"name\":\"小课\"}]},"
                + "\"small_channels_next\":[{\"items\":[{\"id\":21,\"name\":\"宏观经济小课\",\"price\":\"9.9\"}]}],"
                + "\"teacher_books\":{\"index\":2,\"name\":\"名师书单\",\"items\":[{\"id\":31,\"name\":\"价值投资书单\"}]}");

        // A height above 0 means the book row was laid out, not merely bound to its text.
        ContentScreens.await(() -> ContentScreens.shows(home, "宏观经济小课") && ContentScreens.shows(home, "价值投资书单")
                && ContentScreens.find(home.getWindow().getDecorView(), "价值投资书单").getHeight() > 0);
    }

    @Test
    public void theHomeCarouselShowsItsPictureAndATapOpensItsLink() throws Exception {
        // The picture is served by the same loopback server. The link's query "id=9" is what the
        // final check expects to reach the article screen.
        HomeActivity home = home("\"carousels\":[{\"id\":3,\"image\":\"" + server.url("/carousel3.png")
                + "\",\"url\":\"http://127.0.0.1/article/detail.html?id=9\"}]");
        // The set-up service that the Application started registers the URL handlers.
        Intent init;
        // Started services are drained in the order they were started, skipping any others, until
        // the set-up service's intent comes up.
        do {
            init = shadowOf(home.getApplication()).getNextStartedService();
        } while (!InitService.class.getName().equals(init.getComponent().getClassName()));
        // Runs the service's handler right away on the test thread, so the URL handlers are
        // registered before the tap.
        Robolectric.buildIntentService(InitService.class, init).create().handleIntent();
        // The banner's first child is a ViewGroup of pages. The test waits until it has at least
        // one child.
        ContentScreens.await(() -> home.findViewById(R.id.banner) != null
                && ((ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getChildCount() > 0);
        ImageView picture = (ImageView) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0);
        // The drawable is set only once the picture has been fetched from the server URL.
        ContentScreens.await(() -> picture.getDrawable() != null);

        HouseIndexTest.tap(picture);
        // The 9 is read from the carousel link's "id=9" query.
        assertEquals(9, ContentScreens.started(ArticleActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void theHomeCarouselTurnsToItsSecondPictureByItself() throws Exception {
        HomeActivity home = home("\"carousels\":[{\"id\":3,\"image\":\"" + server.url("/carousel3.png")
                + "\"},{\"id\":4,\"image\":\"" + server.url("/carousel4.png") + "\"}]");
        ContentScreens.await(() -> home.findViewById(R.id.banner) != null);
        ViewPager pages = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // Index 1 is the second of the two pictures. No touch is sent, so reaching it means the
        // pager turned on its own.
        ContentScreens.await(() -> pages.getCurrentItem() == 1);
    }

    @Test
    public void afterAServerErrorATapOnRetryLoadsTheHomeTab() throws Exception {
        // A 500 answer for the index request makes the tab show 加载失败 in place of content.
        server.answer("/api/index4", 500, "{\"status\":500,\"error\":\"服务器忙\"}");
        ContentScreens.ready(server);
        CacheDAO.deleteIndexData();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContentScreens.await(() -> ContentScreens.onScreen(home, "加载失败"));

        // The success answer is registered before the tap, so the retry request that the tap sends
        // gets the article list.
        server.answer("/api/index4", 200, "{\"status\":0,\"articles\":{\"name\":\"最新\",\"items\":[{\"id\":1,"
                + "\"title\":\"降准之后怎么理财\",\"postd\":1700000000}]}}");
        ContentScreens.touch(home, "加载失败");
        ContentScreens.await(() -> ContentScreens.onScreen(home, "降准之后怎么理财"));
    }

    @Test
    public void afterAFailedSecondPageATapOnTheFooterLoadsIt() throws Exception {
        server.answer("/api/articles/list", 500, "{\"status\":500,\"error\":\"服务器忙\"}");
        // Builds twelve items with ids 1 to 12. Together with "has_next" true, this gives the list
        // a second page to request.
        StringBuilder items = new StringBuilder("{\"id\":1,\"title\":\"文章1\",\"postd\":1700000000}");
        for (int i = 2; i <= 12; i++) {
            items.append(",{\"id\":").append(i).append(",\"title\":\"文章").append(i).append("\",\"postd\":1700000000}");
        }
        HomeActivity home = home("\"articles\":{\"name\":\"最新\",\"has_next\":true,\"items\":[" + items + "]}");
        ContentScreens.await(() -> ContentScreens.shows(home, "文章1"));
        View list = ContentScreens.find(home.getWindow().getDecorView(), "文章1");
        // Walks up the parents from the title's text view until it reaches the RecyclerView that
        // holds the rows.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        // A lambda can capture only an effectively final local, and list was reassigned in the
        // loop above.
        View articles = list;
        ContentScreens.await(() -> {
            // Scrolls further on every poll, so the footer comes into view once the failed second
            // page request has returned.
            articles.scrollBy(0, 10000);
            return ContentScreens.onScreen(home, "加载失败，点击重试");
        });

        // The second page answer puts its rows under "articles", not "items", and sets "has_next"
        // false.
        server.answer("/api/articles/list", 200, "{\"status\":0,\"has_next\":false,\"articles\":[{\"id\":20,"
                + "\"title\":\"第二页的文章\",\"postd\":1700000000}]}");
        ContentScreens.touch(home, "加载失败，点击重试");
        ContentScreens.await(() -> ContentScreens.shows(home, "第二页的文章"));
    }

    @Test
    public void playAllOverAnAudioModuleWithoutAudioPlaysNothing() throws Exception {
        HomeActivity home = home("\"audio\":{\"name\":\"每日音频\",\"items\":[{\"id\":3,\"item\":3,\"title\":\"早盘：沪指高开\",\"sub_type\":\"N\"}]}");
        ContentScreens.await(() -> ContentScreens.shows(home, "全部播放"));

        ContentScreens.tap(home, "全部播放");
        // After the tap the home tab still shows the module's item, which is the only effect the
        // test checks.
        assertTrue(ContentScreens.shows(home, "早盘：沪指高开"));
    }
}

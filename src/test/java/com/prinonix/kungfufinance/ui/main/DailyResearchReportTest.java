/*
 * Opens the daily and research report screens from the home screen's entries, using one loopback
 * server for the whole class. That server answers the index, tab and two list requests. Every test
 * goes through home(), which puts the given JSON fragment into the index answer, registers the tab
 * and list answers again, clears the cached index and builds a fresh home screen. The checks cover
 * the titles, the update count built from each list's "total", the toolbar title once the header
 * collapses, the batch download screen and the tab that ends up selected. The server is made on
 * first use and closed once after all tests.
 */
package com.prinonix.kungfufinance.ui.main;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.database.CacheDAO;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.main.all.BatchDownloadActivity;
import com.prinonix.kungfufinance.ui.main.all.DailyResearchReportActivity;
import com.prinonix.kungfufinance.ui.main.all.SeeAllActivity;
import com.welnetro.LoopbackServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The daily and research report lists as the home tab's entries open them, fed by their tab and
 * list requests.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyResearchReportTest {
    /** One server for the class: the app's URL table keeps the address it was first given. */
    private static LoopbackServer server;

    @AfterClass
    public static void tearDown() {
        // Closes the one server that the first home() call created.
        server.close();
    }

    /**
     * The index argument is a JSON fragment spliced into the index object. For example,
     * "\"menu\":[...]" becomes {"status":0,"menu":[...]}. The tabs always pair id "1" with 日报 and
     * id "2" with 研报.
     */
    private HomeActivity home(String index) throws Exception {
        // Made only on the first call, so every test shares one server. The later answer calls
        // register the paths again each time, and the last test relies on a later call replacing
        // an answer for the same path.
        if (server == null) {
            server = new LoopbackServer();
        }
        server.answer("/api/index4", 200, "{\"status\":0," + index + "}")
                .answer("/api/today/get_tabs", 200, "{\"status\":0,\"items\":[{\"id\":\"1\",\"name\":\"日报\"},{\"id\":\"2\",\"name\":\"研报\"}]}")
                .answer("/api/articles/daily_audio_list", 200, "{\"status\":0,\"total\":12,\"items\":[{\"id\":3,\"item\":3,"
                        + "\"title\":\"早盘：沪指高开\",\"sub_type\":\"R\",\"banner\":\"http://127.0.0.1/audio/3.mp3\"}]}")
                .answer("/api/articles/research_list", 200, "{\"status\":0,\"total\":5,\"items\":[{\"id\":4,\"item\":4,"
                        + "\"title\":\"研报：新能源\",\"sub_type\":\"N\"}]}");
        // Runs before the home screen is built, so the index request made during setup reaches
        // these answers.
        ContentScreens.ready(server);
        // The index cache's database stays open across the tests of one JVM.
        CacheDAO.deleteIndexData();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void theDailyAudioModuleOpensTheDailyReports() throws Exception {
        HomeActivity home = home("\"audio\":{\"name\":\"每日音频\",\"items\":[{\"id\":3,\"item\":3,\"title\":\"早盘：沪指高开\",\"sub_type\":\"R\"}]}");
        ContentScreens.await(() -> ContentScreens.shows(home, "早盘：沪指高开"));

        // 查看全部 is the daily audio module's "see all" entry, which the index fragment above makes
        // appear.
        ContentScreens.tap(home, "查看全部");
        DailyResearchReportActivity reports = ContentScreens.started(DailyResearchReportActivity.class);
        // The daily list answer has "total" 12, which the screen shows as 已更新12期. The research
        // list's total of 5 would show 已更新5期 instead.
        ContentScreens.await(() -> ContentScreens.shows(reports, "早盘：沪指高开") && ContentScreens.shows(reports, "已更新12期"));
    }

    @Test
    public void theBarReadsTheFreeZoneOnceTheHeaderIsCollapsed() throws Exception {
        HomeActivity home = home("\"audio\":{\"name\":\"每日音频\",\"items\":[{\"id\":3,\"item\":3,\"title\":\"早盘：沪指高开\",\"sub_type\":\"R\"}]}");
        ContentScreens.await(() -> ContentScreens.shows(home, "早盘：沪指高开"));
        ContentScreens.tap(home, "查看全部");
        DailyResearchReportActivity reports = ContentScreens.started(DailyResearchReportActivity.class);
        ContentScreens.await(() -> ContentScreens.shows(reports, "已更新12期"));
        Toolbar bar = reports.findViewById(R.id.tool_bar);
        // While the header is expanded, the bar's title is empty.
        assertEquals("", String.valueOf(bar.getTitle()));

        AppBarLayout header = reports.findViewById(R.id.app_bar_layout);
        // Collapses with no animation, so the header's position depends only on layout passes,
        // which the next line waits for.
        header.setExpanded(false, false);
        // The header is fully collapsed once its top sits at minus its total scroll range.
        ContentScreens.await(() -> header.getTop() == -header.getTotalScrollRange());
        // A 200dp header under the 56dp bar and the status bar's 24dp collapsed by just the 120dp
        // that the screen still counts as expanded, so the title stayed empty.
        assertEquals("免费专区", String.valueOf(bar.getTitle()));
    }

    @Test
    public void batchDownloadOpensOnTheDailyReportsWithItsRows() throws Exception {
        HomeActivity home = home("\"audio\":{\"name\":\"每日音频\",\"items\":[{\"id\":3,\"item\":3,\"title\":\"早盘：沪指高开\",\"sub_type\":\"R\"}]}");
        ContentScreens.await(() -> ContentScreens.shows(home, "早盘：沪指高开"));
        ContentScreens.tap(home, "查看全部");
        DailyResearchReportActivity reports = ContentScreens.started(DailyResearchReportActivity.class);
        ContentScreens.await(() -> ContentScreens.shows(reports, "已更新12期"));

        ContentScreens.tap(reports, "批量下载");
        // Its bar is the layout's tool_bar: without one, opening the screen threw NullPointerException.
        BatchDownloadActivity batch = ContentScreens.started(BatchDownloadActivity.class);
        // 已选0个 shows that nothing is selected when the batch screen opens.
        ContentScreens.await(() -> ContentScreens.shows(batch, "早盘：沪指高开") && ContentScreens.shows(batch, "已选0个"));
    }

    @Test
    public void theSeeAllBarShowsTheUpArrow() throws Exception {
        // An audio module with no items still lets the home screen come up, while the see-all
        // screen is built directly from its own intent and not tapped open.
        home("\"audio\":{\"name\":\"每日音频\",\"items\":[]}");
        SeeAllActivity all = Robolectric.buildActivity(SeeAllActivity.class,
                SeeAllActivity.newIntent(RuntimeEnvironment.getApplication(), "每日音频", 7)).setup().get();
        // 已更新12期 comes from the daily list's total of 12, so this screen reads the daily list
        // answer.
        ContentScreens.await(() -> ContentScreens.shows(all, "已更新12期"));
        // A non-null navigation icon on the bar is the up arrow the test checks for.
        assertNotNull(((Toolbar) all.findViewById(R.id.tool_bar)).getNavigationIcon());
    }

    @Test
    public void theResearchMenuEntryOpensTheResearchReports() throws Exception {
        HomeActivity home = home("\"menu\":[{\"name\":\"功夫研报\",\"image\":\"\",\"type\":15}]");
        ContentScreens.await(() -> ContentScreens.shows(home, "功夫研报"));

        ContentScreens.tap(home, "功夫研报");
        DailyResearchReportActivity reports = ContentScreens.started(DailyResearchReportActivity.class);
        // 研报：新能源 and 已更新5期 come from the research list answer, whose "total" is 5.
        ContentScreens.await(() -> ContentScreens.shows(reports, "研报：新能源") && ContentScreens.shows(reports, "已更新5期"));
    }

    @Test
    public void aTabOfAnotherKindLeavesEachReportUnderItsOwnTab() throws Exception {
        HomeActivity home = home("\"menu\":[{\"name\":\"功夫研报\",\"image\":\"\",\"type\":15}]");
        // Replaces the tab answer after the home screen is built but before the report screen
        // opens, so that screen gets three tabs led by an unrelated id "9".
        server.answer("/api/today/get_tabs", 200, "{\"status\":0,\"items\":[{\"id\":\"9\",\"name\":\"专题\"},"
                + "{\"id\":\"1\",\"name\":\"日报\"},{\"id\":\"2\",\"name\":\"研报\"}]}");
        ContentScreens.await(() -> ContentScreens.shows(home, "功夫研报"));

        ContentScreens.tap(home, "功夫研报");
        DailyResearchReportActivity reports = ContentScreens.started(DailyResearchReportActivity.class);
        ContentScreens.await(() -> ContentScreens.shows(reports, "研报：新能源"));
        TabLayout tabs = reports.findViewById(R.id.tab_layout);
        // The selected tab's custom view must still read 研报, even though the research tab has
        // moved to the third position behind the 专题 tab.
        assertEquals("研报", ((TextView) tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView()
                .findViewById(R.id.tab_name)).getText().toString());
    }
}

/*
 * Drives the search screen, the more-results screen and the result-kinds pager against a stub
 * server. The history test sends ten searches through the search view, reads the stored history
 * from SearchHistoryDatabase, then reads the hot-words list that an empty query brings back. Other
 * tests cover a goods-only result, a failed first page retried by a tap, each pager tab, and
 * cancel. words and shownPage turn adapter items and pages into strings the assertions compare.
 */
package com.prinonix.kungfufinance.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.AllSearch;
import com.prinonix.kungfufinance.bean.SearchItem;
import com.prinonix.kungfufinance.bean.HotWord;
import com.prinonix.kungfufinance.databinding.ActivitySearchNewBinding;
import com.prinonix.kungfufinance.databinding.FragmentHotWordsNewBinding;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.search.db.SearchHistoryDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search: hot words from the server, the history of what was searched (eight at most, the
 * oldest dropped, no repeats, newest shown first) and results for each search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Keeps the list's order, so whole sequences can be compared as strings.
     */
    private static List<String> words(List<HotWord> list) {
        List<String> words = new ArrayList<>();
        for (HotWord word : list) words.add(word.getWord());
        return words;
    }

    @Test
    public void historyKeepsTheLastEightSearchesAndShowsTheNewestFirst() throws Exception {
        start(r -> r.path.equals("/api/search/hot_words")
                ? "{\"status\":0,\"type\":2,\"items\":[{\"id\":1,\"word\":\"基金\"}]}"
                : "{\"status\":0,\"qa\":{\"has_next\":true,\"items\":[{\"id\":5,\"question\":\"基金怎么买\","
                + "\"teacher_name\":\"王老师\",\"heat\":\"12\"}]},"
                + "\"articles\":{\"has_next\":false,\"items\":[{\"id\":3,\"title\":\"基金入门\"}]}}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivitySearchNewBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        // Searches 词1 to 词9, then 词5 again: ten submissions with one repeat.
        for (int i = 1; i <= 10; i++) {
            binding.search.setQuery(i == 10 ? "词5" : "词" + i, true);
            int sent = i;
            // Each search must send exactly one more all request before the next one starts, so
            // the history is written in order.
            assertTrue(waitFor(() -> requests("/api/search/all").size() == sent));
        }
        // The tenth request carries kw 词5.
        assertEquals("词5", requests("/api/search/all").get(9).params.get("kw"));
        ContentScreens.await(() -> ContentScreens.onScreen(activity, "基金怎么买") && ContentScreens.onScreen(activity, "查看更多"));
        List<HotWord> history = SearchHistoryDatabase.getInstance(activity).searchHistoryDao().findAll();
        // Nine different words were searched, so 词1, the oldest, is dropped to keep eight. The
        // repeated 词5 adds no second entry and stays where it was, and findAll lists the entries
        // oldest first.
        assertEquals("[词2, 词3, 词4, 词5, 词6, 词7, 词8, 词9]", words(history).toString());

        // Clearing the query without submitting brings back the hot-words page, the manager's
        // first fragment.
        binding.search.setQuery("", false);
        FragmentHotWordsNewBinding hot = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().getFragments().get(0).getView());
        MultiTypeAdapter adapter = (MultiTypeAdapter) hot.recyclerView.getAdapter();
        // The list may still hold the history read when the screen opened: wait for the reload.
        assertTrue(waitFor(() -> adapter.getItems().size() == 2 && words(((AllSearch) adapter.getItems().get(0))
                .getItems()).toString().equals("[词9, 词8, 词7, 词6, 词5, 词4, 词3, 词2]")));
        // The hot words section holds the one word the stub returned, 基金.
        assertEquals("基金", ((AllSearch) adapter.getItems().get(1)).getItems().get(0).getWord());
        ContentScreens.await(() -> ContentScreens.onScreen(activity, "搜索历史") && ContentScreens.onScreen(activity, "热门搜索"));

        // From here every request gets null, so a new screen's search fails and the reload prompt
        // is expected.
        start(r -> null);
        SearchActivity failed = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchNewBinding failedBinding = DataBindingUtil.getBinding(
                ((ViewGroup) failed.findViewById(android.R.id.content)).getChildAt(0));
        failedBinding.search.setQuery("词1", true);
        ContentScreens.await(() -> ContentScreens.onScreen(failed, "重新加载"));
    }

    @Test
    public void aSearchThatFindsOnlyGoodsShowsThem() throws Exception {
        // With empty hot words and a result holding only goods, the goods row must still show.
        start(r -> r.path.equals("/api/search/hot_words") ? "{\"status\":0,\"type\":2,\"items\":[]}"
                : "{\"status\":0,\"goods\":{\"has_next\":false,\"items\":[{\"id\":8,\"name\":\"投资笔记\"}]}}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchNewBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.search.setQuery("笔记", true);
        ContentScreens.await(() -> ContentScreens.onScreen(activity, "投资笔记"));
    }

    @Test
    public void moreResultsWhoseFirstPageFailedLoadAgainOnATap() throws Exception {
        boolean[] failed = {false};
        // The first request gets null and sets failed, and the assignment inside the condition
        // makes that happen only once. Every later request, including the retry, gets the one
        // goods item.
        start(r -> !failed[0] && (failed[0] = true) ? null
                : "{\"status\":0,\"has_next\":false,\"items\":[{\"id\":8,\"name\":\"投资笔记\"}]}");
        // The query and the search item travel as extras on the intent the more-results screen is
        // built with.
        Intent intent = new Intent().putExtra("INTENT_SEARCH_QUERY", "笔记")
                .putExtra("INTENT_SEARCH_ITEM", new SearchItem(0, "商品", 1, true));
        MoreResultActivity more = Robolectric.buildActivity(MoreResultActivity.class, intent).setup().get();
        ContentScreens.await(() -> ContentScreens.onScreen(more, "加载失败，点击重新加载"));
        ContentScreens.touch(more, "加载失败，点击重新加载");
        ContentScreens.await(() -> ContentScreens.onScreen(more, "投资笔记"));
    }

    @Test
    public void eachTabOfTheResultKindsShowsItsOwnPage() throws Exception {
        // Position 2 opens the pager on its third page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMoreActivity.class).putExtra("position", 2);
        SearchMoreActivity kinds = Robolectric.buildActivity(SearchMoreActivity.class, intent).setup().get();
        // It opens on the kind it was asked for.
        ContentScreens.await(() -> "2".equals(shownPage(kinds)));
        ViewPager pager = kinds.findViewById(R.id.view_pager);
        // Each tab named in search_more_tabs is selected in turn without smooth scrolling, and the
        // shown page's name must read that tab's index.
        for (int tab = 0; tab < kinds.getResources().getStringArray(R.array.search_more_tabs).length; tab++) {
            pager.setCurrentItem(tab, false);
            String page = String.valueOf(tab);
            ContentScreens.await(() -> page.equals(shownPage(kinds)));
        }
    }

    /** The words of the page that the result kinds' pager shows. */
    private static String shownPage(SearchMoreActivity kinds) {
        ViewPager pager = kinds.findViewById(R.id.view_pager);
        for (Fragment page : kinds.getSupportFragmentManager().getFragments()) {
            View view = page.getView();
            // A page counts as shown when it has a width and its left edge equals the pager's
            // scroll offset; pages kept alive off screen sit at other offsets. When none matches,
            // the method returns null and the await keeps polling.
            if (view != null && view.getWidth() > 0 && view.getLeft() == pager.getScrollX()) {
                return ((TextView) view.findViewById(R.id.name)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void cancelOnMoreResultsClosesTheSearchToo() throws Exception {
        // The screen gets no data here; only its cancel button is exercised.
        start(r -> null);
        Intent intent = new Intent().putExtra("INTENT_SEARCH_QUERY", "基金")
                .putExtra("INTENT_SEARCH_ITEM", new SearchItem(0, "商品", 1, true));
        MoreResultActivity more = Robolectric.buildActivity(MoreResultActivity.class, intent).setup().get();
        more.findViewById(R.id.cancel).performClick();
        // Cancel both finishes the screen and leaves RESULT_OK as its result.
        assertTrue(more.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
    }
}

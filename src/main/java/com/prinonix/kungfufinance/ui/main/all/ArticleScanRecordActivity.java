/*
 * Shows the user's article viewing history as a paged list that groups articles under date
 * headers. getData requests one page, passing its number in the pn parameter. On success, parse
 * updates the load-more state and walks the returned items in order. For each item it inserts a
 * date header whenever the item's time differs from the previous item's, then inserts the item
 * itself. Inserts go just before the last element of items, and the two date fields carry over
 * between pages, so a page that continues the previous page's date adds no second header.
 */
package com.prinonix.kungfufinance.ui.main.all;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.prinonix.kungfufinance.bean.ArticleDate;
import com.prinonix.kungfufinance.bean.ArticleItems;
import com.prinonix.kungfufinance.bean.ArticleScanRecord;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.main.adapter.ArticleDateBinder;
import com.prinonix.kungfufinance.ui.main.adapter.ScanNormalArticleBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

//文章历史记录页面
public class ArticleScanRecordActivity extends LoadMoreActivity<ArticleItems> {
    /**
     * Time of the last item processed; it survives across pages so grouping continues where the
     * previous page ended.
     */
    private String firstDate = "";//首个日期
    private String time = "";//日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("历史记录");
        }
    }


    @Override
    protected void register(MultiTypeAdapter multiTypeAdapter) {
        multiTypeAdapter.register(ArticleItems.class, new ScanNormalArticleBinder());
        multiTypeAdapter.register(ArticleDate.class, new ArticleDateBinder());
    }

    @Override
    protected void getData(int page) {
        Map<String, String> params = new HashMap<>();
        // On failure the load-more footer is marked failed and the error message is shown; the
        // page number only advances in parse, and only while the server reports a next page.
        params.put("pn", String.valueOf(page));
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_HISTORIES_LIST), params,
                responseData -> parse(JsonUtil.fromJson(responseData.getResponse(), ArticleScanRecord.class)), error -> {
                    loadMore.fail();
                    ToastUtils.showToast(error.getMessage());
                });
    }

    private void parse(ArticleScanRecord data) {
        loadMore.success();
        loadMore.setHasMore(data.getHasNext());
        if (data.getHasNext()) {
            loadMore.addCurrentPageNumber();
        }
        for (ArticleItems items : data.getItems()) {
            // loadDate must run before loadArticles for each item, because it sets the time and
            // firstDate fields that loadArticles compares.
            loadDate(items);
            loadArticles(items);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadArticles(ArticleItems items){
        if (firstDate.equals(time)) {
            this.items.add(this.items.size() - 1, items);
        }
    }

    private void loadDate(ArticleItems items){
        time = items.getTime();
        // The time must have at least eight characters: the first five are dropped, the next two
        // become the month, and the day starts three characters into the remainder; a shorter
        // string throws StringIndexOutOfBoundsException.
        String dateString = time.substring(5);
        String month = dateString.substring(0, 2);
        String date = dateString.substring(3);
        if (!firstDate.equals(time)) {
            this.items.add(this.items.size() - 1, new ArticleDate(date, month));
        }
        firstDate = time;
    }
}

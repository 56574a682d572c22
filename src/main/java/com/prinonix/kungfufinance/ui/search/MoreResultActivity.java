/*
 * Shows paged search results for one category, taken from the SearchItem in the Intent, for the
 * keyword in INTENT_SEARCH_QUERY. search() sends kw and pn. parse appends the page, advances pn
 * and size, and manages a LoadMoreView footer plus a scroll listener that asks for the next page.
 * isLoading and hasMore stop overlapping or extra requests. Item taps open a goods, article, QA or
 * channel screen, chosen by the same category name.
 */
package com.prinonix.kungfufinance.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Search;
import com.prinonix.kungfufinance.bean.SearchItem;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.prinonix.kungfufinance.view.LoadMoreView;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;

public class MoreResultActivity extends BaseActivity
        implements LoadMoreView.OnLoadFailClickListener,
        RecyclerViewAdapter.OnItemClickListener<SearchItem> {

    /**
     * These category names are matched against the SearchItem name to pick both the request code
     * and the screen opened on tap.
     */
    private static final String ITEM_TYPE_GOODS = "商品";
    private static final String ITEM_TYPE_ARTICLE = "文章";
    private static final String ITEM_TYPE_QA = "问答";
    private static final String ITEM_TYPE_CHANNEL = "订阅";
    /**
     * Number of result items shown; serves as the insert position for the next page, and 0 marks
     * that no page has arrived.
     */
    private int size;
    private boolean hasMore = true;

    /**
     * Page number sent as pn; starts at 0 and is incremented after each successful page.
     */
    private int pn;

    private boolean isLoading;

    private SearchItem searchItem;

    private LoadMoreView loadMoreView;

    private BaseRecyclerView recyclerView;

    private HeaderFooterRecyclerViewWrapper<SearchItem> wrapper;

    private ArrayList<SearchItem> items = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more_result);
        setSupportAppBar();
        setUpEnabled();
        initView();
        search();
    }

    private void initView() {
        recyclerView = (BaseRecyclerView) findViewById(com.welnetro.buy.R.id.list);
        recyclerView.setEmptyView(findViewById(R.id.layout_init));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        SearchResultAdapter adapter = new SearchResultAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setQuery(getIntent().getStringExtra("INTENT_SEARCH_QUERY"));
        adapter.setData(items);
        wrapper = new HeaderFooterRecyclerViewWrapper<>(adapter);
        recyclerView.setAdapter(wrapper);
    }

    private void search() {
        // Ignores calls while a request is in flight or after the last page has arrived.
        if (isLoading || !hasMore) return;
        isLoading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("kw", getIntent().getStringExtra("INTENT_SEARCH_QUERY"));
        params.put("pn", String.valueOf(pn));
        sendRequest(getRequestCode(), params, data -> parse(data), e -> fail());
    }

    private int getRequestCode() {
        // Reads the Intent extra on every call and requires it to be present; for example, a name
        // of 问答 selects 158, and any unlisted name falls back to the article code 66.
        searchItem = getIntent().getParcelableExtra("INTENT_SEARCH_ITEM");
        String name = searchItem.getName();

        switch (name) {
            case ITEM_TYPE_GOODS:
                return 65;
            case ITEM_TYPE_ARTICLE:
                return 66;
            case ITEM_TYPE_QA:
                return 158;
            case ITEM_TYPE_CHANNEL:
                return 64;
            default:
                return 66;
        }
    }

    private void fail() {
        isLoading = false;
        // no footer exists yet when the first page fails, so one is added to offer a retry
        if (loadMoreView == null && size == 0) {
            findViewById(R.id.layout_init).setVisibility(View.GONE);
            loadMoreView = new LoadMoreView(this);
            loadMoreView.setOnLoadFailClickListener(this);
            wrapper.addFooterView(loadMoreView);
            wrapper.notifyDataSetChanged();
        }
        // Marks the footer as failed; tapping it calls onLoadFailClick, which retries.
        if (loadMoreView != null) {
            loadMoreView.setLoadFailed(true);
        }
    }

    private void parse(ResponseData data) {
        Search search = JsonUtil.fromJson(data.getResponse(), Search.class);
        hasMore = search.isHasNext();
        // On the first page the init layout is hidden, and if results exist a footer and a
        // bottom-scroll listener are added once.
        if (size == 0) {
            findViewById(R.id.layout_init).setVisibility(View.GONE);
            if (!search.getItems().isEmpty()) {
                if (loadMoreView == null) {
                    loadMoreView = new LoadMoreView(this);
                    loadMoreView.setOnLoadFailClickListener(this);
                    wrapper.addFooterView(loadMoreView);
                }
                loadMoreView.setHasMore(hasMore);
                LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener();
                loadMoreScrollListener.setOnBottomListener(() -> {
                    if (hasMore) {
                        search();
                    } else {
                        loadMoreView.setHasMore(false);
                    }
                });
                recyclerView.addOnScrollListener(loadMoreScrollListener);
            }
        }
        // If the first item carries a teacher name, every item on this page gets item type 5.
        if (search.getItems() != null && !search.getItems().isEmpty() && !TextUtils.isEmpty(
                search.getItems()
                        .get(0)
                        .getTeacherName())) {
            for (SearchItem item : search.getItems()) {
                item.setItemType(5);
            }
        }
        items.addAll(search.getItems());
        // The range is notified at the old size before size grows; with size 20 and 10 new items,
        // positions 20 to 29 are inserted and size becomes 30.
        wrapper.notifyItemRangeInserted(size, search.getItems().size());
        size += search.getItems().size();
        pn++;
        isLoading = false;
        // After the last page the footer and scroll listeners are removed so no further bottom
        // events fire, and loadMoreView is set to null.
        if (!hasMore) {
            if (loadMoreView != null) {
                loadMoreView.setHasMore(false);
                loadMoreView = null;
                recyclerView.clearOnScrollListeners();
                wrapper.removeAllFooterView();
                wrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(SearchItem data, int position) {
        // Re-reads the category from the Intent; unknown names do nothing, and a channel opens as
        // big for type 0 and small for type 1, while other types are ignored.
        switch (((SearchItem) getIntent().getParcelableExtra(
                "INTENT_SEARCH_ITEM")).getName()) {
            case "商品":
                Router.goods(data.getId());
                break;
            case "文章":
                Router.article(data.getId());
                break;
            case "问答":
                AskAnswerDetailActivity.start(this, data.getId());
                break;
            case "订阅":
                if (data.getType() == 0) {
                    Router.bigChannel(data.getId());
                } else if (data.getType() == 1) {
                    Router.smallChannel(data.getId());
                }
                break;
        }
    }

    @Override
    public void onLoadFailClick() {
        // Retries only while more pages remain; this is reached through the footer, so
        // loadMoreView is set at that point.
        if (hasMore) {
            loadMoreView.setLoadFailed(false);
            search();
        } else {
            loadMoreView.setHasMore(false);
        }
    }

    public void onClick(View view) {
        // Handles only the cancel view id, which returns RESULT_OK and closes the screen.
        switch (view.getId()) {
            case com.welnetro.im.R.id.cancel:
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }
}

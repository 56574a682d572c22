/*
 * Shows a paged list of articles from the CODE_API_ARTICLES_MY endpoint, one page per request
 * keyed by pn. onCreate builds the list and asks for page 0. parse appends each page, and on the
 * first non-empty page it adds a LoadMoreView footer and a scroll listener that asks for the next
 * page at the list's bottom. The isLoading and hasMore flags gate every request, and failures go
 * to handleLoadFailed, whose retry buttons call back into the same request method.
 */
package com.prinonix.kungfufinance.ui.mine.article;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.view.LoadMoreView;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;

public class MyArticleActivity extends BaseActivity implements LoadMoreView.OnLoadFailClickListener,
        RecyclerViewAdapter.OnItemClickListener<Article>, View.OnClickListener {
    private ArrayList<Article> articles = new ArrayList<>();
    /**
     * Starts true so the first request can go out; after that it mirrors the has_next flag of the
     * last parsed page.
     */
    private boolean hasMore = true;
    private boolean isLoading;
    /**
     * Count of items received so far; while it is still 0, parse treats the reply as the first
     * page, even if earlier pages were empty.
     */
    private int size;
    /**
     * Zero-based page number sent with the next request; it is bumped only after a page parses, so
     * a failed page is asked for again.
     */
    private int pn;
    private BaseRecyclerView recyclerView;
    private HeaderFooterRecyclerViewWrapper<Article> wrapper;
    private LoadMoreView loadMoreView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fav);
        setSupportAppBar();
        setUpEnabled();
        initView();
        getMyArticles();
    }

    private void initView() {
        recyclerView = findViewById(com.welnetro.buy.R.id.list);
        recyclerView.setEmptyView(findViewById(R.id.layout_init));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        MyArticleAdapter adapter = new MyArticleAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setData(articles);
        // The list is given the wrapper rather than the adapter, so the wrapper can carry the
        // footer and receives the insert notices.
        wrapper = new HeaderFooterRecyclerViewWrapper<>(adapter);
        recyclerView.setAdapter(wrapper);
    }

    private void getMyArticles() {
        // Does nothing while a request is in flight, so repeated bottom-of-list events or retry
        // taps never send a page twice.
        if (!isLoading && hasMore) {
            isLoading = true;
            HashMap<String, String> map = new HashMap<>();
            map.put("pn", String.valueOf(pn));
            sendRequest(UrlFactory.CODE_API_ARTICLES_MY, map, data -> parse(data), e -> handleLoadFailed(e));
        }
    }

    private void handleLoadFailed(com.welnetro.core.network.Error e) {
        isLoading = false;
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        View errorView = findViewById(R.id.layout_error);
        if (!TextUtils.isEmpty(e.getMessage())) {
            ((AppCompatTextView) errorView.findViewById(R.id.text)).setText(e.getMessage());
        }
        errorView.findViewById(R.id.load).setOnClickListener(this);
        // The error layout takes the loading layout's place as the empty view, and its load button
        // retries through onClick.
        recyclerView.setEmptyView(errorView);
        if (loadMoreView != null) {
            loadMoreView.setLoadFailed(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.load) {
            getMyArticles();
        }
    }

    private void parse(ResponseData data) {
        hasMore = data.getResponse().optBoolean("has_next");
        ArrayList<Article> items = JsonUtil.fromJson(data.getResponse().optJSONArray("items"),
                Article.class);
        // Example: a first reply with 10 items and has_next true creates the footer and listener;
        // size becomes 10, insertion is reported at 0 for 10, pn becomes 1, and the next page
        // inserts at 10.
        if (size == 0) {
            findViewById(R.id.layout_init).setVisibility(View.GONE);
            recyclerView.setEmptyView(findViewById(R.id.layout_empty_article));
            if (!items.isEmpty()) {
                loadMoreView = new LoadMoreView(this);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                loadMoreView.setLayoutParams(layoutParams);
                loadMoreView.setOnLoadFailClickListener(this);
                loadMoreView.setHasMore(hasMore);
                wrapper.addFooterView(loadMoreView);
                LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();
                scrollListener.setOnBottomListener(() -> {
                    if (hasMore) {
                        getMyArticles();
                    } else {
                        loadMoreView.setHasMore(false);
                    }
                });
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
        articles.addAll(items);
        size += items.size();
        wrapper.notifyItemRangeInserted(size - items.size(), items.size());
        pn++;
        isLoading = false;
        // On the last page the footer and scroll listeners go away; if that page is also the
        // first, the footer created above is removed in this same call.
        if (!hasMore && loadMoreView != null) {
            loadMoreView.setHasMore(false);
            loadMoreView = null;
            recyclerView.clearOnScrollListeners();
            wrapper.removeAllFooterView();
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(Article article, int position) {
        Router.article(article.getId());
    }

    @Override
    public void onLoadFailClick() {
        // Footer retry clears the failed state before requesting again; if no page remains, it
        // only shows the end state.
        if (hasMore) {
            loadMoreView.setLoadFailed(false);
            getMyArticles();
        } else {
            loadMoreView.setHasMore(false);
        }
    }
}

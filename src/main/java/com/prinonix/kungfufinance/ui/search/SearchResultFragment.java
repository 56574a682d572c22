/*
 * Shows combined search results for the query that SearchActivity sets. search() sends one
 * search-all request, and parse flattens the answer into items. It puts a header row (type 1)
 * before each non-empty section, in a fixed order: Q&A (5), channels (2), goods (3), articles (4).
 * When the article section says more exist, a footer LoadMoreView and a bottom-of-list scroll
 * listener page in further articles through getMoreArticle and parseMore, which share pn, size,
 * hasMore and isLoading. Row taps open the matching screen, and a see-all tap opens
 * MoreResultActivity, whose OK result closes the whole search activity.
 */
package com.prinonix.kungfufinance.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Search;
import com.prinonix.kungfufinance.bean.SearchItem;
import com.prinonix.kungfufinance.bean.SearchResult;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.prinonix.kungfufinance.view.LoadMoreView;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultFragment extends BaseFragment implements RecyclerViewAdapter.OnItemClickListener<SearchItem>, SearchResultAdapter.OnSeeAllListener {

    /**
     * Tags the MoreResultActivity launch so onActivityResult reacts only to its answer.
     */
    private static final int REQUEST_CODE_MORE_RESULT = 100;

    private View rootView;
    private String query;
    /**
     * Rows handed to the adapter; parse clears and refills this list, and parseMore appends to it,
     * each followed by notify calls.
     */
    private ArrayList<SearchItem> items;
    private SearchResultAdapter adapter;
    private HeaderFooterRecyclerViewWrapper<SearchItem> wrapper;
    private BaseRecyclerView recyclerView;
    /**
     * True while the article section still has pages to fetch; refreshed from each response.
     */
    private boolean hasMore = true;
    private LoadMoreView loadMoreView;
    /**
     * Article page number for the next getMoreArticle request. Each fresh search resets it to 1,
     * and it rises after each page that arrives.
     */
    private int pn;
    /**
     * Set while an article page request is in flight, so a second bottom-of-list event does not
     * send a duplicate.
     */
    private boolean isLoading;
    /**
     * Adapter row count at which the next article page starts; used as the insertion index.
     */
    private int size;

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_search_result, container, false);
        items = new ArrayList<>();
        adapter = new SearchResultAdapter(getActivity());
        adapter.setData(items);
        adapter.setOnItemClickListener(this);
        adapter.setOnSeeAllListener(this);
        wrapper = new HeaderFooterRecyclerViewWrapper<>(adapter);
        recyclerView = (BaseRecyclerView) rootView.findViewById(com.welnetro.buy.R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(wrapper);
        // A query set before this view existed (the first submit) is searched here, because a
        // fragment that has only just been added gets no onHiddenChanged call.
        if (!TextUtils.isEmpty(query)) {
            search();
        }
        return rootView;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again with a query, the search is rerun so the list matches the latest
        // submit. When hidden, or shown without a query, the list only scrolls back to the top.
        if (!hidden && !TextUtils.isEmpty(query)) {
            search();
        } else if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public void search() {
        // Hides any earlier error and makes the initial layout the empty view until the response
        // arrives.
        rootView.findViewById(R.id.layout_error).setVisibility(View.GONE);
        recyclerView.setEmptyView(rootView.findViewById(R.id.layout_init));
        Map<String,String> params = new HashMap<>();
        params.put("kw",query);
        sendRequest(UrlFactory.CODE_API_SEARCH_ALL, params, (ResponseData data) -> {
            parse(data);
        }, (Error e) -> {
            fail(e);
        });
    }

    private void parse(ResponseData data) {
        // Old results are dropped first, so each search starts from an empty list.
        items.clear();
        SearchResult result = JsonUtil.fromJson(data.getResponse(), SearchResult.class);
        List<SearchItem> list = new ArrayList<>();
        if (result.getQa() != null && result.getQa().getItems() != null && !result.getQa().getItems().isEmpty()) {
            // Header rows are built with type 1 and carry the section's hasNext flag, which
            // decides whether the see-all link is shown.
            list.add(new SearchItem(R.drawable.ic_subscribe_yellow_24dp, getString(R.string.qa), 1, result.getQa().isHasNext()));
            for (SearchItem item : result.getQa().getItems()) {
                item.setItemType(5);
            }
            list.addAll(result.getQa().getItems());
        }
        if (result.getChannels() != null && result.getChannels().getItems() != null && !result.getChannels().getItems().isEmpty()) {
            list.add(new SearchItem(R.drawable.ic_subscribe_yellow_24dp, getString(R.string.subscription), 1, result.getChannels().isHasNext()));
            for (SearchItem item : result.getChannels().getItems()) {
                item.setItemType(2);
            }
            list.addAll(result.getChannels().getItems());
        }
        if (result.getGoods() != null && result.getGoods().getItems() != null && !result.getGoods().getItems().isEmpty()) {
            list.add(new SearchItem(R.drawable.ic_goods_yellow_24dp, getString(R.string.goods), 1, result.getGoods().isHasNext()));
            for (SearchItem item : result.getGoods().getItems()) {
                item.setItemType(3);
            }
            list.addAll(result.getGoods().getItems());
        }
        if (result.getArticles() != null && result.getArticles().getItems() != null && !result.getArticles().getItems().isEmpty()) {
            // The article header always passes false, so it never shows see-all; further articles
            // come through the paging below instead.
            list.add(new SearchItem(R.drawable.ic_book_yellow_24dp, getString(R.string.article), 1, false));
            for (SearchItem item : result.getArticles().getItems()) {
                item.setItemType(4);
            }
            list.addAll(result.getArticles().getItems());
        }
        adapter.setQuery(query);
        // The footer from any earlier search is removed before the new rows go in. It is added
        // again below only if articles have more pages.
        wrapper.removeAllFooterView();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        wrapper.notifyDataSetChanged();
        rootView.findViewById(R.id.layout_init).setVisibility(View.GONE);
        // From here on, an empty result list shows the empty layout instead of the initial one.
        recyclerView.setEmptyView(rootView.findViewById(R.id.layout_empty));
        // Only the article section pages; a null article section counts as no more pages.
        hasMore = result.getArticles() != null && result.getArticles().isHasNext();
        if (hasMore) {
            pn = 1;
            // Paging starts after the rows already shown. For example, a Q&A header plus 2 answers
            // and an article header plus 10 articles gives 14, so the first extra page is inserted
            // at 14.
            size = adapter.getItemCount();
            // The footer view is built once and reused across searches until parseMore drops it.
            // Its retry tap fetches again while pages remain.
            if (loadMoreView == null) {
                loadMoreView = new LoadMoreView(getActivity());
                loadMoreView.setOnLoadFailClickListener(() -> {
                    if (hasMore) {
                        getMoreArticle();
                    } else {
                        loadMoreView.setHasMore(false);
                    }
                });
            }
            loadMoreView.setHasMore(hasMore);
            wrapper.addFooterView(loadMoreView);
            LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();
            scrollListener.setOnBottomListener(() -> {
                if (hasMore && !isLoading) {
                    getMoreArticle();
                } else if (!hasMore) {
                    loadMoreView.setHasMore(false);
                }
            });
            // Old listeners are removed first, so repeated searches do not stack bottom listeners
            // that each send a request.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    private void fail(Error e) {
        // Hides the loading layout and shows the server message when there is one. It wires the
        // reload button to run search again and makes the error layout the empty view.
        rootView.findViewById(R.id.layout_init).setVisibility(View.GONE);
        View layoutError = rootView.findViewById(R.id.layout_error);
        if (!TextUtils.isEmpty(e.getMessage())) {
            AppCompatTextView text = (AppCompatTextView) layoutError.findViewById(R.id.text);
            text.setText(e.getMessage());
        }
        layoutError.findViewById(R.id.load).setOnClickListener((View view) -> search());
        recyclerView.setEmptyView(layoutError);
    }

    private void getMoreArticle() {
        // Returns early when a page is already loading or none remain, so scroll and retry events
        // can call this at any time.
        if (isLoading || !hasMore) return;
        isLoading = true;
        Map<String,String> params = new HashMap<>();
        params.put("kw",query);
        params.put("pn",String.valueOf(pn));
        sendRequest(UrlFactory.CODE_API_SEARCH_ARTICLES,params,(ResponseData data)-> {
            parseMore(data);
        },(Error e)-> {
            failMore();
        });
    }

    private void parseMore(ResponseData data) {
        Search search = JsonUtil.fromJson(data.getResponse(), Search.class);
        // hasMore follows this page's hasNext, and the new rows are marked as articles (type 4) to
        // match the article section.
        hasMore = search.isHasNext();
        for (SearchItem item : search.getItems()) {
            item.setItemType(4);
        }
        items.addAll(search.getItems());
        adapter.notifyDataSetChanged();
        // The inserted range starts at size. Continuing the example, 10 more articles land at 14
        // to 23, then size becomes 24 and pn goes from 1 to 2.
        adapter.notifyItemRangeInserted(size, search.getItems().size());
        wrapper.notifyItemRangeInserted(size, search.getItems().size());
        size += search.getItems().size();
        pn++;
        isLoading = false;
        // Once the last page has arrived, the footer, the scroll listener and the footer reference
        // are all dropped, so a later search builds a new LoadMoreView.
        if (!hasMore && loadMoreView != null) {
            loadMoreView.setHasMore(false);
            loadMoreView = null;
            recyclerView.clearOnScrollListeners();
            wrapper.removeAllFooterView();
            wrapper.notifyDataSetChanged();
        }
    }

    private void failMore() {
        // Clears the loading flag so the footer's retry tap, or the next bottom event, can ask for
        // the same pn again; pn only advances on success.
        isLoading = false;
        loadMoreView.setLoadFailed(true);
    }

    @Override
    public void onItemClick(SearchItem item, int position) {
        // Header rows (type 1) and null items do nothing.
        if (item == null || item.getItemType() == 1) return;
        switch (item.getItemType()) {
            case 2:
                // Channel rows are routed by the item's own type: 0 and 1 pick two different
                // channel screens, and other values do nothing.
                if (item.getType() == 0) {
                    Router.bigChannel(item.getId());
                } else if (item.getType() == 1) {
                    Router.smallChannel(item.getId());
                }
                break;
            case 3:
                Router.goods(item.getId());
                break;
            case 4:
                Router.article(item.getId());
                break;
            case 5:
                AskAnswerDetailActivity.start(getContext(), item.getId());
                break;
        }
    }

    @Override
    public void onSeeAll(SearchItem item) {
        // The current query and the tapped header item are passed to MoreResultActivity as extras.
        Intent intent = new Intent(getActivity(), MoreResultActivity.class);
        intent.putExtra("INTENT_SEARCH_QUERY", query);
        intent.putExtra("INTENT_SEARCH_ITEM", item);
        startActivityForResult(intent, REQUEST_CODE_MORE_RESULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the more-results screen finishes the hosting activity too, leaving
        // search altogether; any other result keeps the results on screen.
        if (requestCode == REQUEST_CODE_MORE_RESULT && resultCode == Activity.RESULT_OK) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

}

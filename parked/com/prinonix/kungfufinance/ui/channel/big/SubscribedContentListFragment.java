/*
 * Shows the articles of a subscribed channel as a list that keeps loading. The first page comes
 * from the ChannelDetail argument. Reaching the bottom while more pages remain and nothing is
 * loading calls loadMore, which sends request 6 with the page number and the channel id.
 * onDataResponse drops articles already shown through filterNewArticles, appends the rest and
 * notifies the wrapper. onRequestError clears loading so the next scroll can try again. Tapping
 * any article marks it read and opens it.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.record.ArticleTracker;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.util.JsonParser;
import com.prinonix.kungfufinance.network.ApiError;
import com.prinonix.kungfufinance.network.ApiResponse;
import com.prinonix.kungfufinance.ui.article.ArticleDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SubscribedContentListFragment extends BaseFragment implements RecyclerViewAdapter.OnItemClickListener<Article> {

    private int articleCount;

    private int pageNum = 1;
    private boolean loading = false;
    private ChannelDetail detail;
    private ArrayList<Article> articles = new ArrayList<>();
    private HeaderFooterRecyclerViewWrapper wrapperAdapter;

    private boolean hasNext = true;

    public static SubscribedContentListFragment newInstance() {
        SubscribedContentListFragment instance = new SubscribedContentListFragment();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        detail = getArguments().getParcelable("INTENT_SUBSCRIPTION_DETAIL");
        // State is reset on each onCreateView because the view can be rebuilt while this instance
        // survives; otherwise a rebuilt view would append the first page onto the old list and
        // page number.
        articles = new ArrayList<>();
        pageNum = 1;
        hasNext = detail.isHasNext();
        View layout = inflater.inflate(R.layout.fragment_subscription_content_list, container, false);
        BaseRecyclerView list = (BaseRecyclerView) layout.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setItemAnimator(new DefaultItemAnimator());
        list.addOnScrollListener(scrollListener);
        SubscriptionContentListAdapter adapter = new SubscriptionContentListAdapter(getContext());
        articles.addAll(detail.getArticles());
        // No header is added here, so articleCount equals the list size and serves directly as the
        // wrapper insertion index.
        articleCount = articles.size();
        adapter.setOnItemClickListener(this);
        adapter.setData(articles);
        wrapperAdapter = new HeaderFooterRecyclerViewWrapper(adapter);
        list.setAdapter(wrapperAdapter);
        return layout;
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // loadMore runs on onScrolled at the bottom while hasNext is true and no page is loading.
            if (!recyclerView.canScrollVertically(1)
                    && hasNext && !loading){
                loadMore();
            }
        }
    };

    private void loadMore() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pn", String.valueOf(pageNum));
        params.put("id", String.valueOf(detail.getId()));
        loading = true;
        request(6, params);
    }

    @Override
    public void onDataResponse(ApiResponse response) {
        super.onDataResponse(response);
        switch (response.getCode()) {
            case 6:
                // loading is cleared before anything else, so an empty or fully filtered page
                // still allows the next load.
                loading = false;
                hasNext = response.getData().optBoolean("has_next");
                ArrayList<Article> result = JsonParser.parseList(response.getData().optJSONArray("articles"), Article.class);
                ArrayList<Article> newArticles = filterNewArticles(result);
                articles.addAll(newArticles);
                // Example: with 20 shown and 10 returned, of which 2 are already shown, 8 are
                // inserted at position 20 and articleCount becomes 28.
                wrapperAdapter.notifyItemRangeInserted(articleCount, newArticles.size());
                articleCount += newArticles.size();
                // The page number advances even when every result was filtered out.
                pageNum++;
                break;
        }
    }

    @Override
    public void onRequestError(ApiError error) {
        super.onRequestError(error);
        loading = false;
    }

    // Keeps only articles older than the last loaded one and drops a repeat of that article.
    private ArrayList<Article> filterNewArticles(ArrayList<Article> result) {
        ArrayList<Article> target = new ArrayList<>();
        // This requires a non-empty list; if the first page had no articles, get(-1) throws.
        Article last = articles.get(articles.size() - 1);
        for (Article a : result) {
            // Example: if the last article has postd 100 and id 7, then postd 90 is kept, postd
            // 100 with id 8 is kept, postd 100 with id 7 is dropped, and postd 110 is dropped.
            if (a.getPostd() < last.getPostd()) {
                target.add(a);
            } else if (a.getPostd() == last.getPostd()) {
                if (a.getId() != last.getId()) {
                    target.add(a);
                }
            }
        }
        return target;
    }

    @Override
    public void onItemClick(Article article, int position) {
        // Unlike the not-subscribed preview, every article opens here, with no tryout check.
        ArticleTracker.markRead(article.getId());
        wrapperAdapter.notifyItemChanged(wrapperAdapter.toAdapterPosition(position));
        Intent intent = ArticleDetailActivity.newIntent(getActivity(), article.getId());
        getActivity().startActivity(intent);
    }
}

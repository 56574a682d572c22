/*
 * Lists a channel's articles, starting with those bundled in the ChannelDetail and loading further
 * pages from the server as the user scrolls to the bottom. The scroll listener calls
 * getMoreArticles, which sends the page number and channel id; parse then filters the answer,
 * appends it to the list the adapter was given and reports the inserted range through the
 * header-footer wrapper. currentPageNumber, hasMore, loading and currentDataSize carry the paging
 * state between these steps, and onCreateView resets them for each new view. Tapping a row marks
 * the article read and opens it.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.database.ArticleDAO;
import com.prinonix.kungfufinance.databinding.FragmentSubscriptionContentListBinding;
import com.prinonix.kungfufinance.ui.gift.GiftInfoActivity;
import com.prinonix.kungfufinance.ui.shareMoney.ShareMoneyImageActivity;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;

public class ContentListFragment extends BaseFragment implements RecyclerViewAdapter.OnItemClickListener<Article>
{

    private static final String ARG_CHANNEL_DETAIL = "channel detail";

    private FragmentSubscriptionContentListBinding binding;
    /**
     * Value sent as pn on the next request; it grows by one after each answered request, not after
     * failures.
     */
    private int currentPageNumber = 1;
    private ArrayList<Article> articles = new ArrayList<>();
    /**
     * Count of rows already reported to the wrapper, used as the start position of the next
     * insert.
     */
    private int currentDataSize;
    /**
     * Starts from the detail's own flag, then takes each answer's has_next.
     */
    private boolean hasMore = true;
    /**
     * True while a page request is on its way, so scroll events before its answer ask for no
     * page again.
     */
    private boolean loading;
    private HeaderFooterRecyclerViewWrapper wrapper;

    public static ContentListFragment newInstance(ChannelDetail channelDetail)
    {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CHANNEL_DETAIL, channelDetail);
        ContentListFragment fragment = new ContentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ChannelDetail getDetail()
    {
        Bundle arguments = getArguments();
        return arguments == null ? null : (ChannelDetail) arguments.getParcelable(ARG_CHANNEL_DETAIL);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // A fresh list each time, so a recreated view does not show the bundled articles twice.
        articles = new ArrayList<>();
        // A new view lists the detail's articles again, so its pages start over from the first.
        currentPageNumber = 1;
        // Reads the detail without a check, so the fragment needs arguments set by newInstance.
        hasMore = getDetail().isHasNext();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_content_list, container, false);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addOnScrollListener(onScrollListener);
        binding.list.setHasFixedSize(true);
        SubscriptionContentListAdapter adapter = new SubscriptionContentListAdapter(getContext());
        articles.addAll(getDetail().getArticles());
        currentDataSize = articles.size();
        adapter.setOnItemClickListener(this);
        adapter.setData(articles);
        // Later notifications go through this wrapper, which is what is attached to the list.
        wrapper = new HeaderFooterRecyclerViewWrapper<>(adapter);
        binding.list.setAdapter(wrapper);
        binding.setDetail(getDetail());
        binding.shareEarn.setOnClickListener(view -> gift());
        binding.shareMakeMoney.setOnClickListener(view -> shareMakeMoney());
        return binding.getRoot();
    }

    /**
     * Like BigChannelFragment.gift, needs a loaded detail with a gift tip.
     */
    protected void gift()
    {
        startActivity(GiftInfoActivity.newIntent(getActivity(), getDetail().getGiftTip().getId(), getString(R.string.channel_gift)));
    }

    /**
     * Logged-in users get the share image screen, others a toast; nothing happens without a
     * detail.
     */
    protected void shareMakeMoney()
    {
        if (getDetail() != null)
        {
            if (UserInfo.getInstance().isLoggedIn())
            {
                startActivity(ShareMoneyImageActivity.newIntent(getActivity(), getDetail().getId(), 1));
            } else
            {
                ToastUtils.showToast(R.string.login_for_operate);
            }
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            // Direction 1 checks downward scrolling, so false means the bottom is reached.
            boolean canScrollVertically = recyclerView.canScrollVertically(1);
            // Fetches only when the list cannot scroll further down, the last answer said more
            // exist and no page is on its way.
            if (!canScrollVertically && hasMore && !loading)
            {
                getMoreArticles();
            }
        }
    };

    private void getMoreArticles()
    {
        loading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("pn", String.valueOf(currentPageNumber));
        params.put("id", String.valueOf(getDetail().getId()));
        // On failure only loading is cleared; the page number and hasMore stay, so the next scroll
        // to the bottom asks for the same page again.
        sendRequest(UrlFactory.CODE_CHANNELS_ARTICLES, params, data -> parse(data), error ->
        {
            loading = false;
            onFailure(error);
        });
    }

    private void parse(ResponseData data)
    {
        loading = false;
        // optBoolean yields false when has_next is absent, which stops further paging.
        hasMore = data.getResponse().optBoolean("has_next");
        ArrayList<Article> array = JsonUtil.fromJson(data.getResponse().optJSONArray("articles"),Article.class);
        ArrayList<Article> filtered = filterArticle(array);
        articles.addAll(filtered);
        // Example: 20 rows shown and 10 of 12 fetched articles kept gives an insert of 10 rows at
        // position 20, then currentDataSize 30 and a page number one higher. If every article is
        // filtered out, the page number still advances.
        wrapper.notifyItemRangeInserted(currentDataSize, filtered.size());
        currentDataSize += filtered.size();
        currentPageNumber += 1;
    }

    // Keeps only articles posted before the last loaded one, dropping that one if it comes again
    private ArrayList<Article> filterArticle(ArrayList<Article> array)
    {
        ArrayList<Article> filteredArticle = new ArrayList<>();
        ArrayList<Article> arrayList = this.articles;
        // With no loaded article, everything is kept. Example: last
        // article postd 500, id 7. Incoming postd 400 is kept, 500/id 7 is dropped, 500/id 8 is
        // kept, 600 is dropped.
        if (arrayList.isEmpty())
        {
            return new ArrayList<>(array);
        }
        Article last = arrayList.get(arrayList.size() - 1);
        for (Article article : array)
        {
            if (article.getPostd() < last.getPostd())
            {
                filteredArticle.add(article);
            } else if (article.getPostd() == last.getPostd())
            {
                if (article.getId() != last.getId())
                {
                    filteredArticle.add(article);
                }
            }
        }

        return filteredArticle;
    }

    @Override
    public void onItemClick(Article item, int position)
    {
        // Records the read first, then asks the wrapper to redraw the row, converting the adapter
        // position to the wrapper's own, before opening the article.
        ArticleDAO.insertReadArticle(item.getId());
        wrapper.notifyItemChanged(wrapper.getPosition(position));
        Router.article(item.getId());
    }
}

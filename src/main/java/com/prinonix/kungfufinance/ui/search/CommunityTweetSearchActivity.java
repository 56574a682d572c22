/*
 * Searches tweets inside one community and shows them in a multi-type list. A submitted query, the
 * routed community id and the paging cursor held in LoadMore go out as GET parameters. The parsed
 * page either replaces the list (new search) or is appended (scrolling reaches the bottom).
 * LoadMore carries the page number, last_time and has-more flag, and is replaced on each submit so
 * a new keyword starts from its initial cursor. searchBean keeps the latest response and is read
 * by the item linker, while loadCount keeps page requests to one at a time.
 */
package com.prinonix.kungfufinance.ui.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.SearchView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.CommunityTweetSearchBean;
import com.prinonix.kungfufinance.databinding.ActivityCommunityTweetSearchBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.community.ui.binder.AudioTweetItemBinder;
import com.welnetro.community.ui.binder.MultiImageTweetBinder;
import com.welnetro.community.ui.binder.PostTweetBinder;
import com.welnetro.community.ui.binder.SingleImageTweetBinder;
import com.welnetro.community.ui.binder.TextTweetBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.HashMap;
import java.util.List;

@Route(path = "/search/tweet")
public class CommunityTweetSearchActivity extends CoreActivity
        implements SearchView.OnQueryTextListener {

    /**
     * Filled by Router.inject from the Intent's "id" extra and sent as the community_id parameter.
     */
    @Autowired String id;
    private ActivityCommunityTweetSearchBinding binding;
    private String query;
    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    private LoadMore loadMore;
    private CommunityTweetSearchBean searchBean;
    /**
     * 0 while no page request is pending and 1 while getMoreData's request is in flight; both
     * callbacks reset it, so bottom events during a load are ignored.
     */
    private int loadCount;
    /**
     * Counts bottom events after the last page; only the first one shows the no-more-content
     * toast.
     */
    private int noMoreContentHintCount;
    private AudioTweetItemBinder mAudioTweetItemBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_tweet_search);
        initView();
    }

    private void initView() {
        // Must run before any request, because id is read when the request parameters are built.
        Router.inject(this);
        binding.search.setOnQueryTextListener(this);
        binding.search.requestFocusFromTouch();
        binding.search.requestFocus();
        binding.cancel.setOnClickListener(view -> finish());

        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        loadMore = new LoadMore();
        register();

        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
        LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener();
        // Both the scroll listener and the LoadMore footer binder route into loadMoreData, which
        // applies the same guards.
        loadMoreScrollListener.setOnBottomListener(() -> loadMoreData());
        binding.list.addOnScrollListener(loadMoreScrollListener);
    }

    private void register() {
        adapter.register(LoadMore.class, new LoadMoreViewBinder(() -> loadMoreData()));

        mAudioTweetItemBinder = new AudioTweetItemBinder(this,
                tweet -> onTweetClick(tweet), () -> false);
        adapter.register(Tweet.class)
                .to(new TextTweetBinder(tweet -> onTweetClick(tweet)),
                        new SingleImageTweetBinder(this, tweet -> onTweetClick(tweet)),
                        new MultiImageTweetBinder(this, tweet -> onTweetClick(tweet)),
                        new PostTweetBinder(tweet -> onTweetClick(tweet)),
                        mAudioTweetItemBinder)
                .withLinker(value -> {
                    // Reads searchBean, so rows can only be linked after a response has set it;
                    // each tweet is stamped with the latest response's last time.
                    value.setLastTime(searchBean.getLastTime());
                    // The returned value indexes the binders given to to(): 0 text, 1 single
                    // image, 2 multi image, 3 post, 4 audio.
                    switch (value.getType()) {
                        case TEXT:
                            return 0;
                        case IMAGE:
                            // An IMAGE tweet with 3 images maps to 2, one with 1 image maps to 1,
                            // and one with no image list falls back to the text binder 0.
                            if (value.getImages() != null && !value.getImages().isEmpty()) {
                                return value.getImages().size() == 1 ? 1 : 2;
                            }
                            return 0;
                        case POST:
                            return 3;
                        case AUDIO:
                            return 4;
                    }
                    return 0;
                });
    }

    /**
     * Tweets whose module type is neither TWEET nor HOMEWORK are not opened.
     */
    private void onTweetClick(Tweet tweet) {
        Tweet.MODULE_TYPE moduleType = tweet.generateModuleType();
        if (moduleType == Tweet.MODULE_TYPE.TWEET) {
            Router.tweet(tweet.getId());
        } else if (moduleType == Tweet.MODULE_TYPE.HOMEWORK) {
            Router.homework(tweet.getId());
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.query = query;
        // A fresh LoadMore resets the page number and last_time, so the new keyword is fetched
        // from its first page.
        loadMore = new LoadMore();
        requestData();
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Sends the same parameters as getMoreData, but its success path replaces the list, and it
     * does not touch loadCount.
     */
    private void requestData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_SEARCH);
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", query);
        params.put("community_id", id);
        params.put("last_time", String.valueOf(loadMore.getLastTime()));
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        NetworkHelper.get(url,params,data -> {
            searchBean =  JsonUtil.fromJson(data.getResponse(),CommunityTweetSearchBean.class);
            installData(searchBean);
        },e -> ToastUtils.showToast(e.getMessage()));
    }

    private void installData(CommunityTweetSearchBean bean) {
        // The cursor is advanced before the items are checked, so even an empty page moves the
        // page number forward.
        loadMore.setHasMore(bean.getHasNext());
        loadMore.addCurrentPageNumber();
        loadMore.setLastTime(bean.getLastTime());
        List<Tweet> list = bean.getItems();
        if(list != null && !list.isEmpty()){
            // The old results are cleared only when the new search returned items; an empty result
            // keeps the previous list and shows the no-result toast.
            items.clear();
            for(Tweet tweet : list){
                tweet.setHideBottom(true);
                tweet.setQuery(query);
            }
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }else {
            ToastUtils.showToast(getResources().getString(R.string.no_search_result));
        }
    }

    private void loadMoreData(){
        // With more pages and a network, one page request starts if none is pending; without a
        // network, the LoadMore model is put into its loading state and the last row is redrawn;
        // after the last page, a toast is shown.
        if(loadMore.isHasMore()){
            if(NetworkHelper.isNetworkAvailable()){
                if (loadCount == 0) {
                    loadCount = 1;
                    getMoreData();
                }
            }else {
                loadMore.loading();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }else {
            if(noMoreContentHintCount == 0){
                ToastUtils.showToast(getResources().getString(R.string.mo_more_content));
            }
            noMoreContentHintCount++;
        }
    }

    private void getMoreData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_SEARCH);
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", query);
        params.put("community_id", id);
        params.put("last_time", String.valueOf(loadMore.getLastTime()));
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        NetworkHelper.get(url,params,data -> {
            // loadCount is cleared in both the success and error callbacks, so a failed page does
            // not block later bottom events.
            loadCount = 0;
            searchBean =  JsonUtil.fromJson(data.getResponse(),CommunityTweetSearchBean.class);
            installMoreData(searchBean);
        },e -> {
            loadCount = 0;
            ToastUtils.showToast(e.getMessage());
        });
    }

    /**
     * Appends without clearing; an empty page adds nothing but still updates hasMore, page number
     * and last_time.
     */
    private void installMoreData(CommunityTweetSearchBean bean) {
        loadMore.setHasMore(bean.getHasNext());
        loadMore.addCurrentPageNumber();
        loadMore.setLastTime(bean.getLastTime());
        List<Tweet> list = bean.getItems();
        if(list != null && !list.isEmpty()){
            for(Tweet tweet : list){
                tweet.setHideBottom(true);
                tweet.setQuery(query);
            }
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Forwards the activity's stop to the audio binder created in register.
        mAudioTweetItemBinder.onStop();
    }
}

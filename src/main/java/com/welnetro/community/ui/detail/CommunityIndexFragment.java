/*
 * Builds a community's home feed from a CommunityDetail JSON string passed in the arguments. If
 * the JSON cannot be parsed, it shows an error toast and finishes the host activity. Otherwise it
 * fills a single multi-type list in this order: a live section, an activity (huodong) section,
 * then the tweets, with a LoadMore footer when more tweets exist. Paging continues by the time of
 * the last tweet loaded, inserting each page just above the footer. Results from the post screen
 * insert a new tweet near the top of the feed. Results from the detail screen remove the tweet
 * that was tapped.
 */
package com.welnetro.community.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityIndexFragmentBinding;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.community.ui.binder.AudioTweetItemBinder;
import com.welnetro.community.ui.binder.MultiImageTweetBinder;
import com.welnetro.community.ui.binder.PostTweetBinder;
import com.welnetro.community.ui.binder.SingleImageTweetBinder;
import com.welnetro.community.ui.binder.TextTweetBinder;
import com.welnetro.community.ui.manage.CommunityLiveListActivity;
import com.welnetro.community.ui.manage.HuodongListActivity;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.component.binder.huodong.IndexHuodongBinder;
import com.welnetro.component.binder.live.IndexLiveBinder;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.model.GuessUpsDowns;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityIndexFragment extends CoreFragment {

    private static final String ARG_DETAIL = "detail";
    /**
     * Distinct from REQUEST_CODE_DETAIL so onActivityResult can tell a new post from a detail
     * return.
     */
    private static final int REQUEST_CODE_POST = 100;
    private static final int REQUEST_CODE_DETAIL = 102;

    private AudioTweetItemBinder mAudioTweetItemBinder;
    private CommunityIndexFragmentBinding binding;
    private MultiTypeAdapter adapter;
    private MultiTypeItems multiTypeItems;

    private CommunityDetail detail;
    private LoadMore loadMore;
    /**
     * List position of the last tapped tweet, used to remove it when its detail screen returns
     * RESULT_OK.
     */
    private int index;
    private String seeDetail;

    // 最新主题在列表中的位置
    private int mTweetStartIndex;
    // 是否存在置顶主题
    private boolean top;

    public static CommunityIndexFragment newInstance(String detail) {
        Bundle args = new Bundle();
        args.putString(ARG_DETAIL, detail);
        CommunityIndexFragment fragment = new CommunityIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getArgDetail() {
        return getArguments().getString(ARG_DETAIL);
    }

    private CommunityDetail getDetail() throws JSONException {
        String json = getArgDetail();
        return JsonUtil.fromJson(new JSONObject(json), CommunityDetail.class);
    }

    /**
     * The result is inverted: true means parsing failed and the activity is finishing, so the
     * caller must stop.
     */
    private boolean initDetail() {
        try {
            detail = getDetail();
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.system_error);
            if (getActivity() != null) {
                getActivity().finish();
            }
            return true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.community_index_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On failure, initView is skipped, so adapter, loadMore and the audio binder stay null.
        if (initDetail()) {
            return;
        }
        initView();
    }

    private void initView() {
        // Pull-to-refresh is disabled for this list.
        binding.refreshLayout.setEnabled(false);
        loadMore = new LoadMore();
        multiTypeItems = new MultiTypeItems();
        adapter = new MultiTypeAdapter(multiTypeItems);
        binding.list.setAdapter(adapter);
        register();
        // Call order fixes section order in the list: live first, then huodong, then tweets, with
        // the LoadMore footer last.
        loadLive();
        loadHuodong();
        loadTweet();
        // One full refresh after all sections are added, instead of notifying each insert.
        adapter.notifyDataSetChanged();
    }

    private void loadMore() {
        // Guards against overlapping requests and against fetching after the server reported no
        // further pages.
        if (loadMore.isLoading() || !loadMore.isHasMore()) {
            return;
        }
        loadMore.loading();
        CommunityApi.Companion.tweetList(detail.getId(), loadMore.getLastTime(), data -> {
            LoadMoreData<Tweet> tweets = JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Tweet>>() {
            });
            // Inserts before the last item, which is the LoadMore footer added by loadTweet. For
            // example, with size 10 (footer at 9) and 5 new tweets, they go to 9–13 and the footer
            // moves to 14; the range start is 15 - 1 - 5 = 9.
            multiTypeItems.addAll(multiTypeItems.size() - 1, tweets.getItems());
            adapter.notifyItemRangeInserted(multiTypeItems.size() - 1 - tweets.getItems().size(), tweets.getItems().size());
            loadMore.success();
            loadMore.setHasMore(tweets.isHasNext());
            // The next request starts from the time of the last tweet received. An empty page
            // keeps the time it was asked with.
            if (!tweets.getItems().isEmpty()) {
                long time = tweets.getItems().get(tweets.getItems().size() - 1).getTime();
                loadMore.setLastTime(time);
            }
            if (!tweets.isHasNext()) {
                // Redraws the footer so it shows the end state, and drops the scroll listener so
                // scrolling no longer triggers loads.
                adapter.notifyItemChanged(multiTypeItems.size() - 1);
                binding.list.clearOnScrollListeners();
            }
        }, e -> {
            loadMore.fail();
            // The footer is refreshed only if it is actually in the list, so its position size-1
            // is valid.
            if (multiTypeItems != null && multiTypeItems.contains(loadMore)) {
                adapter.notifyItemChanged(multiTypeItems.size() - 1);
            }
        });
    }

    private void register() {
        // Created here, so it exists only after initView; onStop checks for null.
        mAudioTweetItemBinder = new AudioTweetItemBinder(getContext(), this::onTweetClick, () -> false);
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this::loadMore));
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(Huodong.class, new IndexHuodongBinder(getActivity(), this::handleHuodongClick));
        adapter.register(Live.class, new IndexLiveBinder(this::handleLiveClick));
        adapter.register(Tweet.class)
                .to(new TextTweetBinder(this::onTweetClick),
                        new SingleImageTweetBinder(getActivity(), this::onTweetClick),
                        new MultiImageTweetBinder(getActivity(), this::onTweetClick),
                        new PostTweetBinder(this::onTweetClick),
                        mAudioTweetItemBinder
                ).withLinker(item -> {
            // Each time a tweet is linked to a binder, it is also stamped with the community's
            // lastTime.
            item.setLastTime(detail.getLastTime());
            // Binder index follows the order in to(): 0 text, 1 single image, 2 multi image, 3
            // post, 4 audio; an IMAGE tweet with no images uses the text binder.
            switch (item.getType()) {
                case TEXT:
                    return 0;
                case IMAGE:
                    if (item.getImages() == null || item.getImages().isEmpty()) {
                        return 0;
                    } else if (item.getImages().size() == 1) {
                        return 1;
                    } else {
                        return 2;
                    }
                case POST:
                    return 3;
                case AUDIO:
                    return 4;
                default:
                    return 0;
            }
        });
    }

    private void refreshResult() {
        CommunityApi.Companion.stockVotesDetail(data -> {
            GuessUpsDowns fromJson = JsonUtil.fromJson(data.getResponse(), GuessUpsDowns.class);
            // Replaces whatever sits at position 0 with the parsed vote detail and redraws that
            // one row.
            multiTypeItems.remove(0);
            multiTypeItems.add(0, fromJson);
            adapter.notifyItemChanged(0);
        }, e -> ToastUtils.showToast(e.getMessage()));
    }

    private void onTweetClick(Tweet tweet) {
        // indexOf gives -1 when the tweet is not in the list; onActivityResult's range check then
        // skips the removal.
        index = multiTypeItems.indexOf(tweet);
        Tweet.MODULE_TYPE type = tweet.generateModuleType();
        if (type == Tweet.MODULE_TYPE.TWEET) {
            Router.tweet(tweet.getId(), getActivity(), REQUEST_CODE_DETAIL);
        } else if (type == Tweet.MODULE_TYPE.HOMEWORK) {
            Router.homework(tweet.getId(), getActivity(), REQUEST_CODE_DETAIL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch reads the "tweet" extra from data directly.
        if (requestCode == REQUEST_CODE_POST && resultCode == Activity.RESULT_OK) { // 发表
            Tweet tweet = data.getParcelableExtra("tweet");
            addNewTweet(tweet);
        } else if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) { // 详情回调,有可能是删除了
            // The bounds check protects against a stale or -1 index, for example after other rows
            // shifted.
            if (index >= 0 && index < adapter.getItemCount()) {
                multiTypeItems.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }
        // Runs after either branch, so the empty view reflects the list after the insert or
        // removal.
        binding.noContent.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void loadHuodong() {
        ModuleTitle moduleTitle = detail.getActivities();
        // The section is added only when it has at least one item; the title row comes first, then
        // its items.
        if (moduleTitle == null || moduleTitle.getItems() == null || moduleTitle.getItems().isEmpty()) {
            return;
        }
        // Overrides the section's more-link text with a string resource before the title is added.
        moduleTitle.setMoreText(getString(R.string.community_past_live));
        moduleTitle.setCallback(this::moreHuodong);
        multiTypeItems.add(moduleTitle);
        multiTypeItems.addAll(moduleTitle.getItems());
    }

    private void moreHuodong() {
        Intent intent = HuodongListActivity.newIntent(getContext(), detail.getId(), detail.getActivities().getName(), true);
        startActivity(intent);
    }

    private void loadLive() {
        ModuleTitle moduleTitle = detail.getLives();
        // Same rule as huodong: no title row without items.
        if (moduleTitle == null || moduleTitle.getItems() == null || moduleTitle.getItems().isEmpty()) {
            return;
        }
        moduleTitle.setCallback(this::moreLive);
        multiTypeItems.add(moduleTitle);
        multiTypeItems.addAll(moduleTitle.getItems());
    }

    private void moreLive() {
        Intent intent = CommunityLiveListActivity.newIntent(getContext(), detail.getId(), detail.getLives().getName(), true);
        startActivity(intent);
    }

    private void loadTweet() {
        ModuleTitle<Tweet> moduleTitle = detail.getTweets();
        if (moduleTitle != null && moduleTitle.getItems() != null && !moduleTitle.getItems().isEmpty()) {
            // The server's hasNext and the time of the last tweet seed paging, so the first
            // loadMore continues after this batch.
            loadMore.setHasMore(moduleTitle.isHasNext());
            loadMore.setLastTime(moduleTitle.getItems().get(moduleTitle.getItems().size() - 1).getTime());
            // Read into a local first, because the next line clears it on the section object.
            boolean hasNext = moduleTitle.isHasNext();
            moduleTitle.setHasNext(false);
            multiTypeItems.addAll(moduleTitle.getItems());
            // Position of the first tweet, used by addNewTweet as its insertion point.
            mTweetStartIndex = multiTypeItems.indexOf(moduleTitle.getItems().get(0));
            // Whether the first tweet is pinned decides if a new post goes above or below it.
            top = moduleTitle.getItems().get(0).isTop();
            if (hasNext) {
                binding.list.addOnScrollListener(new LoadMoreScrollListener(this::loadMore));
                // The footer is appended only when more pages exist, and it stays the last item
                // from then on.
                multiTypeItems.add(loadMore);
            }
        }
        // The empty view depends only on tweets; it can show even when live or huodong rows are
        // present.
        binding.noContent.setVisibility(moduleTitle == null || (moduleTitle.getItems() == null || moduleTitle.getItems().isEmpty()) ? View.VISIBLE : View.GONE);
    }

    private void handleLiveClick(Live live) {
        Router.live(live.getId());
    }

    private void handleHuodongClick(Huodong huodong) {
        Router.web(huodong.getUrl(), huodong);
    }

    public void addNewTweet(Tweet tweet) {
        // A new post goes at the first tweet's position, or one below it when that tweet is
        // pinned. For example, mTweetStartIndex 4 with top true inserts at 5. If no tweets were
        // loaded, the index is still 0 and top is false, so the post goes to the very top.
        multiTypeItems.add(top ? mTweetStartIndex + 1 : mTweetStartIndex, tweet);
        adapter.notifyItemInserted(top ? mTweetStartIndex + 1 : mTweetStartIndex);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The binder is null when initDetail failed and register never ran.
        if (mAudioTweetItemBinder != null) {
            mAudioTweetItemBinder.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the vote detail once, then clears seeDetail so later resumes skip it.
        if (!TextUtils.isEmpty(seeDetail)) {
            refreshResult();
            seeDetail = null;
        }
    }
}

/*
 * Shows a channel list in a RecyclerView built from a JSON page passed in through newInstance,
 * with a tags row on top, channel rows, and a trailing load-more item. installData seeds the list
 * and the page counter from the arguments. Picking a tag calls loadData, which restarts paging for
 * that tag id, and success then replaces the channel rows. Reaching the bottom of the list, or
 * tapping the failed load-more item, goes through loadMoreData and getMoreData to moreSuccess or
 * moreFailure, which append the next page. The count field allows one load-more request at a time,
 * and channels mirrors the channel rows so they can be swapped out on a tag change.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.Api;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelsBean;
import com.prinonix.kungfufinance.bean.Tags;
import com.prinonix.kungfufinance.databinding.FragmentChannelListBinding;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 专栏列表
 */
@Deprecated
public class ChannelListFragment extends CoreFragment implements LoadMoreViewBinder.OnLoadFailClickListener {
    /**
     * Backing list for the adapter, kept in the order Tags, channel rows, LoadMore; every insert
     * position below assumes LoadMore stays last.
     */
    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    private FragmentChannelListBinding binding;
    private ChannelsBean channelsBean;
    private LoadMore loadMore;
    /**
     * Set to 1 while a load-more request is in flight and reset to 0 by moreSuccess and
     * moreFailure, so loadMoreData sends at most one request at a time.
     */
    private int count;
    /**
     * Tag id sent with every page request; installData sets -1 for the initial list before any tag
     * is picked.
     */
    private int id;
    /**
     * Mirrors the channel rows currently in items so that success can remove exactly those rows
     * when the tag changes.
     */
    private List<Channel> channels;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Tapping the toolbar or its navigation icon finishes the host, which is cast to
        // ChannelListActivity.
        binding.toolBar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        View.OnClickListener close = v -> {
            ChannelListActivity channelListActivity = (ChannelListActivity) getActivity();
            if (null != channelListActivity) {
                channelListActivity.finish();
            }
        };
        binding.toolBar.setOnClickListener(close);
        binding.toolBar.setNavigationOnClickListener(close);
        channels = new ArrayList<>();
        // register must come before installData, because installData adds to items and notifies
        // the adapter that register creates.
        register();
        installData();
    }

    private void register() {
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        adapter.register(LoadMore.class, new LoadMoreViewBinder(ChannelListFragment.this));
        // Tag taps reload the list through loadData, and channel taps open the channel through
        // onClickChannel.
        adapter.register(Tags.class, new TagsViewBinder(getContext(), this::loadData));
        adapter.register(Channel.class, new ListViewBinder(getContext(), this::onClickChannel));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadData(ChannelsBean.TagsBean tag) {
        id = tag.getId();
        // The page resets to 0 and page 0 of the new tag is requested; if success sees hasNext, it
        // moves the counter to 1 for the next load-more.
        loadMore.setCurrentPageNumber(0);
        Api.INSTANCE.channelListMore(id, loadMore.getCurrentPageNumber(), this::success, this::failure);
    }

    private void onClickChannel(Channel channel) {
        int type = channel.getType();
        // A type of 0 opens the big channel page, and any other type opens the small one.
        if (type == 0) {
            Router.bigChannel(channel.getId());
        } else {
            Router.smallChannel(channel.getId());
        }
    }

    private void failure(Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData data) {
        // Removing the mirrored rows leaves only Tags and LoadMore in items before the new tag's
        // channels go in.
        items.removeAll(channels);
        channels.clear();
        channelsBean = JsonUtil.fromJson(data.getResponse(), ChannelsBean.class);
        loadMore.setHasMore(channelsBean.isHasNext());
        // The counter advances only when another page exists, so the next load-more asks for the
        // following page.
        if (channelsBean.isHasNext()) {
            loadMore.addCurrentPageNumber();
        }
        channels.addAll(channelsBean.getItems());
        // The rows are inserted just before LoadMore; with only Tags and LoadMore left the count
        // is 2, so the rows start at index 1.
        items.addAll(adapter.getItemCount() - 1, channels);
        adapter.notifyDataSetChanged();

    }

    private void installData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            String data = bundle.getString("channels_data");
            String name = bundle.getString("name");
            binding.toolBar.setTitle(name);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
            } catch (JSONException e) {
                // If parsing fails, the stack trace is printed and jsonObject stays null.
                e.printStackTrace();
            }
            channelsBean = JsonUtil.fromJson(jsonObject, ChannelsBean.class);
            if (null != channelsBean) {
                id = -1;
                loadMore = new LoadMore();
                // This advances the counter past the page already supplied in the arguments, so
                // the first load-more asks for the next one.
                loadMore.addCurrentPageNumber();
                loadMore.setHasMore(channelsBean.isHasNext());
                LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener();
                loadMoreScrollListener.setOnBottomListener(this::loadMoreData);
                binding.recyclerView.addOnScrollListener(loadMoreScrollListener);
                channels.addAll(channelsBean.getItems());
                items.add(new Tags(channelsBean.getTags()));
                items.addAll(channelsBean.getItems());
                // LoadMore is appended last, which the insert positions in success and moreSuccess
                // rely on.
                items.add(loadMore);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void getMoreData() {
        if (loadMore.isHasMore()) {
            if (!loadMore.isLoading()) {
                // The item is marked loading only if it is not already, but the request for the
                // current page and tag is sent either way.
                loadMore.loading();
            }
            Api.INSTANCE.channelListMore(id, loadMore.getCurrentPageNumber(), this::moreSuccess, this::moreFailure);
        }
    }

    private void moreFailure(Error error) {
        count = 0;
        // Resetting count lets a retry go out. fail puts the LoadMore item into its failed state,
        // from which onLoadFailClick retries.
        loadMore.fail();
        ToastUtils.showToast(error.getMessage());
    }

    private void moreSuccess(ResponseData data) {
        count = 0;
        channelsBean = JsonUtil.fromJson(data.getResponse(), ChannelsBean.class);
        loadMore.setHasMore(channelsBean.isHasNext());
        // Unlike success, this always advances the page after an appended page.
        loadMore.addCurrentPageNumber();
        channels.addAll(channelsBean.getItems());
        // insert before the trailing load-more item
        int position = adapter.getItemCount() - 1;
        items.addAll(position, channelsBean.getItems());
        adapter.notifyItemRangeInserted(position, channelsBean.getItems().size());
        if (!loadMore.isHasMore()) {
            // Once no pages remain, the LoadMore row is refreshed so it can show its final state.
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
        loadMore.success();
    }

    public static ChannelListFragment newInstance(String data, String name) {
        ChannelListFragment fragment = new ChannelListFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones installData reads back.
        bundle.putString("channels_data", data);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadFailClick() {
        loadMoreData();
    }

    private void loadMoreData() {
        if (loadMore.isHasMore()) {
            // When offline, no request is sent; the LoadMore item is only set to loading and
            // redrawn.
            if (NetworkHelper.isNetworkAvailable()) {
                if (count == 0) {
                    // Calls made while count is 1 are ignored until the pending response resets
                    // it.
                    count = 1;
                    getMoreData();
                }
            } else {
                loadMore.loading();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }
}

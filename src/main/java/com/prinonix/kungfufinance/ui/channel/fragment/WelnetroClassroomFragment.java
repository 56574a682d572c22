/*
 * Shows one of three channel lists chosen by the "index" argument: 0 loads big channels, 1 loads
 * small channels, and 2 loads paged offline classroom activities with a load-more footer.
 * onCreateView inflates the layout and registers the view binders for that index. The getData
 * override then starts the matching request, and its success or failure callback updates the
 * binding's Resource state and the shared items list. For index 2, reaching the bottom calls
 * loadMoreData, which uses count as a guard so one page request runs at a time. The LoadMore item
 * stays last, and each page is inserted before it.
 */
package com.prinonix.kungfufinance.ui.channel.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.OfflineClassroom;
import com.prinonix.kungfufinance.databinding.FragmentWelnetroClassroomBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.channel.ListViewBinder;
import com.prinonix.kungfufinance.ui.huodong.HuodongViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class WelnetroClassroomFragment extends HomeFragment {

    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    private FragmentWelnetroClassroomBinding binding;
    private OfflineClassroom data;
    private LoadMore loadMore;
    /**
     * count is 1 while a load-more page request is in flight and is reset to 0 by both of its
     * callbacks; loadMoreData starts a request only when it is 0.
     */
    private int count;

    /**
     * The index chooses both the binders and the endpoint; a value other than 0, 1 or 2 registers
     * no binders and loads nothing.
     */
    public static WelnetroClassroomFragment newInstance(int index) {
        WelnetroClassroomFragment fragment = new WelnetroClassroomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getIndex() {
        // The index is read from the arguments bundle, so the fragment must be created through
        // newInstance.
        return getArguments().getInt("index");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welnetro_classroom, container, false);
        registerViewBinder();
        return binding.getRoot();
    }

    private void registerViewBinder() {
        Context context = getContext();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);

        // Only case 2 creates loadMore, and the offline loaders dereference it, so they must run
        // only for index 2.
        switch (getIndex()) {
            case 0:
            case 1:
                adapter.register(Channel.class, new ListViewBinder(context, this::onClickClass));
                break;
            case 2:
                loadMore = new LoadMore();
                adapter.register(LoadMore.class, new LoadMoreViewBinder(this::loadOfflineClassroomData));
                adapter.register(Huodong.class, new HuodongViewBinder(context));
                // The LoadMore footer is added before any data, so every page is later inserted at
                // getItemCount() - 1, just ahead of it.
                items.add(loadMore);
                LoadMoreScrollListener onScrollListener = new LoadMoreScrollListener();
                // Scrolling to the bottom calls loadMoreData, while the footer binder is handed
                // loadOfflineClassroomData instead.
                onScrollListener.setOnBottomListener(this::loadMoreData);
                binding.recyclerView.addOnScrollListener(onScrollListener);
                break;
        }
        binding.recyclerView.setAdapter(adapter);
    }

    private void onClickClass(Channel item) {
        // Type 0 opens the big channel page and any other type opens the small channel page, both
        // keyed by the channel's id.
        if (item.getType() == 0) Router.bigChannel(item.getId());
        else Router.smallChannel(item.getId());
    }

    @Override
    protected void getData() {
        switch (getIndex()) {
            case 0:
                loadBigClassData();
                break;
            case 1:
                loadSmallClassData();
                break;
            case 2:
                loadOfflineClassroomData();
                break;
        }
    }

    private void loadBigClassData() {
        binding.setResource(Resource.loading());
        // The request sends no query parameters, and its result is handled by bigClassSuccess or
        // bigClassFailure.
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNEL_LIST), Collections.emptyMap(), this::bigClassSuccess, this::bigClassFailure);
    }

    private void bigClassFailure(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        // The retry callback reruns this same loader, which first puts the screen back into the
        // loading state.
        binding.setRetryCallback(this::loadBigClassData);
    }

    private void bigClassSuccess(ResponseData data) {
        binding.setResource(Resource.success());
        ArrayList<Channel> channels = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), Channel.class);
        // Channels are appended to items, and the whole list is redrawn.
        items.addAll(channels);
        adapter.notifyDataSetChanged();
    }

    private void loadSmallClassData() {
        binding.setResource(Resource.loading());
        // This loader mirrors the big channel loader, except that it uses the small channel list
        // endpoint and callbacks.
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNELS_SMALL_CHANNEL_LIST), Collections.emptyMap(), this::smallClassSuccess, this::smallClassFailure);
    }

    private void smallClassFailure(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        binding.setRetryCallback(this::loadSmallClassData);
    }

    private void smallClassSuccess(ResponseData data) {
        binding.setResource(Resource.success());
        ArrayList<Channel> channels = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), Channel.class);
        items.addAll(channels);
        adapter.notifyDataSetChanged();
    }

    private void loadOfflineClassroomData() {
        binding.setResource(Resource.loading());
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_ACTIVITY_TARGETS_LIST);
        HashMap<String, String> params = new HashMap<>();
        // pn is the page number held by loadMore, which is advanced only after a successful
        // response.
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        NetworkHelper.get(url, params, this::offlineSuccess, this::offlineFailure);
    }

    /**
     * The error is shown as a toast and as the error state, with a retry callback that reloads the page.
     */
    private void offlineFailure(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        binding.setRetryCallback(this::loadOfflineClassroomData);
        ToastUtils.showToast(error.getMessage());
    }

    private void offlineSuccess(ResponseData data) {
        binding.setResource(Resource.success());
        this.data = JsonUtil.fromJson(data.getResponse(), OfflineClassroom.class);
        // hasNext both tells the footer whether more remains and, when true, advances the page for
        // the next request. For example, if pn was 1 and hasNext is true, the next request sends
        // pn=2.
        loadMore.setHasMore(this.data.getHasNext());
        if (this.data.getHasNext()) loadMore.addCurrentPageNumber();
        // Inserting at getItemCount() - 1 keeps the footer last: with only the footer present the
        // count is 1, so the new items go in at index 0.
        items.addAll(adapter.getItemCount() - 1, this.data.getItems());
        adapter.notifyDataSetChanged();
    }

    private void loadMoreData() {
        if (loadMore.isHasMore()) {
            if (NetworkHelper.isNetworkAvailable()) {
                // count filters repeated bottom events: the first one sets it to 1 and starts a
                // request, and later ones are ignored until a callback resets it.
                if (count == 0) {
                    count = 1;
                    getMoreData();
                }
            } else {
                // With no network no request is made; the footer is only switched to loading and
                // redrawn.
                loadMore.loading();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    private void getMoreData() {
        if (loadMore.isHasMore()) {
            // The footer is moved to loading only if it is not already there; getMoreData is
            // reached only from loadMoreData.
            if (!loadMore.isLoading()) loadMore.loading();
            binding.setResource(Resource.loading());
            String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_ACTIVITY_TARGETS_LIST);
            HashMap<String, String> params = new HashMap<>();
            params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
            NetworkHelper.get(url, params, this::moreOfflineSuccess, this::moreOfflineFailure);
        }
    }

    private void moreOfflineFailure(com.welnetro.core.network.Error error) {
        count = 0;
        // A failed extra page still sets the full-screen state to success so the loaded list stays
        // visible; only the footer is marked failed and a toast is shown.
        binding.setResource(Resource.success());
        loadMore.fail();
        ToastUtils.showToast(error.getMessage());
    }

    private void moreOfflineSuccess(ResponseData data) {
        count = 0;
        binding.setResource(Resource.success());
        this.data = JsonUtil.fromJson(data.getResponse(), OfflineClassroom.class);
        loadMore.setHasMore(this.data.getHasNext());
        // Unlike offlineSuccess, this path advances the page number even when hasNext is false.
        loadMore.addCurrentPageNumber();
        // start is the footer's position before insertion. For example, 10 rows plus the footer
        // give start 10, so the new rows occupy 10 onward and the footer moves down.
        int start = adapter.getItemCount() - 1;
        items.addAll(start, this.data.getItems());
        adapter.notifyItemRangeInserted(start, this.data.getItems().size());
        // When no pages remain, the footer, which is last again, is redrawn so it reflects hasMore
        // being false.
        if (!loadMore.isHasMore()) adapter.notifyItemChanged(adapter.getItemCount() - 1);
        loadMore.success();
    }
}

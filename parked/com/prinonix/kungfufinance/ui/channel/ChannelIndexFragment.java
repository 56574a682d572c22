package com.prinonix.kungfufinance.ui.channel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;
import com.prinonix.kungfufinance.bean.ChannelIndex;
import com.prinonix.kungfufinance.databinding.ChannelIndexFragmentBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.channel.small.SmallChannelListActivity;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtils;

import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Discovery list with three blocks in this order: updated channels, small channels and big
 * channels, each under its title.
 */
public class ChannelIndexFragment extends HomeFragment implements ChannelSubsFragmentListener {

    public static ChannelIndexFragment newInstance() {
        return new ChannelIndexFragment();
    }

    private ChannelIndexFragmentBinding binding;
    private MultiTypeAdapter adapter;
    private Items items;
    private UpdatedChannels updatedChannels;
    private ChannelIndexListener clearUnreadNumberListener;

    public void setOnClearUnreadNumberListener(ChannelIndexListener clearUnreadNumberListener) {
        this.clearUnreadNumberListener = clearUnreadNumberListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.channel_index_fragment, container, false);
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.color_cb925f));
        binding.refresh.setOnRefreshListener(this::getData);
        adapter = new MultiTypeAdapter();
        adapter.register(Channel.class, new ChannelViewBinder(getActivity()));
        // Tapping an updated channel drops it from the block, recounts the badge, and tells the
        // subs tab that this channel is cleared.
        adapter.register(UpdatedChannels.class, new UpdatedChannelsViewBinder(channel -> {
            removeUpdate(channel.getId());
            updateNavigation();
            if (clearUnreadNumberListener != null) {
                clearUnreadNumberListener.onClear(channel.getId());
            }
        }));
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        items = new Items();
        adapter.setItems(items);
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * The badge is the sum of unread counts left in the updates block, e.g. 3 + 5 = 8. It is 0
     * when the block is empty.
     */
    private void updateNavigation() {
        int unRead = 0;
        if (updatedChannels != null && updatedChannels.getItems() != null &&
                !updatedChannels.getItems().isEmpty()) {
            for (Channel channel : updatedChannels.getItems()) {
                unRead += channel.getUnreadNum();
            }
        }
        updateNavigation(2, unRead);
    }

    /**
     * Called by the subs tab. It does not call back into that tab, so no loop forms.
     */
    @Override
    public void onRemove(int channelId) {
        removeUpdate(channelId);
    }

    @Override
    public void onSubsRefresh() {
        getData();
    }

    /**
     * Finds the block by identity. An emptied block is removed together with its title above it,
     * and otherwise only that row redraws.
     */
    private void removeUpdate(int channelId) {
        if (updatedChannels != null) {
            updatedChannels.remove(channelId);
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == updatedChannels) {
                    if (updatedChannels.getItems() == null || updatedChannels.getItems().isEmpty()) {
                        // drop the emptied block together with its title above it
                        items.remove(i);
                        adapter.notifyItemRemoved(i);
                        // The title sits directly before the block because loadUpdates adds the
                        // two together.
                        if (i - 1 >= 0) {
                            items.remove(i - 1);
                            adapter.notifyItemRemoved(i - 1);
                        }
                    } else {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    protected void getData() {
        binding.refresh.setRefreshing(true);
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        NetworkHelper.get(UrlFactory.getInstance().getUrl(77),
                new HashMap(), this::parse, this::fail);
    }

    private void parse(ResponseData responseData) {
        // The list is rebuilt from scratch on every load and redrawn with a single
        // notifyDataSetChanged.
        items.clear();
        binding.refresh.setRefreshing(false);
        ChannelIndex channelIndex = JsonUtils.fromJson(responseData.getResponse(), ChannelIndex.class);
        // The call order decides the block order on screen.
        loadUpdates(channelIndex.getUpdatedChannels());
        loadSmallChannels(channelIndex.getSmallChannels());
        loadChannels(channelIndex.getBigChannels());
        adapter.notifyDataSetChanged();
        binding.setResource(Resource.success());
        binding.executePendingBindings();
    }

    private void loadUpdates(ModuleTitle<Channel> updates) {
        // A missing or empty block adds neither a title nor a row.
        if (updates != null && updates.getItems() != null && !updates.getItems().isEmpty()) {
            items.add(updates);
            // The update channels go into one holder, so they render as a single row under their
            // title.
            updatedChannels = new UpdatedChannels(updates.getItems());
            items.add(updatedChannels);
        }
        updateNavigation();
    }

    private void loadSmallChannels(ModuleTitle<Channel> smallChannels) {
        if (smallChannels != null && smallChannels.getItems() != null &&
                !smallChannels.getItems().isEmpty()) {
            smallChannels.setCallback(() -> {
                startActivity(new Intent(getActivity(), SmallChannelListActivity.class));
            });
            // Only the small channels title gets a "more" action, which opens
            // SmallChannelListActivity. Big channels get none.
            smallChannels.setHasNext(true);
            items.add(smallChannels);
            items.addAll(smallChannels.getItems());
        }
    }

    private void loadChannels(ModuleTitle<Channel> channels) {
        if (channels != null && channels.getItems() != null && !channels.getItems().isEmpty()) {
            channels.setHasNext(false);
            items.add(channels);
            items.addAll(channels.getItems());
        }
    }

    private void fail(Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        binding.setRetryCallBack(this::getData);
        binding.executePendingBindings();
    }
}

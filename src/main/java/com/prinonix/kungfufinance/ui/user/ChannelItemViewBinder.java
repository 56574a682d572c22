package com.prinonix.kungfufinance.ui.user;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ItemChannelBinding;
import com.prinonix.kungfufinance.ui.channel.index.adapter.ChannelSubsAdapter;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.Channel;
import com.welnetro.member.model.ChannelList;

import java.util.List;

/**
 * Row that shows a nested list of subscribed channels.
 */
class ChannelItemViewBinder extends DataBoundViewBinder<ChannelList, ItemChannelBinding> {

    private ChannelSubsAdapter adapter;
    private List<Channel> items;

    @Override
    public ItemChannelBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.item_channel, viewGroup, false);
    }

    @Override
    public void bind(ItemChannelBinding binding, ChannelList item) {
        // Both fields are replaced on every bind, so onClick works on the list of the row bound
        // most recently.
        items = item.getItems();
        adapter = new ChannelSubsAdapter(this::onClick);
        binding.recyclerView.setHasFixedSize(true);
        adapter.replace(item.getItems());
        binding.recyclerView.setAdapter(adapter);
    }

    private void onClick(Channel channel) {
        // Clears the unread count locally and redraws that item. indexOf relies on Channel
        // equality to find it.
        channel.setUnreadNum(0);
        adapter.notifyItemChanged(items.indexOf(channel));
    }
}

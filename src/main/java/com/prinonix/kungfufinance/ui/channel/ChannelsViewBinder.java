/*
 * Shows a Channels item as a nested single-column vertical list of channels. createDataBinding
 * gives each created row its own RecyclerView and ChannelsAdapter. bind fetches that adapter back
 * from the row's view and replaces its data.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ChannelsBinding;
import com.prinonix.kungfufinance.ui.adapter.ChannelsAdapter;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.Channels;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChannelsViewBinder extends DataBoundViewBinder<Channels, ChannelsBinding> {

    /**
     * Overwritten on each createDataBinding call, so it only ever holds the newest row's adapter;
     * bind reads the adapter from the view instead.
     */
    private ChannelsAdapter adapter;
    private Context context;


    public ChannelsViewBinder(@NotNull Context context) {
        this.context = context;
    }

    @Override
    public ChannelsBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ChannelsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.channels, viewGroup, false);
        adapter = new ChannelsAdapter(context);
        // A span count of 1 makes the grid lay out as a single column.
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        // Fixed size tells the RecyclerView that changes to the adapter's contents do not resize
        // it.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        return binding;
    }

    @Override
    public void bind(ChannelsBinding binding, Channels channels) {
        List<Channel> channelsList = channels.getChannels();
        // Taking the adapter from this row's RecyclerView updates the right nested list even when
        // several rows exist.
        ChannelsAdapter adapter = (ChannelsAdapter) binding.recyclerView.getAdapter();
        adapter.setData(channelsList);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Shows Channel items in a RecyclerView through data-bound list_item_new rows and turns a tap into
 * navigation plus a click statistic. Each created holder gets one click listener, which reads the
 * binding's item at tap time, so it follows whatever onBindViewHolder last set. Type 0 opens the
 * big-channel route and type 1 the small-channel route. Any other type navigates nowhere but is
 * still counted.
 */
package com.prinonix.kungfufinance.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.databinding.ListItemNewBinding;
import com.welnetro.core.helper.StatisticsHelper;
import com.welnetro.core.model.Channel;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;

public class ChannelsAdapter extends RecyclerViewAdapter<Channel, ChannelsAdapter.ViewHolder> {

    public ChannelsAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_new, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            // Null until the row is bound, and then the tap is ignored.
            Channel channel = binding.getItem();
            if (channel != null) {
                if (channel.getType() == 0)
                    Router.bigChannel(channel.getId());
                else if (channel.getType() == 1)
                    Router.smallChannel(channel.getId());
                // Logged for every type, including types that opened no route. Type and id are
                // sent as strings.
                StatisticsHelper.channelClickNumber("jiangtang_tag", "", channel.getType() + "", channel.getId() + "", Util.getInstance().getChannel());
            }
        });
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // data comes from RecyclerViewAdapter, and position must lie within its size.
        Channel newBean = data.get(position);
        holder.binding.setItem(newBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemNewBinding binding;

        public ViewHolder(ListItemNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

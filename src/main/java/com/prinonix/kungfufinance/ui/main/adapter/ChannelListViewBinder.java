/*
 * Turns a ChannelList entry into a row that holds its own horizontal RecyclerView of channels.
 * Each ViewHolder builds its layout manager and ChannelAdapter once, in its constructor. Binding
 * only hands the entry's list to that adapter, so a recycled row reuses its nested list and
 * adapter.
 */
package com.prinonix.kungfufinance.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.welnetro.core.model.Channel;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ChannelListViewBinder extends ItemViewBinder<ChannelList, ChannelListViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ChannelListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ChannelListViewBinder.ViewHolder(inflater.inflate(R.layout.item_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ChannelListViewBinder.ViewHolder holder, @NonNull ChannelList item) {
        holder.setData(item.getList());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        BaseRecyclerView recyclerView;
        ChannelAdapter adapter;

        ViewHolder(View itemView) {
            super(itemView);
            // The list id comes from another module's R class, so the item_list layout must
            // contain a view with that id.
            recyclerView = itemView.findViewById(com.welnetro.buy.R.id.list);
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            adapter = new ChannelAdapter(itemView.getContext());
            recyclerView.setAdapter(adapter);
        }

        /**
         * Replaces the adapter's data and reports the whole data set as changed.
         */
        public void setData(List<Channel> channels) {
            adapter.setData(channels);
            // The whole list is refreshed because the count and contents may differ from the entry
            // previously bound to this recycled holder.
            adapter.notifyDataSetChanged();
        }
    }
}

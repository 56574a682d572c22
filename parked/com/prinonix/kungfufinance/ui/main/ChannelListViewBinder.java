/*
 * Renders a ChannelList entry as one row that holds a nested RecyclerView of channels. Each holder
 * builds its own layout manager and ChannelAdapter once, and each bind pushes the entry's channel
 * list into that adapter.
 */
package com.prinonix.kungfufinance.ui.main;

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
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChannelList item) {
        holder.setData(item.getList());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        BaseRecyclerView recyclerView;
        ChannelAdapter adapter;
        ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            // Horizontal orientation makes the inner list scroll sideways inside the outer feed.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new ChannelAdapter(itemView.getContext());
            recyclerView.setAdapter(adapter);
        }

        public void setData(List<Channel> data) {
            adapter.setData(data);
            // Announces every item as newly inserted from index 0; with 5 channels, positions 0 to
            // 4 are reported as inserted.
            adapter.notifyItemRangeInserted(0, data.size());
        }
    }
}

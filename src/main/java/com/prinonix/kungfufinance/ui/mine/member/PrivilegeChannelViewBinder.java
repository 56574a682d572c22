/*
 * Renders a PrivilegeChannelList as one row holding its own three-column RecyclerView grid. Each
 * view holder builds its grid and PrivilegeChannelAdapter once, and each bind swaps in the new
 * channel list.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.bean.PrivilegeChannel;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PrivilegeChannelViewBinder extends ItemViewBinder<PrivilegeChannelList, PrivilegeChannelViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_privilege_channel_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PrivilegeChannelList item) {
        holder.setData(item.getList());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        BaseRecyclerView recyclerView;
        PrivilegeChannelAdapter adapter;

        ViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.list);
            // Three channels per row; the layout manager and adapter are made here, not in
            // onBindViewHolder, so a recycled holder reuses them.
            GridLayoutManager manager = new GridLayoutManager(view.getContext(), 3);
            recyclerView.setLayoutManager(manager);
            adapter = new PrivilegeChannelAdapter(view.getContext());
            recyclerView.setAdapter(adapter);
        }

        public void setData(List<PrivilegeChannel> list) {
            // A full refresh is signalled because the whole list may differ between binds.
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }
}

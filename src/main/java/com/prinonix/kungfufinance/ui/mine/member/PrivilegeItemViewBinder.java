/*
 * Binds privilege items into a multi-type list. Each row inflates a data-binding layout, its
 * holder keeps that binding, and a tap anywhere on the row sends the row's current item to the
 * listener given at construction.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.PrivilegeItem;
import com.prinonix.kungfufinance.databinding.PrivilegeItemItemBinding;
import com.welnetro.core.api.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class PrivilegeItemViewBinder extends ItemViewBinder<PrivilegeItem, PrivilegeItemViewBinder.ViewHolder> {

    private OnItemClickListener<PrivilegeItem> onItemClickListener;

    PrivilegeItemViewBinder(OnItemClickListener<PrivilegeItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final PrivilegeItemItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.privilege_item_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PrivilegeItem item) {
        holder.binding.setItem(item);
        // executePendingBindings applies the new item at once instead of on the next frame.
        // Without it, a recycled row could briefly show the previous item's values.
        holder.binding.executePendingBindings();
    }

    /**
     * The holder is a non-static inner class because its click lambda reads the enclosing binder's
     * listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final PrivilegeItemItemBinding binding;

        ViewHolder(PrivilegeItemItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once, when the holder is created. It reads the bound item
            // at click time and does nothing if no listener was given.
            this.binding.getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(binding.getItem());
                }
            });
        }
    }

}

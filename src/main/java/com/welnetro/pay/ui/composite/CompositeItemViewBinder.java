/*
 * Renders a Composite.Item row with the composite_confirm_item data-binding layout, handing the
 * item to the binding and applying it at once.
 */
package com.welnetro.pay.ui.composite;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.pay.R;
import com.welnetro.pay.databinding.CompositeConfirmItemBinding;
import com.welnetro.pay.model.Composite;

import me.drakeet.multitype.ItemViewBinder;

public class CompositeItemViewBinder extends ItemViewBinder<Composite.Item, CompositeItemViewBinder.ViewHolder> {

    /**
     * Package-private, so only classes in this package can create the binder.
     */
    CompositeItemViewBinder() {
    }

    @NonNull
    @Override
    protected CompositeItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                    @NonNull ViewGroup parent) {
        CompositeConfirmItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.composite_confirm_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Composite.Item item) {
        holder.binding.setItem(item);
        // Applies the new item immediately, so a recycled row does not show the previous item's
        // values until the next frame.
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept from inflation so each bind reuses the same generated binding instead of looking
         * views up again.
         */
        final CompositeConfirmItemBinding binding;

        ViewHolder(CompositeConfirmItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Binds each CartItem row of a MultiType list to a data-binding cart_item_item layout.
 * onCreateViewHolder inflates the layout once per holder, and onBindViewHolder only swaps the
 * bound item, so recycled rows reuse their inflated views.
 */
package com.welnetro.pay.ui;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.pay.R;
import com.welnetro.pay.databinding.CartItemItemBinding;
import com.welnetro.pay.model.CartItem;

import me.drakeet.multitype.ItemViewBinder;

public class CartItemViewBinder extends ItemViewBinder<CartItem, CartItemViewBinder.ViewHolder> {

    /**
     * The constructor is package-private, so only classes in this package can register the binder.
     */
    CartItemViewBinder() {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        CartItemItemBinding view = DataBindingUtil.inflate(inflater, R.layout.cart_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CartItem item) {
        holder.binding.setItem(item);
        // Applies the binding now rather than on the next frame, so a recycled row never briefly
        // shows the previous item's values.
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CartItemItemBinding binding;

        ViewHolder(CartItemItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Renders a whole Composite as a row using the composite_item data-binding layout. The view holder
 * keeps the generated binding, and each bind sets the composite on it and flushes the bindings at
 * once.
 */
package com.welnetro.pay.ui.composite;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.pay.R;
import com.welnetro.pay.databinding.CompositeItemBinding;
import com.welnetro.pay.model.Composite;

import me.drakeet.multitype.ItemViewBinder;

public class CompositeViewBinder extends ItemViewBinder<Composite, CompositeViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected CompositeViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup parent) {
        CompositeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.composite_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Composite item) {
        holder.binding.setComposite(item);
        // Forces the binding to run now rather than on the next frame, so recycled rows never show
        // old data.
        holder.binding.executePendingBindings();
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final CompositeItemBinding binding;

        ViewHolder(CompositeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * RecyclerView view holder that keeps a data binding and uses that binding's root view as its item
 * view.
 */
package com.welnetro.component.binder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class DataBinderViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public DataBinderViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

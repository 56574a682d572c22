/*
 * Holds a generated data binding inside a RecyclerView view holder, whose item view is the
 * binding's root.
 */
package com.welnetro.member.ui.binder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class DataBinderViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public DataBinderViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

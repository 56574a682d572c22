/*
 * Base for MultiType item binders backed by data binding. The library calls onCreateViewHolder,
 * which leaves inflation to the subclass's createDataBinding and wraps the result in a
 * DataBinderViewHolder. It then calls onBindViewHolder, which hands the stored binding and the
 * item to the subclass's bind and then flushes the pending bindings.
 */
package com.welnetro.member.ui.binder;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.api.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public abstract class DataBoundViewBinder<T, V extends ViewDataBinding> extends ItemViewBinder<T, DataBinderViewHolder<V>> {

    /**
     * Set only by the one-argument constructor and null otherwise, so code reading it must check
     * for null first.
     */
    protected OnItemClickListener<T> onItemClickListener;

    public DataBoundViewBinder() {
    }

    public DataBoundViewBinder(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    @NonNull
    protected DataBinderViewHolder<V> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new DataBinderViewHolder<>(createDataBinding(inflater, viewGroup));
    }

    public abstract V createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup);

    @Override
    protected void onBindViewHolder(@NonNull DataBinderViewHolder<V> holder, @NonNull T item) {
        bind(holder.binding, item);
        // Flushing right after bind applies the bound values at once, so the row is measured with
        // its final content instead of waiting for the next scheduled binding pass.
        holder.binding.executePendingBindings();
    }

    public abstract void bind(V binding, T item);

}

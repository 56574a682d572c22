/*
 * Base binder for MultiType items drawn through data binding. Subclasses inflate a binding in
 * createDataBinding, which onCreateViewHolder wraps in a DataBinderViewHolder, and fill it in
 * bind, which onBindViewHolder calls with the holder's binding. onItemClickListener is only stored
 * here; each subclass decides whether to use it.
 */
package com.welnetro.component.binder;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.api.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public abstract class DataBoundViewBinder<T, V extends ViewDataBinding>
        extends ItemViewBinder<T, DataBinderViewHolder<V>> {
    public OnItemClickListener<T> onItemClickListener;

    public DataBoundViewBinder() {

    }

    public DataBoundViewBinder(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected DataBinderViewHolder<V> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new DataBinderViewHolder<>(createDataBinding(inflater, parent));
    }

    public abstract V createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    public abstract void bind(V dataBinding, T item);

    @Override
    protected void onBindViewHolder(@NonNull DataBinderViewHolder<V> holder, @NonNull T item) {
        bind(holder.binding, item);
        // Applies the bound values now instead of at the next frame, so the row already shows the
        // new item when RecyclerView measures and draws it.
        holder.binding.executePendingBindings();
    }
}

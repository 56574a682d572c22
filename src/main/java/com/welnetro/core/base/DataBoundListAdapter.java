package com.welnetro.core.base;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.welnetro.core.api.OnItemClickListener;

import java.util.List;

/**
 * A list adapter whose rows are data-binding layouts. Subclasses create and fill the binding and
 * say when two items are the same row and when its content is unchanged; replace then updates only
 * the rows that changed.
 */
public abstract class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundListAdapter.DataBoundViewHolder<V>> {

    @Nullable
    protected List<T> items;

    @Nullable
    public List<T> getItems() {
        return items;
    }

    protected OnItemClickListener<T> onItemClickListener;

    public DataBoundListAdapter() {
    }

    public DataBoundListAdapter(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataBoundViewHolder<>(createBinding(parent));
    }

    protected abstract V createBinding(ViewGroup parent);

    @Override
    public void onBindViewHolder(DataBoundViewHolder<V> holder, int position) {
        bind(holder.binding, items.get(position));
        holder.binding.executePendingBindings();
    }

    protected abstract void bind(V binding, T item);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Shows the new list itself, so a caller's later edits to it show after notify*. A list given
     * for the first time, or the shown list again, redraws everything; null removes every row;
     * otherwise rows are matched with areItemsTheSame and areContentsTheSame.
     */
    public void replace(List<T> update) {
        if (items == null || update == items) {
            if (update == null) {
                return;
            }
            items = update;
            notifyDataSetChanged();
        } else if (update == null) {
            int oldSize = items.size();
            items = null;
            notifyItemRangeRemoved(0, oldSize);
        } else {
            final List<T> oldItems = items;
            final List<T> newItems = update;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldItems.get(oldItemPosition);
                    T newItem = newItems.get(newItemPosition);
                    return oldItem == newItem || oldItem != null && newItem != null && DataBoundListAdapter.this.areItemsTheSame(oldItem, newItem);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldItems.get(oldItemPosition);
                    T newItem = newItems.get(newItemPosition);
                    return oldItem == newItem || oldItem != null && newItem != null && DataBoundListAdapter.this.areContentsTheSame(oldItem, newItem);
                }
            });
            items = newItems;
            result.dispatchUpdatesTo(this);
        }
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    public static class DataBoundViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final V binding;

        DataBoundViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

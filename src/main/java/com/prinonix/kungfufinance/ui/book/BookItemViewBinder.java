/*
 * Renders each audio item of a book as a list row with a subscription flag and a download-state
 * label, and forwards row taps and "more" button taps to two optional listeners. The flag is given
 * to the constructor and can be changed with setSubed; the label is derived from the item's
 * download state and progress.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BatchDownloadItem;
import com.prinonix.kungfufinance.databinding.BookItemItemBinding;
import com.welnetro.core.api.OnChildClickListener;
import com.welnetro.core.api.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class BookItemViewBinder extends ItemViewBinder<BatchDownloadItem, BookItemViewBinder.ViewHolder>  {
    private OnChildClickListener<BatchDownloadItem> onChildClickListener;
    private OnItemClickListener<BatchDownloadItem> onItemClickListener;
    /**
     * Given to every row on bind; the layout decides what it changes.
     */
    private boolean subed;
    private Context context;

    BookItemViewBinder(Context context, boolean isSubed, OnChildClickListener<BatchDownloadItem> onChildClickListener, OnItemClickListener<BatchDownloadItem> onItemClickListener) {
        this.context = context;
        subed = isSubed;
        this.onChildClickListener = onChildClickListener;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only rows bound after this call get the new value; rows already on screen keep the old one
     * until they are rebound.
     */
    public void setSubed(boolean subed) {
        this.subed = subed;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        BookItemItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.book_item_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BatchDownloadItem item) {
        holder.binding.setItem(item);
        holder.binding.setSubed(subed);
        // State 1 gives "downloaded"; otherwise progress below 0 gives an empty label, 0
        // "waiting", 1 to 99 the percentage (for example 75), and 100 or more "downloaded".
        String downloadState = item.getDownloadState() == 1 ?
                context.getString(R.string.downloaded) :
                item.getDownloadProgress() < 0 ? "" :
                        item.getDownloadProgress() == 0 ?
                                context.getString(R.string.download_waiting) :
                                item.getDownloadProgress() < 100 ?
                                        context.getString(R.string.download_audio_progress, item.getDownloadProgress()) :
                                        context.getString(R.string.downloaded);
        holder.binding.setState(downloadState);
        // Applies the bindings at once so a recycled row shows this item's title and state without
        // a frame's delay.
        holder.binding.executePendingBindings();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final BookItemItemBinding binding;

        ViewHolder(final BookItemItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The item and position are read when the click happens, so a recycled holder reports
            // what it shows at that moment; the position is the layout position, not the adapter
            // position.
            binding.more.setOnClickListener(v -> {
                if (onChildClickListener != null) {
                    onChildClickListener.onClick(v, binding.getItem(), ViewHolder.this.getLayoutPosition());
                }
            });
            // Taps on the row outside the "more" button go to the item listener, which gets only
            // the item.
            binding.getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(binding.getItem());
                }
            });
        }
    }
}

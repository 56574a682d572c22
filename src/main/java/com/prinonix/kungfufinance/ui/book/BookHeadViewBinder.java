/*
 * Renders a Book as the header row of a multi-type list and routes its "batch download" and
 * "download all" buttons to two callbacks given at construction. The click handlers are attached
 * once per view holder, and each bind only pushes the book into the layout.
 */
package com.prinonix.kungfufinance.ui.book;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.databinding.BookHeadBinding;

import me.drakeet.multitype.ItemViewBinder;

public class BookHeadViewBinder extends ItemViewBinder<Book, BookHeadViewBinder.ViewHolder> {
    private OnAllDownloadListener onAllDownloadListener;
    private OnBatchDownloadListener onBatchDownloadListener;

    BookHeadViewBinder(OnAllDownloadListener onAllDownloadListener, OnBatchDownloadListener onBatchDownloadListener) {
        this.onAllDownloadListener = onAllDownloadListener;
        this.onBatchDownloadListener = onBatchDownloadListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        BookHeadBinding binding = DataBindingUtil.inflate(inflater, R.layout.book_head, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Book item) {
        holder.binding.setBook(item);
        // The expandable text gets the brief directly, apart from the data-bound fields.
        holder.binding.layoutExpand.setText(item.getBrief());
        // Applies the bindings now instead of on the next frame, so a recycled header doesn't
        // briefly show the previous book.
        holder.binding.executePendingBindings();
    }

    /**
     * Handlers are set once when the holder is created, not on every bind; a null listener makes
     * its button do nothing.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final BookHeadBinding binding;

        ViewHolder(BookHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.batchDownload.setOnClickListener(v -> {
                if (onBatchDownloadListener != null) {
                    onBatchDownloadListener.onBatchDownload();
                }
            });
            binding.downloadAll.setOnClickListener(v -> {
                if (onAllDownloadListener != null) {
                    onAllDownloadListener.onAllDownload();
                }
            });
        }
    }

    interface OnAllDownloadListener {
        void onAllDownload();
    }

    interface OnBatchDownloadListener {
        void onBatchDownload();
    }
}

/*
 * Binds each batch-download item to a row with a checkbox and a state label. Checkbox changes go
 * to the OnCheckChangeListener supplied by the owner. Each item's download progress and state
 * choose the label text and decide whether the checkbox or a check icon is shown.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BatchDownloadItem;
import com.prinonix.kungfufinance.databinding.BookDownloadItemBinding;
import com.welnetro.core.base.DataBoundListAdapter;

class BookDownloadAdapter extends DataBoundListAdapter<BatchDownloadItem, BookDownloadItemBinding> {
    private OnCheckChangeListener onCheckChangeListener;
    private final Context context;

    BookDownloadAdapter(Context context, OnCheckChangeListener onCheckChangeListener) {
        this.context = context;
        this.onCheckChangeListener = onCheckChangeListener;
    }

    @Override
    protected BookDownloadItemBinding createBinding(ViewGroup parent) {
        BookDownloadItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.book_download_item, parent, false);
        // The item is read from the binding when the box changes, not captured at creation, so a
        // recycled row reports its current item. If the row has no item or there is no listener,
        // nothing happens.
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BatchDownloadItem item = binding.getItem();
            if (item != null && onCheckChangeListener != null) {
                onCheckChangeListener.onCheckChange(item, isChecked);
            }
        });
        return binding;
    }

    @Override
    protected void bind(BookDownloadItemBinding binding, BatchDownloadItem item) {
        binding.setItem(item);
        // State 1 gives "downloaded"; otherwise progress decides: below 0 gives an empty label, 0
        // "waiting", 1 to 99 the percentage (for example 40), and 100 or more "downloaded".
        String downloadState = item.getDownloadState() == 1 ?
                        context.getString(R.string.downloaded) :
                        item.getDownloadProgress() < 0 ? "" :
                        item.getDownloadProgress() == 0 ?
                                context.getString(R.string.download_waiting) :
                        item.getDownloadProgress() < 100 ?
                                context.getString(R.string.download_audio_progress, item.getDownloadProgress()) :
                        context.getString(R.string.downloaded);
        binding.setState(downloadState);
        // Exactly one of the two views is visible: the checkbox until the item is queued (progress
        // 0 or more), then the check icon.
        binding.checkbox.setVisibility(item.getDownloadProgress() < 0 ? View.VISIBLE : View.GONE);
        binding.icCheck.setVisibility(item.getDownloadProgress() >= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean areItemsTheSame(BatchDownloadItem oldItem, BatchDownloadItem newItem) {
        // No two items are ever reported as the same item or as having the same contents.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BatchDownloadItem oldItem, BatchDownloadItem newItem) {
        return false;
    }

    interface OnCheckChangeListener {
        void onCheckChange(BatchDownloadItem item, boolean checked);
    }
}

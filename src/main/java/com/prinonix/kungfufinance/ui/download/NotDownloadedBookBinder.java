/*
 * Binds a pending book download, held as a BatchDownloadItem, to a data-bound row that shows a
 * status text derived from the download progress. The row's delete button passes the button view,
 * the bound item and the row's current position to the OnChildClickListener supplied in the
 * constructor, and the owner handles the removal.
 */
package com.prinonix.kungfufinance.ui.download;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BatchDownloadItem;
import com.prinonix.kungfufinance.databinding.DownloadedNotBookItemBinding;
import com.welnetro.core.api.OnChildClickListener;

import me.drakeet.multitype.ItemViewBinder;

class NotDownloadedBookBinder extends ItemViewBinder<BatchDownloadItem, NotDownloadedBookBinder.ViewHolder> {
    private Context context;
    private OnChildClickListener<BatchDownloadItem> onChildClickListener;

    NotDownloadedBookBinder(Context context, OnChildClickListener<BatchDownloadItem> listener) {
        this.context = context;
        onChildClickListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        DownloadedNotBookItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.downloaded_not_book_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BatchDownloadItem item) {
        holder.binding.setItem(item);
        // The status follows the same progress rules as the article rows: 0 is waiting, any other
        // value below 100 (for example 60) is shown as progress, and 100 or more is downloaded. A
        // negative value falls into the progress branch.
        String state;
        if (item.getDownloadProgress() == 0)
            state = context.getString(R.string.download_waiting);
        else if (item.getDownloadProgress() < 100)
            state = context.getString(R.string.download_audio_progress, item.getDownloadProgress());
        else
            state = context.getString(R.string.downloaded);
        holder.binding.setState(state);
        holder.binding.executePendingBindings();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        final DownloadedNotBookItemBinding binding;
        ViewHolder(DownloadedNotBookItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.delete.setOnClickListener(v -> {
                if (onChildClickListener != null)
                    onChildClickListener.onClick(binding.delete, binding.getItem(), getLayoutPosition());
            });
        }
    }
}

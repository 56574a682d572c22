/*
 * Binds a pending article download, held as an AudioDownload, to a data-bound row that shows a
 * status text derived from the download progress. The row's delete button passes the button view,
 * the bound item and the row's current position to the OnChildClickListener supplied in the
 * constructor, so the owner handles the removal.
 */
package com.prinonix.kungfufinance.ui.download;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.AudioDownload;
import com.prinonix.kungfufinance.databinding.DownloadedNotArticleItemBinding;
import com.welnetro.core.api.OnChildClickListener;

import me.drakeet.multitype.ItemViewBinder;

class NotDownloadedArticleBinder extends ItemViewBinder<AudioDownload, NotDownloadedArticleBinder.ViewHolder> {
    private Context context;
    private OnChildClickListener<AudioDownload> onChildClickListener;

    NotDownloadedArticleBinder(Context context, OnChildClickListener<AudioDownload> listener) {
        this.context = context;
        onChildClickListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        DownloadedNotArticleItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.downloaded_not_article_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AudioDownload item) {
        holder.binding.setDownload(item);
        // The progress maps to a status text: 0 is waiting, any other value below 100 (for example
        // 45) is formatted into the progress string, and 100 or more counts as downloaded. A
        // negative value also takes the progress branch.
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
        final DownloadedNotArticleItemBinding binding;
        ViewHolder(DownloadedNotArticleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.delete.setOnClickListener(v -> {
                if (onChildClickListener != null)
                    onChildClickListener.onClick(binding.delete, binding.getDownload(), getLayoutPosition());
            });
        }
    }
}

/*
 * Turns a live session into a list row. createDataBinding inflates the row and wires its tap once;
 * bind runs for each live shown and supplies the item, a formatted start time and the cover image.
 */
package com.welnetro.component.binder.live;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.R;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.component.databinding.IndexLiveItemBinding;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Live;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.TimeUtils;

/**
 * A live row: cover, name, teacher, state, viewers and start time; a tap reports the bound live.
 */
public class IndexLiveBinder extends DataBoundViewBinder<Live, IndexLiveItemBinding> {

    public IndexLiveBinder(OnItemClickListener<Live> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    public IndexLiveItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        IndexLiveItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.index_live_item, parent, false);
        // Reads the bound item at tap time, so a reused row reports the live bound to it last.
        // With no listener, a tap does nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    public void bind(IndexLiveItemBinding dataBinding, Live item) {
        dataBinding.setItem(item);
        // Unlike the event rows, this pattern adds hour and minute to the month and day.
        dataBinding.setTime(TimeUtils.formatTimeStamp(item.getTime(), "MM月dd日 HH:mm"));
        ImageUtils.load(dataBinding.thumb, item.getThumb());
    }
}

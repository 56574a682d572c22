/*
 * Binds one Live into a live_list_item row for the multi-type lists. createDataBinding inflates
 * the row once and attaches a click handler. bind runs on each reuse and sets the item and its
 * formatted start time.
 */
package com.welnetro.live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.Live;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.live.databinding.LiveListItemBinding;
import com.welnetro.router.Router;

/**
 * One live in a list: cover, title, teacher, state and audience; a tap opens the live room.
 */
public class LiveListViewBinder extends DataBoundViewBinder<Live, LiveListItemBinding> {
    /**
     * Month and day, then 24-hour hours and minutes, with no year.
     */
    private static final String FORMAT = "MM-dd HH:mm";
    private final Context context;

    public LiveListViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public LiveListItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LiveListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.live_list_item, parent, false);
        // The listener reads the item at click time, so a recycled row opens the live it shows
        // now; a row with no item bound does nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (binding.getItem() != null) {
                Router.live(binding.getItem().getId());
            }
        });
        return binding;
    }

    @Override
    public void bind(LiveListItemBinding binding, Live item) {
        binding.setTime(TimeUtils.formatTimeStamp(item.getTime(), FORMAT));
        binding.setItem(item);
    }
}

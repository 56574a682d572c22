/*
 * Turns an event into a list row. createDataBinding inflates the row and wires its tap once; bind
 * fills the row for each event shown and draws the state badge in code. The tap handler reads the
 * binding's current item at tap time, so a reused row reports the event bound to it last, not the
 * one it was inflated for.
 */
package com.welnetro.component.binder.huodong;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.R;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.component.databinding.IndexHuodongItemBinding;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.TimeUtils;

/**
 * An event row: banner, name, state badge and "date · address"; a tap reports the bound event.
 */
public class IndexHuodongBinder extends DataBoundViewBinder<Huodong, IndexHuodongItemBinding> {

    /**
     * Used in bind for the screen density and to resolve the state colour resource.
     */
    private final Context context;

    public IndexHuodongBinder(Context context, OnItemClickListener<Huodong> onItemClickListener) {
        super(onItemClickListener);
        this.context = context;
    }

    @Override
    public IndexHuodongItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        IndexHuodongItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.index_huodong_item, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    public void bind(IndexHuodongItemBinding dataBinding, Huodong item) {
        // Replaces the item the tap handler reads, so a later tap reports this event.
        dataBinding.setItem(item);
        dataBinding.setTime(TimeUtils.formatTimeStamp(item.getStartTime(), "MM月dd日"));
        // A new drawable on each bind, so rows never share one drawable whose colour another row
        // would change. The corner radius is 2dp in pixels: at density 3 that is 6.
        GradientDrawable badge = new GradientDrawable();
        badge.setCornerRadius(context.getResources().getDisplayMetrics().density * 2);
        badge.setColor(ContextCompat.getColor(context, item.getStateColor()));
        dataBinding.state.setBackground(badge);
        ImageUtils.load(dataBinding.image, item.getBanner());
    }
}

/*
 * Binds huodong items into rows built from huodong_item_new. A row click reads the item bound at
 * that moment and hands its URL and the item to UrlHandler. bind sets the item, tints the state
 * badge and fills in a formatted start date.
 */
package com.prinonix.kungfufinance.ui.huodong;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.HuodongItemNewBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.TimeUtils;

public class HuodongViewBinder extends DataBoundViewBinder<Huodong, HuodongItemNewBinding> {
    private Context context;
    public HuodongViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public HuodongItemNewBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with the parent's context rather than the given inflater; attachToParent is
        // false because the list adds the row itself.
        HuodongItemNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.huodong_item_new,
                parent,
                false);
        // The listener is set once per created row, so it reads binding.getItem() at click time to
        // get whatever item the row shows now.
        binding.getRoot().setOnClickListener(view -> {
            Huodong huodong = binding.getItem();
            UrlHandler.handle(huodong.getUrl(), huodong);
        });
        return binding;
    }

    @Override
    public void bind(HuodongItemNewBinding binding, Huodong item) {
        binding.setItem(item);
        // The state view's background must be a GradientDrawable or this cast throws; its fill
        // comes from the item's state color resource.
        GradientDrawable gradientDrawable = (GradientDrawable) binding.state.getBackground();
        gradientDrawable.setColor(ContextCompat.getColor(context, item.getStateColor()));
        // Start time shown as month and day only.
        binding.setTime(TimeUtils.formatTimeStamp(item.getStartTime(), "MM月dd日"));
    }
}

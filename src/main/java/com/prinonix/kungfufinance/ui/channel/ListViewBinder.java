/*
 * Binds a Channel to a list row whose price text depends on membership and on the channel price.
 * Tapping the row passes the currently bound channel to the listener.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ListItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Channel;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.utils.SpanUtils;

public class ListViewBinder extends DataBoundViewBinder<Channel, ListItemBinding> {

    private Context context;
    private OnItemClickListener<Channel> listener;

    public ListViewBinder(Context context, OnItemClickListener<Channel> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ListItemBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item, viewGroup, false);
        // The listener must be non-null. The item is read at tap time, so a recycled row reports
        // its latest channel.
        binding.getRoot().setOnClickListener(v -> listener.onItemClick(binding.getItem()));
        return binding;
    }

    @Override
    public void bind(ListItemBinding binding, Channel item) {
        binding.setItem(item);
        // Each branch sets originalPrice visibility itself, so a recycled row never keeps the
        // struck-through price from an earlier channel.
        if (item.isMemberChannel()) {
            binding.originalPrice.setVisibility(View.GONE);
            binding.price.setText(item.getMemberChannelTips());
        } else {
            // A negative channel price shows only text plus the raw price, e.g. channelPrice -1.
            // Zero or above shows text plus the channel price formatted by MathUtil.getPrice, with
            // the raw price struck through beside it.
            if (item.getChannelPrice() < 0) {
                binding.originalPrice.setVisibility(View.GONE);
                String price = item.getText() + context.getString(R.string.rmb, item.getPrice());
                binding.price.setText(price);
            } else {
                binding.originalPrice.setVisibility(View.VISIBLE);
                String price = item.getText() + context.getString(R.string.rmb, MathUtil.getPrice(item.getChannelPrice()));
                binding.price.setText(price);
                String originalPrice = context.getString(R.string.rmb, item.getPrice());
                binding.originalPrice.setText(SpanUtils.getStrikeSpannableString(originalPrice));
            }
        }
    }
}

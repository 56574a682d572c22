/*
 * Shows small channels on a privilege-detail screen as a data-bound list. Each row inflates the
 * channel layout, and a tap on its exchange button is sent to the listener given at construction.
 * The adapter matches rows by id and treats a row as unchanged when name, price and thumbnail are
 * equal. Unlike the goods adapter, its constructor is public.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.PrivilegeDetailChannel;
import com.prinonix.kungfufinance.databinding.PrivilegeDetailChannelItemBinding;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

public class PrivilegeDetailSmallChannelAdapter extends DataBoundListAdapter<PrivilegeDetailChannel, PrivilegeDetailChannelItemBinding> {

    private OnItemClickListener<PrivilegeDetailChannel> onItemClickListener;

    public PrivilegeDetailSmallChannelAdapter(OnItemClickListener<PrivilegeDetailChannel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected PrivilegeDetailChannelItemBinding createBinding(ViewGroup parent) {
        final PrivilegeDetailChannelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.privilege_detail_channel_item, parent, false);
        // The listener is captured once per row, while the item is read from the binding when the
        // tap happens. This way a recycled row reports its current item. If the listener is null,
        // nothing happens.
        binding.exchange.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    protected void bind(PrivilegeDetailChannelItemBinding binding, PrivilegeDetailChannel item) {
        binding.setItem(item);
    }


    @Override
    protected boolean areItemsTheSame(PrivilegeDetailChannel oldItem, PrivilegeDetailChannel newItem) {
        // Identity depends only on the id. A channel whose name or price changed keeps its row and
        // is rebound.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(PrivilegeDetailChannel oldItem, PrivilegeDetailChannel newItem) {
        // TextUtils.equals counts two null strings as equal, so missing values on both sides are
        // not seen as a change. Fields other than these three are ignored.
        return TextUtils.equals(oldItem.getName(), newItem.getName()) &&
                TextUtils.equals(oldItem.getPrice(), newItem.getPrice()) &&
                TextUtils.equals(oldItem.getThumb(), newItem.getThumb());
    }

}

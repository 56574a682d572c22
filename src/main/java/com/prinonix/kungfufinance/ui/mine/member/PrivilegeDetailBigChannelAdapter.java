/*
 * List adapter for big-channel detail entries, built on DataBoundListAdapter: each row is a
 * data-bound item layout whose exchange button reports the bound entry to a click listener.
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

public class PrivilegeDetailBigChannelAdapter extends DataBoundListAdapter<PrivilegeDetailChannel, PrivilegeDetailChannelItemBinding> {
    private OnItemClickListener<PrivilegeDetailChannel> onItemClickListener;

    public PrivilegeDetailBigChannelAdapter(OnItemClickListener<PrivilegeDetailChannel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected PrivilegeDetailChannelItemBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PrivilegeDetailChannelItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.privilege_detail_channel_item, parent, false);
        // The click reads binding.getItem() when tapped, so after rebinding the listener reports
        // the current entry; a null listener ignores the tap.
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

    /**
     * Equal ids mark the same entry, whatever its other fields hold.
     */
    @Override
    protected boolean areItemsTheSame(PrivilegeDetailChannel item1, PrivilegeDetailChannel item2) {
        return item1.getId() == item2.getId();
    }

    /**
     * Name, price and thumb are compared with TextUtils.equals, which treats two nulls as equal;
     * other fields are not compared.
     */
    @Override
    protected boolean areContentsTheSame(PrivilegeDetailChannel item1, PrivilegeDetailChannel item2) {
        return TextUtils.equals(item1.getName(), item2.getName()) &&
                TextUtils.equals(item1.getPrice(), item2.getPrice()) &&
                TextUtils.equals(item1.getThumb(), item2.getThumb());
    }
}

/*
 * Shows privilege-detail goods in a data-bound list. Each row gets its own binding, and a tap on
 * that row's exchange button is passed to a listener given at construction. Rows count as the same
 * item when their ids match. They count as unchanged when name, thumbnail and price are all equal.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.PrivilegeDetailGoods;
import com.prinonix.kungfufinance.databinding.PrivilegeDetailGoodsItemBinding;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

public class PrivilegeDetailGoodsAdapter extends DataBoundListAdapter<PrivilegeDetailGoods, PrivilegeDetailGoodsItemBinding> {

    private OnItemClickListener<PrivilegeDetailGoods> onItemClickListener;

    PrivilegeDetailGoodsAdapter(OnItemClickListener<PrivilegeDetailGoods> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected PrivilegeDetailGoodsItemBinding createBinding(ViewGroup parent) {
        final PrivilegeDetailGoodsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.privilege_detail_goods_item, parent, false);
        // The listener is fixed when the row is created, but the item is read from the binding at
        // tap time. A recycled row therefore reports whatever item bind last set on it. A null
        // listener makes the tap do nothing.
        binding.exchange.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    protected void bind(PrivilegeDetailGoodsItemBinding binding, PrivilegeDetailGoods item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(PrivilegeDetailGoods oldItem, PrivilegeDetailGoods newItem) {
        // Only the id decides identity. Two entries with the same id and different names count as
        // one item whose contents changed.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(PrivilegeDetailGoods oldItem, PrivilegeDetailGoods newItem) {
        // TextUtils.equals treats two nulls as equal, so a name, thumb or price that is missing on
        // both sides does not count as a change. No other fields are compared.
        return TextUtils.equals(oldItem.getName(), newItem.getName()) && TextUtils.equals(oldItem.getThumb(), newItem.getThumb()) && TextUtils.equals(oldItem.getPrice(), newItem.getPrice());
    }
}

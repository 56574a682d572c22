package com.prinonix.kungfufinance.ui.user;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UserTabItem;
import com.prinonix.kungfufinance.databinding.ItemChannelBinding;
import com.welnetro.community.model.VItem;
import com.welnetro.community.ui.stock.binder.InfoAndRecordViewBinder;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.DataBoundViewBinder;

/**
 * Shows a UserTabItem as a row containing a nested grid of VItem cells drawn by
 * InfoAndRecordViewBinder. Only the first group in the item's list is used: its entries fill the
 * grid, and its size sets the column count, so they all fit in a single row.
 */
class GuessViewBinder extends DataBoundViewBinder<UserTabItem, ItemChannelBinding> {
    @Override
    public ItemChannelBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.item_channel, viewGroup, false);
    }

    @Override
    public void bind(ItemChannelBinding binding, UserTabItem item) {
        // Every bind builds a new item list, adapter and layout manager, so a recycled row keeps
        // nothing from its earlier item.
        MultiTypeItems items = new MultiTypeItems();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        // Requires at least one group. For example, a first group with 4 entries gives a 4-column
        // grid.
        AutoMeasureGridLayoutManager linearLayoutManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), item.getItems().get(0).getItems().size());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.register(VItem.class, new InfoAndRecordViewBinder());
        items.addAll(item.getItems().get(0).getItems());
        binding.recyclerView.setAdapter(adapter);
    }

}

/*
 * Supplies a divider row for a SearchItem list. createDataBinding inflates item_divider without
 * attaching it, and bind does nothing, so every divider looks the same whatever item it gets.
 */
package com.prinonix.kungfufinance.ui.search.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.SearchItem;
import com.prinonix.kungfufinance.databinding.ItemDividerBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class DividerViewBinder extends DataBoundViewBinder<SearchItem, ItemDividerBinding> {
    @Override
    public ItemDividerBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.item_divider, viewGroup, false);
    }

    /**
     * Nothing is read from searchItem, so the row shows only what its layout defines.
     */
    @Override
    public void bind(ItemDividerBinding itemDividerBinding, SearchItem searchItem) {

    }
}

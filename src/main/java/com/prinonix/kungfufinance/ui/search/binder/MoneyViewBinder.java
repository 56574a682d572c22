/*
 * Supplies a row layout for a SearchItem list. createDataBinding inflates item_money without
 * attaching it to the parent, and bind leaves the row untouched, so every row of this type looks
 * alike.
 */
package com.prinonix.kungfufinance.ui.search.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.SearchItem;
import com.prinonix.kungfufinance.databinding.ItemMoneyBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class MoneyViewBinder extends DataBoundViewBinder<SearchItem, ItemMoneyBinding> {

    @Override
    public ItemMoneyBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.item_money, viewGroup, false);
    }

    /**
     * No field of searchItem is copied, so any item, null included, is accepted here.
     */
    @Override
    public void bind(ItemMoneyBinding itemMoneyBinding, SearchItem searchItem) {

    }
}

/*
 * Renders a GiftInfo section header from the gift_info_item layout by setting the section on the
 * binding. Unlike the item binders it has no click handling and no followed flag.
 */
package com.prinonix.kungfufinance.ui.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.GiftInfo;
import com.prinonix.kungfufinance.databinding.GiftInfoItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class GiftInfoBinder extends DataBoundViewBinder<GiftInfo, GiftInfoItemBinding> {
    @Override
    public GiftInfoItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToParent leaves adding the view to the list itself.
        return DataBindingUtil.inflate(inflater, R.layout.gift_info_item, parent, false);
    }

    @Override
    public void bind(GiftInfoItemBinding binding, GiftInfo giftInfo) {
        binding.setItem(giftInfo);
    }
}

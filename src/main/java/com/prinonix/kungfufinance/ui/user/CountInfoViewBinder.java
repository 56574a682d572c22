/*
 * Inflates the count_info layout through data binding and hands each CountInfo to it as its item.
 * The layout's own binding expressions decide what is displayed.
 */
package com.prinonix.kungfufinance.ui.user;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.CountInfo;
import com.prinonix.kungfufinance.databinding.CountInfoBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

class CountInfoViewBinder extends DataBoundViewBinder<CountInfo, CountInfoBinding> {
    @Override
    public CountInfoBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passing false for attach leaves adding the view to the RecyclerView.
        return  DataBindingUtil.inflate(layoutInflater, R.layout.count_info, viewGroup, false);
    }

    @Override
    public void bind(CountInfoBinding binding, CountInfo item) {
        binding.setItem(item);
    }
}

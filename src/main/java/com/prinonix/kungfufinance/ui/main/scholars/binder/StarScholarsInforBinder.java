/*
 * Binds one scholar entry of the paged list to its layout and opens that scholar's user center
 * when the row is tapped.
 */
package com.prinonix.kungfufinance.ui.main.scholars.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.StarScholars;
import com.prinonix.kungfufinance.databinding.StarScholarsInforBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.router.Router;

public class StarScholarsInforBinder extends DataBoundViewBinder<StarScholars.StarScholarsInfor, StarScholarsInforBinding> {
    @Override
    public StarScholarsInforBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        StarScholarsInforBinding binding = DataBindingUtil.inflate(inflater, R.layout.star_scholars_infor, parent, false);
        // Set once per created view, the listener reads the item bound at tap time, so a recycled
        // row opens the scholar it currently shows. The id string is parsed as an int, so a
        // non-numeric id throws NumberFormatException.
        binding.getRoot().setOnClickListener(v -> {
            Router.userCenter(-1,Integer.parseInt(binding.getItem().getId()));
        });
        return binding;
    }

    @Override
    public void bind(StarScholarsInforBinding binding, StarScholars.StarScholarsInfor item) {
        binding.setItem(item);
    }
}

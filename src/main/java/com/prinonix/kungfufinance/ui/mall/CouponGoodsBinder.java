/*
 * Adapts VirtualGoodsDetail items to coupon_goods views for the mall. createDataBinding inflates a
 * detached binding for each view, and bind hands the item to it, which queues the text update.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.VirtualGoodsDetail;
import com.prinonix.kungfufinance.databinding.CouponGoodsBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

class CouponGoodsBinder extends DataBoundViewBinder<VirtualGoodsDetail, CouponGoodsBinding> {
    @Override
    public CouponGoodsBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // false keeps the view unattached; the parent only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.coupon_goods, parent, false);
    }

    @Override
    public void bind(CouponGoodsBinding binding, VirtualGoodsDetail item) {
        binding.setItem(item);
    }

}

/*
 * Renders a member goods row in the points mall. The click listener is bound once per created
 * binding and reads whatever item the binding holds at click time, so it stays correct after the
 * holder is recycled. It opens the shared detail screen with the entry id and the section title
 * and type. On every bind the original-price label is rebuilt as struck-through text from the
 * market price.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.VirtualMemberGoods;
import com.prinonix.kungfufinance.databinding.VirtualMemberBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.SecondItem;
import com.welnetro.core.utils.SpanUtils;

public class VirtualMemberViewBinder extends DataBoundViewBinder<VirtualMemberGoods, VirtualMemberBinding> {
    public VirtualMemberViewBinder() {

    }

    @Override
    public VirtualMemberBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        VirtualMemberBinding binding = DataBindingUtil.inflate(inflater, R.layout.virtual_member, viewGroup, false);
        binding.getRoot().setOnClickListener(view -> {
            VirtualMemberGoods item = binding.getItem();
            SecondItem secondItem = item.getSecondItem();
            VirtualGoodsCouponDetailActivity.start(viewGroup.getContext(), secondItem.getId(), item.getTitle(), item.getType());
        });
        return binding;
    }

    @Override
    public void bind(VirtualMemberBinding binding, VirtualMemberGoods item) {
        binding.setItem(item);
        // The market price is formatted through R.string.origin_price before the strike span is
        // applied.
        binding.originScore.setText(SpanUtils.getStrikeSpannableString(binding.getRoot().getContext().getString(R.string.origin_price, item.getSecondItem().getMarketPrice())));
    }
}

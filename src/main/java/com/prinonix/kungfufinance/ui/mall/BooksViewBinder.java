/*
 * Draws one PhysicalGoods entry and opens VirtualGoodsCouponDetailActivity for it when the row is
 * tapped.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.PhysicalGoods;
import com.prinonix.kungfufinance.databinding.BooksItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class BooksViewBinder extends DataBoundViewBinder<PhysicalGoods, BooksItemBinding> {

    @Override
    public BooksItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        BooksItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.books_item, root, false);
        // The listener is set once per inflated row and reads the current item at tap time. The
        // second item's id, the title and the type go to the detail screen, so the goods must have
        // a non-null second item.
        binding.getRoot().setOnClickListener(view -> {
            PhysicalGoods goods = binding.getItem();
            VirtualGoodsCouponDetailActivity.start(root.getContext(), goods.getSecondItem().getId(), goods.getTitle(), goods.getType());
        });
        return binding;
    }

    @Override
    public void bind(BooksItemBinding binding, PhysicalGoods item) {
        binding.setItem(item);
    }
}

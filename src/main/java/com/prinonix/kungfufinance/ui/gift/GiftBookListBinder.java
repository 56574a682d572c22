/*
 * Renders a GiftInfo.Item as a row from the gift_goods_item layout and opens its book list through
 * Router.bookList when the row is tapped. createDataBinding wires the click once per row view.
 * bind then sets the followed flag and the item on each rebind.
 */
package com.prinonix.kungfufinance.ui.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.GiftInfo;
import com.prinonix.kungfufinance.databinding.GiftGoodsItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.router.Router;

public class GiftBookListBinder extends DataBoundViewBinder<GiftInfo.Item, GiftGoodsItemBinding> {
    /**
     * Set once in the constructor and pushed into every binding in bind.
     */
    private boolean followed;

    public GiftBookListBinder(boolean followed) {
        this.followed = followed;
    }

    @Override
    public GiftGoodsItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        GiftGoodsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.gift_goods_item, parent, false);
        // The item id is looked up through binding.getItem() at click time, so after recycling the
        // click follows the newly bound item.
        binding.getRoot().setOnClickListener(v -> {
            Router.bookList(binding.getItem().getId());
        });
        return binding;
    }

    @Override
    public void bind(GiftGoodsItemBinding binding, GiftInfo.Item item) {
        binding.setFollowed(followed);
        binding.setItem(item);
    }
}

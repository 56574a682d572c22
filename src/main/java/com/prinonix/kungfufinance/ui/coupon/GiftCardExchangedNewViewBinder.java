/*
 * Multitype binder for exchanged gift cards. It inflates gift_card_exchanged_new with data binding
 * once per holder. On each bind it only sets the item variable, so everything shown comes from the
 * layout's bindings.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.MyGiftCards;
import com.prinonix.kungfufinance.databinding.GiftCardExchangedNewBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class GiftCardExchangedNewViewBinder extends DataBoundViewBinder<MyGiftCards.ItemExchanged, GiftCardExchangedNewBinding> {
    @Override
    public GiftCardExchangedNewBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.gift_card_exchanged_new, parent, false);
    }

    @Override
    public void bind(GiftCardExchangedNewBinding binding, MyGiftCards.ItemExchanged item) {
        binding.setItem(item);
    }
}

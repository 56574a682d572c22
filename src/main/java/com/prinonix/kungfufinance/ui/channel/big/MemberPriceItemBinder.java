/*
 * Shows a MemberPrices item as one row of text and reports taps through OnOpenListener.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.databinding.MemberPricesItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class MemberPriceItemBinder extends DataBoundViewBinder<MemberPrices, MemberPricesItemBinding> {
    private OnOpenListener listener;

    public MemberPriceItemBinder(OnOpenListener listener) {
        this.listener = listener;
    }

    @Override
    public MemberPricesItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MemberPricesItemBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.member_prices_item, parent, false);
        // The click handler is set once per created view and passes no row data; with a null
        // listener taps do nothing.
        dataBinding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.open();
            }
        });
        return dataBinding;
    }

    @Override
    public void bind(MemberPricesItemBinding dataBinding, MemberPrices item) {
        // Joins each price as name, then price, then two spaces. Example: names Gold and Silver
        // with prices 10 and 20 give "Gold10  Silver20  ", trailing spaces included; an empty list
        // gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (ChannelDetail.MemberPrice memberPrice : item.getMemberPrices()) {
            stringBuilder.append(memberPrice.getName()).append(memberPrice.getPrice()).append("  ");
        }
        dataBinding.setMemberPrices(stringBuilder.toString());
    }

    public interface OnOpenListener {
        void open();
    }
}

/*
 * Binds a GiftAndShareMoney item to a row with two tap targets. The share button runs the optional
 * callback. The gift area opens GiftInfoActivity for the bound item's gift tip id. Both listeners
 * are attached once per created binding and read their data at tap time.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.GiftAndShareMoney;
import com.prinonix.kungfufinance.databinding.GiftAndShareMoneyChannelItemBinding;
import com.prinonix.kungfufinance.ui.gift.GiftInfoActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.Callback;

public class ChannelGiftAndShareMoneyBinder extends DataBoundViewBinder<GiftAndShareMoney, GiftAndShareMoneyChannelItemBinding> {

    private Context context;
    private Callback callback;

    public ChannelGiftAndShareMoneyBinder(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }


    @Override
    public GiftAndShareMoneyChannelItemBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        GiftAndShareMoneyChannelItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.gift_and_share_money_channel_item, viewGroup, false);
        binding.shareMakeMoney.setOnClickListener(v -> {
            // The callback may be null; the share tap then does nothing.
            if (callback != null) {
                callback.callback();
            }
        });
        binding.layoutGift.setOnClickListener(v -> {
            // Reads the bound item at tap time, so a recycled row uses whatever item bind set
            // last; bind must have run, and the gift tip must be non-null.
            int id = binding.getItem().getGiftTip().getId();
            context.startActivity(GiftInfoActivity.newIntent(context, id, context.getString(R.string.channel_gift)));
        });
        return binding;
    }

    @Override
    public void bind(GiftAndShareMoneyChannelItemBinding binding, GiftAndShareMoney giftAndShareMoney) {
        binding.setItem(giftAndShareMoney);
    }
}

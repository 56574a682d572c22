/*
 * Renders a GiftInfo.Item as a row from the gift_huodong_item layout. Tapping the row builds a
 * Huodong from the item's banner, id, intro and name, then passes it with the item's URL to
 * Router.web. bind sets the followed flag, then sets the background colour of the stateValue view
 * directly, then sets the item. The stored context is needed only to turn the item's colour
 * resource into a colour value.
 */
package com.prinonix.kungfufinance.ui.gift;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.GiftInfo;
import com.prinonix.kungfufinance.databinding.GiftHuodongItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.Huodong;
import com.welnetro.router.Router;

public class GiftHuodongBinder extends DataBoundViewBinder<GiftInfo.Item, GiftHuodongItemBinding> {
    /**
     * Used by ContextCompat.getColor in bind, so it must be valid for the whole life of the
     * binder.
     */
    private Context context;
    private boolean followed;

    public GiftHuodongBinder(Context context, boolean followed) {
        this.context = context;
        this.followed = followed;
    }

    @Override
    public GiftHuodongItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        GiftHuodongItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.gift_huodong_item, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            // The item is fetched when the click happens, so a recycled row sends the fields of
            // the item it currently shows.
            GiftInfo.Item item = binding.getItem();
            Huodong huodong = new Huodong();
            huodong.setBanner(item.getBanner());
            huodong.setId(item.getId());
            huodong.setIntro(item.getIntro());
            huodong.setName(item.getName());
            Router.web(item.getUrl(), huodong);
        });
        return binding;
    }

    @Override
    public void bind(GiftHuodongItemBinding binding, GiftInfo.Item item) {
        binding.setFollowed(followed);
        // getHuodongBackground returns a colour resource id, which ContextCompat.getColor resolves
        // against the stored context. The colour is set on the view here instead of through the
        // binding's variables.
        binding.stateValue.setBackgroundColor(ContextCompat.getColor(context, item.getHuodongBackground()));
        binding.setItem(item);
    }
}

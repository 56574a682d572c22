/*
 * Renders a GiftInfo.Item as a row from the gift_live_item layout and opens it through Router.live
 * when the row is tapped. createDataBinding sets the click handler once per row view. bind applies
 * the followed flag and the item on each bind.
 */
package com.prinonix.kungfufinance.ui.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.GiftInfo;
import com.prinonix.kungfufinance.databinding.GiftLiveItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.router.Router;

public class GiftLiveBinder extends DataBoundViewBinder<GiftInfo.Item, GiftLiveItemBinding> {
    /**
     * Received in the constructor and handed to every row in bind.
     */
    private boolean followed;

    public GiftLiveBinder(boolean followed) {
        this.followed = followed;
    }
    @Override
    public GiftLiveItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        GiftLiveItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.gift_live_item, parent, false);
        // Looking up the item at click time means a reused row opens the item it now displays, not
        // the one it was created for.
        binding.getRoot().setOnClickListener(v -> {
            Router.live(binding.getItem().getId());
        });
        return binding;
    }

    @Override
    public void bind(GiftLiveItemBinding binding, GiftInfo.Item item) {
        binding.setFollowed(followed);
        binding.setItem(item);
    }
}

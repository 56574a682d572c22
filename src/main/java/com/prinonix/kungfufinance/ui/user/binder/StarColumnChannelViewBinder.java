/*
 * Renders one channel entry and routes a tap to one of two channel screens by the channel's type.
 * The bound channel is read at tap time, so a recycled view routes for the channel it currently
 * shows.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.StarColumnChannelBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.Channel;
import com.welnetro.router.Router;

public class StarColumnChannelViewBinder extends DataBoundViewBinder<Channel, StarColumnChannelBinding> {

    @Override
    public StarColumnChannelBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        StarColumnChannelBinding binding = DataBindingUtil.inflate(inflater, R.layout.star_column_channel, container, false);
        binding.getRoot().setOnClickListener(v -> {
            Channel channel = binding.getChannel();
            // Only type 1 opens the small channel screen; every other value, such as 0 or 2, opens
            // the big one.
            if(channel.getType() == 1){
                Router.smallChannel(channel.getId());
            }else {
                Router.bigChannel(channel.getId());
            }
        });
        return binding;
    }

    @Override
    public void bind(StarColumnChannelBinding binding, Channel item) {
        binding.setChannel(item);
    }
}

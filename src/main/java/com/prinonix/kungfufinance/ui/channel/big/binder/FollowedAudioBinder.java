/*
 * Binds AudioList.Item entries into followed_audio_item rows by passing each item to the generated
 * binding's item variable. What the row shows follows from how the layout uses that variable.
 */
package com.prinonix.kungfufinance.ui.channel.big.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.AudioList;
import com.prinonix.kungfufinance.databinding.FollowedAudioItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class FollowedAudioBinder extends DataBoundViewBinder<AudioList.Item, FollowedAudioItemBinding> {
    @Override
    public FollowedAudioItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        FollowedAudioItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.followed_audio_item, container, false);
        // Even with an empty body, setting a listener marks the root view clickable, so it takes
        // taps and shows any press state the layout defines.
        binding.getRoot().setOnClickListener(view -> {
        });
        return binding;
    }

    @Override
    public void bind(FollowedAudioItemBinding binding, AudioList.Item item) {
        binding.setItem(item);
    }
}

/*
 * Draws the season channels row as a nested horizontal RecyclerView, filled through a
 * SeasonChannelAdapter with the wrapped list.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.SeasonChannelsItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class SeasonChannelsItemBinder extends DataBoundViewBinder<SeasonChannels, SeasonChannelsItemBinding> {

    private Activity activity;

    SeasonChannelsItemBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SeasonChannelsItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.season_channels_item, parent, false);
    }

    @Override
    public void bind(SeasonChannelsItemBinding binding, SeasonChannels channels) {
        // Each bind creates a fresh adapter and layout manager, so a recycled row shows only the
        // list of the SeasonChannels it is now bound to, and the list is filled before it is
        // attached.
        SeasonChannelAdapter adapter = new SeasonChannelAdapter(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter.replace(channels.getSeasonChannels());
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setAdapter(adapter);
    }

}

/*
 * Backs the horizontal list of season channels. Each row binds one ChannelDetail.SeasonChannel and
 * opens that channel through the router when tapped, while the id and name/thumb comparisons let
 * the base list adapter tell moved rows from changed ones.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.databinding.SeasonChannelItemBinding;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.router.Router;

public class SeasonChannelAdapter extends DataBoundListAdapter<ChannelDetail.SeasonChannel, SeasonChannelItemBinding> {

    private Activity activity;

    SeasonChannelAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected SeasonChannelItemBinding createBinding(ViewGroup parent) {
        final SeasonChannelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.season_channel_item, parent, false);
        // The item is read from the binding at click time, so a recycled row opens the channel it
        // currently shows.
        binding.getRoot().setOnClickListener(v -> Router.bigChannel(binding.getItem().getId()));
        return binding;
    }

    @Override
    protected void bind(SeasonChannelItemBinding binding, ChannelDetail.SeasonChannel item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(ChannelDetail.SeasonChannel oldItem, ChannelDetail.SeasonChannel newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(ChannelDetail.SeasonChannel oldItem, ChannelDetail.SeasonChannel newItem) {
        // Only name and thumb are compared, so a change to any other field does not count as a
        // content change and the row is not rebound for it.
        return TextUtils.equals(oldItem.getName(), newItem.getName())
                && TextUtils.equals(oldItem.getThumb(), newItem.getThumb());
    }
}

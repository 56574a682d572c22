/*
 * Lists the gifts that can be sent, one bound row per item, and reports a tapped row's item to the
 * listener given at construction.
 */
package com.welnetro.im.uikit.business.chatroom.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.im.R;
import com.welnetro.im.databinding.RewardBinding;
import com.welnetro.pay.model.Reward;

/**
 * The gifts that can be sent to the lecturer; a tap picks one.
 */
public class RewardAdapter extends DataBoundListAdapter<Reward.ItemsBean, RewardBinding> {

    public RewardAdapter(OnItemClickListener<Reward.ItemsBean> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected RewardBinding createBinding(ViewGroup parent) {
        RewardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_fragment_reward, parent, false);
        // The listener is set once when the row is made and reads the bound item at tap time, so a
        // reused row reports its current gift; taps before the first bind or with no listener are
        // ignored.
        binding.getRoot().setOnClickListener(v -> {
            if (binding.getItem() != null && onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    protected void bind(RewardBinding binding, Reward.ItemsBean item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(Reward.ItemsBean oldItem, Reward.ItemsBean newItem) {
        // Two items count as the same entry when their ids match; areContentsTheSame reports every
        // such pair as changed.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Reward.ItemsBean oldItem, Reward.ItemsBean newItem) {
        return false;
    }
}

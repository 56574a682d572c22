/*
 * Holds the channel list for ChannelEditActivity and reorders it in place when a drag reports a
 * move. Items are matched by id for identity and by name plus author name for content. Each real
 * move is passed to the OnPositionChangeListener given at construction.
 */
package com.prinonix.kungfufinance.ui.channel.index;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ChannelEditItemBinding;
import com.welnetro.core.api.OnItemMoveListener;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.core.model.Channel;

public class ChannelEditAdapter extends DataBoundListAdapter<Channel, ChannelEditItemBinding> implements OnItemMoveListener {
    private OnPositionChangeListener onPositionChangeListener;

    public ChannelEditAdapter(OnPositionChangeListener listener) {
        this.onPositionChangeListener = listener;
    }

    @Override
    protected ChannelEditItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.channel_edit_item, parent, false);
    }

    @Override
    protected void bind(ChannelEditItemBinding binding, Channel item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(Channel oldItem, Channel newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Channel oldItem, Channel newItem) {
        // Only the name and author name count as content, so other field changes do not cause a
        // row to be rebound.
        return TextUtils.equals(oldItem.getName(), newItem.getName()) && TextUtils.equals(oldItem.getAuthorName(), newItem.getAuthorName());
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A move to the same slot changes nothing and does not mark the order as changed.
        if (fromPosition == toPosition) return;
        Channel channel = items.get(fromPosition);
        // Removing and then inserting at toPosition shifts the rows in between. For example,
        // moving 0 to 2 in [A, B, C] gives [B, C, A].
        items.remove(fromPosition);
        items.add(toPosition, channel);
        notifyItemMoved(fromPosition, toPosition);

        // A null listener is allowed; the move then just goes unreported.
        if (onPositionChangeListener != null) {
            onPositionChangeListener.onChange();
        }
    }

    interface OnPositionChangeListener {
        void onChange();
    }
}

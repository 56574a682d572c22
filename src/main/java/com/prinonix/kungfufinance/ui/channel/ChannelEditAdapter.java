/*
 * List adapter for the channel edit rows that also moves items when dragged. Rows are matched by
 * channel id for diffing and count as unchanged when name and author name are equal, so changes to
 * other fields do not rebind a row. onItemMove reorders the backing list, animates the move and
 * tells the owning screen the order changed.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;
import com.prinonix.kungfufinance.databinding.ChannelEditItemBinding;
import com.welnetro.core.api.OnItemMoveListener;
import com.welnetro.core.base.DataBoundListAdapter;

public class ChannelEditAdapter extends DataBoundListAdapter<Channel, ChannelEditItemBinding>
        implements OnItemMoveListener {

    interface OnPositionChangeListener {
        void onChange();
    }

    private OnPositionChangeListener onPositionChangeListener;

    public ChannelEditAdapter(OnPositionChangeListener onPositionChangeListener) {
        this.onPositionChangeListener = onPositionChangeListener;
    }

    @Override
    protected ChannelEditItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.channel_edit_item, parent, false);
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
        return TextUtils.equals(oldItem.getName(), newItem.getName()) &&
            TextUtils.equals(oldItem.getAuthorName(), newItem.getAuthorName());
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A drag that ends where it began changes nothing and does not mark the order as changed.
        if (fromPosition == toPosition) {
            return;
        }
        // Example: [A, B, C] moved 0 to 2 removes A to give [B, C], then inserts at index 2 to
        // give [B, C, A]; toPosition indexes the list after removal, matching notifyItemMoved.
        Channel channel = items.get(fromPosition);
        items.remove(fromPosition);
        items.add(toPosition, channel);
        notifyItemMoved(fromPosition, toPosition);
        // The listener is optional; without one, moves still reorder the list.
        if (onPositionChangeListener != null) {
            onPositionChangeListener.onChange();
        }
    }
}

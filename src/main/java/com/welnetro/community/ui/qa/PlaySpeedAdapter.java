/*
 * Lists the playback speeds and highlights the row whose speed equals selectedId, which is the
 * speed last tapped or, after replace, the first item's. A tap updates the selection, rebinds
 * every row with notifyDataSetChanged so only the matching row shows as selected, and then
 * forwards the item to the listener. Items count as the same, in identity and content, when their
 * speeds are equal.
 */
package com.welnetro.community.ui.qa;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityPlaySpeedBinding;
import com.welnetro.community.model.PlaySpeed;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

import java.util.List;

public class PlaySpeedAdapter extends DataBoundListAdapter<PlaySpeed, CommunityPlaySpeedBinding> {

    private OnItemClickListener<PlaySpeed> listener;
    private double selectedId;

    @Override
    public void replace(List<PlaySpeed> items) {
        super.replace(items);
        // items must be non-empty, since get(0) picks the initial selection.
        selectedId = items.get(0).getSpeed();
    }

    PlaySpeedAdapter(OnItemClickListener<PlaySpeed> listener) {
        this.listener = listener;
    }

    @Override
    protected CommunityPlaySpeedBinding createBinding(ViewGroup parent) {
        CommunityPlaySpeedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.community_play_speed, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            PlaySpeed item = binding.getItem();
            selectedId = item.getSpeed();
            notifyDataSetChanged();
            listener.onItemClick(item);
        });
        return binding;
    }

    @Override
    protected void bind(CommunityPlaySpeedBinding binding, PlaySpeed item) {
        binding.setItem(item);
        // Exact double comparison works because selectedId is always copied from an item's own
        // speed.
        binding.setSelected(item.getSpeed() == selectedId);
    }

    @Override
    protected boolean areItemsTheSame(PlaySpeed oldItem, PlaySpeed newItem) {
        return oldItem.getSpeed() == newItem.getSpeed();
    }

    @Override
    protected boolean areContentsTheSame(PlaySpeed oldItem, PlaySpeed newItem) {
        return oldItem.getSpeed() == newItem.getSpeed();
    }
}

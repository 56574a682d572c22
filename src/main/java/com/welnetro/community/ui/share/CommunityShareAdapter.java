/*
 * Adapter for the community picker list. It inflates one item layout per row and binds a Community
 * into it. It also tells the base list adapter how to match old and new entries when the list is
 * replaced.
 */
package com.welnetro.community.ui.share;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityShareItemBinding;
import com.welnetro.community.model.Community;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

public class CommunityShareAdapter extends DataBoundListAdapter<Community, CommunityShareItemBinding> {
    public CommunityShareAdapter(OnItemClickListener<Community> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected CommunityShareItemBinding createBinding(ViewGroup parent) {
        CommunityShareItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.community_share_item, parent, false);
        // The item is read at tap time, so a recycled row reports whichever community it currently
        // shows. With no listener given, a tap does nothing.
        binding.getRoot().setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    protected void bind(CommunityShareItemBinding binding, Community item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(Community oldItem, Community newItem) {
        // Two entries are the same community when their ids match.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Community oldItem, Community newItem) {
        // Only brief, logo and name count as content, and a change in any other field is not seen.
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(oldItem.getBrief(), newItem.getBrief()) &&
                TextUtils.equals(oldItem.getLogo(), newItem.getLogo()) &&
                TextUtils.equals(oldItem.getName(), newItem.getName());
    }
}

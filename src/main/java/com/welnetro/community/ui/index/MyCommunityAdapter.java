/*
 * Lists communities with diff-based updates: rows are inflated from my_community_item, row taps go
 * to the listener passed to the base class, and two comparisons tell the base which items are the
 * same community and whether a row needs redrawing.
 */
package com.welnetro.community.ui.index;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MyCommunityItemBinding;
import com.welnetro.community.model.Community;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

public class MyCommunityAdapter extends DataBoundListAdapter<Community, MyCommunityItemBinding> {

    public MyCommunityAdapter(OnItemClickListener<Community> listener) {
        super(listener);
    }

    @Override
    protected MyCommunityItemBinding createBinding(ViewGroup parent) {
        MyCommunityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_community_item, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            if(onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    protected void bind(MyCommunityItemBinding binding, Community item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(Community oldItem, Community newItem) {
        // Identity is the community id alone, so an item whose name changes is still the same row.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Community oldItem, Community newItem) {
        // Only brief, logo and name are compared, with two nulls counting as equal; changes to
        // other fields do not redraw the row.
        return TextUtils.equals(oldItem.getBrief(), newItem.getBrief())
                && TextUtils.equals(oldItem.getLogo(), newItem.getLogo())
                && TextUtils.equals(oldItem.getName(), newItem.getName());
    }
}

/*
 * Lists the member photos inside the team section, filled by TeamMemberViewBinder through replace.
 * Entries are matched on their photo string alone, both for identity and for content.
 */
package com.prinonix.kungfufinance.ui.unlock.adapter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Photo;
import com.prinonix.kungfufinance.databinding.ItemTeamMemberBinding;
import com.welnetro.core.base.DataBoundListAdapter;

public class TeamMemberAdapter extends DataBoundListAdapter<Photo, ItemTeamMemberBinding> {
    @Override
    protected ItemTeamMemberBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_team_member, parent, false);
    }

    @Override
    protected void bind(ItemTeamMemberBinding binding, Photo item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(Photo oldItem, Photo newItem) {
        // Two entries with the same photo, such as two placeholders, count as the same item.
        return TextUtils.equals(oldItem.getPhoto(), newItem.getPhoto());
    }

    @Override
    protected boolean areContentsTheSame(Photo oldItem, Photo newItem) {
        // Contents compare the same field, so an entry whose only change is its label is treated
        // as unchanged.
        return TextUtils.equals(oldItem.getPhoto(), newItem.getPhoto());
    }
}

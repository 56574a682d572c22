/*
 * Adapts a list of notices to data-bound rows and forwards a tapped row's notice to an optional
 * click listener.
 */
package com.welnetro.community.ui.detail;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityNoticeItemBinding;
import com.welnetro.community.model.Notice;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

public class CommunityNoticeAdapter extends DataBoundListAdapter<Notice, CommunityNoticeItemBinding> {

    private OnItemClickListener<Notice> onItemClickListener;

    public CommunityNoticeAdapter(OnItemClickListener<Notice> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected CommunityNoticeItemBinding createBinding(final ViewGroup parent) {
        final CommunityNoticeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.community_notice_item, parent, false);
        // The listener is set once per binding, and the notice is read from the binding at tap
        // time. A recycled row therefore reports whatever notice it currently shows.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    protected void bind(CommunityNoticeItemBinding binding, Notice item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(Notice oldItem, Notice newItem) {
        // Rows match by notice id.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Notice oldItem, Notice newItem) {
        // Content equality also compares ids only, so a notice that keeps its id counts as
        // unchanged content even if other fields differ.
        return oldItem.getId() == newItem.getId();
    }
}

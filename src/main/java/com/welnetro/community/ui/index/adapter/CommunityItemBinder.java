/*
 * Renders each Community as a my_community_item row for a multi-type adapter and reports row taps
 * to an optional listener. createDataBinding inflates a row once and wires its click, and bind
 * then swaps which Community that binding holds.
 */
package com.welnetro.community.ui.index.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MyCommunityItemBinding;
import com.welnetro.community.model.Community;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

public class CommunityItemBinder extends DataBoundViewBinder<Community, MyCommunityItemBinding> {
    private OnItemClickListener<Community> onItemClickListener;

    public CommunityItemBinder(OnItemClickListener<Community> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyCommunityItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MyCommunityItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_community_item, parent, false);
        // The item is read from the binding at tap time rather than captured here, because one
        // inflated row is reused for many items through bind; with a null listener the tap does
        // nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                Community item = binding.getItem();
                onItemClickListener.onItemClick(item);
            }
        });
        return binding;
    }

    @Override
    public void bind(MyCommunityItemBinding binding, Community item) {
        binding.setItem(item);
    }
}

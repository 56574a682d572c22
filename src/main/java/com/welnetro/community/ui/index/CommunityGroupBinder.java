/*
 * Binds a community group to its list row and reports clicks on the row's more view to the
 * listener given at construction.
 */
package com.welnetro.community.ui.index;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityGroupItemBinding;
import com.welnetro.community.model.CommunityGroup;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

public class CommunityGroupBinder extends DataBoundViewBinder<CommunityGroup, CommunityGroupItemBinding> {

    private OnItemClickListener<CommunityGroup> onItemClickListener;

    public CommunityGroupBinder(OnItemClickListener<CommunityGroup> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CommunityGroupItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CommunityGroupItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_group_item, parent, false);
        // Only the more view is clickable here; the item is read from the binding at click time,
        // so a reused row reports whatever group it currently shows.
        binding.more.setOnClickListener(v -> {
            // A null listener makes clicks do nothing.
            if(onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    public void bind(CommunityGroupItemBinding binding, CommunityGroup item) {
        binding.setItem(item);
    }
}

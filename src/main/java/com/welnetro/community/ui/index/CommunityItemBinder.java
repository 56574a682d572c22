/*
 * Binds a community to a my_community_item row and reports taps anywhere on the row to the
 * listener given at construction, or ignores them when that listener is null.
 */
package com.welnetro.community.ui.index;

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
        // The listener is attached once per inflated row, and the community is fetched from the
        // binding on each tap, so a row reused for another community reports the new one.
        binding.getRoot().setOnClickListener(v -> {
            if(onItemClickListener != null) {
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

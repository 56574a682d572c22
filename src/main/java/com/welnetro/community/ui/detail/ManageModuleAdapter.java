/*
 * Shows a community's modules as data-bound rows and passes the tapped module to the listener
 * given to the constructor.
 */
package com.welnetro.community.ui.detail;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityModuleItemBinding;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

public class ManageModuleAdapter extends DataBoundListAdapter<CommunityDetail.Module, CommunityModuleItemBinding> {

    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemClickListener<CommunityDetail.Module> onItemClickListener;

    public ManageModuleAdapter(OnItemClickListener<CommunityDetail.Module> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected CommunityModuleItemBinding createBinding(ViewGroup parent) {
        CommunityModuleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.community_module_item, parent, false);
        // The handler reads the binding's item at tap time, so a recycled row reports the module
        // it currently shows.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }

        });
        return binding;
    }

    @Override
    protected void bind(CommunityModuleItemBinding binding, CommunityDetail.Module item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(CommunityDetail.Module oldItem, CommunityDetail.Module newItem) {
        // Both checks compare only names, and TextUtils.equals treats two null names as equal. So
        // two modules with the same name count as one unchanged item, even if their other fields
        // differ.
        return TextUtils.equals(oldItem.getName(), newItem.getName());
    }

    @Override
    protected boolean areContentsTheSame(CommunityDetail.Module oldItem, CommunityDetail.Module newItem) {
        return TextUtils.equals(oldItem.getName(), newItem.getName());
    }
}

/*
 * Binds a VItem row by handing the whole item to the layout's setItem; the only work done in Java
 * is giving communityTwo the bold font.
 */
package com.welnetro.community.ui.stock.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityVItemBinding;
import com.welnetro.community.model.VItem;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.FontUtil;

public class InfoAndRecordViewBinder extends DataBoundViewBinder<VItem, CommunityVItemBinding> {

    @Override
    public CommunityVItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CommunityVItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_v_item, parent, false);
        // Set once per inflated view, because bind runs again on each recycled row and the font
        // never changes.
        binding.communityTwo.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        return binding;
    }

    @Override
    public void bind(CommunityVItemBinding binding, VItem item) {
        binding.setItem(item);
    }
}

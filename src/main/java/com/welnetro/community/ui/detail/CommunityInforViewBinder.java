/*
 * Renders a CommunityDetail as a list row by inflating the community_infor layout and handing the
 * item to the layout's binding.
 */
package com.welnetro.community.ui.detail;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityInforBinding;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.component.binder.DataBoundViewBinder;

public class CommunityInforViewBinder extends DataBoundViewBinder<CommunityDetail, CommunityInforBinding>{
    @Override
    public CommunityInforBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list, not this binder, adds the row view to the
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.community_infor, parent, false);
    }

    @Override
    public void bind(CommunityInforBinding binding, CommunityDetail item) {
        // The layout reads all its displayed values from the bound item.
        binding.setItem(item);
    }
}

/*
 * Supplies the view for an EmptyFooter entry by inflating community_empty_footer without attaching
 * it to the parent, leaving that to the adapter.
 */
package com.welnetro.community.ui.index.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityEmptyFooterBinding;
import com.welnetro.community.model.EmptyFooter;
import com.welnetro.component.binder.DataBoundViewBinder;

public class EmptyFooterBinder extends DataBoundViewBinder<EmptyFooter, CommunityEmptyFooterBinding> {
    @Override
    public CommunityEmptyFooterBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.community_empty_footer, parent, false);
    }

    /**
     * Nothing is copied into the view: the footer layout is shown the same way whatever the
     * EmptyFooter holds.
     */
    @Override
    public void bind(CommunityEmptyFooterBinding binding, EmptyFooter item) {

    }
}

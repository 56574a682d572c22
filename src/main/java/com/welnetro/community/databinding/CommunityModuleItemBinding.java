/*
 * Exposes the communityView5 view of the community_module_item layout, together with the
 * CommunityDetail.Module bound to it. The module changes only through the abstract setItem. Every
 * static inflate and bind overload ends in DataBindingUtil with R.layout.community_module_item and
 * returns the binding the runtime maps to that layout.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;

public abstract class CommunityModuleItemBinding extends ViewDataBinding {
    @NonNull
    public final View communityView5;
    @Bindable
    protected CommunityDetail.Module mItem;

    protected CommunityModuleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         View communityView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityView5 = communityView5;
    }

    /**
     * Abstract, so the concrete binding class decides how a new module reaches the views; callers
     * use this rather than assigning mItem.
     */
    public abstract void setItem(@Nullable CommunityDetail.Module item);

    @Nullable
    public CommunityDetail.Module getItem() {
        return mItem;
    }

    @NonNull
    public static CommunityModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityModuleItemBinding) DataBindingUtil.<CommunityModuleItemBinding>inflate(inflater, R.layout.community_module_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // layout params from a parent.
        return (CommunityModuleItemBinding) DataBindingUtil.<CommunityModuleItemBinding>inflate(inflater, R.layout.community_module_item, null, false, bindingComponent);
    }

    public static CommunityModuleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityModuleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view, which must have been inflated from community_module_item for the
        // cast to hold.
        return (CommunityModuleItemBinding) bind(bindingComponent, view, R.layout.community_module_item);
    }
}

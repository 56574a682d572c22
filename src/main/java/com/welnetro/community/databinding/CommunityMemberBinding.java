/*
 * Holds typed references to the views of the community_member layout, together with the
 * CommunityMember shown in it, and supplies the factory methods that create or attach such a
 * binding. Each inflate overload ends in DataBindingUtil.inflate with R.layout.community_member.
 * Each bind overload ends in ViewDataBinding.bind. In both cases the object returned is whichever
 * subclass the data binding runtime maps to that layout. The view fields are final and set once in
 * the constructor. Only mItem changes later, through the abstract setItem that subclasses
 * implement.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.CommunityMember;

public abstract class CommunityMemberBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView communityAppcompattextview15;
    @NonNull
    public final AppCompatImageView icArrowRight;
    @NonNull
    public final AppCompatTextView memberCount;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected CommunityMember mItem;

    protected CommunityMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatTextView communityAppcompattextview15, AppCompatImageView icArrowRight,
                                     AppCompatTextView memberCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityAppcompattextview15 = communityAppcompattextview15;
        this.icArrowRight = icArrowRight;
        this.memberCount = memberCount;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the item and schedule a rebind rather than writing to the views at
     * once, so the views change on the next binding pass.
     */
    public abstract void setItem(@Nullable CommunityMember item);

    @Nullable
    public CommunityMember getItem() {
        return mItem;
    }

    @NonNull
    public static CommunityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set as the process-wide default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityMemberBinding) DataBindingUtil.<CommunityMemberBinding>inflate(inflater, R.layout.community_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root view detached and without layout
        // params from a parent, so the caller must add it to a container itself.
        return (CommunityMemberBinding) DataBindingUtil.<CommunityMemberBinding>inflate(inflater, R.layout.community_member, null, false, bindingComponent);
    }

    public static CommunityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from community_member, since the layout id is what selects the
        // binding class.
        return (CommunityMemberBinding) bind(bindingComponent, view, R.layout.community_member);
    }
}

/*
 * Declares the typed binding for the join-condition layout, holding one mapped View and a bindable
 * ConditionItem. Its static factories inflate or attach R.layout.community_join_condition through
 * DataBindingUtil. The concrete subclass writes the item into the views, while this base only
 * stores and exposes it.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.JoinConditionItems;

public abstract class CommunityJoinConditionBinding extends ViewDataBinding {
    @NonNull
    public final View communityView;
    @Bindable
    protected JoinConditionItems.ConditionItem mItem;
    protected CommunityJoinConditionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , View communityView) {
        super(bindingComponent, root, localFieldCount);
        this.communityView = communityView;
    }
    public abstract void setItem(@Nullable JoinConditionItems.ConditionItem item);

    @Nullable
    public JoinConditionItems.ConditionItem getItem() {
        return mItem;
    }

    @NonNull
    public static CommunityJoinConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityJoinConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommunityJoinConditionBinding>inflate(inflater, R.layout.community_join_condition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityJoinConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityJoinConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view to a hierarchy itself.
        return android.databinding.DataBindingUtil.<CommunityJoinConditionBinding>inflate(inflater, R.layout.community_join_condition, null, false, bindingComponent);
    }
    public static CommunityJoinConditionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityJoinConditionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind is handed the community_join_condition layout id, and the cast holds only for a
        // view inflated from that layout.
        return (CommunityJoinConditionBinding)bind(bindingComponent, view, R.layout.community_join_condition);
    }
}

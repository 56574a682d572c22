/*
 * Declares the typed card view handle and the bound Photo variable for the item_team_member
 * layout, along with the static entry points that create or attach a binding. Each inflate
 * overload without a DataBindingComponent fills in DataBindingUtil's default component and
 * delegates to the overload that takes one. Those overloads inflate R.layout.item_team_member
 * through DataBindingUtil, while bind wraps a view already inflated from it. Subclasses supply
 * setItem and write mItem, which getItem returns.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Photo;

public abstract class ItemTeamMemberBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the subclass's view array and never reassigned.
     */
    @NonNull
    public final android.support.v7.widget.CardView cardView10;
    @Bindable
    protected Photo mItem;

    protected ItemTeamMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView cardView10
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView10 = cardView10;
    }
    /**
     * Implementations must write mItem so that getItem sees the new value.
     */
    public abstract void setItem(@Nullable Photo Item);
    @Nullable
    public Photo getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTeamMemberBinding)DataBindingUtil.<ItemTeamMemberBinding>inflate(inflater, R.layout.item_team_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view comes back unattached.
        return (ItemTeamMemberBinding)DataBindingUtil.<ItemTeamMemberBinding>inflate(inflater, R.layout.item_team_member, null, false, bindingComponent);
    }
    public static ItemTeamMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTeamMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an item_team_member layout.
        return (ItemTeamMemberBinding)bind(bindingComponent, view, R.layout.item_team_member);
    }
}

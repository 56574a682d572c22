/*
 * Typed view holder for the member_privilege_item layout. It exposes the layout's more, name and
 * unusedCount TextViews and one bindable Privilege item. The static inflate and bind helpers pass
 * the layout resource to DataBindingUtil and cast the result. The concrete subclass implements
 * setItem and writes the item into the views.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.member.R;
import com.welnetro.member.model.Privilege;

public abstract class MemberPrivilegeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView more;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView unusedCount;

    /**
     * Last Privilege handed to setItem; it is null until set, and getItem returns it as is.
     */
    @Bindable
    protected Privilege mItem;

    /**
     * Receives the three TextViews already found by the subclass. _localFieldCount goes to
     * ViewDataBinding as the number of watched observable fields.
     */
    protected MemberPrivilegeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView more, TextView name, TextView unusedCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.name = name;
        this.unusedCount = unusedCount;
    }

    public abstract void setItem(@Nullable Privilege item);

    @Nullable
    public Privilege getItem() {
        return mItem;
    }

    @NonNull
    public static MemberPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then takes the same path as the
        // explicit-component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the binding class registered for
        // member_privilege_item.
        return (MemberPrivilegeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_privilege_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout params from a container are not applied and the caller
        // attaches the root view itself.
        return (MemberPrivilegeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_privilege_item, null, false, bindingComponent);
    }
    public static MemberPrivilegeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberPrivilegeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view that was already inflated from member_privilege_item.
        return (MemberPrivilegeItemBinding)bind(bindingComponent, view, R.layout.member_privilege_item);
    }
}

/*
 * Declares typed handles for the user name text view and the round user photo view of the
 * item_user_two layout, with no bound variable, along with the static factories that create or
 * attach a binding. Overloads lacking a DataBindingComponent use DataBindingUtil's default
 * component and delegate to those that take one. Those inflate R.layout.item_user_two, while bind
 * wraps an existing view of that layout.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class ItemUserTwoBinding extends ViewDataBinding {
    /**
     * Both handles are assigned once in the constructor from the subclass's view array.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView userName;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userPhoto;

    protected ItemUserTwoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView userName
        , de.hdodenhof.circleimageview.CircleImageView userPhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userName = userName;
        this.userPhoto = userPhoto;
    }

    @NonNull
    public static ItemUserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and attachToRoot decides whether the view is added to
        // it.
        return (ItemUserTwoBinding)DataBindingUtil.<ItemUserTwoBinding>inflate(inflater, R.layout.item_user_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return the inflated view unattached.
        return (ItemUserTwoBinding)DataBindingUtil.<ItemUserTwoBinding>inflate(inflater, R.layout.item_user_two, null, false, bindingComponent);
    }
    public static ItemUserTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view is the root of an item_user_two layout.
        return (ItemUserTwoBinding)bind(bindingComponent, view, R.layout.item_user_two);
    }
}

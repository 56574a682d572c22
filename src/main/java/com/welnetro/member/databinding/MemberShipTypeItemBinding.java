/*
 * Exposes the views of one membership type item layout and its Member.Category item variable to
 * callers. The layout's subclass supplies setItem and the binding logic. The static inflate
 * overloads inflate member_ship_type_item, and the bind overloads wrap an existing view of that
 * layout. Each overload that takes no component uses the default component.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.member.R;
import com.welnetro.member.model.Member;

public abstract class MemberShipTypeItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView memberAppcompattextview5;
    @NonNull
    public final AppCompatImageView membershipImage;
    @NonNull
    public final AppCompatTextView originPrice;
    // variables
    @Bindable
    protected Member.Category mItem;

    /**
     * Views arrive already located and cast by the subclass constructor; _localFieldCount is
     * passed to the base class unchanged.
     */
    protected MemberShipTypeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , AppCompatTextView memberAppcompattextview5
        , AppCompatImageView membershipImage
        , AppCompatTextView originPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.memberAppcompattextview5 = memberAppcompattextview5;
        this.membershipImage = membershipImage;
        this.originPrice = originPrice;
    }
    public abstract void setItem(@Nullable Member.Category Item);

    @Nullable
    public Member.Category getItem() {
        return mItem;
    }

    @NonNull
    public static MemberShipTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberShipTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (MemberShipTypeItemBinding)DataBindingUtil.inflate(inflater, R.layout.member_ship_type_item, null, false, component);
    }
    @NonNull
    public static MemberShipTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberShipTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MemberShipTypeItemBinding)DataBindingUtil.inflate(inflater, R.layout.member_ship_type_item, root, attachToRoot, component);
    }
    /**
     * The view must come from member_ship_type_item, since the result is cast to this type.
     */
    public static MemberShipTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberShipTypeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MemberShipTypeItemBinding)bind(component, view, R.layout.member_ship_type_item);
    }
}

/*
 * Typed view holder for the member_quality_life_item layout. It exposes the originPrice TextView
 * and the thumb CardView and holds one bindable Privilege item. The static inflate and bind
 * helpers pass the layout resource to DataBindingUtil and cast the result, and the subclass
 * implements setItem.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.member.R;
import com.welnetro.member.model.Privilege;

public abstract class MemberQualityLifeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView originPrice;

    @NonNull
    public final CardView thumb;

    /**
     * Privilege last given to setItem; it is null until then, and getItem returns it unchanged.
     */
    @Bindable
    protected Privilege mItem;

    /**
     * Receives the two views already found by the subclass. _localFieldCount goes to
     * ViewDataBinding as the count of watched observable fields.
     */
    protected MemberQualityLifeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView originPrice, CardView thumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originPrice = originPrice;
        this.thumb = thumb;
    }

    /**
     * Implemented by the subclass, which decides which views the item updates and when a rebind is
     * requested.
     */
    public abstract void setItem(@Nullable Privilege item);

    @Nullable
    public Privilege getItem() {
        return mItem;
    }

    @NonNull
    public static MemberQualityLifeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and then follows the explicit-component
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberQualityLifeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for
        // member_quality_life_item.
        return (MemberQualityLifeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_quality_life_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberQualityLifeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberQualityLifeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving it to the caller to add the root
        // view to a container.
        return (MemberQualityLifeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_quality_life_item, null, false, bindingComponent);
    }
    public static MemberQualityLifeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberQualityLifeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to an existing view tree inflated from member_quality_life_item instead of
        // inflating a new one.
        return (MemberQualityLifeItemBinding)bind(bindingComponent, view, R.layout.member_quality_life_item);
    }
}

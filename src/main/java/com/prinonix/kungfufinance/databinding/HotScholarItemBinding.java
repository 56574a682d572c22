/*
 * Declares typed handles for the views of the hot_scholar_item layout and a bindable QaTeacher
 * item, and provides static factories that inflate or bind that layout. A subclass fills the final
 * view fields through the protected constructor and implements setItem. getItem returns mItem as
 * it was last stored. The inflate overloads without a component use DataBindingUtil's default
 * component. The overloads without a parent inflate detached, with attachToRoot false. bind wraps
 * a view that was already inflated from this layout. DataBindingUtil chooses the concrete binding
 * from the layout id, so callers only see this abstract type.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class HotScholarItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView34;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView35;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView36;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView37;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView38;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView39;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView ask;
    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View askRoot;
    @NonNull
    public final android.support.constraint.Guideline guideline5;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView scholarPhoto;
    @Bindable
    protected com.prinonix.kungfufinance.bean.QaTeacher mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
     * must be the view the subclass found for that role in the inflated layout.
     */
    protected HotScholarItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView appCompatTextView34
        , android.support.v7.widget.AppCompatTextView appCompatTextView35
        , android.support.v7.widget.AppCompatTextView appCompatTextView36
        , android.support.v7.widget.AppCompatTextView appCompatTextView37
        , android.support.v7.widget.AppCompatTextView appCompatTextView38
        , android.support.v7.widget.AppCompatTextView appCompatTextView39
        , android.support.v7.widget.AppCompatTextView ask
        , android.view.View askRoot
        , android.support.constraint.Guideline guideline5
        , de.hdodenhof.circleimageview.CircleImageView scholarPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView34 = appCompatTextView34;
        this.appCompatTextView35 = appCompatTextView35;
        this.appCompatTextView36 = appCompatTextView36;
        this.appCompatTextView37 = appCompatTextView37;
        this.appCompatTextView38 = appCompatTextView38;
        this.appCompatTextView39 = appCompatTextView39;
        this.ask = ask;
        this.askRoot = askRoot;
        this.guideline5 = guideline5;
        this.scholarPhoto = scholarPhoto;
    }
    /**
     * Implementations store the item and schedule a rebind; null is accepted and leaves the bound
     * views blank.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.QaTeacher Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.QaTeacher getItem() {
        return mItem;
    }

    @NonNull
    public static HotScholarItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotScholarItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters, and it may be null.
        return android.databinding.DataBindingUtil.<HotScholarItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.hot_scholar_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HotScholarItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotScholarItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy.
        return android.databinding.DataBindingUtil.<HotScholarItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.hot_scholar_item, null, false, bindingComponent);
    }
    public static HotScholarItemBinding bind(@NonNull android.view.View view) {
        // Uses the default component to wrap a view that is already inflated.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotScholarItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from hot_scholar_item; the inherited static bind
        // looks up the binding by that layout id.
        return (HotScholarItemBinding) bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.hot_scholar_item);
    }
}

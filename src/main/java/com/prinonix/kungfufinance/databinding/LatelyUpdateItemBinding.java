/*
 * Declares the binding contract for lately_update_item. It exposes two text views as public fields
 * and two bindable variables, an Article item and a String type, whose setters an implementation
 * must supply. Static inflate and bind overloads build instances keyed by
 * R.layout.lately_update_item, and use the library's default binding component when none is given.
 * The getters return the last values passed to the setters, so they read null until a setter has
 * run.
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

/**
 * Binding for the lately_update_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class LatelyUpdateItemBinding extends ViewDataBinding {
    /**
     * Filled once from the mapped views in the constructor and never reassigned afterwards.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView title;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tryOut;
    @Bindable
    protected com.prinonix.kungfufinance.bean.Article mItem;
    @Bindable
    protected java.lang.String mType;

    /**
     * Subclasses pass the views they mapped at indexes 1 and 2, in the same order as the
     * parameters.
     */
    protected LatelyUpdateItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView title, android.support.v7.widget.AppCompatTextView tryOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tryOut = tryOut;
    }

    /**
     * The implementation stores the item, sets its dirty bit and requests a rebind instead of
     * updating views at once.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.Article Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.Article getItem() {
        return mItem;
    }

    /**
     * Like setItem, this only records the value and schedules a rebind.
     */
    public abstract void setType(@Nullable java.lang.String Type);

    @Nullable
    public java.lang.String getType() {
        return mType;
    }

    @NonNull
    public static LatelyUpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LatelyUpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If root is given and attachToRoot is false, root only supplies layout parameters for the
        // inflated tree.
        return DataBindingUtil.<LatelyUpdateItemBinding>inflate(inflater, R.layout.lately_update_item, root, attachToRoot, component);
    }

    @NonNull
    public static LatelyUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LatelyUpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the view comes back detached.
        return DataBindingUtil.<LatelyUpdateItemBinding>inflate(inflater, R.layout.lately_update_item, null, false, component);
    }

    public static LatelyUpdateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LatelyUpdateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding for a view that was already inflated from this layout, then casts
        // it to this type.
        return (LatelyUpdateItemBinding) bind(component, view, R.layout.lately_update_item);
    }
}

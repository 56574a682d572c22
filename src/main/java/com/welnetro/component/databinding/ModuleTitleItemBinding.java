/*
 * Holds the divider, label, name and seeAll views of the module_title_item layout, plus a bindable
 * ModuleTitle that a subclass sets through setModule. The static inflate overloads create the
 * layout and its binding, and the bind overloads attach to a view already inflated from it. Each
 * form without a DataBindingComponent forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnetro.component.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.component.R;
import com.welnetro.core.model.ModuleTitle;

public abstract class ModuleTitleItemBinding extends ViewDataBinding {

    /**
     * All four views come in through the constructor and are final, so they stay the same for the
     * life of the binding.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView label;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView name;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView seeAll;
    /**
     * Changed only through setModule. getModule returns null until the first call.
     */
    @Bindable
    protected ModuleTitle mModule;
    protected ModuleTitleItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View divider
        , android.support.v7.widget.AppCompatTextView label
        , android.support.v7.widget.AppCompatTextView name
        , android.support.v7.widget.AppCompatTextView seeAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.label = label;
        this.name = name;
        this.seeAll = seeAll;
    }
    public abstract void setModule(@Nullable ModuleTitle module);
    @Nullable
    public ModuleTitle getModule() {
        return mModule;
    }

    @NonNull
    public static ModuleTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root serves as the parent for layout parameters, and the inflated view is added to it
        // only when attachToRoot is true.
        return (ModuleTitleItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.module_title_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent, so the result is detached and the caller must add it to a view
        // hierarchy.
        return (ModuleTitleItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.module_title_item, null, false, bindingComponent);
    }
    public static ModuleTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleTitleItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from module_title_item for the cast to hold.
        return (ModuleTitleItemBinding)bind(bindingComponent, view, R.layout.module_title_item);
    }
}

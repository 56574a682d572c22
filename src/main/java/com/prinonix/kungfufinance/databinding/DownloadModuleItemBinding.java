/*
 * Declares the typed view holder for download_module_item. It has two AppCompatTextView fields,
 * name and seeAll, and one bindable DownloadModule. Callers get it from inflate or bind and pass
 * data through setItem, which the subclass implements.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.download.DownloadModule;

public abstract class DownloadModuleItemBinding extends ViewDataBinding {

    /**
     * Set only through setItem; getItem returns it as stored, and it is null before the first
     * call.
     */
    @Bindable
    protected DownloadModule mItem;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView seeAll;

    protected DownloadModuleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView name, AppCompatTextView seeAll) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.seeAll = seeAll;
    }

    /**
     * The subclass stores the module, sets a dirty bit and requests a rebind rather than updating
     * the views at once.
     */
    public abstract void setItem(@Nullable DownloadModule item);

    @Nullable
    public DownloadModule getItem() {
        return mItem;
    }

    @NonNull
    public static DownloadModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated row is added to root; the other overloads funnel
     * into this one or into the parentless form below.
     */
    @NonNull
    public static DownloadModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DownloadModuleItemBinding>inflate(inflater, R.layout.download_module_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Always inflates detached, with a null parent.
     */
    @NonNull
    public static DownloadModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DownloadModuleItemBinding>inflate(inflater, R.layout.download_module_item, null, false, bindingComponent);
    }
    @NonNull
    public static DownloadModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadModuleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from download_module_item; the result is cast to this type after binding.
     */
    public static DownloadModuleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DownloadModuleItemBinding)bind(bindingComponent, view, R.layout.download_module_item);
    }
}

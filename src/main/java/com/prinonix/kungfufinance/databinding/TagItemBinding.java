/*
 * Declares the binding type for the tag_item layout: a public name text view, a nullable TagsBean
 * variable, and static factories that inflate or bind the layout with DataBindingUtil. The short
 * overloads fill in the default component.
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
 * Binding for the tag_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class TagItemBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped views. Because it is final, the reference
     * stays the same for the binding's life.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView name;
    /**
     * Holds the last value given to setTag, which getTag returns unchanged.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.ChannelsBean.TagsBean mTag;

    protected TagItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    /**
     * This is the binding's variable setter. It is unrelated to View.setTag, which is what gets
     * called on individual views.
     */
    public abstract void setTag(@Nullable com.prinonix.kungfufinance.bean.ChannelsBean.TagsBean Tag);

    @Nullable
    public com.prinonix.kungfufinance.bean.ChannelsBean.TagsBean getTag() {
        return mTag;
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root. Either way, the returned binding's
        // getRoot is the inflated layout root.
        return DataBindingUtil.<TagItemBinding>inflate(inflater, R.layout.tag_item, root, attachToRoot, component);
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching, so the root's layout_ attributes stay unresolved until the
        // view is placed in a container.
        return DataBindingUtil.<TagItemBinding>inflate(inflater, R.layout.tag_item, null, false, component);
    }

    public static TagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TagItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from tag_item. The cast assumes the view came from that
        // layout.
        return (TagItemBinding) bind(component, view, R.layout.tag_item);
    }
}

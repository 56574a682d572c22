/*
 * Exposes four views of the star_person layout as public fields and offers static helpers to
 * create the binding. The inflate helpers build a new view tree from R.layout.star_person, and the
 * bind helpers wrap a view that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.im.uikit.common.ui.imageview.CircleImageView;

public abstract class StarPersonBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final TextView brief;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView personName;
    @NonNull
    public final CircleImageView personPhoto;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the four views are stored unchanged as
     * final fields.
     */
    protected StarPersonBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView brief
        , TextView label
        , TextView personName
        , CircleImageView personPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brief = brief;
        this.label = label;
        this.personName = personName;
        this.personPhoto = personPhoto;
    }
    /**
     * When attachToRoot is true, the new view is added to root; root may be null only when nothing
     * is attached.
     */
    @NonNull
    public static StarPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<StarPersonBinding>inflate(inflater, R.layout.star_person, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses no parent, so layout parameters that depend on a parent are not resolved for the new
     * root.
     */
    @NonNull
    public static StarPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<StarPersonBinding>inflate(inflater, R.layout.star_person, null, false, bindingComponent);
    }
    /**
     * The view must come from the star_person layout; bind is given that layout id to look up the
     * binding.
     */
    public static StarPersonBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StarPersonBinding bind(@NonNull android.view.View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to StarPersonBinding, which assumes the layout id resolves to a
        // binding of this type.
        return (StarPersonBinding)bind(bindingComponent, view, R.layout.star_person);
    }
}

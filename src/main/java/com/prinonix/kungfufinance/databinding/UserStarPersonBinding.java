/*
 * Declares the binding for the user_star_person layout. It exposes three view references, a
 * container frame and two plain views, and static factories that inflate or bind that layout
 * through the framework's DataBindingUtil. The overloads without a component pass the default
 * component and delegate to the full forms. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class UserStarPersonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.view.View layoutEmptyDynamic;
    @NonNull
    public final android.view.View layoutInit;

    /**
     * localFieldCount goes straight to the base class; the concrete subclass passes 0.
     */
    protected UserStarPersonBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.FrameLayout container
        , android.view.View layoutEmptyDynamic
        , android.view.View layoutInit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.layoutEmptyDynamic = layoutEmptyDynamic;
        this.layoutInit = layoutInit;
    }

    @NonNull
    public static UserStarPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserStarPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot are passed through unchanged to the layout inflation.
        return android.databinding.DataBindingUtil.<UserStarPersonBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.user_star_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserStarPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserStarPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return android.databinding.DataBindingUtil.<UserStarPersonBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.user_star_person, null, false, bindingComponent);
    }
    public static UserStarPersonBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserStarPersonBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from user_star_person; the cast depends on the view coming
        // from that layout.
        return (UserStarPersonBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.user_star_person);
    }
}

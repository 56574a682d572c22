/*
 * Base type for the toast layout binding. It exposes its one text view and offers static factories
 * that inflate R.layout.layout_toast_view or bind an existing view through DataBindingUtil. It
 * declares no bindable variables, so it only wraps views.
 */
package com.welnetro.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.R;

public abstract class LayoutToastViewBinding extends ViewDataBinding {
    /**
     * Found by its id rather than by a binding tag, and stored at index 1 of the bindings array.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView toast;

    /**
     * The subclass passes 0 for localFieldCount because there are no observable fields.
     */
    protected LayoutToastViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView toast
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toast = toast;
    }

    @NonNull
    public static LayoutToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutToastViewBinding)android.databinding.DataBindingUtil.<LayoutToastViewBinding>inflate(inflater, R.layout.layout_toast_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, so the caller adds the root to a container.
        return (LayoutToastViewBinding)android.databinding.DataBindingUtil.<LayoutToastViewBinding>inflate(inflater, R.layout.layout_toast_view, null, false, bindingComponent);
    }
    public static LayoutToastViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from layout_toast_view instead of creating a new one.
     */
    public static LayoutToastViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutToastViewBinding)bind(bindingComponent, view, R.layout.layout_toast_view);
    }
}

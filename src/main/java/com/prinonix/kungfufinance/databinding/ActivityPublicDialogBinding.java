/*
 * Declares typed handles for the activity_public_dialog layout: two buttons, two text views, a
 * SetMaxHeightScrollView and an inner ConstraintLayout. It also holds the bindable Alter that
 * supplies their content. Every static inflate and bind overload reaches DataBindingUtil with this
 * layout id and either the default or a given DataBindingComponent. setAlter is left to the
 * subclass, which turns the Alter into text and visibility on the four message views.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.model.Alter;
import com.welnetro.core.view.SetMaxHeightScrollView;

public abstract class ActivityPublicDialogBinding extends ViewDataBinding {
    /**
     * The fields are final and assigned once by the constructor, so they always refer to views
     * from the same inflation.
     */
    @NonNull
    public final AppCompatButton messageCancel;
    @NonNull
    public final AppCompatTextView messageContent;
    @NonNull
    public final AppCompatButton messageOk;
    @NonNull
    public final AppCompatTextView messageTitle;
    @NonNull
    public final SetMaxHeightScrollView scrollView;
    @NonNull
    public final ConstraintLayout view9;
    /**
     * The model the subclass reads during a binding pass. getAlter returns it as stored, which is
     * null before the first setAlter.
     */
    @Bindable
    protected Alter mAlter;

    /**
     * Arguments are stored as given, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityPublicDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatButton messageCancel, AppCompatTextView messageContent, AppCompatButton messageOk, AppCompatTextView messageTitle, SetMaxHeightScrollView scrollView, ConstraintLayout view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageCancel = messageCancel;
        this.messageContent = messageContent;
        this.messageOk = messageOk;
        this.messageTitle = messageTitle;
        this.scrollView = scrollView;
        this.view9 = view9;
    }

    /**
     * Abstract, so the subclass can mark its dirty bit and request a rebind whenever the model
     * changes.
     */
    public abstract void setAlter(@Nullable Alter alter);

    @Nullable
    public Alter getAlter() {
        return mAlter;
    }

    @NonNull
    public static ActivityPublicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later.
        return android.databinding.DataBindingUtil.<ActivityPublicDialogBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_public_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublicDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned root has no parent, so the caller must place it, for example as a dialog's
        // content view.
        return android.databinding.DataBindingUtil.<ActivityPublicDialogBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_public_dialog, null, false, bindingComponent);
    }
    public static ActivityPublicDialogBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublicDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the binding the library returns for this layout is this type.
        return (ActivityPublicDialogBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.activity_public_dialog);
    }
}

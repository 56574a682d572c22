/*
 * Declares the typed view holder for the activity_my_gift_card_new layout. It holds a Group, a
 * RecyclerView and three plain views, with no bindable variables, so callers drive the screen by
 * working on these views directly. Every instance comes from the static inflate and bind
 * factories, which cast the result of DataBindingUtil or ViewDataBinding to this type using
 * R.layout.activity_my_gift_card_new.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class ActivityMyGiftCardNewBinding extends ViewDataBinding {
    /**
     * A constraint Group, so a visibility set on it applies to every view it references in the
     * layout.
     */
    @NonNull
    public final Group groupMain;
    /**
     * The three layout views are typed as plain View, so any widget-specific call needs a cast.
     */
    @NonNull
    public final View layoutEmpty;
    @NonNull
    public final View layoutError;
    @NonNull
    public final View layoutInit;
    @NonNull
    public final RecyclerView list;

    protected ActivityMyGiftCardNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Group groupMain, View layoutEmpty, View layoutError, View layoutInit, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMain = groupMain;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.layoutInit = layoutInit;
        this.list = list;
    }
    @NonNull
    public static ActivityMyGiftCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyGiftCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMyGiftCardNewBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_gift_card_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyGiftCardNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyGiftCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the root comes back unattached and must be added by
        // the caller.
        return (ActivityMyGiftCardNewBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_gift_card_new, null, false, component);
    }
    public static ActivityMyGiftCardNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyGiftCardNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must have been inflated from R.layout.activity_my_gift_card_new, or the cast
        // fails with ClassCastException.
        return (ActivityMyGiftCardNewBinding)bind(component, view, R.layout.activity_my_gift_card_new);
    }
}

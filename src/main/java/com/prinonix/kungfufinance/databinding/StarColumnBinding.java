/*
 * Declares the five views of the star_column layout, with no layout variables: a photo, a title, a
 * brief, a second image and the card. It provides static inflate and bind factories that resolve
 * to R.layout.star_column through DataBindingUtil, falling back to its default component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

/**
 * Holds view references only; because the binding has no variables, any content has to be set
 * directly on these views.
 */
public abstract class StarColumnBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView3;
    @NonNull
    public final AppCompatTextView brief;
    @NonNull
    public final CardView cardView5;
    @NonNull
    public final AppCompatImageView starPhoto;
    @NonNull
    public final AppCompatTextView title;

    /**
     * The subclass passes in the views it located by id, and the fields are final, so they stay
     * fixed for the binding's life.
     */
    protected StarColumnBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView3, AppCompatTextView brief, CardView cardView5, AppCompatImageView starPhoto, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView3 = appCompatImageView3;
        this.brief = brief;
        this.cardView5 = cardView5;
        this.starPhoto = starPhoto;
        this.title = title;
    }

    @NonNull
    public static StarColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StarColumnBinding) DataBindingUtil.<StarColumnBinding>inflate(inflater, R.layout.star_column, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StarColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and attachToRoot false, so the root comes back unattached.
        return (StarColumnBinding) DataBindingUtil.<StarColumnBinding>inflate(inflater, R.layout.star_column, null, false, bindingComponent);
    }

    public static StarColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StarColumnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated star_column view, passing the layout id so the matching
        // binding class is used.
        return (StarColumnBinding) bind(bindingComponent, view, R.layout.star_column);
    }
}

/*
 * Connects the safe_restrict_gene_fragment layout to one RestrictGene value and exposes four of
 * its views: a toolbar, a list, a price text and a buy-insurance text. The static inflate and bind
 * methods return the concrete subclass. That subclass writes the gene's name into the toolbar
 * title on each rebind. The other three views are only handed to callers.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welnetro.safe.R;
import com.welnetro.safe.model.RestrictGene;

public abstract class SafeRestrictGeneFragmentBinding extends ViewDataBinding {
    /**
     * Toolbar whose title the subclass sets from the bound gene.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * RecyclerView from the layout; nothing in this class fills it.
     */
    @NonNull
    public final RecyclerView list;
    /**
     * Price text view from the layout; this class sets no text on it.
     */
    @NonNull
    public final TextView price;
    /**
     * Buy-insurance text view from the layout; this class attaches no text or listener.
     */
    @NonNull
    public final TextView buyInsurance;
    /**
     * Last RestrictGene passed to setGene, or null until one is passed; getGene returns this
     * reference.
     */
    @Bindable
    protected RestrictGene mGene;

    protected SafeRestrictGeneFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , RecyclerView list
        , TextView price
        , TextView buyInsurance
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.list = list;
        this.price = price;
        this.buyInsurance = buyInsurance;
    }
    /**
     * Implemented by the subclass, which stores the gene, marks it dirty and requests a rebind.
     */
    public abstract void setGene(@Nullable RestrictGene Gene);
    @Nullable
    public RestrictGene getGene() {
        return mGene;
    }
    /**
     * A non-null root with attachToRoot false supplies layout parameters without adding the view
     * to the parent.
     */
    @NonNull
    public static SafeRestrictGeneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeRestrictGeneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeRestrictGeneFragmentBinding>inflate(inflater, R.layout.safe_restrict_gene_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeRestrictGeneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent; the caller must attach the returned root view.
     */
    @NonNull
    public static SafeRestrictGeneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeRestrictGeneFragmentBinding>inflate(inflater, R.layout.safe_restrict_gene_fragment, null, false, bindingComponent);
    }
    public static SafeRestrictGeneFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from safe_restrict_gene_fragment and casts the base-class
     * result to this type.
     */
    public static SafeRestrictGeneFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SafeRestrictGeneFragmentBinding)bind(bindingComponent, view, R.layout.safe_restrict_gene_fragment);
    }
}

/*
 * Binding for the safe_insured_attr_fragment screen, exposing its toolbar, header texts, price and
 * buy views, declaration checkbox and list, plus one bindable InsuredAttr. Only the model is
 * bindable, and only the toolbar, name and company texts are filled from it; the other views are
 * just held as references. All inflate and bind overloads go through DataBindingUtil with
 * R.layout.safe_insured_attr_fragment.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.safe.R;
import com.welnetro.safe.model.InsuredAttr;

public abstract class SafeInsuredAttrFragmentBinding extends ViewDataBinding {
    /**
     * A layout Barrier; nothing in the bindings here writes to it.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView buyInsurance;
    @NonNull
    public final AppCompatCheckBox check;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView declare;
    /**
     * Declared as a plain View, so callers cannot rely on a more specific type.
     */
    @NonNull
    public final View layoutTop;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Screen model; the three bound text targets read from it, and it may be null.
     */
    @Bindable
    protected InsuredAttr mInsuredAttr;

    /**
     * Arguments arrive in the alphabetical field order used below, each taken from the mapped
     * layout array by the subclass.
     */
    protected SafeInsuredAttrFragmentBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount, Barrier barrier, TextView buyInsurance, AppCompatCheckBox check, TextView companyName, TextView declare, View layoutTop, RecyclerView list, TextView name, TextView price, Toolbar toolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.barrier = barrier;
        this.buyInsurance = buyInsurance;
        this.check = check;
        this.companyName = companyName;
        this.declare = declare;
        this.layoutTop = layoutTop;
        this.list = list;
        this.name = name;
        this.price = price;
        this.toolbar = toolbar;
    }

    public abstract void setInsuredAttr(@Nullable InsuredAttr insuredAttr);

    @Nullable
    public InsuredAttr getInsuredAttr() {
        return mInsuredAttr;
    }

    @NonNull
    public static SafeInsuredAttrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafeInsuredAttrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SafeInsuredAttrFragmentBinding) DataBindingUtil.<SafeInsuredAttrFragmentBinding>inflate(inflater, R.layout.safe_insured_attr_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SafeInsuredAttrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafeInsuredAttrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment: the caller places the returned root view itself.
        return (SafeInsuredAttrFragmentBinding) DataBindingUtil.<SafeInsuredAttrFragmentBinding>inflate(inflater, R.layout.safe_insured_attr_fragment, null, false, bindingComponent);
    }

    public static SafeInsuredAttrFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SafeInsuredAttrFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for a view already inflated from this fragment layout.
        return (SafeInsuredAttrFragmentBinding) bind(bindingComponent, view, R.layout.safe_insured_attr_fragment);
    }
}

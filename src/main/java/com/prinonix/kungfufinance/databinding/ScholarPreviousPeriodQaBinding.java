/*
 * Gives typed access to the views of the scholar_previous_period_qa layout and holds its two bound
 * values, a ScholarPreviousPeriodQa item and an int position. Every static inflate and bind method
 * ends in a DataBindingUtil or ViewDataBinding call with that layout id, and the result is cast to
 * this type. Callers pass data through setItem and setPosition, which the subclass implements, and
 * the getters read back the fields those setters write.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScholarPreviousPeriodQa;

public abstract class ScholarPreviousPeriodQaBinding extends android.databinding.ViewDataBinding {
    /**
     * The rebinding code reads this value. It stays 0 until setPosition is called, and 0 is the
     * value that colors newest black.
     */
    @Bindable
    protected int mPosition;
    /**
     * Holds the source of the newest and popular strings. When it is null, neither string is read.
     */
    @Bindable
    protected ScholarPreviousPeriodQa mItem;

    /**
     * The constructor fills these views. Only newest and popular receive text and color;
     * appCompatTextView53 and view5 get no bound values.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView53;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView newest;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView popular;
    @NonNull
    public final android.view.View view5;
    protected ScholarPreviousPeriodQaBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView appCompatTextView53, android.support.v7.widget.AppCompatTextView newest, android.support.v7.widget.AppCompatTextView popular, android.view.View view5) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView53 = appCompatTextView53;
        this.newest = newest;
        this.popular = popular;
        this.view5 = view5;
    }
    /**
     * Implementations store the value and request a rebind instead of touching the views directly.
     */
    public abstract void setPosition(int position);


    public abstract void setItem(@Nullable ScholarPreviousPeriodQa item);


    public int getPosition() {
        return mPosition;
    }

    @Nullable
    public ScholarPreviousPeriodQa getItem() {
        return mItem;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ScholarPreviousPeriodQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScholarPreviousPeriodQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScholarPreviousPeriodQaBinding)android.databinding.DataBindingUtil.<ScholarPreviousPeriodQaBinding>inflate(inflater, R.layout.scholar_previous_period_qa, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static ScholarPreviousPeriodQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScholarPreviousPeriodQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScholarPreviousPeriodQaBinding)android.databinding.DataBindingUtil.<ScholarPreviousPeriodQaBinding>inflate(inflater, R.layout.scholar_previous_period_qa, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from scholar_previous_period_qa; the cast assumes the
     * view came from that layout.
     */
    public static ScholarPreviousPeriodQaBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScholarPreviousPeriodQaBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScholarPreviousPeriodQaBinding)bind(bindingComponent, view, R.layout.scholar_previous_period_qa);
    }
}

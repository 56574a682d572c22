/*
 * Declares the typed holder for the contact screen layout. It has fourteen text views and eight
 * plain views as final fields, plus one bindable string, the version. Only the version is tied to
 * data; the other fields give callers direct access to the views. The abstract setVersion lets the
 * subclass mark the change and request a rebind, while getVersion reads the stored value.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityContactBinding extends android.databinding.ViewDataBinding {
    /**
     * getVersion reads this value back. The subclass setter writes it, and its binding pass copies
     * it into the version text view.
     */
    @Bindable
    protected String mVersion;
    @NonNull
    public final AppCompatTextView appCompatTextView10;
    @NonNull
    public final AppCompatTextView appCompatTextView11;
    @NonNull
    public final AppCompatTextView appCompatTextView12;
    @NonNull
    public final AppCompatTextView appCompatTextView13;
    @NonNull
    public final AppCompatTextView appCompatTextView15;
    @NonNull
    public final AppCompatTextView appCompatTextView9;
    @NonNull
    public final AppCompatTextView layoutCall;
    @NonNull
    public final AppCompatTextView layoutEmail;
    @NonNull
    public final AppCompatTextView layoutQq;
    @NonNull
    public final AppCompatTextView layoutStatement;
    @NonNull
    public final AppCompatTextView layoutUserPrivacy;
    @NonNull
    public final AppCompatTextView layoutWeibo;
    @NonNull
    public final AppCompatTextView layoutWx;
    @NonNull
    public final AppCompatTextView version;
    @NonNull
    public final View view19;
    @NonNull
    public final View view20;
    @NonNull
    public final View view21;
    @NonNull
    public final View view22;
    @NonNull
    public final View view23;
    @NonNull
    public final View view24;
    @NonNull
    public final View view25;
    @NonNull
    public final View view26;
    /**
     * Arguments arrive in the same order as the fields. The subclass fills each one from its slot
     * in the located view array, so reordering the parameters here needs the matching change
     * there.
     */
    protected ActivityContactBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView9, AppCompatTextView layoutCall, AppCompatTextView layoutEmail, AppCompatTextView layoutQq, AppCompatTextView layoutStatement, AppCompatTextView layoutUserPrivacy, AppCompatTextView layoutWeibo, AppCompatTextView layoutWx, AppCompatTextView version, View view19, View view20, View view21, View view22, View view23, View view24, View view25, View view26) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView10 = appCompatTextView10;
        this.appCompatTextView11 = appCompatTextView11;
        this.appCompatTextView12 = appCompatTextView12;
        this.appCompatTextView13 = appCompatTextView13;
        this.appCompatTextView15 = appCompatTextView15;
        this.appCompatTextView9 = appCompatTextView9;
        this.layoutCall = layoutCall;
        this.layoutEmail = layoutEmail;
        this.layoutQq = layoutQq;
        this.layoutStatement = layoutStatement;
        this.layoutUserPrivacy = layoutUserPrivacy;
        this.layoutWeibo = layoutWeibo;
        this.layoutWx = layoutWx;
        this.version = version;
        this.view19 = view19;
        this.view20 = view20;
        this.view21 = view21;
        this.view22 = view22;
        this.view23 = view23;
        this.view24 = view24;
        this.view25 = view25;
        this.view26 = view26;
    }
    /**
     * Abstract so the concrete binding can set its dirty bit and schedule a rebind along with
     * storing the value.
     */
    public abstract void setVersion(@Nullable String Version);
    @Nullable
    public String getVersion() {
        return mVersion;
    }
    @NonNull
    public static ActivityContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false leave the root detached, so the caller must add it
        // to a container.
        return (ActivityContactBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_contact, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as do the other overloads that take none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityContactBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_contact, root, attachToRoot, bindingComponent);
    }
    public static ActivityContactBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing view instead of inflating one. The cast assumes it came from
        // activity_contact.
        return (ActivityContactBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.activity_contact);
    }
}

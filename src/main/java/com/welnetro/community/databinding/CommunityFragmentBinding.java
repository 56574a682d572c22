/*
 * Declares the views and bindable ints of the community_fragment layout, and the static ways to
 * create a binding for it. Each inflate and bind overload without a component falls back to
 * DataBindingUtil's default component, then casts the result to this type.
 * CommunityFragmentBindingImpl implements the abstract setters, which record dirty bits so that
 * allRead is shown or hidden on the next rebind.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;

public abstract class CommunityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView allRead;
    @NonNull
    public final TabLayout layoutTab;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Read by getMessageCount. Only the subclass setter writes it, so the getter returns 0 until a
     * value is set.
     */
    @Bindable
    protected int mMessageCount;
    /**
     * Read by getPosition. It also starts at 0 until setPosition runs.
     */
    @Bindable
    protected int mPosition;

    protected CommunityFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView allRead
        , TabLayout layoutTab
        , ViewPager pager
        , Toolbar toolBar
    ) {
        // The four view references are fixed here, once, and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.allRead = allRead;
        this.layoutTab = layoutTab;
        this.pager = pager;
        this.toolBar = toolBar;
    }
    public abstract void setMessageCount(int MessageCount);
    public int getMessageCount() {
        return mMessageCount;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // parent supplies layout params, and the root is added to it only when attachToParent is
        // true.
        return (CommunityFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.community_fragment, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params and stays unattached.
        return (CommunityFragmentBinding)DataBindingUtil.<CommunityFragmentBinding>inflate(inflater, R.layout.community_fragment, null, false, bindingComponent);
    }
    public static CommunityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view already inflated from community_fragment. The layout id tells
        // DataBindingUtil which binding to build.
        return (CommunityFragmentBinding)bind(bindingComponent, view, R.layout.community_fragment);
    }
}

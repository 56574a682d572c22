/*
 * Gives typed access to the member_open_activity layout. Its button, toolbar and pager are final
 * fields set once at construction, and static factories either inflate the layout or bind to a
 * view already inflated from it. The layout declares no bindable variables, so there is no setter
 * to call before the views are used.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.member.R;

/**
 * Binding for member_open_activity: the membership level pages and the open button.
 */
public abstract class MemberOpenActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. This binding sets no listener and no state on it.
   */
  @NonNull
  public final android.widget.Button openNow;

  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  @NonNull
  public final android.support.v4.view.ViewPager viewPager;

  /**
   * _localFieldCount counts the observable objects watched; the subclass passes zero.
   */
  protected MemberOpenActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button openNow, android.support.v7.widget.Toolbar toolbar, android.support.v4.view.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openNow = openNow;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static MemberOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberOpenActivityBinding>inflate(inflater, R.layout.member_open_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MemberOpenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, passing null as parent and false for attachToRoot.
   */
  @NonNull
  public static MemberOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberOpenActivityBinding>inflate(inflater, R.layout.member_open_activity, null, false, component);
  }

  public static MemberOpenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from member_open_activity instead of inflating a new one.
   */
  public static MemberOpenActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MemberOpenActivityBinding)bind(component, view, R.layout.member_open_activity);
  }
}

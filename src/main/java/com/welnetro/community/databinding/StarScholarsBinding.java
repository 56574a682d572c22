/*
 * Data-binding base for the community_star_scholars layout: it holds the layout's one RecyclerView
 * and gives the static ways to get an instance. Overloads that take no component fill in
 * DataBindingUtil's default component and pass it to the overloads that take one. Those inflate
 * R.layout.community_star_scholars through DataBindingUtil. The bind overloads wrap a view that
 * was already inflated from that layout. StarScholarsBindingImpl fills in the concrete binding
 * work.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;

/**
 * Abstract base for community_star_scholars.
 */
@SuppressWarnings("unused")
public abstract class StarScholarsBinding extends ViewDataBinding {
  /**
   * Called by the concrete binding once it has found the list view in the inflated tree.
   */
  protected StarScholarsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public final android.support.v7.widget.RecyclerView list;

  @NonNull
  public static StarScholarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarScholarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<StarScholarsBinding>inflate(inflater, R.layout.community_star_scholars, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StarScholarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarScholarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy
    // itself.
    return DataBindingUtil.<StarScholarsBinding>inflate(inflater, R.layout.community_star_scholars, null, false, bindingComponent);
  }

  public static StarScholarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StarScholarsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from community_star_scholars, because the
    // layout id picks the binding class.
    return (StarScholarsBinding)bind(bindingComponent, view, R.layout.community_star_scholars);
  }
}

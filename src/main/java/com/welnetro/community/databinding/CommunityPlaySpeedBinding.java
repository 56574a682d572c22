/*
 * Declares the typed holder for the community_play_speed layout. It keeps no view fields, only two
 * bindable variables: the PlaySpeed item and a selected flag. Both setters are abstract, so a
 * subclass can mark bindings dirty, while the getters just return the stored values. The static
 * inflate and bind overloads create or attach an instance through DataBindingUtil.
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
 * Abstract base for community_play_speed.
 */
@SuppressWarnings("unused")
public abstract class CommunityPlaySpeedBinding extends ViewDataBinding {
  protected CommunityPlaySpeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    // No child views are passed, so the subclass hands over only the root and the observable field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected com.welnetro.community.model.PlaySpeed mItem;

  /**
   * False until setSelected is called, since false is the Java default for boolean.
   */
  @Bindable
  protected boolean mSelected;

  public abstract void setItem(@Nullable com.welnetro.community.model.PlaySpeed item);

  @Nullable
  public com.welnetro.community.model.PlaySpeed getItem() {
    return mItem;
  }

  /**
   * Abstract, so the subclass decides how a change of the flag reaches the views.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static CommunityPlaySpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityPlaySpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. With false, root only gives it
    // layout parameters.
    return DataBindingUtil.<CommunityPlaySpeedBinding>inflate(inflater, R.layout.community_play_speed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityPlaySpeedBinding>inflate(inflater, R.layout.community_play_speed, null, false, bindingComponent);
  }

  public static CommunityPlaySpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityPlaySpeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (CommunityPlaySpeedBinding)bind(bindingComponent, view, R.layout.community_play_speed);
  }
}

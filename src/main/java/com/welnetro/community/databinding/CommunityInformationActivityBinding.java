/*
 * Abstract holder for the community_information_activity layout, exposing its list, share button
 * and toolbar plus three bindable values: a CommunityDetail, a message string and a hasNext flag.
 * Getters return the stored fields directly; the setters are abstract, so what a change does to
 * the screen depends on the subclass. The static factories inflate or bind through
 * DataBindingUtil, which creates the subclass registered for the layout id.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.model.CommunityDetail;

public abstract class CommunityInformationActivityBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected CommunityDetail mDetail;
  @Bindable
  protected String mMessage;
  @Bindable
  protected boolean mHasNext;

  @NonNull
  public final android.support.v7.widget.RecyclerView list;
  @NonNull
  public final android.support.v7.widget.AppCompatButton shareCommunity;
  @NonNull
  public final android.support.v7.widget.Toolbar toolBar;
  /**
   * Receives the three views already located by the subclass; they are final and set only here.
   */
  protected CommunityInformationActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.v7.widget.RecyclerView list, android.support.v7.widget.AppCompatButton shareCommunity, android.support.v7.widget.Toolbar toolBar) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
    this.shareCommunity = shareCommunity;
    this.toolBar = toolBar;
  }
  public abstract void setDetail(@Nullable CommunityDetail Detail);
  @Nullable
  public CommunityDetail getDetail() {
    return mDetail;
  }
  public abstract void setMessage(@Nullable String Message);
  @Nullable
  public String getMessage() {
    return mMessage;
  }
  public abstract void setHasNext(boolean HasNext);
  /**
   * Named getHasNext, not isHasNext, and returns the stored field unchanged.
   */
  public boolean getHasNext() {
    return mHasNext;
  }
  @NonNull
  public static CommunityInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommunityInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root; either way the binding refers to the
    // layout's own top view.
    return (CommunityInformationActivityBinding)DataBindingUtil.inflate(inflater, com.welnetro.community.R.layout.community_information_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommunityInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommunityInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches; the caller adds the root view.
    return (CommunityInformationActivityBinding)DataBindingUtil.inflate(inflater, com.welnetro.community.R.layout.community_information_activity, null, false, bindingComponent);
  }
  public static CommunityInformationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CommunityInformationActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from community_information_activity.
    return (CommunityInformationActivityBinding)bind(bindingComponent, view, com.welnetro.community.R.layout.community_information_activity);
  }
}

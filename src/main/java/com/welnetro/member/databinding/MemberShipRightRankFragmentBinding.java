/*
 * Typed handle for member_ship_right_rank_fragment. It holds six view fields fixed in the
 * constructor and three bindable variables: a retry callback, a Privilege and a Resource. The
 * setters are abstract, so each call reaches the concrete binding created when the layout was
 * inflated; the getters only return the protected fields, null until assigned. Static inflate and
 * bind overloads forward to DataBindingUtil, filling in the default component when none is passed,
 * and share one layout id.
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
 * Binding for member_ship_right_rank_fragment: a privilege's intro (text or web page) and its ranked goods.
 */
public abstract class MemberShipRightRankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.AppCompatTextView intro;

  /**
   * The included error layout appears as its own binding, so its views are reached through this
   * object's fields or getRoot().
   */
  @NonNull
  public final com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError;

  /**
   * Held as a plain View; only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final android.view.View layoutInit;

  @NonNull
  public final android.support.v7.widget.RecyclerView list;

  @NonNull
  public final android.support.v7.widget.AppCompatImageView memberAppcompatimageview4;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Protected so a subclass setter can assign it; getRetryCallback returns it unchanged.
   */
  @Bindable
  protected com.welnetro.core.api.RetryCallback mRetryCallback;

  @Bindable
  protected com.welnetro.member.model.Privilege mDetail;

  @Bindable
  protected com.welnetro.core.model.Resource mResource;

  protected MemberShipRightRankFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView intro, com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError, android.view.View layoutInit, android.support.v7.widget.RecyclerView list, android.support.v7.widget.AppCompatImageView memberAppcompatimageview4, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intro = intro;
    this.layoutError = layoutError;
    this.layoutInit = layoutInit;
    this.list = list;
    this.memberAppcompatimageview4 = memberAppcompatimageview4;
    this.webView = webView;
  }

  /**
   * Abstract, so the call reaches the concrete binding chosen when this layout was inflated or
   * bound.
   */
  public abstract void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback retryCallback);

  @Nullable
  public com.welnetro.core.api.RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  public abstract void setDetail(@Nullable com.welnetro.member.model.Privilege detail);

  @Nullable
  public com.welnetro.member.model.Privilege getDetail() {
    return mDetail;
  }

  public abstract void setResource(@Nullable com.welnetro.core.model.Resource resource);

  @Nullable
  public com.welnetro.core.model.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static MemberShipRightRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberShipRightRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout params and the caller must attach the
    // returned view.
    return DataBindingUtil.<MemberShipRightRankFragmentBinding>inflate(inflater, R.layout.member_ship_right_rank_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MemberShipRightRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberShipRightRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the tree comes back detached.
    return DataBindingUtil.<MemberShipRightRankFragmentBinding>inflate(inflater, R.layout.member_ship_right_rank_fragment, null, false, component);
  }

  public static MemberShipRightRankFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberShipRightRankFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout; the cast relies on the layout resolving to
    // this type.
    return (MemberShipRightRankFragmentBinding)bind(component, view, R.layout.member_ship_right_rank_fragment);
  }
}

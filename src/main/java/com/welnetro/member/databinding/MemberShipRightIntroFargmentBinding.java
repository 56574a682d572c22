/*
 * Typed handle for member_ship_right_intro_fargment: an intro TextView, a WebView and one bindable
 * Privilege, detail. setDetail is abstract, so the concrete binding decides how storing the value
 * affects the views; getDetail just returns the stored field. The static overloads fall back to
 * DataBindingUtil's default component, and three of them pass this layout id to DataBindingUtil.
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
 * Binding for member_ship_right_intro_fargment: a privilege's intro, as text or as a web page.
 */
public abstract class MemberShipRightIntroFargmentBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.AppCompatTextView intro;

  /**
   * Captured once in the constructor and final, so it stays the same WebView for the life of the
   * binding.
   */
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Protected so a subclass can assign it; null until setDetail runs.
   */
  @Bindable
  protected com.welnetro.member.model.Privilege mDetail;

  protected MemberShipRightIntroFargmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView intro, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intro = intro;
    this.webView = webView;
  }

  /**
   * Abstract, so the call runs the concrete binding's implementation, such as
   * MemberShipRightIntroFargmentBindingImpl.
   */
  public abstract void setDetail(@Nullable com.welnetro.member.model.Privilege detail);

  @Nullable
  public com.welnetro.member.model.Privilege getDetail() {
    return mDetail;
  }

  @NonNull
  public static MemberShipRightIntroFargmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberShipRightIntroFargmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout params and the caller attaches the view.
    return DataBindingUtil.<MemberShipRightIntroFargmentBinding>inflate(inflater, R.layout.member_ship_right_intro_fargment, root, attachToRoot, component);
  }

  @NonNull
  public static MemberShipRightIntroFargmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberShipRightIntroFargmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // The view is inflated without a parent and comes back detached.
    return DataBindingUtil.<MemberShipRightIntroFargmentBinding>inflate(inflater, R.layout.member_ship_right_intro_fargment, null, false, component);
  }

  public static MemberShipRightIntroFargmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberShipRightIntroFargmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout rather than inflating anew.
    return (MemberShipRightIntroFargmentBinding)bind(component, view, R.layout.member_ship_right_intro_fargment);
  }
}

/*
 * Typed binding for the find_good_class layout. It holds three views as final fields plus six
 * @Bindable variables: two strings, two booleans and two callbacks, whose setters a concrete
 * subclass supplies. The inflate and bind overloads follow the same pattern as
 * BasicActivityBinding, filling in DataBindingUtil's default component where it is omitted.
 */
package com.welnetro.core.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.core.R;
import com.welnetro.core.api.Callback;
import com.welnetro.core.api.RetryCallback;

public abstract class FindGoodClassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView findGoodClass;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @Bindable
  protected String mClickText;

  /**
   * Java starts this flag, like mVisible, at false until a setter changes it.
   */
  @Bindable
  protected boolean mIsLogin;

  @Bindable
  protected Callback mJump;

  @Bindable
  protected RetryCallback mLogin;

  /**
   * Strings and callbacks start null until set.
   */
  @Bindable
  protected String mLooker;

  @Bindable
  protected boolean mVisible;

  protected FindGoodClassBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2, TextView findGoodClass,
      ConstraintLayout layoutEmpty) {
    // Passes the local field count through to the base class, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.findGoodClass = findGoodClass;
    this.layoutEmpty = layoutEmpty;
  }

  @Nullable
  public String getLooker() {
    return mLooker;
  }

  /**
   * Abstract, so the concrete subclass decides how the stored value reaches the layout; each
   * setter below has this shape.
   */
  public abstract void setLooker(@Nullable String lookers);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setVisible(boolean visible);

  @Nullable
  public String getClickText() {
    return mClickText;
  }

  public abstract void setClickText(@Nullable String clickText);

  public boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setIsLogin(boolean isLogin);

  @Nullable
  public RetryCallback getLogin() {
    return mLogin;
  }

  public abstract void setLogin(@Nullable RetryCallback login);

  @Nullable
  public Callback getJump() {
    return mJump;
  }

  public abstract void setJump(@Nullable Callback jump);

  @NonNull
  public static FindGoodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindGoodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates find_good_class, attaching to root only when attachToRoot is true.
    return (FindGoodClassBinding)DataBindingUtil.<FindGoodClassBinding>inflate(inflater, R.layout.find_good_class, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FindGoodClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindGoodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the returned root is unattached.
    return (FindGoodClassBinding)DataBindingUtil.<FindGoodClassBinding>inflate(inflater, R.layout.find_good_class, null, false, bindingComponent);
  }

  public static FindGoodClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FindGoodClassBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from find_good_class.
    return (FindGoodClassBinding)bind(bindingComponent, view, R.layout.find_good_class);
  }
}

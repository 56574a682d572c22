/*
 * Gives typed access to the fragment_bookshelf layout: a container, an edit text view, an init
 * view and two nested bindings for the included empty-state and network-error layouts. It also
 * holds seven bindable variables (clickText, edit, isLogin, item, jump, resource, retryCallBack).
 * Their getters are here; the abstract setters are left to the subclass, which turns the values
 * into view updates. Instances come from the inflate overloads, all ending in
 * DataBindingUtil.inflate with R.layout.fragment_bookshelf, or from bind on an already inflated
 * view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Bookshelf;
import com.welnetro.core.api.Callback;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.FindGoodClassBinding;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class FragmentBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView edit;

  /**
   * This is the binding of an included layout, not a plain view; layoutError is the same kind of
   * field.
   */
  @NonNull
  public final FindGoodClassBinding layoutEmpty;

  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  /**
   * Held as a plain View, so only generic View calls apply to it.
   */
  @NonNull
  public final View layoutInit;

  @Bindable
  protected String mClickText;

  /**
   * Both booleans read false until their setters run.
   */
  @Bindable
  protected boolean mEdit;

  @Bindable
  protected boolean mIsLogin;

  /**
   * Nullable; the subclass reads its item list to choose between the empty layout and the edit
   * text.
   */
  @Bindable
  protected Bookshelf mItem;

  @Bindable
  protected Callback mJump;

  @Bindable
  protected Resource mResource;

  /**
   * The subclass reads mJump and this field when a click proxy fires, not when they are set.
   */
  @Bindable
  protected RetryCallback mRetryCallBack;

  /**
   * The subclass passes in views and nested bindings it has already looked up; _localFieldCount is
   * the number of observed fields, here the nested bindings.
   */
  protected FragmentBookshelfBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView edit, FindGoodClassBinding layoutEmpty,
      LayoutNetworkErrorBindingBinding layoutError, View layoutInit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edit = edit;
    this.layoutEmpty = layoutEmpty;
    // Registers each nested binding as contained in this one, so a rebind it requests is routed
    // through this binding.
    setContainedBinding(this.layoutEmpty);
    this.layoutError = layoutError;
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
  }

  @Nullable
  public String getClickText() {
    return mClickText;
  }

  public boolean getIsLogin() {
    return mIsLogin;
  }

  @Nullable
  public Callback getJump() {
    return mJump;
  }

  @Nullable
  public RetryCallback getRetryCallBack() {
    return mRetryCallBack;
  }

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public boolean getEdit() {
    return mEdit;
  }

  @Nullable
  public Bookshelf getItem() {
    return mItem;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setClickText(@Nullable String clickText);

  public abstract void setIsLogin(boolean isLogin);

  public abstract void setJump(@Nullable Callback jump);

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  public abstract void setResource(@Nullable Resource resource);

  public abstract void setEdit(boolean edit);

  public abstract void setItem(@Nullable Bookshelf item);

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null and attachToRoot is true, the new view is added to root; otherwise it
    // is returned unattached.
    return DataBindingUtil.<FragmentBookshelfBinding>inflate(inflater, R.layout.fragment_bookshelf, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view is returned unattached.
    return DataBindingUtil.<FragmentBookshelfBinding>inflate(inflater, R.layout.fragment_bookshelf, null, false, bindingComponent);
  }

  public static FragmentBookshelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookshelfBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets ViewDataBinding pick the class for fragment_bookshelf, and the result is
    // cast to this type.
    return (FragmentBookshelfBinding)bind(bindingComponent, view, R.layout.fragment_bookshelf);
  }
}

package com.welnetro.pay.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.pay.R;

/**
 * Binding for pay_wallet_activity: the coin balance, the coin prices to buy and the pay button.
 */
public abstract class PayWalletActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final android.view.View layoutInit;

  @NonNull
  public final android.widget.Button pay;

  @NonNull
  public final android.support.v7.widget.RecyclerView recycler;

  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView total;

  @Bindable
  protected com.welnetro.core.model.Resource mResource;

  @Bindable
  protected com.welnetro.core.api.RetryCallback mRetryCallback;

  protected PayWalletActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError, android.view.View layoutInit, android.widget.Button pay, android.support.v7.widget.RecyclerView recycler, android.support.v7.widget.Toolbar toolbar, android.widget.TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutInit = layoutInit;
    this.pay = pay;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.total = total;
  }

  public abstract void setResource(@Nullable com.welnetro.core.model.Resource resource);

  @Nullable
  public com.welnetro.core.model.Resource getResource() {
    return mResource;
  }

  public abstract void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback retryCallback);

  @Nullable
  public com.welnetro.core.api.RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @NonNull
  public static PayWalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayWalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PayWalletActivityBinding>inflate(inflater, R.layout.pay_wallet_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayWalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PayWalletActivityBinding>inflate(inflater, R.layout.pay_wallet_activity, null, false, component);
  }

  public static PayWalletActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PayWalletActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PayWalletActivityBinding)bind(component, view, R.layout.pay_wallet_activity);
  }
}

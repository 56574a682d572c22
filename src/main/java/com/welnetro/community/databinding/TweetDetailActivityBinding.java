/*
 * Exposes the views of the tweet_detail_activity layout together with three bindable variables, a
 * Resource, a RetryCallback and a Tweet, whose setters are left to a subclass. The error area is
 * an included layout with its own binding, which the constructor links to this one so the outer
 * binding drives its updates. Instances come from the static inflate methods, or from bind on a
 * view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welnetro.community.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;
import com.welnetro.core.model.Tweet;

public abstract class TweetDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * A nested binding for an included layout rather than a plain view; the subclass writes its
   * resource and callback during its own binding pass.
   */
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView send;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Raw Resource type, so the getter and setter take any Resource without a type argument.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Tweet mTweet;

  protected TweetDetailActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText content, ConstraintLayout layoutBottom,
      LayoutNetworkErrorBindingBinding layoutError, View layoutInit, RecyclerView list,
      AppCompatImageView send, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layoutBottom = layoutBottom;
    this.layoutError = layoutError;
    // Marks layoutError as contained in this binding, which the base class uses to route the
    // nested binding's rebind requests through this outer binding.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.send = send;
    this.toolBar = toolBar;
  }

  /**
   * Abstract; in the concrete subclass the resource is passed to the error layout and decides the
   * visibility of layoutInit.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  /**
   * The getter returns whatever was last passed to setTweet, or null.
   */
  public abstract void setTweet(@Nullable Tweet tweet);

  @Nullable
  public Tweet getTweet() {
    return mTweet;
  }

  @NonNull
  public static TweetDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates tweet_detail_activity; when attachToRoot is true the new hierarchy is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TweetDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TweetDetailActivityBinding>inflate(inflater, R.layout.tweet_detail_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TweetDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TweetDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TweetDetailActivityBinding>inflate(inflater, R.layout.tweet_detail_activity, null, false, bindingComponent);
  }

  public static TweetDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from tweet_detail_activity for the cast to this type to hold.
   */
  public static TweetDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TweetDetailActivityBinding)bind(bindingComponent, view, R.layout.tweet_detail_activity);
  }
}

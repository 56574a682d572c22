/*
 * Typed handle to post_tweet_activity: a left text view, a RecyclerView list, an image picker
 * view, an edit text and a toolbar, plus one bindable String variable, path. setPath is abstract
 * so the concrete subclass can mark its dirty bit and rebind, while getPath returns the stored
 * field. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.post_tweet_activity. Overloads without a component use the default one.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.community.R;

public abstract class PostTweetActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView left;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final AppCompatEditText text;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected String mPath;

  protected PostTweetActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView left, RecyclerView list, AppCompatImageView selectImage,
      AppCompatEditText text, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.list = list;
    this.selectImage = selectImage;
    this.text = text;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the value in mPath and schedule a rebind. Null is accepted.
   */
  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    // Returns the last value given to setPath, or null before any call.
    return mPath;
  }

  @NonNull
  public static PostTweetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostTweetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PostTweetActivityBinding>inflate(inflater, R.layout.post_tweet_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostTweetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostTweetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return DataBindingUtil.<PostTweetActivityBinding>inflate(inflater, R.layout.post_tweet_activity, null, false, bindingComponent);
  }

  public static PostTweetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PostTweetActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from post_tweet_activity; the cast relies on that layout mapping
    // to this class.
    return (PostTweetActivityBinding)bind(bindingComponent, view, R.layout.post_tweet_activity);
  }
}

/*
 * Gives typed entry points for the community_tweet_all_fragment layout. Each inflate overload
 * inflates that layout through DataBindingUtil, and each bind overload wraps a view already
 * inflated from it. Overloads without a DataBindingComponent pass the default component, so every
 * path ends in a library call with the same layout id.
 */
package com.welnetro.community.databinding;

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
 * Base type that callers hold, with no views or variables of its own; the concrete subclass does
 * the view lookup and dirty tracking.
 */
public abstract class CommunityTweetAllFragmentBinding extends ViewDataBinding {
  protected CommunityTweetAllFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static CommunityTweetAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityTweetAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityTweetAllFragmentBinding>inflate(inflater, R.layout.community_tweet_all_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityTweetAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityTweetAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return DataBindingUtil.<CommunityTweetAllFragmentBinding>inflate(inflater, R.layout.community_tweet_all_fragment, null, false, bindingComponent);
  }

  public static CommunityTweetAllFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityTweetAllFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the binding is looked up by this layout id, so the view must come
    // from community_tweet_all_fragment.
    return (CommunityTweetAllFragmentBinding)bind(bindingComponent, view, R.layout.community_tweet_all_fragment);
  }
}

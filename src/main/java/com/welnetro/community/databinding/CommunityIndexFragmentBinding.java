/*
 * Holds typed references to the three views of the community_index_fragment layout and offers
 * static ways to build that holder, either by inflating the layout or by attaching to a view that
 * is already inflated. Every factory goes through DataBindingUtil, which creates the concrete
 * subclass registered for the layout id, so callers only ever handle this abstract type.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CommunityIndexFragmentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView list;
  @NonNull
  public final View noContent;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Subclasses pass views they have already located in the inflated tree; localFieldCount is how
   * many observable fields the subclass watches.
   */
  protected CommunityIndexFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.v7.widget.RecyclerView list, View noContent, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
    this.noContent = noContent;
    this.refreshLayout = refreshLayout;
  }
  @NonNull
  public static CommunityIndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so any binding adapters registered through
    // DataBindingUtil still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommunityIndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id; with attachToRoot true the tree is also added to root.
    return (CommunityIndexFragmentBinding)DataBindingUtil.inflate(inflater, com.welnetro.community.R.layout.community_index_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommunityIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommunityIndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container.
    return (CommunityIndexFragmentBinding)DataBindingUtil.inflate(inflater, com.welnetro.community.R.layout.community_index_fragment, null, false, bindingComponent);
  }
  public static CommunityIndexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CommunityIndexFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must come from community_index_fragment, since that layout id decides which binding
    // class is built.
    return (CommunityIndexFragmentBinding)bind(bindingComponent, view, com.welnetro.community.R.layout.community_index_fragment);
  }
}

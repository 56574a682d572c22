/*
 * Gives typed access to the fragment_subscribed_content_introduction layout, whose only exposed
 * view is a RecyclerView and which declares no bindable variables. Callers either inflate the
 * layout through one of the static inflate overloads or attach to an already inflated view with
 * bind. Each path hands this layout id to DataBindingUtil or ViewDataBinding.bind and returns the
 * concrete subclass found for it. The overloads without a DataBindingComponent supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class FragmentSubscribedContentIntroductionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds in the inflated hierarchy, and
   * annotated non-null, so callers may use it without a check.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it should
   * track.
   */
  protected FragmentSubscribedContentIntroductionBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSubscribedContentIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscribedContentIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSubscribedContentIntroductionBinding>inflate(inflater, R.layout.fragment_subscribed_content_introduction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSubscribedContentIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscribedContentIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return DataBindingUtil.<FragmentSubscribedContentIntroductionBinding>inflate(inflater, R.layout.fragment_subscribed_content_introduction, null, false, bindingComponent);
  }

  public static FragmentSubscribedContentIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubscribedContentIntroductionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for this layout id on a view that is already inflated, and casts it to
    // this type.
    return (FragmentSubscribedContentIntroductionBinding)bind(bindingComponent, view, R.layout.fragment_subscribed_content_introduction);
  }
}

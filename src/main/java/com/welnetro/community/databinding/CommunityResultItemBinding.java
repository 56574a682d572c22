/*
 * Binds the community_result_item layout, exposing its single resultImage view and an int status
 * whose setter a subclass implements. Instances come from the static inflate and bind factories,
 * which pass the layout id to DataBindingUtil.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;

public abstract class CommunityResultItemBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.AppCompatImageView resultImage;

  /**
   * Starts at the int default 0, which the implementing class treats as its special case and for
   * which it selects the community_no_guess background.
   */
  @Bindable
  protected int mStatus;

  protected CommunityResultItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView resultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImage = resultImage;
  }

  /**
   * Implementations store the value in mStatus and schedule a rebind.
   */
  public abstract void setStatus(int status);

  public int getStatus() {
    return mStatus;
  }

  @NonNull
  public static CommunityResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return DataBindingUtil.<CommunityResultItemBinding>inflate(inflater, R.layout.community_result_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false gives a detached view with no parent layout params.
    return DataBindingUtil.<CommunityResultItemBinding>inflate(inflater, R.layout.community_result_item, null, false, bindingComponent);
  }

  public static CommunityResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityResultItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from community_result_item for the cast to the matching
    // binding to succeed.
    return (CommunityResultItemBinding)bind(bindingComponent, view, R.layout.community_result_item);
  }
}

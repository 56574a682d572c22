/*
 * Declares the typed holder for the community_notice_item layout. It keeps the title text view
 * passed in by the subclass and the bound Notice in mItem. The static inflate and bind overloads
 * create or attach an instance through DataBindingUtil for that layout id. setItem is abstract, so
 * the subclass decides how a new notice marks its bindings dirty.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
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
 * Abstract base for community_notice_item.
 */
@SuppressWarnings("unused")
public abstract class CommunityNoticeItemBinding extends ViewDataBinding {
  protected CommunityNoticeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title view arrives already found and cast, so this constructor only stores it.
    this.title = title;
  }

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.welnetro.community.model.Notice mItem;

  public abstract void setItem(@Nullable com.welnetro.community.model.Notice item);

  @Nullable
  public com.welnetro.community.model.Notice getItem() {
    // Null before any setItem call.
    return mItem;
  }

  @NonNull
  public static CommunityNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityNoticeItemBinding>inflate(inflater, R.layout.community_notice_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityNoticeItemBinding>inflate(inflater, R.layout.community_notice_item, null, false, bindingComponent);
  }

  public static CommunityNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityNoticeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The lookup chooses a binding class for view from the layout id, and the result is cast to
    // this type.
    return (CommunityNoticeItemBinding)bind(bindingComponent, view, R.layout.community_notice_item);
  }
}

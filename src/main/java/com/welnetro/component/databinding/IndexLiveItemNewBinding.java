/*
 * Types the binding for the index_live_item_new layout. It exposes five views and declares a
 * bindable Live item and time string, with abstract setters and plain getters. Every static
 * inflate and bind overload reaches DataBindingUtil with R.layout.index_live_item_new, passing the
 * default binding component when the caller gives none. A concrete subclass supplies the views in
 * its constructor and implements the setters. The getters return only what those setters last
 * stored.
 */
package com.welnetro.component.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welnetro.component.R;
import com.welnetro.core.model.Live;

public abstract class IndexLiveItemNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds the last value given to setItem. It is null until a setter runs, since nothing in this
   * class assigns it.
   */
  @Bindable
  protected Live mItem;

  @Bindable
  protected String mTime;

  /**
   * All five view references are final, so they stay fixed for the life of the binding. They must
   * be passed non-null, as their annotations require.
   */
  protected IndexLiveItemNewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, CardView cardView, AppCompatImageView image,
      LinearLayout linearLayout) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.cardView = cardView;
    this.image = image;
    this.linearLayout = linearLayout;
  }

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * Implementations must store time into mTime for getTime to return it.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public Live getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Live item);

  @NonNull
  public static IndexLiveItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexLiveItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (IndexLiveItemNewBinding) DataBindingUtil.inflate(inflater, R.layout.index_live_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static IndexLiveItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexLiveItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return (IndexLiveItemNewBinding) DataBindingUtil.inflate(inflater, R.layout.index_live_item_new, null, false, component);
  }

  public static IndexLiveItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndexLiveItemNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (IndexLiveItemNewBinding)bind(component, view, R.layout.index_live_item_new);
  }
}

/*
 * Declares the typed data-binding holder for the downloaded_audio_item row layout: a checkbox and
 * four text views, plus two bindable variables, showCheck and audioPlay. The static inflate and
 * bind factories all resolve to DataBindingUtil or ViewDataBinding with that layout id and cast
 * the result, so callers get this abstract type. The setters are abstract, and the getters return
 * whatever was last stored in the protected fields.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;

public abstract class DownloadedAudioItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Backs getShowCheck; it is false until a value is stored through the abstract setter.
   */
  @Bindable
  protected boolean mShowCheck;

  /**
   * Audio item for the row; it is null until set, and getAudioPlay returns it as is.
   */
  @Bindable
  protected AudioPlay mAudioPlay;

  protected DownloadedAudioItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatCheckBox checkbox, AppCompatTextView name,
      AppCompatTextView size, AppCompatTextView time, AppCompatTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.checkbox = checkbox;
    this.name = name;
    this.size = size;
    this.time = time;
    this.title = title;
  }

  public abstract void setShowCheck(boolean showCheck);

  public boolean getShowCheck() {
    return mShowCheck;
  }

  public abstract void setAudioPlay(@Nullable AudioPlay audioPlay);

  @Nullable
  public AudioPlay getAudioPlay() {
    return mAudioPlay;
  }

  /**
   * Uses the library's default DataBindingComponent. With attachToRoot true the row is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DownloadedAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadedAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DownloadedAudioItemBinding)DataBindingUtil.<DownloadedAudioItemBinding>inflate(inflater, R.layout.downloaded_audio_item, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static DownloadedAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so no parent layout parameters apply and the caller
   * must add the root view itself.
   */
  @NonNull
  public static DownloadedAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DownloadedAudioItemBinding)DataBindingUtil.<DownloadedAudioItemBinding>inflate(inflater, R.layout.downloaded_audio_item, null, false, bindingComponent);
  }

  @NonNull
  public static DownloadedAudioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from downloaded_audio_item and casts the generic binding to this
   * type; bindingComponent may be null.
   */
  @NonNull
  public static DownloadedAudioItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DownloadedAudioItemBinding)bind(bindingComponent, view, R.layout.downloaded_audio_item);
  }
}

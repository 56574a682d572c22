/*
 * Declares the views and bindable state for one audio list row, plus static helpers that inflate
 * or bind the audio_list_item layout. Subclasses supply the abstract setters, and the getters
 * return the protected fields those setters fill. The inflate overloads without a component
 * delegate to the ones that take DataBindingUtil's default component. The overloads without a
 * parent inflate with no parent and do not attach the view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.AudioList;

/**
 * Each public final view field is set once in the constructor from views the subclass has already
 * located, and is non-null after construction.
 */
public abstract class AudioListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView25;

  @NonNull
  public final AppCompatImageView appCompatImageView26;

  @NonNull
  public final AppCompatTextView appCompatTextView48;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDownloadState;

  /**
   * The row's data item. It is null until setItem is called.
   */
  @Bindable
  protected AudioList.Item mItem;

  @Bindable
  protected boolean mCheck;

  @Bindable
  protected boolean mShowDownload;

  /**
   * Text shown as the row's download state. It may be null.
   */
  @Bindable
  protected String mDownloadState;

  @Bindable
  protected boolean mPlaying;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments arrive in the order the subclass unpacks its binding array.
   */
  protected AudioListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView25, AppCompatImageView appCompatImageView26,
      AppCompatTextView appCompatTextView48, CheckBox checkbox, TextView name, AppCompatImageView play,
      TextView size, TextView time, TextView tvDownloadState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView25 = appCompatImageView25;
    this.appCompatImageView26 = appCompatImageView26;
    this.appCompatTextView48 = appCompatTextView48;
    this.checkbox = checkbox;
    this.name = name;
    this.play = play;
    this.size = size;
    this.time = time;
    this.tvDownloadState = tvDownloadState;
  }

  @Nullable
  public AudioList.Item getItem() {
    return mItem;
  }

  @Nullable
  public String getDownloadState() {
    return mDownloadState;
  }

  public boolean getShowDownload() {
    return mShowDownload;
  }

  public boolean getCheck() {
    return mCheck;
  }

  public boolean getPlaying() {
    return mPlaying;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views right away.
   */
  public abstract void setItem(@Nullable AudioList.Item item);

  public abstract void setCheck(boolean check);

  public abstract void setShowDownload(boolean showDownload);

  public abstract void setDownloadState(@Nullable String downloadState);

  public abstract void setPlaying(boolean playing);

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses DataBindingUtil's default component, so no custom binding adapters component is
    // applied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // When attachToParent is true the root is added to parent. Either way, parent supplies the
    // layout params.
    return (AudioListItemBinding)DataBindingUtil.<AudioListItemBinding>inflate(inflater, R.layout.audio_list_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so the root has no layout params and the caller must attach it.
    return (AudioListItemBinding)DataBindingUtil.<AudioListItemBinding>inflate(inflater, R.layout.audio_list_item, null, false, bindingComponent);
  }

  public static AudioListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AudioListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from audio_list_item; the result is cast to this type.
    return (AudioListItemBinding)bind(bindingComponent, view, R.layout.audio_list_item);
  }
}

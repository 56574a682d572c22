/*
 * Typed handle to the post_audio_activity layout: play and record image views, send and time text
 * views, a toolbar and a WaveView, with no bindable variables. All inflate and bind overloads end
 * in DataBindingUtil with R.layout.post_audio_activity. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). DataBindingUtil builds the concrete subclass, which hands
 * the located views to the protected constructor.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.recorder.WaveView;

public abstract class PostAudioActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatImageView record;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final WaveView wave;

  protected PostAudioActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView play, AppCompatImageView record, TextView send,
      TextView time, Toolbar toolBar, WaveView wave) {
    // Each view field is final and assigned once here, so the references stay fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.play = play;
    this.record = record;
    this.send = send;
    this.time = time;
    this.toolBar = toolBar;
    this.wave = wave;
  }

  @NonNull
  public static PostAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return DataBindingUtil.<PostAudioActivityBinding>inflate(inflater, R.layout.post_audio_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostAudioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return DataBindingUtil.<PostAudioActivityBinding>inflate(inflater, R.layout.post_audio_activity, null, false, bindingComponent);
  }

  public static PostAudioActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PostAudioActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout. The cast relies on the layout id mapping to
    // this binding class.
    return (PostAudioActivityBinding)bind(bindingComponent, view, R.layout.post_audio_activity);
  }
}

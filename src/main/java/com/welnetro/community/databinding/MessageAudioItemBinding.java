/*
 * Types the message_audio_item layout as a binding with a play image, a progress bar and a time
 * text, plus one bindable Tweet in mItem. Every inflate and bind overload resolves to
 * R.layout.message_audio_item through DataBindingUtil or the inherited bind. When no component is
 * passed, the overloads use the default component, and they cast the result to this type.
 * Subclasses implement setItem, and getItem returns mItem unchanged.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.core.model.Tweet;

public abstract class MessageAudioItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView time;

  /**
   * Marked bindable so a BR.item notification reaches listeners; null means no tweet is bound.
   */
  @Bindable
  protected Tweet mItem;

  /**
   * The play image, progress bar and time text are located by the subclass and arrive ready to
   * store as final public fields.
   */
  protected MessageAudioItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatImageView play, ProgressBar progress, TextView time) {
    super(bindingComponent, root, localFieldCount);
    this.play = play;
    this.progress = progress;
    this.time = time;
  }

  /**
   * Implementations are expected to store the tweet in mItem so that getItem and the layout
   * expressions read it.
   */
  public abstract void setItem(@Nullable Tweet item);

  @Nullable
  public Tweet getItem() {
    return mItem;
  }

  @NonNull
  public static MessageAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if DataBindingUtil maps message_audio_item to a subclass of this
    // type.
    return (MessageAudioItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.message_audio_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return (MessageAudioItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.message_audio_item, null, false, bindingComponent);
  }

  public static MessageAudioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageAudioItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view inflated from message_audio_item rather than creating a new one.
    return (MessageAudioItemBinding)bind(bindingComponent, view, R.layout.message_audio_item);
  }
}

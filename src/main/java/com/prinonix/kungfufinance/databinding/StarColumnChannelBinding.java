/*
 * Gives typed access to the views of R.layout.star_column_channel and to one bindable Channel. The
 * constructor fills the final view fields once. Every inflate and bind overload ends in a
 * DataBindingUtil or base-class call keyed to that layout. The Channel is stored in mChannel by
 * the subclass's setChannel and read back unchanged by getChannel.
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
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;

public abstract class StarColumnChannelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView brief;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final AppCompatImageView channelImage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only the concrete setChannel writes this field. It stays null until that call, so getChannel
   * returns null on a fresh binding.
   */
  @Bindable
  protected Channel mChannel;

  /**
   * Each view argument is kept in its final field, and _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected StarColumnChannelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2, AppCompatTextView brief,
      CardView cardView6, AppCompatImageView channelImage, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.brief = brief;
    this.cardView6 = cardView6;
    this.channelImage = channelImage;
    this.title = title;
  }

  /**
   * Implementations must assign mChannel here, since getChannel reads that field directly.
   */
  public abstract void setChannel(@Nullable Channel channel);

  @Nullable
  public Channel getChannel() {
    return mChannel;
  }

  @NonNull
  public static StarColumnChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarColumnChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root, attachToRoot has no effect and the view is returned unattached.
    return DataBindingUtil.<StarColumnChannelBinding>inflate(inflater, R.layout.star_column_channel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StarColumnChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarColumnChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<StarColumnChannelBinding>inflate(inflater, R.layout.star_column_channel, null, false, bindingComponent);
  }

  public static StarColumnChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StarColumnChannelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind works on an already-inflated view for this layout id, and the cast assumes the
    // view came from star_column_channel.
    return (StarColumnChannelBinding)bind(bindingComponent, view, R.layout.star_column_channel);
  }
}

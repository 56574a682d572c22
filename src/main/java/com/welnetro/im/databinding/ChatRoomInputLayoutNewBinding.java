/*
 * Declares the chat input bar from chat_room_input_layout_new: six views exposed as final fields,
 * and three boolean variables (notSend, isGift and send) that decide which of them are visible.
 * The variables live in protected @Bindable fields that the getters read back. The setters are
 * abstract, so the subclass must record each change and schedule a rebind. Static inflate and bind
 * overloads return an instance for the layout id, using the default DataBindingComponent when none
 * is passed.
 */
package com.welnetro.im.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welnetro.im.R;

public abstract class ChatRoomInputLayoutNewBinding extends ViewDataBinding {
  /**
   * Backing value for notSend. It is false until setNotSend runs, and the subclass reads it when
   * rebinding.
   */
  @Bindable
  protected boolean mNotSend;

  @Bindable
  protected boolean mIsGift;

  @Bindable
  protected boolean mSend;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final EditText message;

  @NonNull
  public final AppCompatImageView reward;

  @NonNull
  public final AppCompatTextView send;

  @NonNull
  public final AppCompatImageView share;

  /**
   * The subclass pulls these views out of its mapped bindings array. The assignment order here
   * need not match slot order.
   */
  protected ChatRoomInputLayoutNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView, Guideline guideLine, EditText message,
      AppCompatImageView reward, AppCompatTextView send, AppCompatImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.guideLine = guideLine;
    this.message = message;
    this.reward = reward;
    this.send = send;
    this.share = share;
  }

  /**
   * An implementation has to store the value and mark it dirty, so that the next executeBindings
   * refreshes the views that depend on it.
   */
  public abstract void setNotSend(boolean notSend);

  public abstract void setIsGift(boolean isGift);

  public abstract void setSend(boolean send);

  /**
   * Returns the last value stored by setSend, or false before any call; it is never read back from
   * the views.
   */
  public boolean getSend() {
    return mSend;
  }

  public boolean getNotSend() {
    return mNotSend;
  }

  public boolean getIsGift() {
    return mIsGift;
  }

  @NonNull
  public static ChatRoomInputLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomInputLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated bar is
    // also added to it.
    return (ChatRoomInputLayoutNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.chat_room_input_layout_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatRoomInputLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomInputLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout parameters are applied.
    return (ChatRoomInputLayoutNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.chat_room_input_layout_new, null, false, bindingComponent);
  }

  public static ChatRoomInputLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChatRoomInputLayoutNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view from the same layout; the result is cast to this type.
    return (ChatRoomInputLayoutNewBinding)bind(bindingComponent, view, R.layout.chat_room_input_layout_new);
  }
}

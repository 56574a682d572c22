/*
 * Exposes the four id-bearing views of chat_room_input_layout as typed final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory casts the DataBindingUtil result to this type. Every overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the
 * view references through the protected constructor.
 */
package com.welnetro.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.im.R;

public abstract class ChatRoomInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView send;

  @NonNull
  public final LinearLayout share;

  /**
   * Receives views the subclass has already located. Each field is assigned once here and never
   * changes, so callers can keep the references for the binding's lifetime.
   */
  protected ChatRoomInputLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRight, EditText message, TextView send,
      LinearLayout share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRight = layoutRight;
    this.message = message;
    this.send = send;
    this.share = share;
  }

  @NonNull
  public static ChatRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return (ChatRoomInputLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.chat_room_input_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return (ChatRoomInputLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.chat_room_input_layout, null, false, bindingComponent);
  }

  public static ChatRoomInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChatRoomInputLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view inflated elsewhere from the same layout id; the result is cast to this type.
    return (ChatRoomInputLayoutBinding)bind(bindingComponent, view, R.layout.chat_room_input_layout);
  }
}

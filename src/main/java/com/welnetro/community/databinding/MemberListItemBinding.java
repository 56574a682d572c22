/*
 * Types the member_list_item layout as a binding with a circular image, a name text and a type
 * text, plus one bindable Member in mItem. The inflate and bind overloads all reach
 * DataBindingUtil or the inherited bind with R.layout.member_list_item. Overloads without a
 * component substitute the default one, and the result is cast to this type. Subclasses implement
 * setItem, while getItem simply returns mItem.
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
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.community.model.Member;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  /**
   * Marked bindable so that a BR.item change notification reaches listeners; null means no member
   * is bound.
   */
  @Bindable
  protected Member mItem;

  /**
   * The three views are located by the subclass before this runs, and they are kept as final
   * public fields for direct access.
   */
  protected MemberListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CircleImageView image, TextView name, TextView type) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.name = name;
    this.type = type;
  }

  public abstract void setItem(@Nullable Member item);

  @Nullable
  public Member getItem() {
    return mItem;
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if DataBindingUtil maps member_list_item to a subclass of this type.
    return (MemberListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so placing the returned root is left to the
    // caller.
    return (MemberListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_list_item, null, false, bindingComponent);
  }

  public static MemberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from member_list_item rather than inflating a new one.
    return (MemberListItemBinding)bind(bindingComponent, view, R.layout.member_list_item);
  }
}

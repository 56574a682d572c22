/*
 * Types the member_item layout as a binding with three views (a title text, a name text and a
 * circular thumbnail) plus one bindable Member kept in mItem. Every inflate and bind overload ends
 * in a DataBindingUtil call or the inherited bind with R.layout.member_item, and the result is
 * cast to this type. Overloads without a component fill in DataBindingUtil's default component.
 * Subclasses implement setItem, and getItem returns whatever mItem currently holds.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.Member;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView communityTitle;

  @NonNull
  public final AppCompatTextView memberName;

  @NonNull
  public final CircleImageView thumb;

  /**
   * Marked bindable so that notifyPropertyChanged with BR.item reaches listeners; null means no
   * member is bound.
   */
  @Bindable
  protected Member mItem;

  /**
   * localFieldCount goes straight to ViewDataBinding, and the three views arrive already located
   * by the subclass and are stored as final public fields.
   */
  protected MemberItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppCompatTextView communityTitle, AppCompatTextView memberName, CircleImageView thumb) {
    super(bindingComponent, root, localFieldCount);
    this.communityTitle = communityTitle;
    this.memberName = memberName;
    this.thumb = thumb;
  }

  public abstract void setItem(@Nullable Member item);

  @Nullable
  public Member getItem() {
    return mItem;
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only succeeds if DataBindingUtil maps member_item to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (MemberItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller has to add the returned
    // root view to a container itself.
    return (MemberItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_item, null, false, bindingComponent);
  }

  public static MemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from member_item instead of inflating a new one.
    return (MemberItemBinding)bind(bindingComponent, view, R.layout.member_item);
  }
}

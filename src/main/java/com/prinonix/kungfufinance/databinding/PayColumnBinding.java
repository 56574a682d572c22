/*
 * Abstract binding for the pay_column layout. It keeps final references to its four views (two
 * AppCompatTextViews, a TextView and a CircleImageView) and the bindable HeadLine bean. Static
 * factories inflate or wrap the layout through DataBindingUtil, and the overloads without a
 * component fall back to the default one. The subclass implements setHeadLine and writes the bean
 * into the views.
 */
package com.prinonix.kungfufinance.databinding;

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
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.HeadLine;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PayColumnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView authorName;

  @NonNull
  public final AppCompatTextView channelName;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView teacherPhoto;

  @Bindable
  protected HeadLine mHeadLine;

  /**
   * The subclass passes the views already cast from its bindings array, in exactly this parameter
   * order.
   */
  protected PayColumnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView authorName, AppCompatTextView channelName,
      TextView name, CircleImageView teacherPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.channelName = channelName;
    this.name = name;
    this.teacherPhoto = teacherPhoto;
  }

  /**
   * The implementation stores the bean and schedules a rebind. The views change on the next
   * binding pass, not within this call.
   */
  public abstract void setHeadLine(@Nullable HeadLine headLine);

  @Nullable
  public HeadLine getHeadLine() {
    return mHeadLine;
  }

  @NonNull
  public static PayColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil mapping R.layout.pay_column to this binding type.
    return (PayColumnBinding)DataBindingUtil.<PayColumnBinding>inflate(inflater, R.layout.pay_column, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static PayColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's XML layout parameters are ignored until it is attached
    // somewhere.
    return (PayColumnBinding)DataBindingUtil.<PayColumnBinding>inflate(inflater, R.layout.pay_column, null, false, bindingComponent);
  }

  public static PayColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PayColumnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from pay_column rather than creating a new one.
    return (PayColumnBinding)bind(bindingComponent, view, R.layout.pay_column);
  }
}

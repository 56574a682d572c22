/*
 * Holds two observable flags, error and init, for the fragment_hot_words_new layout, along with
 * typed access to an error view, an init view and a list. The getters read the protected fields
 * directly. The setters are abstract so that the concrete subclass can record a change and
 * schedule a rebind. The static inflate and bind overloads pass the layout id to the data binding
 * library, and those without a component use its default.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class FragmentHotWordsNewBinding extends ViewDataBinding {
  /**
   * Defaults to false until setError runs. The subclass reads this field directly when it updates
   * the error view.
   */
  @Bindable
  protected boolean mError;

  @Bindable
  protected boolean mInit;

  /**
   * Both state views are typed as plain View, because the only thing the subclass passes them to
   * is a show/hide adapter.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order, error view then init view then list, must match the order of the array
   * entries the subclass passes.
   */
  protected FragmentHotWordsNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View layoutError, View layoutInit, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutInit = layoutInit;
    this.recyclerView = recyclerView;
  }

  /**
   * An implementation has to store the value and mark it dirty. A direct write to mError changes
   * getError but leaves the view alone until something else triggers a rebind.
   */
  public abstract void setError(boolean error);

  public boolean getError() {
    return this.mError;
  }

  public abstract void setInit(boolean init);

  public boolean getInit() {
    return this.mInit;
  }

  @NonNull
  public static FragmentHotWordsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotWordsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot controls whether the inflated view is added to root or only takes layout
    // parameters from it.
    return (FragmentHotWordsNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_hot_words_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotWordsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotWordsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller attaches getRoot() itself.
    return (FragmentHotWordsNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_hot_words_new, null, false, component);
  }

  public static FragmentHotWordsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHotWordsNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds this binding around a view already inflated from the layout.
    return (FragmentHotWordsNewBinding)bind(component, view, R.layout.fragment_hot_words_new);
  }
}

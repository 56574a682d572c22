/*
 * Supplies the fragment_welnetro_classroom layout's typed views and two bindable variables, a
 * Resource and a RetryCallback, whose setters are left abstract for the concrete subclass. The
 * getters return the stored fields, which are null until set. The constructor registers the nested
 * error binding with this one, so the two act as parent and child. The static inflate and bind
 * overloads all hand the layout id to the data binding library, and those without a component use
 * the library default.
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
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

/**
 * fragment_welnetro_classroom pairs a Resource with a retry callback. Its error area is a nested
 * binding, not a plain view.
 */
public abstract class FragmentWelnetroClassroomBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a View, so its own variables and views are reached through it,
   * and getRoot() gives the actual error view.
   */
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass setter can write it directly. It is null until setResource is
   * called.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  protected FragmentWelnetroClassroomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registers the nested binding as a child of this one, so the library can handle it together
    // with this binding, for example when pending bindings run. The field has to be assigned
    // first, because its value is what gets registered.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.recyclerView = recyclerView;
  }

  /**
   * Marked Nullable, so an implementation must accept null as a way to clear the resource.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return this.mResource;
  }

  /**
   * Null is allowed here as well, leaving no callback bound.
   */
  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return this.mRetryCallback;
  }

  @NonNull
  public static FragmentWelnetroClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelnetroClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot true adds the new view to root. Otherwise root only lends
    // layout parameters.
    return (FragmentWelnetroClassroomBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_welnetro_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelnetroClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelnetroClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without any parent, so the returned root view is detached.
    return (FragmentWelnetroClassroomBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_welnetro_classroom, null, false, component);
  }

  public static FragmentWelnetroClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component lets a caller choose which adapters the bound expressions use.
   */
  public static FragmentWelnetroClassroomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_welnetro_classroom.
    return (FragmentWelnetroClassroomBinding)bind(component, view, R.layout.fragment_welnetro_classroom);
  }
}

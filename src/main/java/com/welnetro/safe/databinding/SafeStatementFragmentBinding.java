/*
 * Declares the typed view holder for the safe_statement_fragment layout: the barrier, the toolbar,
 * the web view, the two text views and the bound StatementShow. The static inflate and bind
 * helpers all end in DataBindingUtil with that layout id, which builds the concrete subclass.
 * Callers then pass a statement through setStatement, and the subclass writes its button texts
 * into no and yes.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.safe.R;
import com.welnetro.safe.model.StatementShow;

public abstract class SafeStatementFragmentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.constraint.Barrier barrier;
  @NonNull
  public final TextView no;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.webkit.WebView webView;
  @NonNull
  public final TextView yes;
  /**
   * Only the subclass's setStatement writes this field; getStatement reads it back, and it stays
   * null until a statement is set.
   */
  @Bindable
  protected StatementShow mStatement;

  /**
   * Slots from the layout arrive here already cast by the subclass, so each final field is fixed
   * for the life of the binding.
   */
  protected SafeStatementFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , android.support.constraint.Barrier barrier
    , TextView no
    , android.support.v7.widget.Toolbar toolbar
    , android.webkit.WebView webView
    , TextView yes
  ) {
    super(bindingComponent, root, localFieldCount);
    this.barrier = barrier;
    this.no = no;
    this.toolbar = toolbar;
    this.webView = webView;
    this.yes = yes;
  }
  public abstract void setStatement(@Nullable StatementShow statement);
  @Nullable
  public StatementShow getStatement() {
    return mStatement;
  }

  @NonNull
  public static SafeStatementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SafeStatementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return (SafeStatementFragmentBinding)android.databinding.DataBindingUtil.<SafeStatementFragmentBinding>inflate(inflater, R.layout.safe_statement_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SafeStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SafeStatementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root view gets no layout parameters until it is added
    // somewhere.
    return (SafeStatementFragmentBinding)android.databinding.DataBindingUtil.<SafeStatementFragmentBinding>inflate(inflater, R.layout.safe_statement_fragment, null, false, bindingComponent);
  }
  public static SafeStatementFragmentBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SafeStatementFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds to a view that is already inflated; the view is expected to be the root of
    // safe_statement_fragment.
    return (SafeStatementFragmentBinding)bind(bindingComponent, view, R.layout.safe_statement_fragment);
  }
}

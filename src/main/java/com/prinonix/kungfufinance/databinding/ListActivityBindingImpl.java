/*
 * Implements the list screen binding by locating its views and storing the two variables, without
 * writing anything back to the views. Construction runs mapBindings over the root into five slots.
 * It hands slots 2, 1, 4 and 3 to the superclass as error layout, init layout, list and toolbar,
 * and keeps slot 0 as the root LinearLayout. setVariable routes a numeric id to the matching typed
 * setter; the setters only store the value and mark no flags.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ListActivityBindingImpl extends ListActivityBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_init, 1);
    sViewsWithIds.put(R.id.layout_error, 2);
    // Slots 3 and 4 are keyed by ids from the fund and buy modules' R classes rather than this
    // app's R.
    sViewsWithIds.put(com.welnetro.fund.R.id.toolbar, 3);
    sViewsWithIds.put(com.welnetro.buy.R.id.list, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the error layout is slot 2
    // and the init layout slot 1.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.support.v7.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single catch-all bit so hasPendingBindings reports true until executeBindings
      // clears it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17: retryCallback
    if (17 == variableId) {
      setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
    }
    // 3: resource
    else if (3 == variableId) {
      setResource((com.welnetro.core.model.Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
    this.mRetryCallback = RetryCallback;
  }

  @Override
  public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
    this.mResource = Resource;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the same lock that setters use, so a bit set during
      // the copy is not lost; the copy itself is not read further.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows how many download items are selected by formatting the selection count into the count text
 * view. setSelectCount stores the number, sets bit 0x1 and requests a rebind. executeBindings
 * clears the flags under the lock and rewrites the text when that bit or the invalidation bit 0x2
 * is set.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class BookDownloadActivityBindingImpl extends BookDownloadActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Id-mapped views fill slots 2 to 5; slot 0 is the root and slot 1 is the count view, located
    // by its binding tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.layout_bottom, 3);
    sViewsWithIds.put(R.id.download, 4);
    sViewsWithIds.put(com.welnetro.buy.R.id.list, 5);
  }

  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public BookDownloadActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BookDownloadActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[2]
    );
    this.count.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (112 == variableId) {
      // The Object is cast to Integer and unboxed, so a null value throws NullPointerException and
      // a non-Integer throws ClassCastException; 112 is the id setSelectCount announces.
      setSelectCount((java.lang.Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectCount(int SelectCount) {
    this.mSelectCount = SelectCount;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and cleared together so a setSelectCount during this pass leaves a bit for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int selectCount = mSelectCount;
    java.lang.String selectedTotalText = null;

    // 0x3 is the count bit or the invalidation bit, so the first pass always formats the text,
    // even at the default count of 0.
    if ((dirtyFlags & 0x3L) != 0) {

      // The count is boxed and passed as the format argument of download_selected_total; for a
      // count of 3 the text is that resource with 3 filled in.
      selectedTotalText = count.getResources().getString(R.string.download_selected_total, Integer.valueOf(selectCount));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.count, selectedTotalText);
    }
  }
}

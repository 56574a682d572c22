/*
 * Shows a File's name, and a time string derived from its creation time, in the file_item row.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings clears the flags under a lock and, when either bit falls in the 0x3 mask, reads
 * the item and writes both text views. The image view is only looked up and is never bound here.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.R;
import com.welnetro.community.model.File;

public class FileItemBindingImpl extends FileItemBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // image has an id but no expression, so it is found by id and placed in slot 3; name and time
    // fill slots 1 and 2 from their binding tags.
    sViewsWithIds.put(R.id.image, 3);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FileItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 is name, 2 is time and 3 is image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FileItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only name and time carried binding tags to clear; image was found by id and is left as it
    // is.
    this.name.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 test, so construction by itself fills the texts once.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.welnetro.community.BR.item == variableId) {
      // A value that is neither a File nor null makes this cast throw ClassCastException.
      setItem((File) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable File Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORing keeps any pending 0x2, so neither request is lost when both arrive before the next
      // frame.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.welnetro.community.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
        java.lang.String itemName = null;
        long itemCreateTime = 0;
        com.welnetro.community.model.File item = mItem;
        java.lang.String stringValueOfItemCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name null and createTime at 0, and getRestTime is still
                // called with 0, so the time view still receives a string computed for 0.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }
                // read TimeUtils.getRestTime(item.createTime)
                stringValueOfItemCreateTime = com.welnetro.core.utils.TimeUtils.getRestTime(itemCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips the update when the text is unchanged, so rebinding the same item
            // costs little.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, stringValueOfItemCreateTime);
        }
  }
}

/*
 * Fills three text views from a VItem. setItem stores the item, sets dirty bit 0x1 and asks for a
 * rebind; executeBindings later copies one, two and three into the matching views. invalidateAll
 * sets bit 0x2, and executeBindings tests the mask 0x3, so both a new item and a full invalidation
 * refresh all three texts. The dirty flags are read and cleared under a lock on this object, while
 * the views are written outside it.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.model.VItem;

public class CommunityVItemBindingImpl extends CommunityVItemBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CommunityVItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: 0 is the root, and 1 to 3 are the text views found by their
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommunityVItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the names: communityOne is slot 3, communityThree is slot 2 and
    // communityTwo is slot 1.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatTextView) bindings[3]
        , (android.support.v7.widget.AppCompatTextView) bindings[2]
        , (android.support.v7.widget.AppCompatTextView) bindings[1]
        );
    this.communityOne.setTag(null);
    this.communityThree.setTag(null);
    this.communityTwo.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them, so an earlier 0x1 is dropped, but 0x2
        // alone still passes the 0x3 test in executeBindings.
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
      // The cast throws ClassCastException if the value given for BR.item is neither a VItem nor
      // null.
      setItem((VItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable VItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll, so setting an item right after inflation
      // still leads to one full refresh.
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
        java.lang.String itemTwo = null;
        java.lang.String itemThree = null;
        com.welnetro.community.model.VItem item = mItem;
        java.lang.String itemOne = null;

        // For example, flags of 0x1 after setItem give 0x1 & 0x3 = 1, which is nonzero, so the
        // texts are read; flags of 0 skip this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so the views are emptied rather than
                // keeping their old text.
                if (item != null) {
                    // read item.two
                    itemTwo = item.getTwo();
                    // read item.three
                    itemThree = item.getThree();
                    // read item.one
                    itemOne = item.getOne();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, which avoids needless relayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityOne, itemOne);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityThree, itemThree);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityTwo, itemTwo);
        }
  }
}

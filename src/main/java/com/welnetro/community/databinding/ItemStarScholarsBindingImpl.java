/*
 * Connects the star scholar item views to one Author value. The constructor takes the three views
 * from a lookup by binding tags, clears their tags and sets the full-pass bit. setAuthor sets bit
 * 0 and schedules a rebind, and executeBindings takes and clears the bits, then writes the
 * author's name and photo.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;

public class ItemStarScholarsBindingImpl extends ItemStarScholarsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id; all three slots come from binding tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemStarScholarsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root ConstraintLayout at 0, the photo at 1 and the name text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemStarScholarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.starPhoto.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit tied to no variable; the 0x3 mask in executeBindings contains it, so it
        // forces the first fill.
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
    if (BR.author == variableId) {
      setAuthor((com.welnetro.core.model.Author) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAuthor(@Nullable com.welnetro.core.model.Author Author) {
    // Every call, even one with the same author, sets bit 0 and causes the name and photo to be
    // reread, which is the only way edits inside an Author object reach the views.
    this.mAuthor = Author;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.author);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welnetro.core.model.Author author = mAuthor;
    java.lang.String authorName = null;
    java.lang.String authorPhoto = null;

    // With a null author both strings stay null, so the name text and the photo binder both
    // receive null.
    if ((dirtyFlags & 0x3L) != 0) {



      if (author != null) {
        // read author.name
        authorName = author.getName();
        // read author.photo
        authorPhoto = author.getPhoto();
      }
    }
    // Same mask as the read block, so the reads and the writes always happen in the same pass.
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authorName);
      com.welnetro.core.binding.BindingAdapters.bindImage(this.starPhoto, authorPhoto);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): author
        flag 1 (0x2L): null
    flag mapping end*/
}

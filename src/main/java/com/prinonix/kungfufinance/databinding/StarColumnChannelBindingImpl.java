/*
 * Fills the channel row's image and two text views from a Channel, using a dirty-bit field to
 * decide when executeBindings must rewrite them. setChannel and invalidateAll set bits and request
 * a rebind. executeBindings later takes and clears the bits, then copies the Channel's teacherPic,
 * brief and name into the views. After construction, every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;

public class StarColumnChannelBindingImpl extends StarColumnChannelBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps these two ids to slots 4 and 5 of the array that mapBindings returns.
    sViewsWithIds.put(R.id.cardView6, 4);
    sViewsWithIds.put(R.id.appCompatImageView2, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public StarColumnChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a six-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 5
    // are channelImage, title, brief, cardView6 and appCompatImageView2, in the order the private
    // constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private StarColumnChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no Observable fields are tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatImageView) bindings[5]
        , (android.support.v7.widget.AppCompatTextView) bindings[3]
        , (android.support.v7.widget.CardView) bindings[4]
        , (android.support.v7.widget.AppCompatImageView) bindings[1]
        , (android.support.v7.widget.AppCompatTextView) bindings[2]
        );
    this.brief.setTag(null);
    this.channelImage.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit, and invalidateAll replaces that with 0x2.
    // The first executeBindings still passes the 0x3 test and writes the views even if no Channel
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings rewrite
        // everything.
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
    // Only id 85, the same id setChannel passes to notifyPropertyChanged, is accepted. Any other
    // id returns false and changes nothing, and a non-Channel value fails at the cast.
    boolean variableSet = true;
    if (85 == variableId) {
      setChannel((Channel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChannel(@Nullable Channel Channel) {
    this.mChannel = Channel;
    synchronized(this) {
      // Marks flag 0 (0x1). The rebind is only requested, so the views change on the next
      // executeBindings, not here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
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
      // Copies and clears the bits in one locked step, so a setChannel that arrives during binding
      // sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String channelTeacherPic = null;
    java.lang.String channelBrief = null;
    com.welnetro.core.model.Channel channel = mChannel;
    java.lang.String channelName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null channel, the three strings stay null and are passed on as null to the
        // adapters below.
        if (channel != null) {
          // read channel.teacherPic
          channelTeacherPic = channel.getTeacherPic();
          // read channel.brief
          channelBrief = channel.getBrief();
          // read channel.name
          channelName = channel.getName();
        }
    }
    // For example, after setChannel dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all three
    // views are rewritten. With no bit set, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, channelBrief);
      com.welnetro.core.binding.BindingAdapters.bindImage(this.channelImage, channelTeacherPic);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.title, channelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): channel
      flag 1 (0x2L): null
    flag mapping end*/
}

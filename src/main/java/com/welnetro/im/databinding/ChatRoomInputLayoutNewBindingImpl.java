/*
 * Keeps the chat input bar's visibility in step with its three boolean variables. Each setter
 * stores its value, ORs one bit into mDirtyFlags under the instance lock, notifies observers and
 * requests a rebind. executeBindings then takes and clears the flags and updates only the view
 * groups whose inputs changed. The share pair follows notSend, the reward pair follows notSend and
 * isGift together, and the send view follows send alone.
 */
package com.welnetro.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.im.BR;
import com.welnetro.im.R;

public class ChatRoomInputLayoutNewBindingImpl extends ChatRoomInputLayoutNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only message and guide_line are found by id, in slots 6 and 7. Slots 1 to 5 hold the views
    // whose visibility is bound and slot 0 is the root, giving the 8 slots requested below.
    sViewsWithIds.put(R.id.message, 6);
    sViewsWithIds.put(R.id.guide_line, 7);
  }
  // 0x1 notSend, 0x2 isGift, 0x4 send, 0x8 everything invalidated
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  private final android.support.v7.widget.AppCompatTextView mboundView4;

  public ChatRoomInputLayoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChatRoomInputLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatTextView) bindings[2]
        , (android.support.constraint.Guideline) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (android.support.v7.widget.AppCompatImageView) bindings[3]
        , (android.support.v7.widget.AppCompatTextView) bindings[5]
        , (android.support.v7.widget.AppCompatImageView) bindings[1]
        );
    // Clears the tags on the bound views and on the root after the fields have been assigned.
    this.appCompatTextView.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.reward.setTag(null);
    this.send.setTag(null);
    this.share.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 stands for everything, and every mask tested in executeBindings includes it, so a
        // full invalidation refreshes all three view groups.
        mDirtyFlags = 0x8L;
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
    if (BR.notSend == variableId) {
      // The cast unboxes the value, so a null throws NullPointerException and a non-Boolean throws
      // ClassCastException.
      setNotSend((boolean) variable);
    }
    else if (BR.isGift == variableId) {
      setIsGift((boolean) variable);
    }
    else if (BR.send == variableId) {
      setSend((boolean) variable);
    }
    else {
      // Unknown ids change nothing and return false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setNotSend(boolean NotSend) {
    this.mNotSend = NotSend;
    synchronized(this) {
      // The bit is ORed in, not assigned, so several changes made before the rebind runs
      // accumulate instead of replacing each other.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.notSend);
    super.requestRebind();
  }
  @Override
  public void setIsGift(boolean IsGift) {
    this.mIsGift = IsGift;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isGift);
    super.requestRebind();
  }
  @Override
  public void setSend(boolean Send) {
    this.mSend = Send;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.send);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a setter that runs during this pass sets a
    // fresh bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean notSend = mNotSend;
    boolean isGift = mIsGift;
    boolean send = mSend;
    boolean showShare = false;
    boolean showGift = false;

    // 0xb covers notSend, isGift and the full-invalidation bit, which are the inputs the reward
    // group depends on.
    if ((dirtyFlags & 0xbL) != 0) {
        if (notSend) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (notSend) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            // Example: after setNotSend(true) alone the flags are 0x1, so showShare becomes true
            // and the share views update, while the send view is left alone.
            showShare = notSend;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        if (send) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
    }
    else {
        send = false;
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // the gift views are only shown while not sending
        if (!notSend) {
            isGift = false;
        }
        if (isGift) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
        // The result is notSend && isGift. With both true, showGift is true; with notSend false,
        // it is false whatever isGift holds.
        showGift = isGift;
    }

    // Each group is written only when one of its inputs is dirty. So setIsGift alone, giving flags
    // 0x2, touches only mboundView4 and reward.
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdapters.showHide(this.appCompatTextView, showShare);
        BindingAdapters.showHide(this.share, showShare);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        BindingAdapters.showHide(this.mboundView4, showGift);
        BindingAdapters.showHide(this.reward, showGift);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdapters.showHide(this.send, send);
    }
  }
}

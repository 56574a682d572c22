/*
 * Drives the discovery fragment screen: the error layout receives the current Resource and a fixed
 * retry callback, and layoutInit is shown or hidden according to the resource state. Each setter
 * stores its variable, ORs in a dirty bit (0x2 for the retry callback, 0x4 for the resource),
 * notifies observers and requests a rebind. invalidateAll sets 0x8, and changes in the included
 * layout set 0x1. executeBindings takes a snapshot of the bits and clears them under a lock,
 * pushes only what the bits require, and always executes the included binding.
 */
package com.welnetro.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.R;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public class DiscoveryCommunityFragmentBindingImpl extends DiscoveryCommunityFragmentBinding implements com.welnetro.community.generated.callback.RetryCallback.Listener {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  /**
   * Built once and never replaced, so the error layout keeps the same callback object while
   * mRetryCallback itself can change.
   */
  @Nullable
  private final com.welnetro.core.api.RetryCallback mCallback4;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Four binding slots in all; the include entry places the error layout's binding at slot 2,
    // under the root at slot 0.
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_network_error_binding"},
        new int[] {2},
        new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
    sViewsWithIds = new android.util.SparseIntArray();
    // These views have ids but no expressions: layoutInit goes to slot 1 and list to slot 3,
    // matching the casts in the constructor.
    sViewsWithIds.put(R.id.layout_init, 1);
    sViewsWithIds.put(R.id.list, 3);
  }

  public DiscoveryCommunityFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DiscoveryCommunityFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves local field 0 for observing layoutError, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (LayoutNetworkErrorBindingBinding) bindings[2]
        , (View) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.welnetro.community.generated.callback.RetryCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Of all the bits, only 0x8 sets the error layout's callback; 0x8 also falls inside the
        // 0xc mask, so the resource and layoutInit are refreshed too.
        mDirtyFlags = 0x8L;
    }
    // Invalidates the included binding as well, so it rebinds along with this one.
    layoutError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included layout may have pending work even when this binding's own flags are zero.
    if (layoutError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.welnetro.community.BR.retryCallback == variableId) {
      setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
    }
    else if (com.welnetro.community.BR.resource == variableId) {
      setResource((Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
    this.mRetryCallback = RetryCallback;
    synchronized(this) {
      // No branch in executeBindings tests 0x2 on its own; the new value is used only when the
      // retry handler reads the field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.welnetro.community.BR.retryCallback);
    super.requestRebind();
  }
  @Override
  public void setResource(@Nullable Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      // Bit 0x4 lies inside the 0xc mask, so a new resource updates both the error layout and
      // layoutInit.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.welnetro.community.BR.resource);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the included binding so that it follows the same lifecycle.
    layoutError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included layout, is observed; every other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutError((LayoutNetworkErrorBindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutError(LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
    switch (fieldId) {
      // Any change on the included binding sets bit 0x1. That bit is outside both the 0xc and 0x8
      // masks, but it keeps hasPendingBindings true until the next execution.
      case com.welnetro.community.BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;
        int resourceState = 0;
        boolean resourceStateResourceStateLoadingInt0 = false;

        // 0xc covers 0x4 (resource) and 0x8 (invalidateAll). For example, flags of 0x2 alone give
        // 0x2 & 0xc = 0 and leave the views untouched.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null resource the state stays 0, so the flag computed below is false;
                // only a state of exactly 1 makes it true.
                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }


                // read (resource.state) == 1
                resourceStateResourceStateLoadingInt0 = (resourceState) == (1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes the wrapper built in the constructor rather than mRetryCallback, so the error
            // layout never receives a null callback.
            this.layoutError.setCallback(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setResource(resource);
            // BindingAdapters.showHide receives true only when the resource state is 1.
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceStateResourceStateLoadingInt0);
        }
        // Executes the included binding's pending work within this same pass.
        executeBindingsOn(layoutError);
  }
  // callback impls
  @Override
  public final void _internalCallbackRetry(int sourceId) {
    // localize variables for thread safety
    com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
    // retryCallback != null
    boolean retryCallbackJavaLangObjectNull = false;



    // With no callback set, a retry is ignored; sourceId is not consulted, since mCallback4 is
    // this binding's only callback.
    retryCallbackJavaLangObjectNull = (retryCallback) != (null);
    if (retryCallbackJavaLangObjectNull) {


      retryCallback.retry();
    }
  }
}

/*
 * Binds a Resource and a RetryCallback to the detail screen, which includes
 * layout_network_error_binding as a child binding. Setters mark dirty bits (child 0x1, callback
 * 0x2, resource 0x4, full refresh 0x8) and request a rebind. executeBindings passes the resource
 * to the child and shows layoutInit by its state, then runs the child's own pending bindings. A
 * retry in the child arrives through mCallback6 at _internalCallbackRetry, which reads
 * mRetryCallback only at that moment.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;

public class CommunityDetailActivityBindingImpl extends CommunityDetailActivityBinding implements com.welnetro.community.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the root (slot 0) includes layout_network_error_binding, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_init and container are found by id into slots 1 and 3, matching the casts in the
        // private constructor.
        sViewsWithIds.put(com.welnetro.community.R.id.layout_init, 1);
        sViewsWithIds.put(com.welnetro.community.R.id.container, 3);
    }
    // listeners
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback6;

    public CommunityDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommunityDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included error binding, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.welnetro.community.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also rebinds the error layout.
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
        // Pending work in the child counts as pending here, because executeBindings drives the
        // child.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.retryCallback == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (BR.resource == variableId) {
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
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which is part of the 0xc mask that pushes the resource into the child and
     * updates layoutInit.
     */
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only a whole-object change (BR._all) of the child marks bit 0x1; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;
        int resourceGetStateInt1 = 0;
        boolean resourceGetStateLoading = false;

        // Mask 0xc is true when the resource changed or on a full refresh; a null resource leaves
        // the state 0, so the flag is false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (resource != null) {
                    // read resource.getState()
                    resourceGetStateInt1 = resource.getState();
                }


                // read resource.getState() == 1
                resourceGetStateLoading = ((resourceGetStateInt1) == (1));
        }
        // The listener is set only on a full refresh, because it never changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutError.setCallback(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceGetStateLoading);
        }
        // Runs after the child received its new values, so the child's views reflect them in this
        // same pass.
        executeBindingsOn(layoutError);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // The callback is read at click time, which is why setRetryCallback needs no view update;
        // with no callback set a retry does nothing.
        com.welnetro.core.api.RetryCallback cb = mRetryCallback;
        boolean callbackArg_0 = cb != null;
        if (callbackArg_0) {
            cb.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

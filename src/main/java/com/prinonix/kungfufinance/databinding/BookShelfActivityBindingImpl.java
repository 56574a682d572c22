/*
 * Binds a Resource to a screen with a toolbar, an included network-error layout and a progress
 * bar, and forwards retry taps to a RetryCallback. The setters store a value, set a dirty bit and
 * request a rebind. executeBindings then takes and clears the bits under a lock, feeds the
 * resource to the included binding, drives the progress bar from the resource state and runs the
 * include's pass right away. invalidateAll and hasPendingBindings also reach into the included
 * binding, so the two rebind as a unit.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.BR;
import com.prinonix.kungfufinance.R;

public class BookShelfActivityBindingImpl extends BookShelfActivityBinding implements com.prinonix.kungfufinance.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include hangs off the root at index 0 and fills slot 2; the toolbar takes slot 1 by
        // id and the progress bar slot 3, four slots in total.
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback1;

    public BookShelfActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookShelfActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar found by id in slot 1 is handed up to the base class, which exposes it as a
        // public field.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the included layout's binding, not a plain view, so there is no tag to
        // clear on it.
        this.mboundView2 = (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[2];
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prinonix.kungfufinance.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Without this cascade, the included layout would keep stale content after a full
        // invalidation.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as this binding's own.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables belong to this layout; any other id returns false and changes nothing.
        if (BR.resource == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else if (BR.retryCallback == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No view reads retryCallback at bind time, so this bit only records a change; the tap
            // handler reads the field when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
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
        com.welnetro.core.model.Resource resource = mResource;
        int resourceState = 0;
        boolean resourceStateLoading = false;

        // Mask 0x5 is resource (0x1) or full invalidation (0x4). For a null resource the state
        // stays 0 and the flag is false; only a state of exactly 1 sets it true.
        if ((dirtyFlags & 0x5L) != 0) {

                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }

                // read resource.state == 1
                resourceStateLoading = (resourceState) == (1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll sets 0x4, so the callback is attached on the first pass and again
            // after each full invalidation; the field is final, so no other change needs it.
            this.mboundView2.setCallback(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView3, resourceStateLoading);
        }
        // Executes the include's pending bindings now, so its views reflect the resource set above
        // before this pass returns.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;

        // The local copy stops the field from becoming null between the check and the call; when
        // no callback is set, the tap is ignored.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {
            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): retryCallback
        flag 2 (0x4L): null
    flag mapping end*/
}

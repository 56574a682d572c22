/*
 * Shows the network-error layout according to the bound Resource's error state and sends clicks on
 * load to the current RetryCallback. Each setter sets bit 0x1 (callback) or 0x2 (resource) and
 * requests a rebind. executeBindings passes the error flag to BindingAdapters.showHide for the
 * root when 0x2 or the full-refresh bit 0x4 is set, and it attaches the single click listener only
 * on a full refresh.
 */
package com.welnetro.core.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.core.BR;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

public class LayoutNetworkErrorBindingBindingImpl extends LayoutNetworkErrorBindingBinding implements com.welnetro.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects the two tagged views, with the root at index 0 and load at index 1; no
     * view is found by id alone.
     */
    public LayoutNetworkErrorBindingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNetworkErrorBindingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.load.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welnetro.core.generated.callback.OnClickListener(this, 1);
        // Needed so that the first pass attaches mCallback1 (id 1), which no other bit does; the
        // click handler ignores the id because this is the only listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((RetryCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable RetryCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a new callback redraws nothing; the next
            // click simply reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps any bits set during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback callback = mCallback;
        boolean resourceError = false;
        com.welnetro.core.model.Resource resource = mResource;

        // Example: a null resource gives false, and a Resource whose isError() returns true gives
        // true; that value goes to showHide for the root below.
        if ((dirtyFlags & 0x6L) != 0) {
            // read resource.isError()
            resourceError = resource != null ? resource.isError() : false;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.load.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView0, resourceError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.welnetro.core.api.RetryCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, the click is ignored.
        if (callbackJavaLangObjectNull) {
            callback.retry();
        }
    }
}

/*
 * Binds the index_fragment views to a resource and a retry callback, and feeds both into the
 * included network error layout. Each setter records a bit in mDirtyFlags under the object lock,
 * notifies the property and requests a rebind. executeBindings then pushes the resource into
 * layoutError, shows or hides layoutInit from the loading state, and runs the included binding.
 * The error layout's retry action comes back through the RetryCallback listener to
 * _internalCallbackRetry, which calls the current callback if one is set.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;

public class IndexFragmentBindingImpl extends IndexFragmentBinding implements RetryCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 6 slots: the root at 0, layout_init at 1, the included error binding at 2, then
        // toolbar, refresh and list at 3 to 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {com.prinonix.kungfufinance.R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 1);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback5;

    public IndexFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers every index from 0 to 5 that is assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndexFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Passes one local field, layoutError, which is watched as field 0 in onFieldChange.
        super(bindingComponent, root0, 1
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root0);
        // Creates the listener once, and the same instance is handed to layoutError on each full
        // rebind.
        mCallback5 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and both tested masks, 0xc and 0x8, include it, so a
                // full pass sets the callback and the resource state again.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so executeBindingsOn rebinds it fully in the same
        // pass.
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
        // Pending work in the included layout keeps this binding pending as well.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 sets the retry callback and id 3 sets the resource, and any other id returns
        // false.
        if (17 == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (3 == variableId) {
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
            // Bit 0x2 lies outside masks 0xc and 0x8, so changing the callback rewrites no view,
            // and its value is read only when a retry fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass updates the error panel and the
            // loading view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change to property 0 of the included binding sets bit 0x1, which keeps
                // hasPendingBindings true until the next executeBindings clears the flags.
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and then zeroing the flags under the lock means a setter running meanwhile
            // sets its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;
        boolean resourceIsLoading = false;

        // For example, after setResource(r) the flags are 0x4, and since 0x4 & 0xc is 4,
        // r.isLoading() is read here and used below. Since 0x4 & 0x8 is 0, the callback is not set
        // again.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null resource leaves resourceIsLoading false, and null is still passed to
                // layoutError.
                if (resource != null) {
                    // read resource.isLoading()
                    resourceIsLoading = resource.isLoading();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutError.setCallback(mCallback5);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceIsLoading);
        }
        // Runs the included binding after this pass has given it its callback and resource.
        executeBindingsOn(layoutError);
    }
    public final void _internalCallbackRetry(int sourceId)  {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // Reads the callback when the retry fires, so a retry before setRetryCallback, or after
        // the callback is set to null, does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): retryCallback
        flag 2 (0x4L): resource
        flag 3 (0x8L): null
    flag mapping end*/
}

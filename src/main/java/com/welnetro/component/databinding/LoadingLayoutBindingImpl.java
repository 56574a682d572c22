/*
 * Drives the loading_layout screen from a Resource and routes retries to a RetryCallback. Setting
 * the resource (bit 0x4) or invalidating (0x8) makes executeBindings pass the resource to the
 * included error layout and the loading flag to layoutInit. The retry adapter mCallback1 is handed
 * to the error layout only on invalidate. The included error binding is tracked as local field 0:
 * a change to all of its properties sets bit 0x1, and invalidation, pending checks, the lifecycle
 * owner and each binding pass are all forwarded to it.
 */
package com.welnetro.component.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.component.BR;
import com.welnetro.core.model.Resource;

public class LoadingLayoutBindingImpl extends LoadingLayoutBinding implements com.welnetro.component.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are used: the root at slot 0 includes layout_network_error_binding, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_init and container have ids but no bound expression, so this map gives them slots
        // 1 and 3.
        sViewsWithIds.put(com.welnetro.component.R.id.layout_init, 1);
        sViewsWithIds.put(com.welnetro.component.R.id.container, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback1;

    public LoadingLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included layoutError binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welnetro.component.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must also be invalidated for a
        // full rebind.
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
        // Also reports pending work in the included binding, since executeBindings runs that
        // binding too.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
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
        // Only a BR._all change of the included binding marks bit 0x1; changes to any single field
        // return false.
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
        Resource resource = mResource;
        boolean resourceLoading = false;

        // The mask 0xc covers setResource (0x4) and invalidateAll (0x8). setRetryCallback alone
        // (0x2) changes no view here.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null resource keeps resourceLoading false and is still passed on to
                // layoutError as null.
                if (resource != null) {
                    // read resource.loading
                    resourceLoading = resource.isLoading();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on invalidate, because mCallback1 never changes after construction.
            this.layoutError.setCallback(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceLoading);
        }
        // Runs last, so the included layout binds with the callback and resource that were set
        // just above.
        executeBindingsOn(layoutError);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        boolean retryCallbackJavaLangObjectNull = false;


        // With no callback set, a retry does nothing. A callback set after the last pass still
        // receives retries, because mRetryCallback is read here at call time.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

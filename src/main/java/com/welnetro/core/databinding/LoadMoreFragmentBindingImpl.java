/*
 * Binds the load_more_fragment views from a change mask. Setters and field changes set bits (0x1
 * error binding, 0x2 retry callback, 0x4 resource, 0x8 full refresh) and request a rebind.
 * executeBindings swaps the mask out under the lock, then feeds the resource and a fixed retry
 * wrapper to the included error layout and updates layoutInit. Retries come back through
 * _internalCallbackRetry and reach whichever callback is current.
 */
package com.welnetro.core.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LoadMoreFragmentBindingImpl extends LoadMoreFragmentBinding implements com.welnetro.core.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five bound views. The error layout is included under view 0, the FrameLayout
        // root, and its binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {3},
            new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
        // Views with ids get fixed slots: 1 layoutInit, 2 noContent and 4 list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnetro.core.R.id.layout_init, 1);
        sViewsWithIds.put(com.welnetro.core.R.id.no_content, 2);
        sViewsWithIds.put(com.welnetro.core.R.id.list, 4);
    }
    /**
     * Every access happens under synchronized(this). The field starts at all bits set until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback;

    public LoadMoreFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoadMoreFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included error binding, is handled as field 0 in
        // onFieldChange, and the slot indices must match the static tables.
        super(bindingComponent, root, 1
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.waterLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.welnetro.core.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x8 alone triggers every view update in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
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
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.welnetro.core.BR.retryCallBack == variableId) {
            setRetryCallBack((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (com.welnetro.core.BR.resource == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallBack(@Nullable com.welnetro.core.api.RetryCallback RetryCallBack) {
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the callback is looked up only when a
            // retry fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welnetro.core.BR.retryCallBack);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welnetro.core.BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagate to the included layout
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
        if (fieldId == com.welnetro.core.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is not tested in executeBindings, but returning true reports the
                    // change so that a rebind follows.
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
        com.welnetro.core.api.RetryCallback RetryCallBack = mRetryCallBack;
        com.welnetro.core.model.Resource resource = mResource;
        int resourceLoadingState = 0;
        boolean resourceLoadingStateLoadingBoolean = false;

        // Tests the resource bit 0x4 and the full bit 0x8 together. For example, right after
        // construction the mask is 0x8, and 0x8 & 0xc = 8, so this runs; with a null resource the
        // state stays 0 and the flag is false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (resource != null) {
                    // read resource.state
                    resourceLoadingState = resource.getState();
                }


                // read resource.state == 1
                resourceLoadingStateLoadingBoolean = (resourceLoadingState) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, because the wrapper object never changes.
            this.layoutError.setCallback(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceLoadingStateLoadingBoolean);
        }
        // Runs after the included binding's variables are set, so it applies them in this same
        // pass.
        executeBindingsOn(layoutError);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        // retryCallBack
        com.welnetro.core.api.RetryCallback RetryCallBack = mRetryCallBack;
        // retryCallBack != null
        boolean RetryCallBackJavaLangObjectNull = false;



        // A single read into a local keeps the check and the call on one reference. sourceId is
        // unused because there is just one wrapper, and with no callback set a retry does nothing.
        RetryCallBackJavaLangObjectNull = (RetryCallBack) != (null);
        if (RetryCallBackJavaLangObjectNull) {


            RetryCallBack.retry();
        }
    }
}

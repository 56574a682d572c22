/*
 * Concrete binding for the book teacher list screen. Setting the Resource shows the init view
 * while the resource state is 1 and forwards the resource to the included error layout. A retry
 * listener is built once in the constructor and handed to that layout on a full invalidation; when
 * it fires, it calls whichever RetryCallback is set at that moment. Invalidation, pending checks
 * and the lifecycle owner are all passed down to the error layout, whose own bindings run at the
 * end of each pass.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;
import com.welnetro.core.model.Resource;

public class BookTeacherListActivityBindingImpl extends BookTeacherListActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are used; the root is slot 0, and the error layout included in it
        // takes slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {R.layout.layout_network_error_binding});
        // The list id comes from the com.welnetro.buy R class, not this module's.
        sViewsWithIds = new android.util.SparseIntArray();
        // The other views are found by id and placed in slots 1, 3 and 4, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.layout_init, 1);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // callbacks
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback24;

    public BookTeacherListActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookTeacherListActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is layoutError, which onFieldChange
        // routes to onChangeLayoutError.
        super(bindingComponent, root, 1
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full pass, which includes the only handoff of the retry
                // listener to layoutError.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so both layouts refill on the next pass.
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
        // A pending change in the error layout counts as pending here, because this binding runs
        // it through executeBindingsOn.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 3 select the retry callback and the resource; any other id returns false.
        if (26 == variableId) {
            setRetryCallBack((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (3 == variableId) {
            setResource((Resource) variable);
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
            // executeBindings never tests 0x2, because the callback is read only when a retry
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask, which recomputes the init view's visibility and
            // pushes the resource to layoutError.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so that the included layout shares it.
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
        // Only field id 0 marks layoutError dirty; any other id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
        com.welnetro.core.model.Resource resource = mResource;
        boolean visible = false;
        int resourceState = 0;

        // Example: a resource with state 1 shows layoutInit and any other state hides it; a null
        // resource reads as 0, hides it, and layoutError then receives null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }
            // the init layout shows while the resource state is 1
            visible = resourceState == 1;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full invalidation, since the same object serves for
            // the binding's whole life.
            this.layoutError.setCallback(mCallback24);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, visible);
        }
        // This runs after the resource and listener are pushed to layoutError, so the child binds
        // them in the same pass.
        executeBindingsOn(layoutError);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        // retryCallBack
        com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
        // retryCallBack != null
        boolean retryCallBackJavaLangObjectNull = false;



        retryCallBackJavaLangObjectNull = (retryCallBack) != (null);
        // With no callback set, a retry does nothing.
        if (retryCallBackJavaLangObjectNull) {

            retryCallBack.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): retryCallBack
        flag 2 (0x4L): resource
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

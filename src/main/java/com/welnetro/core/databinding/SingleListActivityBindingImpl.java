/*
 * Binds a list screen's layout to two variables, a retry callback and a resource. The layout holds
 * a root LinearLayout, an included network-error layout, a loading view, a toolbar and a
 * RecyclerView. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, passes the resource and a retry
 * wrapper to the included binding, and shows the loading view only while the resource state is 1.
 * A retry from the included layout returns through _internalCallbackRetry, which forwards it to
 * whichever callback is set at that moment.
 */
package com.welnetro.core.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.core.BR;

public class SingleListActivityBindingImpl extends SingleListActivityBinding implements com.welnetro.core.generated.callback.RetryCallback.Listener {

    /**
     * Binding slot 2 is the included error layout inside the root at slot 0; the array of binding
     * slots has 5 entries in all.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 1, 3 and 4, which the private constructor casts to the
     * loading view, toolbar and list.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x1 is a change in the included layout, 0x2 the retry callback, 0x4 the
     * resource, and 0x8 a full invalidation. The constructor replaces the initial all-ones value
     * with 0x8.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // value type: com.welnetro.core.api.RetryCallback
    @android.support.annotation.Nullable
    private final com.welnetro.core.api.RetryCallback mCallback2;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"layout_network_error_binding"},
                new int[] {2},
                new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnetro.core.R.id.layout_init, 1);
        sViewsWithIds.put(com.welnetro.core.R.id.tool_bar, 3);
        sViewsWithIds.put(com.welnetro.core.R.id.list, 4);
    }


    public SingleListActivityBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // mapBindings walks the view tree and fills the 5 slots by using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SingleListActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included layout is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welnetro.core.generated.callback.RetryCallback(this, 1);
        // Forces the first executeBindings to run every branch, including the one-time callback
        // hookup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x8 alone selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated as well.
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
        // Work still waiting in the included layout counts as pending for this binding too.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown variable ids return false so the caller can tell the id was not handled
            // here.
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
    public void setRetryCallback(@android.support.annotation.Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, because the callback is read when a retry
            // fires, not when views are bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    @Override
    public void setResource(@android.support.annotation.Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only a change to all properties of the included binding marks bit 0x1; other property
        // ids are ignored.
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
            // Copy and clear under the lock, so a setter that runs during binding sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource model = mResource;
        int modelState = 0;
        boolean modelStateLoadingInt0Int1Int = false;

        // 0xc is the resource bit 0x4 or the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null resource leaves the state at 0, so the loading view gets false. For
                // example, state 1 gives true, and state 2 or a null resource gives false.
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                }


                // read model.state == 1
                modelStateLoadingInt0Int1Int = (modelState) == (1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback2 never changes, so it only needs setting on a full invalidation.
            this.layoutError.setCallback(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setResource(model);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, modelStateLoadingInt0Int1Int);
        }
        // Runs the included layout's pending bindings right after its inputs are set.
        executeBindingsOn(layoutError);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        // retryCallback
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // Without a callback a retry does nothing; sourceId is not used because only one callback
        // exists.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {

            retryCallback.retry();
        }
    }
}

/*
 * Binds the community list layout to a retry callback and a resource, using a bitmask of dirty
 * flags to decide which views to update. Setters store the value, set a flag bit and request a
 * rebind. executeBindings later takes and clears the bits under the object lock and updates only
 * the views that depend on them. The included error layout gets the resource and a fixed retry
 * wrapper. When that wrapper fires, _internalCallbackRetry forwards to whatever callback is set at
 * that moment.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.generated.callback.RetryCallback;

public class ActivityCommunityListBindingImpl extends ActivityCommunityListBinding implements RetryCallback.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 0 is the root, whose included error layout fills slot
        // 2, and sViewsWithIds fills slots 1, 3 and 4 by view id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {com.prinonix.kungfufinance.R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_init, 1);
        sViewsWithIds.put(com.welnetro.fund.R.id.toolbar, 3);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback23;

    public ActivityCommunityListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views in slot order. The private
        // constructor below casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is layoutError, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new RetryCallback(this, 1);
        // Replaces the all-ones initial flags with the full-invalidate bit, so the first pass
        // binds every dependent view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough, because executeBindings treats
                // it as covering every dependent view.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views rebind in the same pass
        // through executeBindingsOn.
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
        // Ids 17 and 3 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of the wrong type fails the cast with a
        // ClassCastException.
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
            // Bit 0x2 is in neither mask that executeBindings tests, so this changes no view. The
            // new callback is read only when a retry happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included error layout works with the same lifecycle owner
        // as this binding.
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
        // Only field id 0 of the included binding sets bit 0x1 and returns true; other ids are
        // ignored.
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
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;
        int resourceState = 0;
        boolean resourceStateLoading = false;

        // Mask 0xc is the resource bit 0x4 or the full bit 0x8. For example, after setResource the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so the state is read. A null resource keeps the
        // state at 0, which gives false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }

                // read resource.state == 1
                resourceStateLoading = (resourceState) == (1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutError.setCallback(mCallback23);
        }
        // Uses the same mask, so the error layout and the layoutInit visibility always see the
        // resource and the state just computed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceStateLoading);
        }
        // Runs the included binding's pending pass after its variables were set above, so it binds
        // the new values.
        executeBindingsOn(layoutError);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;

        // With no callback set, the retry does nothing. The local copy makes the test and the call
        // use the same reference even if setRetryCallback runs meanwhile.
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

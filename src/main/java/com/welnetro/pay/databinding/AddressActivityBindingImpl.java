/*
 * Keeps the address list screen in step with its variables: a resource value decides whether the
 * placeholder view is shown, and it is also handed to the included error layout along with a retry
 * callback. Setters record bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views they cover, then runs the nested binding. The
 * retry callback is not copied into the views. The included layout gets a fixed listener object,
 * which reads mRetryCallback only when a retry fires.
 */
package com.welnetro.pay.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;
import com.welnetro.pay.generated.callback.RetryCallback;

public class AddressActivityBindingImpl extends AddressActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; slot 0, the root, holds one include placed at slot 2 and
        // built from the core module's error layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
        // Views that have ids but no expressions, mapped to their fixed slots: 1 placeholder, 3
        // toolbar, 4 list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 1);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback2;

    public AddressActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-entry array, indexed by the slot
        // numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included error binding; it is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new RetryCallback(this, 1);
        // Replaces the all-ones value given to mDirtyFlags at its declaration, so the first pass
        // runs from a known set of flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; executeBindings tests it, together with the
                // resource bit, so a refresh also reapplies the resource-based views.
                mDirtyFlags = 0x8L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding or the included one still has dirty state.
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
        // Any other variable id is left alone and reported as not set, so a caller can tell this
        // layout does not declare it.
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
            // Bit 0x2 is never tested in executeBindings, because a new callback takes effect
            // through mCallback2 without rebinding any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask, so the next pass re-reads the resource state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same owner as this one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included error binding; this layout observes nothing else.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only a change to the whole included binding (BR._all) is recorded, as bit 0x1; other
        // field ids return false and mark nothing.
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
            // Flags are taken and cleared under the lock, so a setter racing with this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resourceGetState = 0;
        boolean showHideLayoutInitInt0ResourceGetStateInt1 = false;
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;

        // Mask 0xc is resource (0x4) or full refresh (0x8). A resource whose state is 1 gives true
        // and shows the placeholder; a null resource leaves the state at 0, which gives false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (resource != null) {
                    // read resource.getState()
                    resourceGetState = resource.getState();
                }


                // read (resourceGetState) == (1)
                showHideLayoutInitInt0ResourceGetStateInt1 = (resourceGetState) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, since mCallback2 never changes after construction.
            this.layoutError.setCallback(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, showHideLayoutInitInt0ResourceGetStateInt1);
        }
        // Runs every time, whatever bits were set, so pending changes in the included layout are
        // applied within this pass.
        executeBindingsOn(layoutError);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        // retryCallback
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // The callback is read into a local first, so a concurrent setRetryCallback(null) cannot
        // null it between the check and the call; when none is set, a retry does nothing.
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

/*
 * Concrete binding for this layout. A static table assigns the included network-error layout and
 * two views to slots, and the constructor pulls them from the inflated tree and schedules a first
 * full bind. Setters store a value, set a dirty bit and request a rebind. executeBindings then
 * reads the bits, hands the resource to the error layout and shows layoutInit according to whether
 * the resource state equals 1. Retry clicks from the error layout return through
 * _internalCallbackRetry.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.prinonix.kungfufinance.BR;

import com.prinonix.kungfufinance.generated.callback.RetryCallback;

public class FragmentWelnetroClassroomBindingImpl extends FragmentWelnetroClassroomBinding implements RetryCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots in total. Slot 0 is the root, and its include puts
        // layout_network_error_binding in slot 2. layout_init and recycler_view are mapped to
        // slots 1 and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {com.prinonix.kungfufinance.R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_init, 1);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback;

    public FragmentWelnetroClassroomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWelnetroClassroomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included error binding is the only observed field,
        // handled as local field 0 in onFieldChange. Each cast must match its slot number in the
        // static table.
        super(bindingComponent, root, 1
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the view be mapped back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet the resource branch still runs. executeBindings tests
                // 0xc, and 0x8 & 0xc = 0x8, so a full invalidation also re-applies the resource
                // and the error layout's callback.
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
        // 17 and 3 are the ids these setters also pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable.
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

    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback retryCallback) {
        this.mRetryCallback = retryCallback;
        synchronized(this) {
            // executeBindings never tests bit 0x2 on its own. The callback is read only when a
            // retry fires, so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setResource(@Nullable com.welnetro.core.model.Resource resource) {
        this.mResource = resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for ui model live data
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
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding marks bit 0x1 and returns
        // true. Any other field id is ignored.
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
            // Flags are copied and cleared under the lock. A setter that runs during binding sets
            // fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;
        int resourceState = 0;
        boolean resourceStateIsOne = false;

        if ((dirtyFlags & 0xcL) != 0) {
            // A null resource leaves resourceState at 0, so the comparison yields false, while
            // state 1 yields true. That boolean is passed to visibleOrGone for layoutInit.
            if (resource != null) {
                // read resource.state
                resourceState = resource.getState();
            }


            // read resource.state == 1
            resourceStateIsOne = (resourceState) == (1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The included layout is wired to mCallback only on a full invalidation, because that
            // listener object is fixed at construction.
            this.layoutError.setCallback(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setResource(resource);
            com.welnetro.money.databindingutil.MoneyDataBinding.visibleOrGone(this.layoutInit, resourceStateIsOne);
        }
        // Runs the included binding's pending work after its variables are set, so it binds with
        // the new resource and callback.
        executeBindingsOn(layoutError);
    }
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        // retryCallback != null
        boolean callbackJavaLangObjectNull = false;
        // retryCallback
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;



        // mRetryCallback is read once into a local, so a concurrent setter cannot null it between
        // the check and the call. A null callback makes a retry do nothing.
        callbackJavaLangObjectNull = (retryCallback) != (null);
        if (callbackJavaLangObjectNull) {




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

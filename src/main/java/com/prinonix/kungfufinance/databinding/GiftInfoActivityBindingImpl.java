/*
 * Concrete binding for the gift info activity layout, which includes a network-error layout and
 * exposes three views by id. The constructor maps five slots, hands the included binding and the
 * three views to the base class, keeps the root, and starts a full rebind. Setting resource or
 * retryCallback stores the value, marks that variable's dirty bit, notifies observers and requests
 * a rebind. Invalidation, the pending check, the lifecycle owner and each binding pass are
 * forwarded to the included layoutError binding as well.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.BR;
import com.prinonix.kungfufinance.R;

public class GiftInfoActivityBindingImpl extends GiftInfoActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, one per mapped view; setIncludes says view 0, the root, holds the
        // layout_network_error_binding include, whose binding goes to slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_network_error_binding"},
            new int[] {1},
            new int[] {com.prinonix.kungfufinance.R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 4: layout_init, list and tool_bar in that order.
        sViewsWithIds.put(R.id.layout_init, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GiftInfoActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover the root, the include and the three id
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftInfoActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the root so bind
        // on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x4; bits 0x1 and 0x2 are set
                // by setResource and setRetryCallback.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are refreshed along with this
        // binding's.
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
        // Work still pending in the included layout counts as pending here, so callers waiting on
        // this binding also wait for it.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id equal to BR.resource casts and stores a Resource, BR.retryCallback a
        // RetryCallback; a value of the wrong type throws ClassCastException, and any other id
        // returns false to say the variable is not in this layout.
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
            // The bit is set under the lock because executeBindings clears the same field; calling
            // both setters leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of BR.resource about the change, then schedules a binding pass.
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of BR.retryCallback, then schedules a binding pass.
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both follow one lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any further work; a setter that runs
            // afterwards marks a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass now, so it stays in step with this one.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

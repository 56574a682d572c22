/*
 * Binds the confirm screen to three variables, isExchange, retryCallback and resource, plus an
 * included network-error layout held in layoutError. Each setter stores its value, sets one bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those
 * bits in one step and updates only the views whose bits are set. Retry requests from the included
 * layout come back through mCallback3 to _internalCallbackRetry. Lifecycle owner, invalidation and
 * pending-binding checks are passed on to layoutError, so both bindings refresh together.
 */
package com.welnetro.pay.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetro.core.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;
import com.welnetro.pay.BR;
import com.welnetro.pay.generated.callback.RetryCallback;

public class ConfirmActivityBindingImpl extends ConfirmActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root in slot 0 includes the network-error layout, and its
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {3},
            new int[] {R.layout.layout_network_error_binding});
        // Views found by id rather than by binding tag, each mapped to the slot the constructor
        // reads it from: for example, tool_bar goes to slot 4 and list to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnetro.pay.R.id.layout_init, 2);
        sViewsWithIds.put(com.welnetro.pay.R.id.tool_bar, 4);
        sViewsWithIds.put(com.welnetro.pay.R.id.layout_bottom, 5);
        sViewsWithIds.put(com.welnetro.pay.R.id.together, 6);
        sViewsWithIds.put(com.welnetro.pay.R.id.buy, 7);
        sViewsWithIds.put(com.welnetro.pay.R.id.list, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback3;

    public ConfirmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfirmActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Field 0 is layoutError, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (LayoutNetworkErrorBindingBinding) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (Toolbar) bindings[4]
            );
        this.exchange.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Bit 0x10 alone makes every
                // branch of executeBindings run, because each mask tested there (0x18, 0x12, 0x10)
                // contains it.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so it also pushes all its values again on the
        // next pass.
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
        // Pending work in the included binding counts as pending for this screen.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id that none of the three branches matches returns false, meaning the variable is
        // not part of this layout.
        if (BR.isExchange == variableId) {
            setIsExchange((boolean) variable);
        }
        else if (BR.retryCallback == variableId) {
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
    public void setIsExchange(boolean IsExchange) {
        this.mIsExchange = IsExchange;
        synchronized(this) {
            // Bit 0x2 drives the exchange button branch (mask 0x12) in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isExchange);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // Bit 0x4 matches no branch in executeBindings. The new callback still takes effect,
            // because _internalCallbackRetry reads mRetryCallback at the moment a retry fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x18, so the next pass reads the resource state again and
            // hands the resource to layoutError.
            mDirtyFlags |= 0x8L;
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
                return onChangeLayoutError((LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only a whole-object change marks bit 0x1. Every other field id is ignored and returns
        // false.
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
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isExchange = mIsExchange;
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        Resource resource = mResource;
        int resourceGetStateInt1 = 0;
        boolean resourceGetState1 = false;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null resource leaves the state at 0, so resourceGetState1 is false. State 1
                // gives true, and state 2 gives false.
                if (resource != null) {
                    // read resource.getState()
                    resourceGetStateInt1 = resource.getState();
                }


                // read resource.getState() == 1
                resourceGetState1 = (resourceGetStateInt1) == (1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.showHide(this.exchange, isExchange);
        }
        // The retry callback object is handed to the included layout only on a full rebind, since
        // the final mCallback3 never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            layoutError.setCallback(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            layoutError.setResource(resource);
            // layoutInit is passed to showHide with true only when the resource state equals 1.
            BindingAdapters.showHide(this.layoutInit, resourceGetState1);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(layoutError);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        // retryCallback
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // When retryCallback is null, a retry does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): isExchange
        flag 2 (0x4L): retryCallback
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
    flag mapping end*/
}

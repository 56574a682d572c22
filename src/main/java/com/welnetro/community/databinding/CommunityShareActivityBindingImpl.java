/*
 * Binds the community share screen's layout: the resource's state drives showHide on the
 * layout_init view, and the included network error layout gets the resource and a fixed retry
 * callback that forwards to whatever RetryCallback variable is set. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and pushes only the values they cover. The constructor ends with invalidateAll, so the
 * first pass also binds the error layout's callback.
 */
package com.welnetro.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.generated.callback.RetryCallback;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public class CommunityShareActivityBindingImpl extends CommunityShareActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots, 0 to 4; slot 2 holds the included error layout, inflated from the
        // core module's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
        // Maps view ids to their slot in the bindings array: layout_init 1, tool_bar 3, list 4;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 1);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback1;

    public CommunityShareActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 entries from the root, indexed as sIncludes and
        // sViewsWithIds say.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommunityShareActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the error layout, which reports changes through
        // onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (LayoutNetworkErrorBindingBinding) bindings[2]
            , (View) bindings[1]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xc mask, so a full pass binds both the callback and the
                // resource: 0x8 & 0xc = 0x8, not 0.
                mDirtyFlags = 0x8L;
        }
        // The included layout must be invalidated as well, or its own bindings would not be
        // redone.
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
        // Work is pending if either this binding or the included error layout has some.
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
            // An unknown variable id answers false so the caller knows it was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // executeBindings checks no 0x2 bit; mCallback1 reads mRetryCallback only when a retry
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask that updates the error layout and layout_init.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout is given the same lifecycle owner as this binding.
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
        // Only a whole-object change (BR._all) sets 0x1; any other field id returns false.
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        Resource resource = mResource;
        int resourceState = 0;
        boolean showHideResourceStateInt1 = false;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null resource leaves state 0; showHide gets true only for state 1, so state 0,
                // 2 or a null resource all give false.
                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }


                // read resource.state == 1
                showHideResourceStateInt1 = (resourceState) == (1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutError.setCallback(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutError.setResource(resource);
            BindingAdapters.showHide(this.layoutInit, showHideResourceStateInt1);
        }
        // The included layout's own pending bindings run after its values are set.
        executeBindingsOn(layoutError);
    }
    // callback impl
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // mRetryCallback is read once into a local, so a setter on another thread cannot null it
        // between the check and the call; with none set, a retry does nothing.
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

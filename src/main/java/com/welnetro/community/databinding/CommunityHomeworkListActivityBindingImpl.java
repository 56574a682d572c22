/*
 * Concrete binding for the homework list screen. It wires the included error layout as a child
 * binding, shows or hides the loading view from Resource.isLoading(), and forwards the Resource to
 * the error layout. It also gives that layout a listener object that routes retries back to
 * whichever RetryCallback is current. mDirtyFlags tracks four bits: 0x1 error binding changed, 0x2
 * retryCallback, 0x4 resource, and 0x8 full refresh. Setters set bits and request a rebind;
 * executeBindings reads and clears them under the lock, updates views, then runs the child's
 * pending bindings. invalidateAll and setLifecycleOwner are passed on to the child.
 */
package com.welnetro.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.generated.callback.RetryCallback;
import com.welnetro.core.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public class CommunityHomeworkListActivityBindingImpl extends CommunityHomeworkListActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The root layout (index 0) holds the included
        // layout_network_error_binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"layout_network_error_binding"}
            , new int[] {2}
            , new int[] {R.layout.layout_network_error_binding});
        sViewsWithIds = new SparseIntArray();
        // layout_init sits at slot 1, and the app bar, toolbar, tab and pager occupy slots 3 to 6.
        // Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(com.welnetro.community.R.id.layout_init, 1);
        sViewsWithIds.put(com.welnetro.community.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.welnetro.community.R.id.toolbar, 4);
        sViewsWithIds.put(com.welnetro.community.R.id.tab, 5);
        sViewsWithIds.put(com.welnetro.community.R.id.pager, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A single listener object kept for the binding's life and handed to the error layout. The id
     * 1 it is built with comes back as the argument of _internalCallbackRetry.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback2;

    public CommunityHomeworkListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommunityHomeworkListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for layoutError, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (LayoutNetworkErrorBindingBinding) bindings[2]
            , (View) bindings[1]
            , (ViewPager) bindings[6]
            , (TabLayout) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which has 0x8 set, can hand it to
        // layoutError.
        mCallback2 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both the callback wiring and, through the 0xc test, the
                // resource updates.
                mDirtyFlags = 0x8L;
        }
        // The child binding is invalidated too, so its views refresh in the same pass.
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
        // The binding also counts as pending while the included binding has unapplied changes.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // retryCallback and resource are the only accepted ids; anything else returns false.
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
            // No view update in executeBindings tests bit 0x2. The callback is read from the field
            // only when a retry fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so a new Resource updates both the error layout
            // and the loading view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the child so the included layout uses the same lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is layoutError, reserved by the local field count of 1.
            case 0 :
                return onChangeLayoutError((LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only a whole-binding change of the child sets 0x1; any other field id returns false.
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
        com.welnetro.core.api.RetryCallback RetryCallback = mRetryCallback;
        // Stays false when resource is null, so showHide then receives false.
        boolean resourceLoading = false;
        com.welnetro.core.model.Resource Resource = mResource;

        if ((dirtyFlags & 0xcL) != 0) {



                if (Resource != null) {
                    // read resource.loading
                    resourceLoading = Resource.isLoading();
                }
        }
        // Runs only on a full refresh, because mCallback2 never changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutError.setCallback(mCallback2);
        }
        // 0xc means the resource changed (0x4) or a full refresh was requested (0x8). For example,
        // after setResource the mask is 0x4, and 0x4 & 0xc is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setResource(Resource);
            BindingAdapters.showHide(this.layoutInit, resourceLoading);
        }
        // Runs the child's pending bindings now, so both layouts are updated in one pass.
        executeBindingsOn(layoutError);
    }

    @Override
    public final void _internalCallbackRetry(int callbackArg_0) {
        // Reads the field when the retry fires, so the most recent setRetryCallback value is the
        // one called.
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        // With no callback set, a retry does nothing.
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

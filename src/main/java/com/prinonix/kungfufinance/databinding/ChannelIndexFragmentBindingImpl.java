/*
 * Wires the included network-error binding to this screen's resource and retry callback. Setters
 * record in mDirtyFlags which variables changed and then request a rebind. executeBindings later
 * takes a snapshot of that mask and, depending on the bits, passes the resource and a retry relay
 * into the included binding and toggles the init view through BindingAdapters.showHide. The relay,
 * mCallback66, is built once and forwards retry events to _internalCallbackRetry, which reads the
 * current callback when retry fires.
 */
package com.prinonix.kungfufinance.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public class ChannelIndexFragmentBindingImpl extends ChannelIndexFragmentBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout_network_error_binding lands in slot 2 of the bindings array, and the
        // table is sized for all five slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {com.prinonix.kungfufinance.R.layout.layout_network_error_binding});
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 3 and 4 hold the init view, the refresh layout and the list; slot 0 is the
        // FrameLayout root.
        sViewsWithIds.put(R.id.layout_init, 1);
        sViewsWithIds.put(com.welnetro.im.R.id.refresh, 3);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback66;

    public ChannelIndexFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChannelIndexFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (LayoutNetworkErrorBindingBinding) bindings[2]
            , (View) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full refresh redraws both layouts.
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
        // generated variable ids: 26 retryCallBack, 3 resource, 117 book
        if (26 == variableId) {
            setRetryCallBack((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (3 == variableId) {
            setResource((Resource) variable);
        }
        else if (117 == variableId) {
            setBook((com.prinonix.kungfufinance.bean.Book) variable);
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
            // Bit 0x2 falls outside both masks tested in executeBindings, so a new callback
            // rebinds nothing; the relay picks up the new value when retry fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Worked example: after the first pass the mask is 0, and setting a resource makes it
            // 0x4. Since 0x4 & 0x14 is non-zero, the resource and the init visibility are rebound;
            // since 0x4 & 0x10 is zero, the relay is not passed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBook(@Nullable com.prinonix.kungfufinance.bean.Book Book) {
        // Only the field is stored; executeBindings reads no book, so setting one causes no view
        // update.
        this.mBook = Book;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe lifecycle-aware data with the
        // same owner.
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
        // 0 means every property of the included binding changed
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
        Resource resource = mResource;
        boolean resourceStateOne = false;

        // 0x14 combines the full-refresh bit 0x10 with the resource bit 0x4, so either
        // invalidateAll or a new resource recomputes the visibility.
        if ((dirtyFlags & 0x14L) != 0) {
            int resourceState = 0;
            // A null resource is treated as state 0, which makes resourceStateOne false.
            if (resource != null) {
                resourceState = resource.getState();
            }
            // the init layout is shown only while the resource is in state 1
            resourceStateOne = resourceState == 1;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh passes the relay, because the relay object never changes after
            // construction.
            layoutError.setCallback(mCallback66);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            layoutError.setResource(resource);
            BindingAdapters.showHide(layoutInit, resourceStateOne);
        }
        // Runs the included binding's pending work within this pass, after its resource was set
        // above.
        executeBindingsOn(layoutError);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
        boolean retryCallBackJavaLangObjectNull = false;

        // The callback is copied to a local before the null check, so a concurrent
        // setRetryCallBack cannot null it between the check and the call; when no callback is set
        // the retry is ignored.
        retryCallBackJavaLangObjectNull = (retryCallBack) != (null);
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
        flag 3 (0x8L): book
        flag 4 (0x10L): null
    flag mapping end*/
}

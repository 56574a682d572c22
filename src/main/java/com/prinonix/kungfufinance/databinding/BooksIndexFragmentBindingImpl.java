/*
 * Implements the books index binding. Five views are mapped: the root at index 0, the included
 * network-error layout at 1, and the toolbar, refresh container and list at 2 to 4 by id. The
 * dirty bits are 0x1 for a change in the included binding, 0x2 for the retry callback, 0x4 for the
 * resource and 0x10 for invalidateAll. executeBindings gives the included layout a retry listener
 * after a full invalidation, passes the resource down when it or everything changed, and then runs
 * the included binding's own pass; a retry reaching _internalCallbackRetry calls whatever retry
 * callback is set at that moment.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class BooksIndexFragmentBindingImpl extends BooksIndexFragmentBinding implements com.prinonix.kungfufinance.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root (index 0) and takes binding slot 1 of the 5.
        sIncludes =  new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {1},
            new int[] {com.prinonix.kungfufinance.R.layout.layout_network_error_binding});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by tag and go to slots 2, 3 and 4; the ids come
        // from three different R classes.
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.tool_bar, 2);
        sViewsWithIds.put(com.welnetro.im.R.id.refresh, 3);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor and never replaced, so it only has to be handed to the error
     * layout once.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback3;

    public BooksIndexFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BooksIndexFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for the included error binding, which is watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created with this binding as its Listener and with source id 1; the Listener method here
        // is _internalCallbackRetry.
        mCallback3 = new com.prinonix.kungfufinance.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; the included binding is invalidated too so that it
                // redraws in the same pass.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included binding counts as pending work for this one.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 3 and 117 select the retry callback, the resource and the book; any other id
        // returns false.
        if (26 == variableId) {
            setRetryCallBack((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (3 == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
    public void setBook(@Nullable com.prinonix.kungfufinance.bean.Book Book) {
        // This only stores the book: it sets no dirty bit, announces no change, and
        // executeBindings does not read mBook, so setting it alone changes no view.
        this.mBook = Book;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow the same lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included error binding.
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Field id 0 stands for a change to the whole object; it sets bit 0x1 and returns true,
        // while a single-field change returns false.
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
        // Only a full invalidation hands over the listener, which is enough because mCallback3
        // never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutError.setCallback(mCallback3);
        }
        // 0x14 covers a new resource (0x4) and a full invalidation (0x10); a new retry callback
        // (0x2) alone writes nothing here, because the field is read only when a retry happens.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutError.setResource(resource);
        }
        // Runs the included binding's pending work now, in the same pass, so its views reflect the
        // resource set above.
        executeBindingsOn(layoutError);
    }

    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
        boolean retryCallBackJavaLangObjectNull = false;

        // With no callback set, a retry does nothing; sourceId is not checked because this binding
        // has only one listener.
        retryCallBackJavaLangObjectNull = (retryCallBack) != (null);
        if (retryCallBackJavaLangObjectNull) {
            retryCallBack.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

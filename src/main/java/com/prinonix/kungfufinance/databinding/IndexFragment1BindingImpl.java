/*
 * Connects the index_fragment1 views to four bound values (default message, retry callback,
 * resource and count) and to the included network error layout. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock, notifies listeners and asks for a rebind.
 * executeBindings then takes the bits and updates only the views whose masks they hit. The
 * included layoutError binding is invalidated, queried and executed together with this one. Its
 * retry action comes back through the RetryCallback listener to _internalCallbackRetry, which
 * forwards to whatever callback is set when the retry fires.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;

public class IndexFragment1BindingImpl extends IndexFragment1Binding implements RetryCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 12 slots: the root at 0, the message TextView at 1, the count TextView at 2, and
        // the include and ids listed below at 3 to 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // Attaches the included error layout under view 0, and it lands in slot 4 as a binding
        // object rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {4},
            new int[] {com.prinonix.kungfufinance.R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 3);
        sViewsWithIds.put(R.id.search_layout, 5);
        sViewsWithIds.put(R.id.appCompatImageView15, 6);
        sViewsWithIds.put(R.id.history, 7);
        sViewsWithIds.put(R.id.download, 8);
        sViewsWithIds.put(R.id.notice, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback15;

    public IndexFragment1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IndexFragment1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Passes 1 local field, which is layoutError, watched as field 0 in onFieldChange.
        super(bindingComponent, root0, 1
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (SwipeRefreshLayout) bindings[10]
            , (ConstraintLayout) bindings[5]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        setRootTag(root0);
        // Creates one listener whose id 1 comes back as sourceId, and this listener is handed to
        // layoutError on every full rebind.
        mCallback15 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit, and every mask tested in executeBindings includes it,
                // so the next pass rewrites every bound view.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding as well, so it is rebound from scratch in the same pass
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
        // A pending rebind in the included layout also counts, even when this binding's own flags
        // are clear.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters as follows: 124 to default message, 17 to retry callback, 3
        // to resource and 52 to count; any other id leaves variableSet false.
        if (124 == variableId) {
            setDefaultMessage((String) variable);
        }
        else if (17 == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (3 == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else if (52 == variableId) {
            // Unboxing the value means that passing null for id 52 throws a NullPointerException.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDefaultMessage(@Nullable String DefaultMessage) {
        this.mDefaultMessage = DefaultMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // Bit 0x4 is in none of the masks that executeBindings tests, so a new callback
            // rewrites no view, and its value is read only when a retry fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCount(int Count) {
        // For example, setCount(3) sets 0x10, and the next pass hits mask 0x30, writes "3" to the
        // count view and passes true to showHide. It skips the resource branch because 0x10 & 0x28
        // is 0.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error binding, is observed, and a change to its
        // property 0 sets bit 0x1 and returns true to report this binding as dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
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
            // Copying and zeroing the flags in one locked step means a setter racing with this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so every branch of this pass sees the same values.
        java.lang.String defaultMessage = mDefaultMessage;
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;
        int count = mCount;
        java.lang.String countMboundView2 = null;
        boolean countInt0Boolean2 = false;
        boolean resourceIsLoading = false;

        if ((dirtyFlags & 0x28L) != 0) {



                // A null resource leaves resourceIsLoading false, so showHide receives false for
                // layoutInit.
                if (resource != null) {
                    // read resource.isLoading()
                    resourceIsLoading = resource.isLoading();
                }
        }
        // With count 0 or below, the count view still gets its text, such as "0", but showHide
        // receives false.
        if ((dirtyFlags & 0x30L) != 0) {


                // read Integer.toString(count)
                countMboundView2 = java.lang.Integer.toString(count);
            // read count > 0
            countInt0Boolean2 = (count) > (0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Sets the listener only under the catch-all bit, that is after invalidateAll, since
            // mCallback15 is fixed for the life of the binding.
            this.layoutError.setCallback(mCallback15);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // For example, setResource(r) sets 0x8, and because 0x8 & 0x28 is nonzero, the error
            // panel receives r and layoutInit follows r.isLoading().
            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceIsLoading);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countMboundView2);
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView2, countInt0Boolean2);
        }
        // Mask 0x22 means the message text changes only on a full rebind or after
        // setDefaultMessage.
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, defaultMessage);
        }
        // Runs the included binding's pending work after this pass has handed it its callback and
        // resource.
        executeBindingsOn(layoutError);
    }
    public final void _internalCallbackRetry(int sourceId)  {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // Reads the callback at retry time, so a retry before setRetryCallback, or after the
        // callback is set to null, does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): defaultMessage
        flag 2 (0x4L): retryCallback
        flag 3 (0x8L): resource
        flag 4 (0x10L): count
        flag 5 (0x20L): null
    flag mapping end*/
}

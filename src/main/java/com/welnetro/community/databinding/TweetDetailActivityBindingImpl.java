/*
 * Renders the load state of the tweet detail screen: the state of a Resource decides whether
 * layoutInit is shown, and the Resource itself is forwarded to the included network-error binding.
 * Setters record changes as bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the bits and updates views for the resource bit (0x8) or the
 * full-refresh bit (0x10), then runs the nested binding. mCallback5 is built with this binding as
 * its listener, and _internalCallbackRetry reads mRetryCallback only when it runs.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.generated.callback.RetryCallback;
import com.welnetro.core.model.Resource;
import com.welnetro.core.model.Tweet;

public class TweetDetailActivityBindingImpl extends TweetDetailActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root (index 0) includes layout_network_error_binding, whose binding is stored at
        // index 2 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {2},
            new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
        // The remaining views are found by id at indices 1 and 3 to 7; together with the root and
        // the include, that fills all eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 1);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.send, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback5;

    public TweetDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TweetDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 declares one observed field, local field id 0, which onFieldChange maps to
        // layoutError.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; with it, executeBindings also hands mCallback5
                // to layoutError.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so both are redrawn on the next pass.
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
        // Pending work in the included layout counts as pending for this binding as well.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tweet == variableId) {
            setTweet((Tweet) variable);
        }
        else if (BR.retryCallback == variableId) {
            // The cast requires the core.api type, not the imported callback class of the same
            // simple name.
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

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads mTweet, so no view changes.
     */
    public void setTweet(@Nullable Tweet Tweet) {
        this.mTweet = Tweet;
    }

    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No view mask tests this bit; the callback is read from mRetryCallback each time a
            // retry runs, so a new value applies without waiting for a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }

    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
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
        // Only a change to all properties (BR._all) of the nested binding sets bit 0x1 and reports
        // the change as handled; other property ids return false.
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
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;
        int resourceState = 0;
        boolean stateInitialzing = false;

        // Mask 0x18 covers resource (0x8) and full refresh (0x10); a null resource leaves the
        // state at 0, so showHide gets false unless the state equals 1.
        if ((dirtyFlags & 0x18L) != 0) {



                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }


                // read resource.state == 1
                stateInitialzing = (resourceState) == (1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // mCallback5 is final, so it only needs to be set on a full refresh.
                this.layoutError.setCallback(mCallback5);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, stateInitialzing);
        }
        // Runs after the new values are handed to layoutError, so the nested views reflect them in
        // this same pass.
        executeBindingsOn(layoutError);
    }
    // callback impls
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        // retryCallback
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // mRetryCallback is read at call time; when none is set the retry does nothing, and
        // sourceId is not consulted.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 2 (0x4L): retryCallback
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
    flag mapping end*/
}

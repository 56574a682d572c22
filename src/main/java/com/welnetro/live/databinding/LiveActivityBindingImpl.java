/*
 * Concrete binding for live_activity. The constructor resolves the views into an index array,
 * wires a retry listener and marks everything dirty. Each setter stores a variable and sets one
 * dirty bit, and executeBindings later reads and clears the bits to push values into the views.
 * The ad thumbnail goes to the image, the resource goes to the included error layout, and the
 * resource state toggles the loading view. A retry from the error layout returns through the
 * listener, which forwards to whatever retry callback is set at that moment. mDirtyFlags is only
 * read or written under the instance lock.
 */
package com.welnetro.live.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.live.BR;
import com.welnetro.live.R;
import com.welnetro.live.generated.callback.RetryCallback;

public class LiveActivityBindingImpl extends LiveActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover the root, the image, the loading view, the included error layout
        // and nine views found only by id. The include sits inside the root (slot 0) and is stored
        // in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {3},
            new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
        // Views with an id but no binding expression are looked up by id and stored at the given
        // slot. These indices must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 2);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.layout_teacher, 5);
        sViewsWithIds.put(R.id.teacher_photo, 6);
        sViewsWithIds.put(R.id.teacher_name, 7);
        sViewsWithIds.put(R.id.container_online_people, 8);
        sViewsWithIds.put(R.id.buy, 9);
        sViewsWithIds.put(R.id.exchange, 10);
        sViewsWithIds.put(R.id.container_top, 11);
        sViewsWithIds.put(R.id.container_bottom, 12);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The listener carries source id 1. It calls _internalCallbackRetry, which reads the current
     * retry callback at click time, so one instance serves for the binding's whole life.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback1;

    public LiveActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiveActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included error binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // tags the root with this binding.
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RetryCallback(this, 1);
        // Must come after every field is assigned. It sets the initial flag, invalidates the error
        // layout and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. The 0x10 bit alone makes every
                // block in executeBindings run, because each mask checked there (0x12, 0x18, 0x10)
                // includes it.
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
        // Pending work in the included layout also counts, since executeBindings drives that
        // layout through executeBindingsOn.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveDetail == variableId) {
            setLiveDetail((com.welnetro.live.model.LiveDetail) variable);
        }
        else if (BR.retryCallback == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveDetail(@Nullable com.welnetro.live.model.LiveDetail LiveDetail) {
        this.mLiveDetail = LiveDetail;
        synchronized(this) {
            // Bit 0x2 selects the image block. For example, after only this call the flags are
            // 0x2; 0x2 & 0x12 is nonzero and 0x2 & 0x18 is zero, so only the image is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveDetail);
        super.requestRebind();
    }
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings. The new callback still takes effect,
            // because _internalCallbackRetry reads mRetryCallback at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x8 reruns the resource block, which updates the error layout and the loading
            // view together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner to the included error binding, so both bindings use the same
        // lifecycle.
        layoutError.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the included error binding, the only observed local field.
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only a whole-object change is recorded. It sets bit 0x1 and returns true to request a
        // rebind; any specific field id returns false.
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
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.model.Resource resourceValue = null;
        int resourceState = 0;
        java.lang.String liveDetailAdInfoThumb = null;
        com.welnetro.live.model.LiveDetail liveDetail = mLiveDetail;
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;
        com.welnetro.live.model.LiveDetail.Ad_Info adInfo = null;
        boolean resourceState1Int1Int0Int0 = false;
        com.welnetro.core.model.Resource resourceValue1 = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // If liveDetail or its ad info is null, the thumbnail stays null and bindImage
                // still receives null.
                if (liveDetail != null) {
                    // read liveDetail.adInfo
                    adInfo = liveDetail.getAd_info();
                }


                if (adInfo != null) {
                    // read liveDetail.adInfo.thumb
                    liveDetailAdInfoThumb = adInfo.getThumb();
                }
        }
        // read resourceValue.state
        if ((dirtyFlags & 0x18L) != 0) {


                // The resource is read from the field here, so the value bound is whatever is
                // current when the pass runs.
                resourceValue = mResource;
                resourceValue1 = resourceValue;


                if (resourceValue != null) {
                    // read resourceValue.state
                    resourceState = resourceValue.getState();
                    resourceValue1 = resourceValue;
                }

            // A null resource leaves the state at 0, so the loading view gets false. Only state 1
            // gives true; state 2, for example, gives false.
            resourceState1Int1Int0Int0 = (resourceState) == (1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, liveDetailAdInfoThumb);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is set only on a pass that carries the initial bit
            // 0x10.
            this.layoutError.setCallback(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutError.setResource(resourceValue1);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceState1Int1Int0Int0);
        }
        // Runs the included binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(layoutError);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // When no retry callback is set, a retry click does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): liveDetail
        flag 2 (0x4L): retryCallback
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
    flag mapping end*/
}

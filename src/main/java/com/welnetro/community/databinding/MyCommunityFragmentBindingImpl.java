/*
 * Drives the my-community screen from a login flag, a count, a Resource and a RetryCallback. Each
 * setter stores its value and sets a dirty bit under the instance lock. executeBindings then takes
 * those bits and updates only the views that depend on them. The login flag and count decide
 * whether the empty layout is shown and which tip it gets. The Resource goes to the error layout
 * and decides whether the init view is shown. The two included bindings are invalidated, queried
 * for pending work, given the lifecycle owner and executed along with this one. A single retry
 * callback object is handed to the error layout, and it forwards to whichever RetryCallback is set
 * when it fires.
 */
package com.welnetro.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.core.R;

public class MyCommunityFragmentBindingImpl extends MyCommunityFragmentBinding implements com.welnetro.community.generated.callback.RetryCallback.Listener {

    /**
     * Holds the included layouts; the layout ids here come from com.welnetro.core.R, while view
     * ids below use the community module's R.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the total slot count, matching the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both layouts are included directly under the root (slot 0) and take slots 2 and 3: the
        // empty layout in 2, the error layout in 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "layout_network_error_binding"},
            new int[] {2, 3},
            new int[] { R.layout.layout_empty,
                R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // The init view takes slot 1, the refresh layout slot 4 and the list slot 5, filling slots
        // 0 to 5 together with the root and the includes.
        sViewsWithIds.put(com.welnetro.community.R.id.layout_init, 1);
        sViewsWithIds.put(com.welnetro.community.R.id.refresh, 4);
        sViewsWithIds.put(com.welnetro.community.R.id.list, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, so the error layout always gets the same
     * callback object.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback1;

    public MyCommunityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyCommunityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: field 0 is the error layout and field 1 is the empty
        // layout, as onFieldChange maps them.
        super(bindingComponent, root, 2
            , (com.welnetro.core.databinding.LayoutEmptyBinding) bindings[2]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built after the views are stored and before invalidateAll, so the first executeBindings
        // can hand it to the error layout.
        mCallback1 = new com.welnetro.community.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every block in executeBindings tests a mask that
                // includes it, so the first pass sets every view.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their own views refresh when
        // executeBindingsOn runs them.
        layoutEmpty.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter; an unknown id returns false. A value of the
        // wrong type fails the cast.
        if (BR.isLogin == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (BR.retryCallback == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        // Bit 0x4 marks the login flag; it belongs to masks 0x44 and 0x64, so the tip and the
        // empty-layout visibility are recomputed.
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        // Bit 0x8 is set, but no mask in executeBindings tests it. No view depends on the
        // callback, because _internalCallbackRetry reads mRetryCallback at the moment a retry
        // fires.
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        // Bit 0x10 belongs to mask 0x50, so the error layout's resource and the init view are
        // refreshed.
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    public void setCount(@Nullable java.lang.Integer Count) {
        // Bit 0x20 belongs only to mask 0x64, which recomputes the empty-layout visibility.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 and 1 match the local field count of 2 given in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.welnetro.core.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only a change of all properties (BR._all) sets bit 0x1; any other property id returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.welnetro.core.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        // Bit 0x2 works like 0x1 but for the empty layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // binding marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLogin = mIsLogin;
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;
        java.lang.String layoutEmptyEmptyTipAndroidStringCommunityNoCommunityAddLayoutEmptyEmptyTipAndroidStringLoginToSee = null;
        int resourceState = 0;
        boolean boxIsLogin = false;
        boolean resourceIsInit = false;
        java.lang.Integer count = mCount;
        boolean countIsZero = false;
        boolean layoutEmptyEmptyNoLogin = false;

        // Mask 0x64 covers full refresh, the count and the login flag. For example, isLogin null
        // unboxes to false and sets bit 0x400, so the count is never read.
        if ((dirtyFlags & 0x64L) != 0) {

                boxIsLogin = ViewDataBinding.safeUnbox(isLogin);
            // Bits 0x100 and 0x80 record whether the flag is true or false; only this pass's local
            // copy is changed.
            if((dirtyFlags & 0x44L) != 0) {
                if(boxIsLogin) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {

                    // empty tip: "no community added" when logged in, otherwise "log in to see"
                    layoutEmptyEmptyTipAndroidStringCommunityNoCommunityAddLayoutEmptyEmptyTipAndroidStringLoginToSee = ((boxIsLogin) ? (getRoot().getResources().getString(com.welnetro.community.R.string.community_no_community_add)) : (getRoot().getResources().getString(com.welnetro.community.R.string.login_to_see)));
            }
            // Bit 0x200 (logged in) allows the count check below. For example, isLogin true with
            // count 0 sets 0x200, countIsZero becomes true and the empty layout is visible.
            if((dirtyFlags & 0x64L) != 0) {
                if(!boxIsLogin) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                layoutEmptyEmptyNoLogin = !boxIsLogin;
        }

        // Mask 0x50 covers full refresh and the resource. A null resource leaves the state at 0,
        // so the init flag is false.
        if ((dirtyFlags & 0x50L) != 0) {

                if (resource != null) {
                    resourceState = resource.getState();
                }
                // the init view is shown while the resource state is 1
                resourceIsInit = (resourceState == 1) ? true : false;
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // safeUnbox turns a null count into 0, so a missing count counts as zero
                // communities.
                countIsZero = (ViewDataBinding.safeUnbox(count) == 0) ? true : false;
        }

        boolean layoutEmptyEmptyBoolean01Count0 = false;
        if ((dirtyFlags & 0x64L) != 0) {
                // empty view shows when not logged in, or when logged in with no communities
                layoutEmptyEmptyBoolean01Count0 = ((layoutEmptyEmptyNoLogin) ? true : (countIsZero));
        }

        if ((dirtyFlags & 0x44L) != 0) {

            // Set before setVisible and before executeBindingsOn, so the included layout binds
            // with the current tip.
            this.layoutEmpty.setEmptyTip(layoutEmptyEmptyTipAndroidStringCommunityNoCommunityAddLayoutEmptyEmptyTipAndroidStringLoginToSee);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.layoutEmpty.setVisible(layoutEmptyEmptyBoolean01Count0);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full refresh (0x40) sets the callback, because mCallback1 never changes after
            // construction.
            this.layoutError.setCallback(mCallback1);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceIsInit);
        }
        // The included bindings run last, after this pass has set their variables.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutError);
    }
    public final void _internalCallbackRetry(int sourceId) {
        // Reads the field when a retry fires rather than using a value captured earlier, so the
        // latest setRetryCallback applies without a rebind. sourceId is not checked because there
        // is only one callback.
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        boolean retryCallbackJavaLangObjectNull = false;

        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        // With no RetryCallback set, a retry does nothing.
        if (retryCallbackJavaLangObjectNull) {

            retryCallback.retry();
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete implementation that wires member_center_activity's views to its three variables.
 * Setters record a bit in mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits and pushes only the affected values into the included error layout, the init view and the
 * upgrade view. The included error binding is observed as local field 0, and its retry reaches the
 * current RetryCallback through mCallback1 and _internalCallbackRetry.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.R;

public class MemberCenterActivityBindingImpl extends MemberCenterActivityBinding implements
        com.prinonix.kungfufinance.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 is the root, 1 the upgrade view, 3 the included error layout, and
        // 2, 4 and 5 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_network_error_binding"}, new int[]{3}, new int[]{R.layout.layout_network_error_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 2);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    /**
     * Bits: 0x1 means the error layout changed, 0x2 the retry callback, 0x4 the resource, 0x8
     * canUpgrade and 0x10 a full invalidation. The field starts at all ones until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback1;

    public MemberCenterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberCenterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for layoutError, matching
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[3]
                , (android.view.View) bindings[2]
                , (com.prinonix.kungfufinance.base.BaseRecyclerView) bindings[5]
                , (android.support.v7.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers now that the views are captured.
        this.mboundView0.setTag(null);
        this.upgrade.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prinonix.kungfufinance.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is needed: executeBindings tests the masks 0x14 and 0x18, both of which
            // contain it, so every value is reapplied.
            mDirtyFlags = 0x10L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding also counts, since it runs inside
        // executeBindings.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, so the caller knows it was not applied.
        if (17 == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        } else if (3 == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        } else if (145 == variableId) {
            setCanUpgrade((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized (this) {
            // executeBindings never reads this bit, because the callback is looked up when a retry
            // fires, so setting it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCanUpgrade(boolean canUpgrade) {
        this.mCanUpgrade = canUpgrade;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter that races with binding re-marks its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        boolean resourceRetryVisible = false;
        com.welnetro.core.model.Resource resourceResource = mResource;
        int resourceStateValue = 0;
        boolean canUpgrade = mCanUpgrade;

        if ((dirtyFlags & 0x14L) != 0) {
            if (resourceResource != null) {
                resourceStateValue = resourceResource.getState();
            }

            // Example: a null resource leaves state 0, giving false; a resource whose getState()
            // is -1 gives true, which showHide then applies to layoutInit.
            resourceRetryVisible = (resourceStateValue) == -1;
        }
        boolean canUpgradeBoolean = (dirtyFlags & 0x18L) != 0;
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback1 never changes, so it is handed over only on a full invalidation.
            this.layoutError.setCallback(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutError.setResource(resourceResource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceRetryVisible);
        }
        if (canUpgradeBoolean) {
            // Runs when canUpgrade changed (0x8) or on a full invalidation (0x10).
            com.welnetro.core.binding.BindingAdapters.showHide(this.upgrade, canUpgrade);
        }
        // Pushes the variables set above into the included binding in the same pass.
        executeBindingsOn(layoutError);
    }

    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        boolean retryCallbackJavaLangObjectNull = false;
        // Read at click time, so the latest setRetryCallback value is used. sourceId is not
        // consulted because only mCallback1 exists, and a null callback makes the click do
        // nothing.
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;


        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
}

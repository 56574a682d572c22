/*
 * Binds an audio list screen's views to four variables (a retry callback, a selected count, a
 * show-download flag and a resource) and to an included network-error layout. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set. The included
 * error layout is passed along on invalidation, lifecycle changes and pending-binding checks. Its
 * retries come back through mCallback25, whose listener is this object, and reach
 * _internalCallbackRetry, which calls whatever retry callback is set at that moment.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class AudioListFragmentBindingImpl extends AudioListFragmentBinding implements com.prinonix.kungfufinance.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 14 binding slots, the same count mapBindings is given in the public
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root view (slot 0) includes layout_network_error_binding, and that included binding
        // is stored in slot 4, which the private constructor casts to
        // LayoutNetworkErrorBindingBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {4},
            new int[] {R.layout.layout_network_error_binding});
        // Maps view ids to slots for views that need a reference but carry no bound expression.
        // Slots 0, 1 and 2 are absent here because the root, layoutBottom and tvSelectCount are
        // found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 3);
        sViewsWithIds.put(R.id.download, 5);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 6);
        sViewsWithIds.put(R.id.layout_top, 7);
        sViewsWithIds.put(R.id.play_all, 8);
        sViewsWithIds.put(R.id.triangle, 9);
        sViewsWithIds.put(R.id.appCompatTextView, 10);
        sViewsWithIds.put(R.id.bulk_down, 11);
        sViewsWithIds.put(R.id.order_type, 12);
        sViewsWithIds.put(R.id.view28, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Assigned once in the constructor and never replaced, so the error layout always gets this
     * same callback object.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback25;

    public AudioListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-entry array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AudioListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: only layoutError, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        // The tags on bound views were only used to locate them during mapping, so they are
        // cleared afterwards.
        this.layoutBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectCount.setTag(null);
        setRootTag(root);
        // Wraps this object as the listener, with 1 as the source id passed back on a retry.
        mCallback25 = new com.prinonix.kungfufinance.generated.callback.RetryCallback(this, 1);
        // Marks everything dirty, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x24, 0x30, 0x28,
                // 0x20), so it alone forces a full refresh. The included layout is invalidated as
                // well.
                mDirtyFlags = 0x20L;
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
        // Work still pending in the included error layout counts as pending for this binding too.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false, so the caller can tell that this binding
        // does not accept that variable.
        if (17 == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (112 == variableId) {
            // For this id the variable must be a non-null Integer, because setSelectCount takes an
            // int and the value is unboxed.
            setSelectCount((Integer) variable);
        }
        else if (138 == variableId) {
            setShowDownload((Boolean) variable);
        }
        else if (3 == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        // No block in executeBindings tests bit 0x2. A new callback takes effect because
        // _internalCallbackRetry reads this field when a retry happens.
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelectCount(int SelectCount) {
        // Bit 0x4 falls within mask 0x24, which re-formats the selected-count text.
        this.mSelectCount = SelectCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setShowDownload(boolean ShowDownload) {
        // Bit 0x8 falls within mask 0x28, which shows or hides layoutBottom.
        this.mShowDownload = ShowDownload;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        // Bit 0x10 falls within mask 0x30, which passes the resource to the error layout and
        // recomputes whether layoutInit is visible.
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so it follows the same lifecycle as this
        // one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layoutError, the only field this binding observes.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // A fieldId of 0 means the whole included binding changed. It sets bit 0x1, which no block
        // tests, but hasPendingBindings reports true until executeBindings clears it.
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
        // The flags are copied and zeroed under the lock. A setter that runs during binding then
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        int selectCount = mSelectCount;
        boolean showDownload = mShowDownload;
        com.welnetro.core.model.Resource resource = mResource;
        java.lang.String tvSelectCountJavaLangStringFormatTvSelectCountResourcesGetStringRIdDownloadSelectedTotalSelectCount = null;
        boolean resourceGetState1 = false;

        // Fills the download_selected_total string with the count. With selectCount 3, the text is
        // that string with 3 substituted.
        if ((dirtyFlags & 0x24L) != 0) {
            // read tvSelectCount.getResources().getString(R.string.download_selected_total, selectCount)
            tvSelectCountJavaLangStringFormatTvSelectCountResourcesGetStringRIdDownloadSelectedTotalSelectCount = tvSelectCount.getResources().getString(R.string.download_selected_total, selectCount);
        }
        // A resource whose state is 1 gives true, so layoutInit is shown. A null resource or any
        // other state gives false.
        if ((dirtyFlags & 0x30L) != 0) {
                // read resource.getState() == 1, a missing resource counts as state 0
                resourceGetState1 = ((resource != null) ? (resource.getState()) : (0)) == (1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutBottom, showDownload);
        }
        // The callback never changes, so it is set only when bit 0x20 (full invalidation) is
        // present.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutError.setCallback(mCallback25);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceGetState1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCount, tvSelectCountJavaLangStringFormatTvSelectCountResourcesGetStringRIdDownloadSelectedTotalSelectCount);
        }
        // Runs the included binding's own pending work in the same pass, after its callback and
        // resource were set above.
        executeBindingsOn(layoutError);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // When no retry callback has been set, a retry does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): retryCallback
        flag 2 (0x4L): selectCount
        flag 3 (0x8L): showDownload
        flag 4 (0x10L): resource
        flag 5 (0x20L): null
    flag mapping end*/
}

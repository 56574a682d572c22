/*
 * Updates the downloaded-audio layout from two variables: a Resource whose loading state shows or
 * hides layoutInit, and a count that makes the included empty layout visible when it is 0. Each
 * setter sets its own dirty bit (0x2 Resource, 0x4 count) and requests a rebind. executeBindings
 * takes the flags and updates only the views whose inputs changed, and the 0x8 full-refresh bit
 * from invalidateAll also sets the empty-layout tip text. The nested layoutEmpty binding is kept
 * in step: invalidateAll, hasPendingBindings and setLifecycleOwner forward to it, and every
 * executeBindings ends by running its bindings.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class AudioDownloadedFragmentBindingImpl extends AudioDownloadedFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 4 binding slots; the include under the root (index 0) fills slot 2 with a
        // binding for R.layout.layout_empty.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_init goes to slot 1 and recycler to slot 3, matching the casts of bindings[1] and
        // bindings[3] below.
        sViewsWithIds.put(R.id.layout_init, 1);
        // recycler's id comes from the com.welnetro.im R class, not from this app's R class.
        sViewsWithIds.put(com.welnetro.im.R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AudioDownloadedFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AudioDownloadedFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: local field 0 is layoutEmpty, which onFieldChange dispatches
        // to onChangeLayoutEmpty.
        super(bindingComponent, root, 1
            , (com.welnetro.core.databinding.LayoutEmptyBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks (0x8, 0xa, 0xc), so the next pass runs every
                // branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own flags are
        // 0.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else if (52 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.welnetro.core.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.welnetro.core.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true reports the change. Bit 0x1 is in no mask
        // in executeBindings, so such a pass only reaches executeBindingsOn(layoutEmpty).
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
        com.welnetro.core.model.Resource resource = mResource;
        boolean resourceLoading = false;
        int count = mCount;
        boolean countInt0 = false;

        // 0xa is 0x8 or 0x2. For example, after only setResource the flags are 0x2: 0x2 & 0xa is
        // 2, so loading is read, while 0x2 & 0xc is 0, so empty-layout visibility is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null Resource leaves resourceLoading false, so showHide gets false for
                // layoutInit.
                if (resource != null) {
                    // read Resource.loading
                    resourceLoading = resource.isLoading();
                }
        }
        // 0xc is 0x8 or 0x4: a count of 0 gives countInt0 true and setVisible(true), any other
        // count gives false.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read count == 0
                    countInt0 = (count) == (0);
        }
        // Only on a full refresh is the tip text read, from R.string.app_name through the root
        // view's resources.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read @string/app_name
                    this.layoutEmpty.setEmptyTip(getRoot().getResources().getString(R.string.app_name));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutEmpty.setVisible(countInt0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceLoading);
        }
        // Runs on every pass, whatever the flags, so changes pushed into layoutEmpty above reach
        // its views now.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): Resource
        flag 2 (0x4L): count
        flag 3 (0x8L): null
    flag mapping end*/
}

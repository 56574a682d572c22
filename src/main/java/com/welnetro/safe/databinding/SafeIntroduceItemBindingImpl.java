/*
 * Binds a layout whose root is a FrameLayout holding a WebView to an Introduce item. The
 * constructor collects the layout's views into a two-slot array, passes the WebView to the base
 * class and marks every binding dirty. executeBindings only takes and clears the dirty bits and
 * writes nothing from the item to any view. hasPendingBindings stays true from construction until
 * the first executeBindings pass clears the flags.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.welnetro.safe.BR;
import com.welnetro.safe.R;
import com.welnetro.safe.model.Introduce;

public class SafeIntroduceItemBindingImpl extends SafeIntroduceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The WebView gets slot 1 because slot 0 is the root, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.web, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public SafeIntroduceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SafeIntroduceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root, leaving the view's tag
        // free for other code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by the single
                // "everything" bit 0x2 from the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; for any other id the method returns false and the variable is
        // ignored.
        if (BR.item == variableId) {
            setItem((Introduce) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Introduce Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no observable is watched and no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

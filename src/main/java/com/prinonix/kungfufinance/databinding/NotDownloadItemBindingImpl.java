/*
 * Writes a DownloadAudio item's title into the name view of not_download_item; author, progress
 * and delete are located but not written here. setItem and invalidateAll record bits 0x1 and 0x2
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask under the
 * lock and, when either bit is set, sets the name text from mItem, so a change made during a pass
 * triggers a further pass.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.im.R;

public class NotDownloadItemBindingImpl extends NotDownloadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // delete, author and progress have plain ids and take slots 2 to 4; mapBindings fills the
        // root (0) and name (1) from binding tags in a five-entry array.
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.author, 3);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.progress, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public NotDownloadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotDownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (author, delete, name, progress), not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and name carried binding tags, so only they are cleared.
        this.name.setTag(null);
        setRootTag(root);
        // The 0x2 mark ensures the first pass sets the name text even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit; the 0x3 test in executeBindings
                // accepts 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the item, is handled; a value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.DownloadAudio) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.DownloadAudio Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of property 1, then a rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step keeps a concurrent setItem from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.DownloadAudio item = mItem;
        java.lang.String itemId0TitleJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, so the name text is set to null.
                if (item != null) {
                    itemId0TitleJavaLangString = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemId0TitleJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

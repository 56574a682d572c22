/*
 * Keeps a channel row, a LinearLayout holding two TextViews, in step with a Channel item. setItem
 * stores the item and sets a dirty bit, and the data binding runtime later runs executeBindings,
 * which copies the item's name into the first text view and its author name into the second. A
 * long of dirty bits, guarded by the instance lock, is the only state that setters and the binding
 * pass share. invalidateAll sets a separate bit, so a full refresh runs even when the item has not
 * changed.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.BR;
import com.prinonix.kungfufinance.R;

public class ChannelEditItemBindingImpl extends ChannelEditItemBinding {

    /**
     * There are no included layouts and no views with ids; all three bound views are found through
     * their binding tags instead.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ChannelEditItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 views: slot 0 is the LinearLayout
        // and slots 1 and 2 are the TextViews. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChannelEditItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only so mapBindings could locate these views, so each tag is
        // cleared once its view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing this binding on the root lets a later bind or getBinding on the same view return
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with the refresh bit and schedules the first pass,
        // so the texts are filled before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit, and executeBindings clears it together with the item
                // bit.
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
        // Only BR.item is accepted, and any other id returns false. A value that is not a Channel
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.welnetro.core.model.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welnetro.core.model.Channel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step. A setItem that lands after this point sets
        // a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.model.Channel item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemAuthorName = null;

        // The mask 0x3 covers both bits. After setItem the flags are 0x1, and after invalidateAll
        // they are 0x2; since 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, either path rebinds. A
        // null item leaves both strings null, so both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.authorName
                    itemAuthorName = item.getAuthorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAuthorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows a Job's name in the name TextView of a LinearLayout row. setItem stores the job, sets
 * dirty bit 0x1, notifies BR.item listeners and requests a rebind. executeBindings later takes and
 * clears the flags and, if bit 0x1 or 0x2 is set, reads the name and writes it to the TextView.
 * The arrow and spacer views are mapped from the layout but never written.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.safe.BR;
import com.welnetro.safe.R;
import com.welnetro.safe.model.Job;

public class SafeJobItemBindingImpl extends SafeJobItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with only an id get slots 2 and 3; slot 1 is the name view, found through its
        // binding tag, and slot 0 is the root, so 4 slots are mapped.
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SafeJobItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SafeJobItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name view was located through its binding tag, so that tag is cleared like the
        // root's.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; it falls inside the 0x3 mask in
                // executeBindings, so the name is rewritten even though the item bit is not set.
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
        if (BR.item == variableId) {
            setItem((Job) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Job Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit so a pending invalidate-all bit survives until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first and can read the new job through getItem; the view update
        // happens on the scheduled rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Job item = mItem;
        java.lang.String itemName = null;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, so
        // the name is rebound; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null job leaves itemName null, so the TextView is given null text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text has not changed,
            // avoiding a needless relayout.
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

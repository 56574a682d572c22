/*
 * Binds an UnlockMode to its layout by copying the item's rule into appCompatTextView4. setItem
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and, when either is set, writes the rule, or null if there is no item.
 * The constructor maps four views and ends with invalidateAll, so the first pass always writes the
 * text.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UnlockMode;

public class UnlockModeBindingImpl extends UnlockModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view16, 2);
        // appCompatTextView3 and view16 are found by id in slots 3 and 2. Slots 0 and 1 hold the
        // tagged root and appCompatTextView4.
        sViewsWithIds.put(R.id.appCompatTextView3, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public UnlockModeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: root, the two text views and the plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UnlockModeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: appCompatTextView3 comes from slot 3 and
        // appCompatTextView4 from slot 1.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Only tagged views have their tag reset. The id-mapped views keep their tags as they are.
        this.appCompatTextView4.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so no item bit is needed for a
                // full pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the item variable's id. Any other id stores nothing and returns false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.UnlockMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UnlockMode Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing preserves a pending full-rebind bit, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copies and zeroes under the lock, so a setItem during the pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.UnlockMode item = mItem;
        java.lang.String itemRule = null;

        // For example, setItem alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the rule is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemRule null, which clears the text view's text on the next
                // line's write.
                if (item != null) {
                    // read item.rule
                    itemRule = item.getRule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView4, itemRule);
        }
    }
    // dirty flag: 0x1 item changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

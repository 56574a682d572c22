/*
 * Fills the label and value text views of a Q&A info row from a MyQaInfo item. setItem stores the
 * item and sets bit 0x1; invalidateAll sets bit 0x2. executeBindings tests mask 0x3, so either a
 * new item or a full refresh rewrites both texts. No fields are observed, so a change inside an
 * already set item reaches the views only after setItem or invalidateAll is called again.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.bean.MyQaInfo;

public class MyQaInfoItemBindingImpl extends MyQaInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views; all three mapped views are bound by
        // expression or are the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MyQaInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyQaInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is crossed: infoLabel comes from slot 2 and infoValue from slot 1, matching
        // the subclass's field order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.infoLabel.setTag(null);
        this.infoValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone satisfies the 0x3 mask in executeBindings, so this forces both texts
            // to be rewritten.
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
        // 1 is the same id setItem passes to notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setItem((MyQaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyQaInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem call during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyQaInfo item = mItem;
        java.lang.String itemLabel = null;
        java.lang.String itemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are cleared.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.infoLabel, itemLabel);
            TextViewBindingAdapter.setText(this.infoValue, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

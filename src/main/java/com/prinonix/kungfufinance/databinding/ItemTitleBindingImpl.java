/*
 * Keeps the title row's name text in step with a SearchItem. setSearchItem stores the item, ORs
 * bit 0x1 into the dirty flags, notifies property 140 and requests a rebind. invalidateAll, run by
 * the constructor, sets the flags to 0x2. executeBindings takes and clears the flags under the
 * lock and, when either bit is set, writes the item's name, or null when there is no item, into
 * the name view.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.SearchItem;

public class ItemTitleBindingImpl extends ItemTitleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only see_more needs an id entry. The more and name views fill slots 0 and 1 without one.
        sViewsWithIds.put(R.id.see_more, 2);
    }

    public ItemTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // more is the root view here, and its tag is cleared like that of name.
        this.more.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 140 is also the id that setSearchItem passes to notifyPropertyChanged, so both refer to
        // the same property.
        if (140 == variableId) {
            setSearchItem((SearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable SearchItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the pass uses one item even if setSearchItem runs during it.
        com.prinonix.kungfufinance.bean.SearchItem searchItem = mSearchItem;
        java.lang.String searchItemName = null;

        // Example: after setSearchItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name is read
        // and written. A pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (searchItem != null) {
                    // read searchItem.name
                    searchItemName = searchItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When searchItem is null, setText receives a null name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, searchItemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1L searchItem changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a PrivilegeItem to a row, setting the name text, the state text and a state colour chosen
 * by whether the state equals 2. A dirty bitmask tracks pending work: 0x1 means the item changed
 * and 0x2 means rebind everything. setItem and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the bits under the same lock and writes the views. The
 * arrow icon only needs an id for lookup and has no bound values.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.R;

public class PrivilegeItemItemBindingImpl extends PrivilegeItemItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The 4 given to mapBindings covers the root at slot 0, the name and state texts at slots
        // 1 and 2, and this arrow at slot 3.
        sViewsWithIds.put(R.id.ic_arrow_right, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PrivilegeItemItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrivilegeItemItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first pass writes all views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so name, state and
                // colour are all rewritten.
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
        // 1 is the item variable's id, the same one notified in setItem; any other id returns
        // false so the caller knows this layout lacks it.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.PrivilegeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.PrivilegeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem during this pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetStateString = null;
        java.lang.String itemGetName = null;
        com.prinonix.kungfufinance.bean.PrivilegeItem item = mItem;
        int itemState = 0;
        boolean itemStateIsTwo = false;
        int stateTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, name and state text stay null and itemState stays 0, so the
                // texts are cleared and the non-2 colour is used.
                if (item != null) {
                    // read item.stateString
                    itemGetStateString = item.getStateString();
                    // read item.state
                    itemState = item.getState();
                    // read item.name
                    itemGetName = item.getName();
                }


                // read (item.state) == (2)
                itemStateIsTwo = (itemState) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStateIsTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.state) == (2) ? @color/color_353535 : @color/color_d81e06
                stateTextColor = ((itemState) == (2)) ? getColorFromResource(state, R.color.color_353535) : getColorFromResource(state, R.color.color_d81e06);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.state, itemGetStateString);
            this.state.setTextColor(stateTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

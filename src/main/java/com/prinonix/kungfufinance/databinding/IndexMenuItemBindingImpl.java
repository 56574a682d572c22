/*
 * Concrete binding for index_menu_item that copies an IndexMenu's name into the name TextView and
 * passes its isNew value to BindingAdapters.showHide for a second ImageView. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the bits and clears them. When either bit is set, it reads
 * the item once and writes both values. A null item gives null text and false for showHide.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.IndexMenu;
import com.welnetro.core.binding.BindingAdapters;

public class IndexMenuItemBindingImpl extends IndexMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, at slot 3. The root, the name TextView and the
        // second ImageView come from binding tags at slots 0, 1 and 2.
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public IndexMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 is name, 2 is the view driven by isNew,
        // and 3 is image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IndexMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with 0x1 for the item it makes the
                // 0x3 mask tested in executeBindings.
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
        // Variable id 1 is the item property, the same id that setItem passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (1 == variableId) {
            setItem((IndexMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IndexMenu Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending invalidation bit, so a setItem right after invalidateAll
            // still leads to a full pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the scheduled rebind runs, so getItem already
        // returns the new item when they are called.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemIsNew = false;
        IndexMenu item = mItem;

        // Reads and writes depend on the same two bits, so any change of item or any full
        // invalidation rewrites both views. Example: after setItem only, dirtyFlags is 0x1, and
        // 0x1 & 0x3 is nonzero, so both steps run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isNew()
                    itemIsNew = item.isNew();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 receives isNew, or false when the item is null.
            BindingAdapters.showHide(this.mboundView2, itemIsNew);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because fields inside an IndexMenu are not observed. Changes within the
        // item reach the views only after another setItem or invalidateAll.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}

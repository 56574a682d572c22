/*
 * Binds an AllSearch item to a header text view and a delete view within the search item layout.
 * setItem sets bit 0x1 under the lock and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags and, for either bit, derives one boolean, item type
 * equal to 1. That boolean picks the header string and is passed to BindingAdapters.showHide
 * together with the delete view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.AllSearch;

public class SearchItemBindingImpl extends SearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Holds the slot for the recycler view, index 3, after the root at 0, appCompatTextView8
        // at 1 and delete at 2. The recycler view gets no bound value here.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Collects four views from root in that slot order for the private constructor.
     */
    public SearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot order, so a layout with other view types at these slots fails
     * here.
     */
    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // Clears the tags on the two bound views and the root, then links this binding to the root
        // view.
        this.appCompatTextView8.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2, so the first pass sets the header and
        // the delete view.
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

    /**
     * Only id 1 is accepted. Any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: item
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.AllSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the rebind reads it. Later changes to its type
     * are not observed.
     */
    public void setItem(@Nullable AllSearch Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: for an item with type 1, the header reads search_history and showHide receives
     * true. For type 2, or for a null item whose type defaults to 0, the header reads hot_search
     * and showHide receives false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setItem during this pass is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.AllSearch item = mItem;
        int item_type = 0;
        java.lang.String androidAppCompatTextView8AndroidStringSearchHistoryForViewRoot = null;
        boolean androidItemTypeEq1AndroidBooleanTrueItemTypeInt1Int = false;

        // Runs for an item change or a full refresh. The header string is loaded through the
        // resources of the view that shows it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.type
                    item_type = item.getType();
                }

                // read (item.type) == (1)
                androidItemTypeEq1AndroidBooleanTrueItemTypeInt1Int = (item_type) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidItemTypeEq1AndroidBooleanTrueItemTypeInt1Int) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (item.type) == (1) ? @string/search_history : @string/hot_search
                androidAppCompatTextView8AndroidStringSearchHistoryForViewRoot = ((androidItemTypeEq1AndroidBooleanTrueItemTypeInt1Int) ? (true) : (false)) ? appCompatTextView8.getResources().getString(R.string.search_history) : appCompatTextView8.getResources().getString(R.string.hot_search);
        }
        // Both views are written from the same boolean in the same pass, so the header and the
        // delete view always reflect the same type.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView8, androidAppCompatTextView8AndroidStringSearchHistoryForViewRoot);
            com.welnetro.core.binding.BindingAdapters.showHide(this.delete, androidItemTypeEq1AndroidBooleanTrueItemTypeInt1Int);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (item.type) == (1) ? @string/search_history : @string/hot_search
        flag 3 (0x8L): (item.type) == (1) ? @string/search_history : @string/hot_search
    flag mapping end*/
}

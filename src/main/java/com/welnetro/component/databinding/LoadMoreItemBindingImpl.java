/*
 * Shows or hides the loading, failure and no-more rows of a paging footer based on one LoadMore
 * value. setItem marks bit 0x1 and invalidateAll sets 0x2; when either is set, executeBindings
 * reads loading, fail and currentPageNumber. During the pass it adds bit 0x8 when the page number
 * is above 1 (0x4 otherwise), so hasMore is read only in that case. As a result the no-more row is
 * never shown on the first page.
 */
package com.welnetro.component.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.component.BR;
import com.welnetro.core.model.LoadMore;

public class LoadMoreItemBindingImpl extends LoadMoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone, so only the four bound views get slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoadMoreItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadMoreItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: layoutLoading is slot 1, layoutFail is slot 2 and
        // layoutNoMore is slot 3, with the FrameLayout root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.layoutFail.setTag(null);
        this.layoutLoading.setTag(null);
        this.layoutNoMore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this 0x2 and the 0x1 from setItem fall inside the 0x3 mask that every
                // update in executeBindings checks.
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
            setItem((LoadMore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LoadMore Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setItem that arrives
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadMore item = mItem;
        int itemCurrentPageNumber = 0;
        boolean itemLoading = false;
        boolean itemCurrentPageNumberGreaterThanInt1 = false;
        boolean itemIsFail = false;
        boolean itemHasMore = false;
        boolean itemHasMoreNot = false;
        boolean itemShowNoMore = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves loading, fail and page number at false, false and 0, so all
                // three rows get false.
                if (item != null) {
                    // read item.loading
                    itemLoading = item.isLoading();
                    // read item.currentPageNumber
                    itemCurrentPageNumber = item.getCurrentPageNumber();
                    // read item.fail
                    itemIsFail = item.isFail();
                }


                // read item.currentPageNumber > 1
                itemCurrentPageNumberGreaterThanInt1 = (itemCurrentPageNumber) > (1);
            // Example: page 3 sets 0x8 and hasMore is read; page 1 or page 0 sets 0x4 and hasMore
            // is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCurrentPageNumberGreaterThanInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {


                if (item != null) {
                    // read item.hasMore
                    itemHasMore = item.isHasMore();
                }
                // With a null item hasMore stays false, so itemHasMoreNot becomes true. It is only
                // used when the page is above 1, which a null item cannot reach.
                itemHasMoreNot = !itemHasMore;
        }

        // Example: page 2 with hasMore false gives true; page 2 with hasMore true gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // "no more" is only shown past the first page
                itemShowNoMore = itemCurrentPageNumberGreaterThanInt1 ? itemHasMoreNot : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fail and loading flags are passed independently, so both rows can get true at
            // once.
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutFail, itemIsFail);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutLoading, itemLoading);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutNoMore, itemShowNoMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

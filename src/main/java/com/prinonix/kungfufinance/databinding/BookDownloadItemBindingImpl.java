/*
 * Implements the book_download_item binding by finding the bound views, recording which inputs
 * changed in a bit mask, and rewriting only the views that depend on those inputs. Bit 0x1 marks
 * the item, 0x2 the state string and 0x4 a full refresh. setItem and setState, or setVariable with
 * ids 1 and 98, set their bit and call requestRebind. executeBindings later takes the mask, then
 * derives the size, time, title, saved flag and state visibility from the stored values.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

public class BookDownloadItemBindingImpl extends BookDownloadItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 so the first
     * pass fills every view.
     */
    private long mDirtyFlags = -1L;

    public BookDownloadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven bound views into an array, with index 0 as the root
        // ConstraintLayout; no included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BookDownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to views as 1 checkbox, 2 icCheck, 3 title, 4 time, 5 size, 6
        // downloadState; the super call takes them in its own parameter order.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        // Clears each bound view's tag once mapBindings has located it.
        this.checkbox.setTag(null);
        this.downloadState.setTag(null);
        this.icCheck.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.size.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers both view groups, because their masks, 0x5 for the item and 0x6
            // for the state, both include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other variable id returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.BatchDownloadItem) variable);
        } else if (98 == variableId) {
            setState((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.BatchDownloadItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable routes to setItem; property callbacks registered for it
        // hear of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable java.lang.String State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared under the lock, so a setter that runs during this
        // pass sets its bit on the fresh mask and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedSize = null;
        int ItemAudioLength = 0;
        com.prinonix.kungfufinance.bean.BatchDownloadItem Item = mItem;
        int ItemId = 0;
        boolean itemSaved = false;
        boolean itemNotSaved = false;
        int itemAudioSize = 0;
        java.lang.String stateJavaLangString = mState;
        java.lang.String itemTitle = null;
        java.lang.String formattedTime = null;
        boolean stateNotEmpty = false;

        // Runs for 0x1 or 0x4. With a null item the size, id and length stay 0, so both formatters
        // still run and findItemById is still called with id 0.
        if ((dirtyFlags & 0x5L) != 0) {


            if (Item != null) {
                itemAudioSize = Item.getAudioSize();
                itemTitle = Item.getTitle();
                ItemAudioLength = Item.getAudioLength();
                ItemId = Item.getId();
            }


            formattedSize = com.welnetro.core.utils.FileUtils.byte2FitMemorySize(itemAudioSize);
            // The result picks which marker shows: true shows icCheck and hides checkbox, and
            // false does the reverse.
            itemSaved = com.prinonix.kungfufinance.database.BookDAO.findItemById(ItemId);
            // audio length is in seconds
            formattedTime = com.welnetro.core.utils.TimeUtils.formatMillisecond(ItemAudioLength * 1000);
            itemNotSaved = !itemSaved;
        }
        // Runs for 0x2 or 0x4, so a setState alone skips the item block and rewrites only
        // downloadState. An empty or null state hides that view, e.g. "" hides it and "50%" shows
        // it.
        if ((dirtyFlags & 0x6L) != 0) {

            stateNotEmpty = !android.text.TextUtils.isEmpty(stateJavaLangString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.welnetro.core.binding.BindingAdapters.showHide(this.checkbox, itemNotSaved);
            com.welnetro.core.binding.BindingAdapters.showHide(this.icCheck, itemSaved);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.size, formattedSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, formattedTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.downloadState, stateJavaLangString);
            com.welnetro.core.binding.BindingAdapters.showHide(this.downloadState, stateNotEmpty);
        }
    }

}

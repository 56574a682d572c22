/*
 * Fills one row of a downloaded-book list from a BatchDownloadItem and a state string. Each setter
 * stores its value, ORs in its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and applies two groups of updates. The item bit refreshes author,
 * title, formatted audio size and duration along with their visibility, and the state bit
 * refreshes only downloadState. invalidateAll sets a shared bit that both groups test, so the
 * first pass after construction writes everything.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class DownloadedNotBookItemBindingImpl extends DownloadedNotBookItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The delete icon is located by id and placed in slot 6, which the constructor hands to
        // the base class as delete.
        sViewsWithIds.put(R.id.delete, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DownloadedNotBookItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots in one walk of root: slot 0 is the RelativeLayout root, slots
        // 1 to 5 are text views and slot 6 is the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownloadedNotBookItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // Only views that were located by tag have their tags cleared; delete was found by id and
        // is skipped.
        this.downloadState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // The binding is recorded on root before invalidateAll, so a rebind triggered right away
        // can already find every view field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one bit shared by the 0x5 and 0x6 masks, so setting it alone forces
                // both update groups on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With sIncludes null there are no child bindings, so a non-zero mDirtyFlags is the
            // only sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids are passed to notifyPropertyChanged by the setters; an unknown id leaves
        // both fields unchanged and returns false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.BatchDownloadItem) variable);
        }
        else if (98 == variableId) {
            setState((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.BatchDownloadItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask; for example setItem alone gives 0x1 & 0x6 = 0, so
            // downloadState is not touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable String State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a new state rewrites downloadState and none of
            // the item views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock the setters also take ensures that a bit set
            // after the copy survives and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.BatchDownloadItem item = mItem;
        java.lang.String state = mState;
        int itemAudioSize = 0;
        java.lang.String itemAudioSizeJavaLangStringR = null;
        java.lang.String itemTitle = null;
        boolean showHideItemAudioSize = false;
        java.lang.String itemAuthor = null;
        int itemAudioLength = 0;
        java.lang.String TimeUtilsItemAudioLength = null;
        java.lang.String timeRStringItemAudioLength = null;
        boolean showHideItemAudioLength = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves audio size and length at 0 and title and author null, so size
                // and time are hidden and name and title get null text.
                if (item != null) {
                    // read item.audioSize
                    itemAudioSize = item.getAudioSize();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.author
                    itemAuthor = item.getAuthor();
                    // read item.audioLength
                    itemAudioLength = item.getAudioLength();
                }
            // read item.audioSize > 0
            showHideItemAudioSize = (itemAudioSize) > (0);
            // read FileUtils.byte2FitMemorySize(item.audioSize)
            itemAudioSizeJavaLangStringR = com.welnetro.core.utils.FileUtils.byte2FitMemorySize(itemAudioSize);
            // read item.audioLength > 0
            showHideItemAudioLength = (itemAudioLength) > (0);
            // read TimeUtils.formatMillisecond(item.audioLength)
            TimeUtilsItemAudioLength = com.welnetro.core.utils.TimeUtils.formatMillisecond(itemAudioLength);
            // read @string/duration
            timeRStringItemAudioLength = time.getResources().getString(R.string.duration, TimeUtilsItemAudioLength);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.downloadState, state);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.size, itemAudioSizeJavaLangStringR);
            com.welnetro.core.binding.BindingAdapters.showHide(this.size, showHideItemAudioSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeRStringItemAudioLength);
            com.welnetro.core.binding.BindingAdapters.showHide(this.time, showHideItemAudioLength);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are tracked; the super call passed a local
        // field count of 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}

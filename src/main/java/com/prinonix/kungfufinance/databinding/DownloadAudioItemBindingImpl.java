/*
 * Fills the download_audio_item views from a DownloadAudio, writing only the title into the name
 * view; icon and author are exposed but never set here. Construction maps a four-slot array,
 * clears the name and root tags and calls invalidateAll. setItem sets dirty bit 0x1 and requests a
 * rebind. executeBindings swaps the dirty bits out under the lock before it writes anything.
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

import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.welnetro.im.R;

public class DownloadAudioItemBindingImpl extends DownloadAudioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // icon and author have ids but no bound value, so they are found by id at indices 2 and 3.
        // icon's id is read from com.welnetro.im.R and author's from the app's R.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.author, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DownloadAudioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DownloadAudioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds name, slot 2 icon and slot 3 author; the super constructor takes them in
        // author, icon, name order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the name and root tags are cleared, because icon and author were found by id.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it makes the next executeBindings write the title
                // even while the item is null.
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
        // Any id other than 1 is rejected with false, and the item stays unchanged.
        if (1 == variableId) {
            setItem((DownloadAudio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DownloadAudio Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        DownloadAudio item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemTitle null, which clears the name text.
            if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
            }
        }
        // Both checks use the same 0x3 mask, so any pending bit causes the title to be written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, itemTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

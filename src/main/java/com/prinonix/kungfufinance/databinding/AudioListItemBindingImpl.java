/*
 * Fills one audio list row from five variables: item, check, showDownload, playing and
 * downloadState. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then snapshots and clears the bits, works out display strings and a text color
 * only for the inputs that changed, and writes them to the views. No field is observed for
 * changes, so updates arrive only through the setters or invalidateAll.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class AudioListItemBindingImpl extends AudioListItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts.
        sIncludes = null;
        // Slots 7 to 9 hold views that are referenced but not bound. Slots 0 to 6 are the bound
        // views, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play, 7);
        sViewsWithIds.put(R.id.appCompatImageView25, 8);
        sViewsWithIds.put(R.id.appCompatImageView26, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AudioListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AudioListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on the bound views were needed only to locate them, so they are cleared after
        // mapping.
        this.appCompatTextView48.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        this.time.setTag(null);
        this.tvDownloadState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests (0x21, 0x28, 0x22, 0x24, 0x30),
                // so the first pass writes every view.
                mDirtyFlags = 0x20L;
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
        // For the three boolean ids, the variable must be a non-null Boolean, because the
        // (boolean) cast unboxes it.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.AudioList.Item) variable);
        }
        else if (107 == variableId) {
            setCheck((boolean) variable);
        }
        else if (138 == variableId) {
            setShowDownload((boolean) variable);
        }
        else if (58 == variableId) {
            setPlaying((boolean) variable);
        }
        else if (123 == variableId) {
            setDownloadState((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.AudioList.Item Item) {
        // Bit 0x1 falls within mask 0x21, which recomputes the name, published-time, size and
        // length texts together.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCheck(boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setShowDownload(boolean ShowDownload) {
        this.mShowDownload = ShowDownload;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setDownloadState(@Nullable java.lang.String DownloadState) {
        this.mDownloadState = DownloadState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so field changes never mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.AudioList.Item item = mItem;
        boolean check = mCheck;
        boolean showDownload = mShowDownload;
        boolean playing = mPlaying;
        java.lang.String downloadState = mDownloadState;
        java.lang.String itemGetName = null;
        java.lang.String timeUtilsGetRestTime = null;
        java.lang.String fileUtilsByte2FitMemorySize = null;
        java.lang.String timeUtilsFormatMillisecond = null;
        long itemPublished = 0;
        int itemSize = 0;
        int itemLength = 0;
        int itemLength1000 = 0;
        int playingColorPrimaryColorBlack = 0;

        // With a null item, the name stays null and the helpers get 0 for the published time, size
        // and length. The length is multiplied by 1000 in int arithmetic. For example, a length of
        // 90 becomes 90000 before formatMillisecond, and the product is exact only up to a length
        // of 2147483.
        if ((dirtyFlags & 0x21L) != 0) {


                if (item != null) {
                    // read item.getName()
                    itemGetName = item.getName();
                    // read item.getPublished()
                    itemPublished = item.getPublished();
                    // read item.getSize()
                    itemSize = item.getSize();
                    // read item.getLength()
                    itemLength = item.getLength();
                }


                // read TimeUtils.getRestTime(item.getPublished())
                timeUtilsGetRestTime = com.welnetro.core.utils.TimeUtils.getRestTime(itemPublished);
                // read FileUtils.byte2FitMemorySize(item.getSize())
                fileUtilsByte2FitMemorySize = com.welnetro.core.utils.FileUtils.byte2FitMemorySize(itemSize);
                // read itemLength * 1000
                itemLength1000 = itemLength * 1000;
                // read TimeUtils.formatMillisecond(itemLength * 1000)
                timeUtilsFormatMillisecond = com.welnetro.core.utils.TimeUtils.formatMillisecond(itemLength1000);
        }
        // The 0x40 and 0x80 bits are set only on the local copy, and no later block tests them.
        // The chosen color resource is resolved through the name view. For example, playing true
        // gives the color int for R.color.primary, and false gives the one for R.color.black.
        if ((dirtyFlags & 0x28L) != 0) {
                if((dirtyFlags & 0x28L) != 0) {
                    if(playing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read playing ? R.color.primary : R.color.black
                playingColorPrimaryColorBlack = ((playing) ? (R.color.primary) : (R.color.black));

            // read getColorFromResource(this.name, playing ? R.color.primary : R.color.black)
            playingColorPrimaryColorBlack = getColorFromResource(this.name, playingColorPrimaryColorBlack);
        }
        // All four item texts share mask 0x21, so changing the item rewrites every one of them.
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView48, timeUtilsGetRestTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.size, fileUtilsByte2FitMemorySize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeUtilsFormatMillisecond);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, check);
        }
        // showDownload controls the checkbox's visibility through showHide, while check controls
        // only its checked state.
        if ((dirtyFlags & 0x24L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.checkbox, showDownload);
        }
        // The color was resolved above only when mask 0x28 matched, so it is applied under that
        // same mask.
        if ((dirtyFlags & 0x28L) != 0) {
            this.name.setTextColor(playingColorPrimaryColorBlack);
        }
        // A null downloadState is passed straight to setText.
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadState, downloadState);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): check
        flag 2 (0x4L): showDownload
        flag 3 (0x8L): playing
        flag 4 (0x10L): downloadState
        flag 5 (0x20L): null
        flag 6 (0x40L): playing ? R.color.primary : R.color.black
        flag 7 (0x80L): playing ? R.color.primary : R.color.black
    flag mapping end*/
}

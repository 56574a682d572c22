/*
 * Binds one playlist row: a media metadata value fills the title and subtitle text, and a playing
 * flag picks the title colour. Each setter records which input changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose inputs changed. The constructor finds the three views through
 * mapBindings, clears their binding tags and calls invalidateAll so that the first bind writes
 * everything.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class PlayListItemBindingImpl extends PlayListItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PlayListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree. Slot 0 is the root, and
        // slots 1 and 2 are the tagged text views. There is no ID map and no include here, so
        // every slot comes from a layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlayListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes subTitle and bindings[1] becomes title. A localFieldCount of 0 means
        // no observable fields are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags after mapping leaves no binding markers on the views.
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings, 0x5 and 0x6, include 0x4, so this one bit
                // refreshes the text and the colour together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports true from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84: data, 58: playing
        if (84 == variableId) {
            // Ids 84 and 58 are the same ids that the setters pass to notifyPropertyChanged. Any
            // other id returns false and leaves the binding unchanged.
            setData((android.support.v4.media.MediaMetadataCompat) variable);
        }
        else if (58 == variableId) {
            // The Boolean is unboxed for setPlaying, so the value passed here must not be null.
            setPlaying((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable android.support.v4.media.MediaMetadataCompat Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting only bit 0x1 lets executeBindings redo the text and skip the colour lookup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs after this sets
        // its bit again and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v4.media.MediaMetadataCompat data = mData;
        java.lang.String dataDisplayDescription = null;
        java.lang.String dataTitle = null;
        boolean playing = mPlaying;
        int playingTitleAndroidColorPrimaryTitleAndroidColorBlack = 0;

        // Example: after setData alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, the strings
        // are read. Since 0x1 & 0x6 is zero, the colour is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // When data is null, both strings stay null and both text views are cleared.
                if (data != null) {
                    // read data display description
                    dataDisplayDescription = data.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION);
                    // read data title
                    dataTitle = data.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if((dirtyFlags & 0x6L) != 0) {
                    if(playing) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read ViewDataBinding.getColorFromResource(title, playing ? R.color.primary : R.color.black)
                playingTitleAndroidColorPrimaryTitleAndroidColorBlack = android.databinding.ViewDataBinding.getColorFromResource(title, playing ? R.color.primary : R.color.black);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, dataDisplayDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.title.setTextColor(playingTitleAndroidColorPrimaryTitleAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): playing
        flag 2 (0x4L): null
    flag mapping end*/
}

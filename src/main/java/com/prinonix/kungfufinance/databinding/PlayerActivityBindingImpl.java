/*
 * Binds the player_activity screen. The constructor maps the inflated tree into twenty-four slots,
 * hands twenty-three of them to the base fields and clears the binding tags on the root and the
 * three bound views. setMetadata sets flag 0x1, notifies observers and requests a rebind.
 * executeBindings then reads three strings from the metadata and writes them to the genre and name
 * text views and to the image view through bindImage.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class PlayerActivityBindingImpl extends PlayerActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 to 23. Slots 0 to 3 (root, image, name, genre) come from binding tags
        // in the layout, and those are the views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.layout_play_list, 6);
        sViewsWithIds.put(R.id.play_list, 7);
        sViewsWithIds.put(R.id.layout_detail, 8);
        sViewsWithIds.put(R.id.detail, 9);
        sViewsWithIds.put(R.id.layout_download, 10);
        sViewsWithIds.put(R.id.ic_download, 11);
        sViewsWithIds.put(R.id.download, 12);
        sViewsWithIds.put(R.id.layout_share, 13);
        sViewsWithIds.put(R.id.layout_velocity, 14);
        sViewsWithIds.put(R.id.replay, 15);
        sViewsWithIds.put(R.id.previous, 16);
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.play, 18);
        sViewsWithIds.put(R.id.forward, 19);
        sViewsWithIds.put(R.id.next, 20);
        sViewsWithIds.put(R.id.time, 21);
        sViewsWithIds.put(R.id.seek_bar, 22);
        sViewsWithIds.put(R.id.duration, 23);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public PlayerActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots hold the root plus the 23 views that the base class stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PlayerActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes genre, bindings[1] image and bindings[2] name. Every other slot
        // follows the id map above.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.support.v7.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[20]
            , (android.support.v7.widget.AppCompatImageView) bindings[18]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[16]
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        // Tags are cleared on the views that carried binding markers, once they are mapped.
        this.genre.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the force-all flag. The 0x3 mask in executeBindings covers it, so one
                // rebind rewrites all three views.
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
        // 82: metadata
        if (82 == variableId) {
            // Id 82 matches the id that setMetadata passes to notifyPropertyChanged. A value that
            // is not a MediaMetadataCompat fails the cast.
            setMetadata((android.support.v4.media.MediaMetadataCompat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetadata(@Nullable android.support.v4.media.MediaMetadataCompat Metadata) {
        this.mMetadata = Metadata;
        synchronized(this) {
            // Bit 0x1 alone is enough, because the single 0x3 mask drives every view update.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn about the new metadata before the rebind that
        // requestRebind schedules.
        notifyPropertyChanged(82);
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
            // Reading and clearing in one locked step means a setMetadata that runs after this
            // sets 0x1 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v4.media.MediaMetadataCompat metadata = mMetadata;
        java.lang.String description = null;
        java.lang.String genre = null;
        java.lang.String title = null;

        // Example: after setMetadata, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, the strings
        // are read. With no bit set, the views keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {



                // When metadata is null, all three strings stay null, so both texts are cleared
                // and bindImage receives null.
                if (metadata != null) {
                    // read metadata display description
                    description = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION);
                    // read metadata album art uri
                    genre = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
                    // read metadata title
                    title = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.genre, description);
            // bindImage receives the image view and the URI string read above.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, genre);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): metadata
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the download_audio_genre_item views from a DownloadAudioGenre. Construction maps the
 * layout's views into a six-slot array, clears their tags and marks everything dirty. setItem
 * stores the item, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the object lock, then writes the count text, the name, the formatted size
 * and the thumbnail. Every read and write of mDirtyFlags happens inside synchronized(this), so a
 * setter on one thread and a rebind on another do not lose bits.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.DownloadAudioGenre;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.utils.FileUtils;

public class DownloadAudioGenreItemBindingImpl extends DownloadAudioGenreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image card has an id but no bound value, so it is found by id and stored in slot 5.
        sViewsWithIds.put(R.id.layout_image, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DownloadAudioGenreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadAudioGenreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds thumb, slot 2 name, slot 3 count, slot 4 size and slot 0 the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CardView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        // Tags are cleared once mapping has read them; the card in slot 5, found by id, keeps its
        // tag.
        this.count.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        this.thumb.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with 0x2, so the first executeBindings writes every
        // view even before an item is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setItem((DownloadAudioGenre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DownloadAudioGenre Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views are written later by executeBindings, not during this call.
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        int itemCount = 0;
        int itemSize = 0;
        String itemThumb = null;
        String countText = null;
        String sizeText = null;
        DownloadAudioGenre item = mItem;

        // Mask 0x3 covers the item bit and the invalidate-all bit; for example, setItem after the
        // first pass leaves 0x1, which is still inside the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the count text is formatted with 0, the size comes from 0 bytes,
            // and the name and thumbnail stay null.
            if (item != null) {
                    // read item.getCount()
                    itemCount = item.getCount();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getSize()
                    itemSize = item.getSize();
                    // read item.getThumb()
                    itemThumb = item.getThumb();
            }
            countText = count.getResources().getString(R.string.download_audio_count, itemCount);
            sizeText = FileUtils.byte2FitMemorySize(itemSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.count, countText);
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.size, sizeText);
            // Hands the thumb string and the image_default_1_1 drawable to the shared image
            // adapter.
            BindingAdapters.bindImage(this.thumb, itemThumb, getDrawableFromResource(this.thumb, R.drawable.image_default_1_1));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

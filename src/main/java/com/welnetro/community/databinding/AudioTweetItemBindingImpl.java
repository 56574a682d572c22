/*
 * Shows a tweet's audio length in the time text of audio_tweet_item: the duration is read from
 * item.audio, multiplied by 1000 and formatted by TimeUtils.formatMillisecond. Only the time view
 * gets a value here; the play image and progress bar are just exposed as fields. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings swaps the bits
 * out under the lock and applies them.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.core.utils.TimeUtils;

public class AudioTweetItemBindingImpl extends AudioTweetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // play and progress are found by id and put at fixed slots 2 and 3 of the mapBindings
        // array, while slot 0 is the root and slot 1 the time view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AudioTweetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AudioTweetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; since executeBindings tests mask 0x3, it forces the
                // time text to be set even if setItem is never called.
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
            setItem((com.welnetro.core.model.Tweet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.core.model.Tweet Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is tracked
        // and there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.model.Tweet item = mItem;
        java.lang.String anDurationByItemAudioNullItem0Duration0 = null;
        int itemAudioNullItem0Duration = 0;
        com.welnetro.core.model.Tweet.Audio itemAudio = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.audio
                    itemAudio = item.getAudio();
                }


                // read (item.audio != null) ? item.audio.duration : 0
                itemAudioNullItem0Duration = ((itemAudio) != (null)) ? (itemAudio.getDuration()) : (0);
                // read TimeUtils.formatMillisecond((item.audio != null ? item.audio.duration : 0) * 1000)
                anDurationByItemAudioNullItem0Duration0 = TimeUtils.formatMillisecond(itemAudioNullItem0Duration * 1000);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, anDurationByItemAudioNullItem0Duration0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

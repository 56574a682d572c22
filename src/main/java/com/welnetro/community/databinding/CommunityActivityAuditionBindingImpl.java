/*
 * Implements the audition binding with two variables. playing switches the play/stop icon and its
 * label between the pause and audition resources, and progress is shown in speedProgress. Setters
 * set bit 0x1 or 0x2, and invalidateAll sets 0x4. executeBindings snapshots and clears the flags
 * under a lock, then updates only the views whose masks match. The constructor maps the view tree
 * into 13 slots and clears the tags on the three bound views and the root.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class CommunityActivityAuditionBindingImpl extends CommunityActivityAuditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids mapped here get slots 4 to 12. Slots 0 to 3 are the root, speedProgress, playStop
        // and communityAppcompattextview21, matching the casts below.
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.community_constraintlayout6, 6);
        sViewsWithIds.put(R.id.community_appcompattextview20, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.recording_again, 9);
        sViewsWithIds.put(R.id.commit, 10);
        sViewsWithIds.put(R.id.community_appcompattextview24, 11);
        sViewsWithIds.put(R.id.community_appcompattextview25, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CommunityActivityAuditionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommunityActivityAuditionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.widget.SeekBar) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        // Only the root and the views receiving bound values have their tags cleared.
        this.communityAppcompattextview21.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playStop.setTag(null);
        this.speedProgress.setTag(null);
        setRootTag(root);
        // This queues a first full pass so the icon, label and progress text are set before
        // display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks used later (0x6 and 0x5), so assigning it forces every
                // view update.
                mDirtyFlags = 0x4L;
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
        // Only progress and playing are recognised, and any other id returns false. A null passed
        // for playing fails when unboxed.
        boolean variableSet = true;
        if (BR.progress == variableId) {
            setProgress((String) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable String Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        // The view is not touched here. The requested rebind runs executeBindings, which tests bit
        // 0x1.
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x6 mask, which covers both the label and the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The setters use the same lock, so bits set during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progress = mProgress;
        boolean playing = mPlaying;
        java.lang.String communityAppcompattextview21AndroidStringCommunityPauseCommunityAppcompattextview21AndroidStringCommunityAudition = null;
        android.graphics.drawable.Drawable playStopPlayingCommunityIconRecordingPauseCommunityIconAuditionGetDrawablePlayStopPlayingCommunityIconRecordingPauseCommunityIconAudition = null;

        // Mask 0x6 means the playing bit or the full-refresh bit. After setProgress alone,
        // dirtyFlags is 0x1, so this block and the one at 515 are skipped and the icon and label
        // stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                // These bits mark on the local copy only which resources were picked. mDirtyFlags
                // is not affected.
                if (playing) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            // read (playing) ? @drawable/community_icon_recording_pause : @drawable/community_icon_audition
            // read (playing) ? @string/community_pause : @string/community_audition
            communityAppcompattextview21AndroidStringCommunityPauseCommunityAppcompattextview21AndroidStringCommunityAudition = ((playing) ? communityAppcompattextview21.getResources().getString(R.string.community_pause) : communityAppcompattextview21.getResources().getString(R.string.community_audition));
            // read getDrawable(playStop, playing ? @drawable/community_icon_recording_pause : @drawable/community_icon_audition)
            playStopPlayingCommunityIconRecordingPauseCommunityIconAuditionGetDrawablePlayStopPlayingCommunityIconRecordingPauseCommunityIconAudition = getDrawableFromResource(playStop, playing ? R.drawable.community_icon_recording_pause : R.drawable.community_icon_audition);
        }
        // Applies both values computed above. While playing, the label and icon show pause, and
        // otherwise they show audition.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityAppcompattextview21, communityAppcompattextview21AndroidStringCommunityPauseCommunityAppcompattextview21AndroidStringCommunityAudition);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playStop, playStopPlayingCommunityIconRecordingPauseCommunityIconAuditionGetDrawablePlayStopPlayingCommunityIconRecordingPauseCommunityIconAudition);
        }
        // Mask 0x5 means the progress bit or the full-refresh bit. The string is shown in
        // speedProgress as given.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.speedProgress, progress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): playing
        flag 2 (0x4L): null
        flag 3 (0x8L): @drawable/community_icon_audition
        flag 4 (0x10L): @drawable/community_icon_recording_pause
        flag 5 (0x20L): @string/community_audition
        flag 6 (0x40L): @string/community_pause
    flag mapping end*/
}

/*
 * Binds the audio-answer screen's layout to five variables (duration, recording, question, font
 * setting and audition) and pushes their values into views. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings later takes and
 * clears those bits under a lock and updates only the views whose bits are set. Bit 0x20 means a
 * full refresh and is part of every view mask, so invalidateAll, which the constructor calls,
 * makes the next pass touch every bound view. The constructor maps the inflated tree into a
 * 21-slot array whose entries become the superclass's view fields.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class CommunityActivityAudioAnswerBindingImpl extends CommunityActivityAudioAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound values get fixed slots 8 to 20 by id. Slots 0 to 7 hold the root and
        // the seven views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.answer_repeat, 9);
        sViewsWithIds.put(R.id.community_appcompattextview18, 10);
        sViewsWithIds.put(R.id.guide_line_inside, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.seek_bar, 14);
        sViewsWithIds.put(R.id.font_setting, 15);
        sViewsWithIds.put(R.id.guide_line, 16);
        sViewsWithIds.put(R.id.community_view13, 17);
        sViewsWithIds.put(R.id.wave_view, 18);
        sViewsWithIds.put(R.id.community_appcompattextview24, 19);
        sViewsWithIds.put(R.id.community_appcompattextview25, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CommunityActivityAudioAnswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slots 0 through 20, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CommunityActivityAudioAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding watches no observable fields. The casts follow
        // the superclass constructor's parameter order, not slot order, so the first argument is
        // slot 9 and the second slot 6.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[19]
            , (android.support.v7.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.SeekBar) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (com.welnetro.recorder.WaveView) bindings[18]
            );
        // Once the bound views are held in fields, their tags are cleared. setRootTag then records
        // this binding on the root view.
        this.commit.setTag(null);
        this.communityAppcompattextview21.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playStop.setTag(null);
        this.question.setTag(null);
        this.recordingAgain.setTag(null);
        this.seekBarLayout.setTag(null);
        this.videoDuration.setTag(null);
        setRootTag(root);
        // Without this call the views would show layout defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x20 lies inside every
                // mask tested in executeBindings (0x21, 0x22, 0x24, 0x28 and 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-refresh bit, so this stays true from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.duration == variableId) {
            setDuration((String) variable);
        }
        else if (BR.recording == variableId) {
            setRecording((boolean) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((String) variable);
        }
        else if (BR.font_setting == variableId) {
            setFontSetting((boolean) variable);
        }
        else if (BR.audition == variableId) {
            setAudition((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuration(@Nullable String Duration) {
        // The field is written before the locked flag update. Each of the five setters follows
        // this pattern with its own bit, from 0x1 for duration to 0x10 for audition.
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.duration);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // in a row fold into a single pass.
        super.requestRebind();
    }
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recording);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setFontSetting(boolean FontSetting) {
        this.mFontSetting = FontSetting;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.font_setting);
        super.requestRebind();
    }
    @Override
    public void setAudition(boolean Audition) {
        this.mAudition = Audition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.audition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields were registered, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during the pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Duration = mDuration;
        boolean recording = mRecording;
        java.lang.String question = mQuestion;
        boolean fontSetting = mFontSetting;
        android.graphics.drawable.Drawable playStopRecordingPlayCommunityIconRecordingStartGetDrawablePlayStopRecordingPlayCommunityIconRecordingPause = null;
        java.lang.String communityAppcompattextview21AndroidStringCommunityRecordingCommunityAppcompattextview21AndroidStringCommunityStartRecording = null;
        android.graphics.drawable.Drawable commitAuditionCommunityIconRecordingCommitCommitGetDrawableCommitAuditionCommunityIconRecordingCommitDefault = null;
        boolean audition = mAudition;
        android.graphics.drawable.Drawable recordingAgainAuditionCommunityIconAuditionRecordingAgainGetDrawableRecordingAgainAuditionCommunityIconAuditionDefault = null;

        // Mask 0x22 means the recording bit or the full-refresh bit. After setRecording(true)
        // alone, dirtyFlags is 0x2, so this block and the one at 238 run while the question, font
        // and duration blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {



                // The extra bits record on the local copy which branch was taken. mDirtyFlags is
                // not affected.
                if (recording) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            // read (recording) ? @drawable/ic_recording_64dp : @drawable/community_icon_recording_start
            // read getDrawable(playStop, recording ? @drawable/ic_recording_64dp : @drawable/community_icon_recording_start)
            playStopRecordingPlayCommunityIconRecordingStartGetDrawablePlayStopRecordingPlayCommunityIconRecordingPause = getDrawableFromResource(playStop, recording ? R.drawable.ic_recording_64dp : R.drawable.community_icon_recording_start);
            // read (recording) ? @string/community_recording : @string/community_start_recording
            // read communityAppcompattextview21.getResources().getString((recording) ? @string/community_recording : @string/community_start_recording)
            communityAppcompattextview21AndroidStringCommunityRecordingCommunityAppcompattextview21AndroidStringCommunityStartRecording = communityAppcompattextview21.getResources().getString(recording ? R.string.community_recording : R.string.community_start_recording);
        }
        // Both audition icons are chosen together, so commit and recordingAgain always switch
        // between their active and default drawables at the same time.
        if ((dirtyFlags & 0x30L) != 0) {



                if (audition) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            // read (audition) ? @drawable/community_icon_recording_commit : @drawable/community_icon_recording_commit_default
            // read getDrawable(commit, audition ? @drawable/community_icon_recording_commit : @drawable/community_icon_recording_commit_default)
            commitAuditionCommunityIconRecordingCommitCommitGetDrawableCommitAuditionCommunityIconRecordingCommitDefault = getDrawableFromResource(commit, audition ? R.drawable.community_icon_recording_commit : R.drawable.community_icon_recording_commit_default);
            // read (audition) ? @drawable/community_icon_audition : @drawable/community_icon_audition_default
            // read getDrawable(recordingAgain, audition ? @drawable/community_icon_audition : @drawable/community_icon_audition_default)
            recordingAgainAuditionCommunityIconAuditionRecordingAgainGetDrawableRecordingAgainAuditionCommunityIconAuditionDefault = getDrawableFromResource(recordingAgain, audition ? R.drawable.community_icon_audition : R.drawable.community_icon_audition_default);
        }
        // commit and recordingAgain accept clicks only while audition is true, and they show their
        // default icons when it is false.
        if ((dirtyFlags & 0x30L) != 0) {

            this.commit.setClickable(audition);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.commit, commitAuditionCommunityIconRecordingCommitCommitGetDrawableCommitAuditionCommunityIconRecordingCommitDefault);

            this.recordingAgain.setClickable(audition);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordingAgain, recordingAgainAuditionCommunityIconAuditionRecordingAgainGetDrawableRecordingAgainAuditionCommunityIconAuditionDefault);
        }
        // Uses the label and play/stop icon computed at 190 for the same mask. recording selects
        // the recording string and icon, and false selects the start-recording ones.
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityAppcompattextview21, communityAppcompattextview21AndroidStringCommunityRecordingCommunityAppcompattextview21AndroidStringCommunityStartRecording);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playStop, playStopRecordingPlayCommunityIconRecordingStartGetDrawablePlayStopRecordingPlayCommunityIconRecordingPause);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.question, question);
        }
        // The visibility of seekBarLayout follows fontSetting through BindingAdapters.showHide.
        if ((dirtyFlags & 0x28L) != 0) {

            com.welnetro.core.binding.BindingAdapters.showHide(this.seekBarLayout, fontSetting);
        }
        // The duration string goes into videoDuration as it is. A null duration is passed on to
        // the text adapter unchanged.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, Duration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): duration
        flag 1 (0x2L): recording
        flag 2 (0x4L): question
        flag 3 (0x8L): font_setting
        flag 4 (0x10L): audition
        flag 5 (0x20L): null
    flag mapping end*/
}

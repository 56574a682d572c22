/*
 * Abstract binding for the community_activity_audio_answer layout: it keeps final references to
 * twenty views, among them a toolbar, a seek bar inside its own ConstraintLayout, image views
 * named playStop and recordingAgain and a WaveView, plus five @Bindable values for font setting,
 * recording, audition, duration and question text. Getters return those stored values; setters are
 * abstract, so a concrete subclass defines how a new value is stored and redrawn. Static inflate
 * and bind methods create or attach instances through DataBindingUtil.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.welnetro.community.R;
import com.welnetro.recorder.WaveView;

public abstract class CommunityActivityAudioAnswerBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so the same view objects stay in
     * place for the binding's lifetime.
     */
    @NonNull
    public final AppCompatTextView answerRepeat;
    @NonNull
    public final AppCompatImageView commit;
    @NonNull
    public final AppCompatTextView communityAppcompattextview18;
    @NonNull
    public final AppCompatTextView communityAppcompattextview21;
    @NonNull
    public final AppCompatTextView communityAppcompattextview24;
    @NonNull
    public final AppCompatTextView communityAppcompattextview25;
    @NonNull
    public final View communityView13;
    @NonNull
    public final AppCompatImageView fontSetting;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final Guideline guideLineInside;
    @NonNull
    public final AppCompatImageView playStop;
    @NonNull
    public final AppCompatTextView question;
    @NonNull
    public final AppCompatImageView recordingAgain;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ConstraintLayout seekBarLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final AppCompatTextView videoDuration;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final WaveView waveView;

    /**
     * The three boolean values start as false and the two String values as null, the Java field
     * defaults, until something stores another value.
     */
    @Bindable
    protected boolean mFontSetting;
    @Bindable
    protected boolean mRecording;
    @Bindable
    protected boolean mAudition;
    @Bindable
    protected String mDuration;
    @Bindable
    protected String mQuestion;

    /**
     * Twenty view arguments are stored in declaration order; a subclass must pass them in exactly
     * this order, because several share a type (seven AppCompatTextView, four AppCompatImageView,
     * three View, two Guideline) and a swapped pair would still compile.
     */
    protected CommunityActivityAudioAnswerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView answerRepeat, AppCompatImageView commit, AppCompatTextView communityAppcompattextview18
        , AppCompatTextView communityAppcompattextview21, AppCompatTextView communityAppcompattextview24, AppCompatTextView communityAppcompattextview25
        , View communityView13, AppCompatImageView fontSetting, Guideline guideLine, Guideline guideLineInside
        , AppCompatImageView playStop, AppCompatTextView question, AppCompatImageView recordingAgain, SeekBar seekBar
        , ConstraintLayout seekBarLayout, Toolbar toolBar, AppCompatTextView videoDuration, View view
        , View view1, WaveView waveView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerRepeat = answerRepeat;
        this.commit = commit;
        this.communityAppcompattextview18 = communityAppcompattextview18;
        this.communityAppcompattextview21 = communityAppcompattextview21;
        this.communityAppcompattextview24 = communityAppcompattextview24;
        this.communityAppcompattextview25 = communityAppcompattextview25;
        this.communityView13 = communityView13;
        this.fontSetting = fontSetting;
        this.guideLine = guideLine;
        this.guideLineInside = guideLineInside;
        this.playStop = playStop;
        this.question = question;
        this.recordingAgain = recordingAgain;
        this.seekBar = seekBar;
        this.seekBarLayout = seekBarLayout;
        this.toolBar = toolBar;
        this.videoDuration = videoDuration;
        this.view = view;
        this.view1 = view1;
        this.waveView = waveView;
    }
    /**
     * Each getter returns the protected field of the same name, so a subclass setter has to write
     * that field for the getter to see the new value.
     */
    public abstract void setFontSetting(boolean FontSetting);

    public boolean getFontSetting() {
        return mFontSetting;
    }
    public abstract void setRecording(boolean Recording);

    public boolean getRecording() {
        return mRecording;
    }
    public abstract void setAudition(boolean Audition);

    public boolean getAudition() {
        return mAudition;
    }
    public abstract void setDuration(@Nullable String Duration);

    /**
     * Returns mDuration, which is null until a String is stored in it.
     */
    @Nullable
    public String getDuration() {
        return mDuration;
    }
    public abstract void setQuestion(@Nullable String Question);

    @Nullable
    public String getQuestion() {
        return mQuestion;
    }

    @NonNull
    public static CommunityActivityAudioAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter inflate overloads fill in DataBindingUtil's default component and, for the
        // inflater-only forms, a null parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityActivityAudioAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommunityActivityAudioAnswerBinding>inflate(inflater, R.layout.community_activity_audio_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityActivityAudioAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityActivityAudioAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the returned root view is in no hierarchy until the
        // caller adds it, for example through setContentView.
        return DataBindingUtil.<CommunityActivityAudioAnswerBinding>inflate(inflater, R.layout.community_activity_audio_answer, null, false, bindingComponent);
    }
    public static CommunityActivityAudioAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityActivityAudioAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind is given this layout's id and the result is cast, so the view is expected to be the
        // root of a community_activity_audio_answer layout.
        return (CommunityActivityAudioAnswerBinding)bind(bindingComponent, view, R.layout.community_activity_audio_answer);
    }
}

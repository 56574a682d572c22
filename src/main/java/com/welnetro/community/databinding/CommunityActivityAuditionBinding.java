/*
 * Declares the audition screen's binding as twelve view references plus two bindable values,
 * playing and progress, with their setters left abstract for the implementing class. The getters
 * return the stored fields and do no other work. The static inflate overloads inflate
 * community_activity_audition through DataBindingUtil, and the variants without a component use
 * the default one. The bind overloads attach a binding of this type to a view already inflated
 * from that layout.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class CommunityActivityAuditionBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected boolean mPlaying;
    @android.databinding.Bindable
    protected String mProgress;

    /**
     * The implementing class passes its cast views in exactly this parameter order, so reordering
     * parameters here would assign views to the wrong fields.
     */
    protected CommunityActivityAuditionBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView commit
        , android.support.v7.widget.AppCompatTextView communityAppcompattextview20
        , android.support.v7.widget.AppCompatTextView communityAppcompattextview21
        , android.support.v7.widget.AppCompatTextView communityAppcompattextview24
        , android.support.v7.widget.AppCompatTextView communityAppcompattextview25
        , android.support.constraint.ConstraintLayout communityConstraintlayout6
        , android.support.v7.widget.RecyclerView list
        , android.support.v7.widget.AppCompatImageView playStop
        , android.support.v7.widget.AppCompatImageView recordingAgain
        , android.widget.SeekBar seekBar
        , android.support.v7.widget.AppCompatTextView speedProgress
        , android.support.v7.widget.Toolbar toolBar
    ) {
        // _localFieldCount goes to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.communityAppcompattextview20 = communityAppcompattextview20;
        this.communityAppcompattextview21 = communityAppcompattextview21;
        this.communityAppcompattextview24 = communityAppcompattextview24;
        this.communityAppcompattextview25 = communityAppcompattextview25;
        this.communityConstraintlayout6 = communityConstraintlayout6;
        this.list = list;
        this.playStop = playStop;
        this.recordingAgain = recordingAgain;
        this.seekBar = seekBar;
        this.speedProgress = speedProgress;
        this.toolBar = toolBar;
    }
    /**
     * The implementation stores the value, marks its dirty bit and schedules a rebind, so the icon
     * and label do not change until that pass runs.
     */
    public abstract void setPlaying(boolean Playing);
    public boolean getPlaying() {
        return mPlaying;
    }
    /**
     * progress is shown as text, and null is allowed.
     */
    public abstract void setProgress(@Nullable String Progress);
    @Nullable
    public String getProgress() {
        return mProgress;
    }
    @NonNull
    public final android.support.v7.widget.AppCompatImageView commit;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView communityAppcompattextview20;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView communityAppcompattextview21;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView communityAppcompattextview24;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView communityAppcompattextview25;
    @NonNull
    public final android.support.constraint.ConstraintLayout communityConstraintlayout6;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView playStop;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView recordingAgain;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView speedProgress;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    /**
     * When attachToRoot is true the inflated view is added to root. A non-null root also supplies
     * layout parameters.
     */
    @NonNull
    public static CommunityActivityAuditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This is the overload the others lead to when a parent is given. The layout resource is
     * fixed, so the returned binding always targets community_activity_audition.
     */
    @NonNull
    public static CommunityActivityAuditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommunityActivityAuditionBinding>inflate(inflater, com.welnetro.community.R.layout.community_activity_audition, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent the view is inflated detached, as the next overload passes null and false.
     */
    @NonNull
    public static CommunityActivityAuditionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityActivityAuditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommunityActivityAuditionBinding>inflate(inflater, com.welnetro.community.R.layout.community_activity_audition, null, false, bindingComponent);
    }
    /**
     * bind does not inflate anything. It wraps an existing view, using the default component.
     */
    public static CommunityActivityAuditionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind call returns a general binding, which is cast here to this type for the fixed
     * layout id.
     */
    public static CommunityActivityAuditionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CommunityActivityAuditionBinding)bind(bindingComponent, view, com.welnetro.community.R.layout.community_activity_audition);
    }
}

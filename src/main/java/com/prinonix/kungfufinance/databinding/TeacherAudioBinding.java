/*
 * Declares the binding type for the teacher_audio_introduce layout. It has three public view
 * references fixed at construction and one nullable StarConsult variable. Its static factories
 * inflate or bind the layout through DataBindingUtil, using either a given component or the
 * default one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

/**
 * Binding for the teacher_audio_introduce layout (written like its generated neighbours, from what its screens use).
 */
public abstract class TeacherAudioBinding extends ViewDataBinding {
    /**
     * The three view fields are assigned once, from slots filled by view id, and no binding
     * expression writes to them.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView endTime;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView play;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView startTime;
    /**
     * The last value passed to setStarConsult. Its introduce text is read from it on each rebind.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.StarConsult mStarConsult;

    /**
     * The view parameters come in the order endTime, play, startTime. The matching views must be
     * passed in that order, because each is checked only by its cast.
     */
    protected TeacherAudioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView endTime, android.support.v7.widget.AppCompatImageView play, android.support.v7.widget.AppCompatTextView startTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.play = play;
        this.startTime = startTime;
    }

    /**
     * Stores the value and schedules a rebind, so the introduce text updates on the next binding
     * pass.
     */
    public abstract void setStarConsult(@Nullable com.prinonix.kungfufinance.bean.StarConsult StarConsult);

    @Nullable
    public com.prinonix.kungfufinance.bean.StarConsult getStarConsult() {
        return mStarConsult;
    }

    @NonNull
    public static TeacherAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeacherAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TeacherAudioBinding>inflate(inflater, R.layout.teacher_audio_introduce, root, attachToRoot, component);
    }

    @NonNull
    public static TeacherAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeacherAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching, so the root's layout_ attributes are left unresolved until
        // the caller adds the view to a container.
        return DataBindingUtil.<TeacherAudioBinding>inflate(inflater, R.layout.teacher_audio_introduce, null, false, component);
    }

    public static TeacherAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TeacherAudioBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from teacher_audio_introduce. The cast assumes that
        // layout.
        return (TeacherAudioBinding) bind(component, view, R.layout.teacher_audio_introduce);
    }
}

/*
 * Gives typed access to the views of the head_line_question_answer_audio layout and holds the
 * Tweet and HeadLine that the layout displays. Every static inflate and bind overload ends in
 * DataBindingUtil with that one layout id. Each uses the default DataBindingComponent unless one
 * is passed, and casts the result to this type. A concrete subclass fills the view fields in its
 * constructor and implements the two setters, which store a model and schedule a rebind. Callers
 * inflate or bind first, then set the models.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.HeadLine;
import com.welnetro.core.model.Tweet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are final and assigned once in the constructor, so each refers to the same view
 * of one inflated hierarchy for the life of the binding.
 */
public abstract class HeadLineAudioBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final TextView lookerCount;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView question;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final CircleImageView teacherPhoto;
    @NonNull
    public final TextView time;
    @NonNull
    public final AppCompatImageView userLevel;
    @NonNull
    public final AppCompatTextView userName;
    @NonNull
    public final CircleImageView userPhoto;
    @NonNull
    public final CircleImageView vipIcon;
    /**
     * The subclass reads this when it rebinds. Its setter writes the field and flags the change,
     * so assigning the field directly would update no view.
     */
    @Bindable
    protected Tweet mTweet;
    @Bindable
    protected HeadLine mHeadLine;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive in the order the subclass takes them from its bindings array and are stored as they
     * are.
     */
    protected HeadLineAudioBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   View background, AppCompatImageView leftImage, TextView lookerCount, TextView price, TextView question,
                                   TextView rightText, TextView teacherName, CircleImageView teacherPhoto, TextView time,
                                   AppCompatImageView userLevel, AppCompatTextView userName, CircleImageView userPhoto,
                                   CircleImageView vipIcon) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.leftImage = leftImage;
        this.lookerCount = lookerCount;
        this.price = price;
        this.question = question;
        this.rightText = rightText;
        this.teacherName = teacherName;
        this.teacherPhoto = teacherPhoto;
        this.time = time;
        this.userLevel = userLevel;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.vipIcon = vipIcon;
    }

    public abstract void setTweet(@Nullable Tweet tweet);

    @Nullable
    public Tweet getTweet() {
        return mTweet;
    }

    public abstract void setHeadLine(@Nullable HeadLine headLine);

    @Nullable
    public HeadLine getHeadLine() {
        return mHeadLine;
    }

    @NonNull
    public static HeadLineAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadLineAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When root is given it supplies layout parameters even if attachToRoot is false. When
        // attachToRoot is true, the new view is also added to root.
        return (HeadLineAudioBinding) DataBindingUtil.inflate(inflater, R.layout.head_line_question_answer_audio, root, attachToRoot, component);
    }

    @NonNull
    public static HeadLineAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadLineAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root view is left detached and gets no layout
        // parameters from a parent.
        return (HeadLineAudioBinding) DataBindingUtil.inflate(inflater, R.layout.head_line_question_answer_audio, null, false, component);
    }

    public static HeadLineAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeadLineAudioBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from the same layout. The cast assumes the view came from
        // head_line_question_answer_audio.
        return (HeadLineAudioBinding) bind(component, view, R.layout.head_line_question_answer_audio);
    }
}

/*
 * Gives typed access to the views of the head_line_question_answer layout, including answer and
 * detail, and holds the Tweet and HeadLine it displays. Every inflate and bind overload ends in
 * DataBindingUtil with that layout id, using the default DataBindingComponent unless one is
 * passed, and casts the result to this type. A concrete subclass assigns the views through the
 * constructor and implements setTweet and setHeadLine to store a model and schedule a rebind.
 * Callers inflate or bind first, then set the models.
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
 * The view fields are final and assigned once in the constructor, so each keeps pointing at the
 * same view of one inflated hierarchy.
 */
public abstract class HeadLineQuestionAnswerBinding extends ViewDataBinding {
    @NonNull
    public final TextView answer;
    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView lookerCount;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView question;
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
     * localFieldCount is the number of observable fields the subclass tracks. The views arrive in
     * the subclass's order and are stored as they are.
     */
    protected HeadLineQuestionAnswerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                            TextView answer, TextView detail, TextView lookerCount, TextView price, TextView question,
                                            TextView teacherName, CircleImageView teacherPhoto, TextView time,
                                            AppCompatImageView userLevel, AppCompatTextView userName, CircleImageView userPhoto,
                                            CircleImageView vipIcon) {
        super(bindingComponent, root, localFieldCount);
        this.answer = answer;
        this.detail = detail;
        this.lookerCount = lookerCount;
        this.price = price;
        this.question = question;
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
        // Returns what setTweet last stored, or null if it was never called.
        return mTweet;
    }

    public abstract void setHeadLine(@Nullable HeadLine headLine);

    @Nullable
    public HeadLine getHeadLine() {
        return mHeadLine;
    }

    @NonNull
    public static HeadLineQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadLineQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root supplies layout parameters. The view is added to root only when
        // attachToRoot is true.
        return (HeadLineQuestionAnswerBinding) DataBindingUtil.inflate(inflater, R.layout.head_line_question_answer, root, attachToRoot, component);
    }

    @NonNull
    public static HeadLineQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadLineQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root view is left detached and gets no parent layout
        // parameters.
        return (HeadLineQuestionAnswerBinding) DataBindingUtil.inflate(inflater, R.layout.head_line_question_answer, null, false, component);
    }

    public static HeadLineQuestionAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeadLineQuestionAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated. The cast assumes it came from head_line_question_answer,
        // not the audio variant of the layout.
        return (HeadLineQuestionAnswerBinding) bind(component, view, R.layout.head_line_question_answer);
    }
}

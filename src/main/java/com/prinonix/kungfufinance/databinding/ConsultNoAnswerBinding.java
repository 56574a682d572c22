/*
 * Abstract binding for the consult_no_answer layout that exposes eight views, six text views plus
 * a level image and a circular user photo, together with a bindable QuestionAnswer item. Each
 * static inflate or bind overload finishes in a data binding call with R.layout.consult_no_answer,
 * and the overloads without a DataBindingComponent supply the default component. Filling the views
 * is left to a subclass through the abstract setItem; getItem only returns the stored field.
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

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.QuestionAnswer;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ConsultNoAnswerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView answer;
    @NonNull
    public final AppCompatTextView closeDate;
    @NonNull
    public final AppCompatTextView price;
    @NonNull
    public final AppCompatTextView question;
    @NonNull
    public final AppCompatTextView refuseAnswer;
    @NonNull
    public final AppCompatImageView userLevel;
    @NonNull
    public final AppCompatTextView userName;
    @NonNull
    public final CircleImageView userPhoto;
    @Bindable
    protected QuestionAnswer mItem;

    /**
     * Each view must already be resolved and of the declared type; the eight are stored in the
     * order given and never reassigned.
     */
    protected ConsultNoAnswerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView answer, AppCompatTextView closeDate, AppCompatTextView price, AppCompatTextView question
        , AppCompatTextView refuseAnswer, AppCompatImageView userLevel, AppCompatTextView userName, CircleImageView userPhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.closeDate = closeDate;
        this.price = price;
        this.question = question;
        this.refuseAnswer = refuseAnswer;
        this.userLevel = userLevel;
        this.userName = userName;
        this.userPhoto = userPhoto;
    }

    public abstract void setItem(@Nullable QuestionAnswer item);

    @Nullable
    public QuestionAnswer getItem() {
        // Null until a subclass's setItem stores an item, or after it is given null.
        return mItem;
    }

    @NonNull
    public static ConsultNoAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsultNoAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConsultNoAnswerBinding)DataBindingUtil.<ConsultNoAnswerBinding>inflate(inflater, R.layout.consult_no_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConsultNoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsultNoAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view comes back detached and without parent layout
        // parameters.
        return (ConsultNoAnswerBinding)DataBindingUtil.<ConsultNoAnswerBinding>inflate(inflater, R.layout.consult_no_answer, null, false, bindingComponent);
    }
    public static ConsultNoAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConsultNoAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on a view already inflated from consult_no_answer; the cast depends on the view
        // matching that layout.
        return (ConsultNoAnswerBinding)bind(bindingComponent, view, R.layout.consult_no_answer);
    }
}

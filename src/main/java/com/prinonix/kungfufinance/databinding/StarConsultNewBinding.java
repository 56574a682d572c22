/*
 * Declares the view fields, bindable variables and factory methods for the star_consult_new
 * layout. The layout's views arrive once through the constructor and are kept as final public
 * fields. The six variables are protected fields that getters return as stored and that abstract
 * setters, implemented by a subclass, assign. The static inflate and bind methods go through
 * DataBindingUtil with R.layout.star_consult_new, cast the result to this type, and fall back to
 * the default DataBindingComponent when none is given.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.QuestionAnswerNew;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.view.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers work with this abstract type; the concrete instance comes from DataBindingUtil for the
 * star_consult_new layout.
 */
public abstract class StarConsultNewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout answer;
    @NonNull
    public final AppCompatImageView commentIcon;
    @NonNull
    public final TextView commentNumber;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final ImageButton expandCollapse;
    @NonNull
    public final AppCompatTextView expandableText;
    @NonNull
    public final AppCompatImageView forwardIcon;
    @NonNull
    public final TextView forwardNumber;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatCheckBox likeIcon;
    @NonNull
    public final TextView likeNumber;
    @NonNull
    public final NestedScrollView nestedScrollView2;
    @NonNull
    public final TextView price;
    @NonNull
    public final AppCompatTextView questionAgainFree;
    @NonNull
    public final ConstraintLayout questionAgainFreeLayout;
    @NonNull
    public final AppCompatImageView questionAgainIcon;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ExpandableTextView scholarIntro;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final CircleImageView teacherPhoto;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView userLevel;
    @NonNull
    public final AppCompatTextView userName;
    @NonNull
    public final CircleImageView userPhoto;
    @NonNull
    public final View view3;
    @NonNull
    public final CircleImageView vipIcon;
    /**
     * Getters read these fields directly, so a value is visible only after the subclass setter
     * writes it. Until then the references are null and mCanQuestion is 0.
     */
    @Bindable
    protected Tweet mTweet;
    @Bindable
    protected String mZhuiSubtitle;
    @Bindable
    protected String mZhuiTitle;
    @Bindable
    protected int mCanQuestion;
    @Bindable
    protected String mName;
    /**
     * Typed as QuestionAnswerNew, so a setter or getter for this variable takes and returns that
     * model.
     */
    @Bindable
    protected QuestionAnswerNew mDetailBean;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots to track. The
     * views are assigned in parameter order, and several parameters share a type (TextView,
     * ConstraintLayout, CircleImageView). Passing two of them swapped still compiles but binds the
     * wrong view.
     */
    protected StarConsultNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout answer
        , AppCompatImageView commentIcon
        , TextView commentNumber
        , ConstraintLayout constraintLayout
        , ConstraintLayout constraintLayout2
        , AppCompatTextView content
        , ImageButton expandCollapse
        , AppCompatTextView expandableText
        , AppCompatImageView forwardIcon
        , TextView forwardNumber
        , Guideline guidelineLeft
        , Guideline guidelineRight
        , AppCompatImageView leftImage
        , AppCompatCheckBox likeIcon
        , TextView likeNumber
        , NestedScrollView nestedScrollView2
        , TextView price
        , AppCompatTextView questionAgainFree
        , ConstraintLayout questionAgainFreeLayout
        , AppCompatImageView questionAgainIcon
        , TextView rightText
        , ExpandableTextView scholarIntro
        , TextView status
        , TextView teacherName
        , CircleImageView teacherPhoto
        , AppCompatTextView title
        , AppCompatImageView userLevel
        , AppCompatTextView userName
        , CircleImageView userPhoto
        , View view3
        , CircleImageView vipIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.commentIcon = commentIcon;
        this.commentNumber = commentNumber;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.content = content;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
        this.forwardIcon = forwardIcon;
        this.forwardNumber = forwardNumber;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.leftImage = leftImage;
        this.likeIcon = likeIcon;
        this.likeNumber = likeNumber;
        this.nestedScrollView2 = nestedScrollView2;
        this.price = price;
        this.questionAgainFree = questionAgainFree;
        this.questionAgainFreeLayout = questionAgainFreeLayout;
        this.questionAgainIcon = questionAgainIcon;
        this.rightText = rightText;
        this.scholarIntro = scholarIntro;
        this.status = status;
        this.teacherName = teacherName;
        this.teacherPhoto = teacherPhoto;
        this.title = title;
        this.userLevel = userLevel;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.view3 = view3;
        this.vipIcon = vipIcon;
    }
    /**
     * Abstract so the implementing subclass decides how a new value is stored and when views are
     * refreshed.
     */
    public abstract void setTweet(@Nullable Tweet Tweet);
    @Nullable
    public Tweet getTweet() {
        return mTweet;
    }
    public abstract void setZhuiSubtitle(@Nullable String ZhuiSubtitle);
    @Nullable
    public String getZhuiSubtitle() {
        return mZhuiSubtitle;
    }
    public abstract void setZhuiTitle(@Nullable String ZhuiTitle);
    @Nullable
    public String getZhuiTitle() {
        return mZhuiTitle;
    }
    /**
     * Takes a primitive int, so a null cannot be stored; the field defaults to 0 before any call.
     */
    public abstract void setCanQuestion(int CanQuestion);
    public int getCanQuestion() {
        return mCanQuestion;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setDetailBean(@Nullable QuestionAnswerNew DetailBean);
    @Nullable
    public QuestionAnswerNew getDetailBean() {
        return mDetailBean;
    }
    /**
     * Uses the default component. root supplies layout parameters, and attachToRoot controls
     * whether the inflated tree is added to root.
     */
    @NonNull
    public static StarConsultNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarConsultNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.star_consult_new and returns its binding; the cast
        // succeeds only when that binding is of this type.
        return (StarConsultNewBinding)DataBindingUtil.<StarConsultNewBinding>inflate(inflater, R.layout.star_consult_new, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static StarConsultNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarConsultNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is not attached and
        // has no layout parameters from a parent.
        return (StarConsultNewBinding)DataBindingUtil.<StarConsultNewBinding>inflate(inflater, R.layout.star_consult_new, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static StarConsultNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StarConsultNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so ViewDataBinding.bind can produce the binding for that layout;
        // the result is cast to this type.
        return (StarConsultNewBinding)bind(bindingComponent, view, R.layout.star_consult_new);
    }
}

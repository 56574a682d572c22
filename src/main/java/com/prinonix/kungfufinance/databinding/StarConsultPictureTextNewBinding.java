/*
 * Declares the binding for the star_consult_picture_text_new layout: public final references to
 * its views, six bindable variables with getters, and static factories that inflate or bind the
 * layout and return this type. The setters are abstract, so a concrete subclass must store each
 * value and schedule the view updates. Every factory either uses DataBindingUtil's default
 * component or a given one. The inflate overloads differ only in whether a parent and an attach
 * flag are passed.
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
import android.support.v7.widget.RecyclerView;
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
 * Each view field is assigned once in the constructor and is annotated non-null, so callers reach
 * views through these fields instead of looking them up.
 */
public abstract class StarConsultPictureTextNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout answer;

    @NonNull
    public final RecyclerView answerPicture;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final AppCompatImageView commentIcon;

    @NonNull
    public final TextView commentNumber;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout4;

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
    public final Guideline guideLine;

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
    public final ConstraintLayout noPayLayout;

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
    public final CircleImageView vipIcon;

    /**
     * Each bindable field holds the last value passed to the matching setter. The getters return
     * it unchanged and do no view work.
     */
    @Bindable
    protected Tweet mTweet;
    @Bindable
    protected String mZhuiSubtitle;
    @Bindable
    protected String mZhuiTitle;
    /**
     * A primitive int, so before any setter runs it reads 0, not null.
     */
    @Bindable
    protected int mCanQuestion;
    @Bindable
    protected String mName;
    /**
     * The detail variable is typed as QuestionAnswerNew, so setDetailBean accepts only that model.
     */
    @Bindable
    protected QuestionAnswerNew mDetailBean;

    /**
     * The views arrive already looked up and cast by the subclass, in a fixed order that must
     * match this parameter list. A mismatch would store a view in the wrong field or fail the cast
     * at construction.
     */
    protected StarConsultPictureTextNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout answer, RecyclerView answerPicture,
        TextView answerText, AppCompatImageView commentIcon, TextView commentNumber, ConstraintLayout constraintLayout,
        ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout4, AppCompatTextView content,
        ImageButton expandCollapse, AppCompatTextView expandableText, AppCompatImageView forwardIcon, TextView forwardNumber,
        Guideline guideLine, Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView leftImage,
        AppCompatCheckBox likeIcon, TextView likeNumber, NestedScrollView nestedScrollView2, ConstraintLayout noPayLayout, TextView price,
        AppCompatTextView questionAgainFree, ConstraintLayout questionAgainFreeLayout, AppCompatImageView questionAgainIcon,
        TextView rightText, ExpandableTextView scholarIntro, TextView status, TextView teacherName, CircleImageView teacherPhoto,
        AppCompatTextView title, AppCompatImageView userLevel, AppCompatTextView userName, CircleImageView userPhoto, CircleImageView vipIcon) {
        // The base class receives the number of observable fields to track before any view field
        // is set; the final fields must each be assigned exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.answerPicture = answerPicture;
        this.answerText = answerText;
        this.commentIcon = commentIcon;
        this.commentNumber = commentNumber;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout4 = constraintLayout4;
        this.content = content;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
        this.forwardIcon = forwardIcon;
        this.forwardNumber = forwardNumber;
        this.guideLine = guideLine;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.leftImage = leftImage;
        this.likeIcon = likeIcon;
        this.likeNumber = likeNumber;
        this.nestedScrollView2 = nestedScrollView2;
        this.noPayLayout = noPayLayout;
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
        this.vipIcon = vipIcon;
    }

    /**
     * An implementation must update the field, mark it dirty and request a rebind; the getter
     * below only reads the field.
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
     * Takes a primitive, so a caller holding a null Integer must unbox it before calling.
     */
    public abstract void setCanQuestion(int CanQuestion);

    public int getCanQuestion() {
        return mCanQuestion;
    }

    /**
     * Any string, including null, is accepted here; what it changes is left to the implementation.
     */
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
     * Uses the process-wide default component, which is null unless the app has set one.
     */
    @NonNull
    public static StarConsultPictureTextNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarConsultPictureTextNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. Either way, the binding for
        // the layout's root view is returned, cast to this type.
        return (StarConsultPictureTextNewBinding)DataBindingUtil.<StarConsultPictureTextNewBinding>inflate(inflater, R.layout.star_consult_picture_text_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StarConsultPictureTextNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarConsultPictureTextNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so no parent layout parameters are applied; the caller
        // adds the root view to a container later.
        return (StarConsultPictureTextNewBinding)DataBindingUtil.<StarConsultPictureTextNewBinding>inflate(inflater, R.layout.star_consult_picture_text_new, null, false, bindingComponent);
    }
    public static StarConsultPictureTextNewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StarConsultPictureTextNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id given here, not the view, decides which binding is built. The view must
        // therefore be the root of an inflated star_consult_picture_text_new layout.
        return (StarConsultPictureTextNewBinding)bind(bindingComponent, view, R.layout.star_consult_picture_text_new);
    }
}

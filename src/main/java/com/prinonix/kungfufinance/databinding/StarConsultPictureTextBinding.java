/*
 * Declares the views of the star_consult_picture_text layout as public final fields and holds six
 * bindable values whose setters a subclass supplies. The static inflate and bind methods go
 * through DataBindingUtil with that layout id and cast the result to this type, falling back to
 * the default binding component when none is given. The protected constructor receives every view
 * already cast and stores it once, so callers can reach any view right after inflate or bind.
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
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.model.Tweet;

/**
 * A subclass implements the six abstract setters; this class stores only the values and the view
 * references.
 */
public abstract class StarConsultPictureTextBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once in the constructor and never change, so any reference
     * taken from them stays valid for the binding's life.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout answer;
    @NonNull
    public final android.support.constraint.ConstraintLayout answerLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView answerPicture;
    @NonNull
    public final android.widget.TextView answerText;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView commentIcon;
    @NonNull
    public final android.widget.TextView commentNumber;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout2;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView content;
    @NonNull
    public final android.widget.ImageButton expandCollapse;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView expandableText;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView forwardIcon;
    @NonNull
    public final android.widget.TextView forwardNumber;
    @NonNull
    public final android.support.constraint.Guideline guideline3;
    @NonNull
    public final android.support.constraint.Guideline guidelineLeft;
    @NonNull
    public final android.support.constraint.Guideline guidelineRight;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView leftImage;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox likeIcon;
    @NonNull
    public final android.widget.TextView likeNumber;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView2;
    @NonNull
    public final android.support.constraint.ConstraintLayout noPayLayout;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView questionAgainFree;
    @NonNull
    public final android.support.constraint.ConstraintLayout questionAgainFreeLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView questionAgainIcon;
    @NonNull
    public final android.widget.TextView rightText;
    @NonNull
    public final com.welnetro.core.view.ExpandableTextView scholarIntro;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView teacherName;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView teacherPhoto;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView title;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView userLevel;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView userName;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userPhoto;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView vipIcon;
    /**
     * The getters below read these fields back; they hold whatever the subclass setter stored
     * last, with 0 or null before any setter runs.
     */
    @Bindable
    protected int mCanQuestion;
    @Bindable
    protected String mZhuiSubtitle;
    @Bindable
    protected String mZhuiTitle;
    @Bindable
    protected String mName;
    /**
     * Typed as QuestionAnswer, so a setter for this binding accepts only that model type.
     */
    @Bindable
    protected QuestionAnswer mDetailBean;
    @Bindable
    protected Tweet mTweet;

    /**
     * Parameters come in the same order as the field declarations, and a subclass must pass its
     * views in exactly this order.
     */
    protected StarConsultPictureTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.support.constraint.ConstraintLayout answer,
        android.support.constraint.ConstraintLayout answerLayout,
        android.support.v7.widget.RecyclerView answerPicture,
        android.widget.TextView answerText,
        android.support.v7.widget.AppCompatImageView commentIcon,
        android.widget.TextView commentNumber,
        android.support.constraint.ConstraintLayout constraintLayout,
        android.support.constraint.ConstraintLayout constraintLayout2,
        android.support.v7.widget.AppCompatTextView content,
        android.widget.ImageButton expandCollapse,
        android.support.v7.widget.AppCompatTextView expandableText,
        android.support.v7.widget.AppCompatImageView forwardIcon,
        android.widget.TextView forwardNumber,
        android.support.constraint.Guideline guideline3,
        android.support.constraint.Guideline guidelineLeft,
        android.support.constraint.Guideline guidelineRight,
        android.support.v7.widget.AppCompatImageView leftImage,
        android.support.v7.widget.AppCompatCheckBox likeIcon,
        android.widget.TextView likeNumber,
        android.support.v4.widget.NestedScrollView nestedScrollView2,
        android.support.constraint.ConstraintLayout noPayLayout,
        android.widget.TextView price,
        android.support.v7.widget.AppCompatTextView questionAgainFree,
        android.support.constraint.ConstraintLayout questionAgainFreeLayout,
        android.support.v7.widget.AppCompatImageView questionAgainIcon,
        android.widget.TextView rightText,
        com.welnetro.core.view.ExpandableTextView scholarIntro,
        android.widget.TextView status,
        android.widget.TextView teacherName,
        de.hdodenhof.circleimageview.CircleImageView teacherPhoto,
        android.support.v7.widget.AppCompatTextView title,
        android.support.v7.widget.AppCompatImageView userLevel,
        android.support.v7.widget.AppCompatTextView userName,
        de.hdodenhof.circleimageview.CircleImageView userPhoto,
        de.hdodenhof.circleimageview.CircleImageView vipIcon
    ) {
        // The local field count goes to the parent, which sizes its tracking of observable fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.answerLayout = answerLayout;
        this.answerPicture = answerPicture;
        this.answerText = answerText;
        this.commentIcon = commentIcon;
        this.commentNumber = commentNumber;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.content = content;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
        this.forwardIcon = forwardIcon;
        this.forwardNumber = forwardNumber;
        this.guideline3 = guideline3;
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
     * Each abstract setter pairs with a concrete getter that returns the stored field and does no
     * computation.
     */
    public abstract void setCanQuestion(int canQuestion);
    public int getCanQuestion() {
        return mCanQuestion;
    }
    public abstract void setZhuiSubtitle(@Nullable String zhuiSubtitle);
    @Nullable
    public String getZhuiSubtitle() {
        return mZhuiSubtitle;
    }
    public abstract void setZhuiTitle(@Nullable String zhuiTitle);
    @Nullable
    public String getZhuiTitle() {
        return mZhuiTitle;
    }
    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setDetailBean(@Nullable QuestionAnswer detailBean);
    @Nullable
    public QuestionAnswer getDetailBean() {
        return mDetailBean;
    }
    public abstract void setTweet(@Nullable Tweet tweet);
    @Nullable
    public Tweet getTweet() {
        return mTweet;
    }

    @NonNull
    public static StarConsultPictureTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the parent and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarConsultPictureTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the layout is bound to a subclass of this type.
        return (StarConsultPictureTextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.star_consult_picture_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StarConsultPictureTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarConsultPictureTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach set to false returns a detached root that the caller adds to a
        // hierarchy itself.
        return (StarConsultPictureTextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.star_consult_picture_text, null, false, bindingComponent);
    }
    public static StarConsultPictureTextBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StarConsultPictureTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the parent's bind with this layout id and casts the returned binding to
        // this type.
        return (StarConsultPictureTextBinding)bind(bindingComponent, view, R.layout.star_consult_picture_text);
    }
}

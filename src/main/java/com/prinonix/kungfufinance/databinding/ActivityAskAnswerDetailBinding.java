/*
 * Declares the typed binding for the activity_ask_answer_detail layout. It holds one final field
 * for each view the layout exposes, four bindable variables with getters, and static factories.
 * Every inflate overload passes the layout id to DataBindingUtil.inflate, and the bind overloads
 * attach to a view that is already inflated, so any instance is a concrete subclass that
 * implements the abstract setters. Callers assign variables through those setters, and the
 * subclass turns them into view updates. The getters only read the protected fields that the
 * subclass writes.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.AskAnswerDetail;
import com.welnetro.core.model.Tweet;

public abstract class ActivityAskAnswerDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Each view is handed in once by the constructor and never reassigned, so these references
     * stay fixed for the life of the binding. The annotation marks each one as expected to be
     * non-null.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView back;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText commentContent;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView goHome;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutComment;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutStartComment;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutStartCommentRoot;
    @NonNull
    public final android.widget.TextView likeCount;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox likeIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView more;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView saySomething;
    @NonNull
    public final android.widget.TextView sendComment;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView title;
    @NonNull
    public final android.support.constraint.ConstraintLayout toolbar;
    // variables
    @Bindable
    protected boolean mGoHome;
    @Bindable
    protected boolean mShowRoot;
    @Bindable
    protected AskAnswerDetail mAskAnswerDetail;
    @Bindable
    protected Tweet mTweet;

    /**
     * Receives views that the subclass has already located and stores them in the same order.
     * _localFieldCount tells the base class how many observable fields to track, and the subclass
     * passes 0.
     */
    protected ActivityAskAnswerDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView back
        , android.support.v7.widget.AppCompatEditText commentContent
        , android.support.v7.widget.AppCompatImageView goHome
        , android.support.constraint.ConstraintLayout layoutComment
        , android.support.constraint.ConstraintLayout layoutStartComment
        , android.support.constraint.ConstraintLayout layoutStartCommentRoot
        , android.widget.TextView likeCount
        , android.support.v7.widget.AppCompatCheckBox likeIcon
        , android.support.v7.widget.AppCompatImageView more
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView saySomething
        , android.widget.TextView sendComment
        , android.support.v7.widget.AppCompatTextView title
        , android.support.constraint.ConstraintLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.commentContent = commentContent;
        this.goHome = goHome;
        this.layoutComment = layoutComment;
        this.layoutStartComment = layoutStartComment;
        this.layoutStartCommentRoot = layoutStartCommentRoot;
        this.likeCount = likeCount;
        this.likeIcon = likeIcon;
        this.more = more;
        this.recyclerView = recyclerView;
        this.saySomething = saySomething;
        this.sendComment = sendComment;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * The subclass stores the flag, marks it dirty and schedules a rebind. The getter returns the
     * stored value even before that rebind has run.
     */
    public abstract void setGoHome(boolean GoHome);
    public boolean getGoHome() {
        return mGoHome;
    }
    public abstract void setShowRoot(boolean ShowRoot);
    public boolean getShowRoot() {
        return mShowRoot;
    }
    /**
     * Null is accepted here, and the getter then returns null.
     */
    public abstract void setAskAnswerDetail(@Nullable AskAnswerDetail AskAnswerDetail);
    @Nullable
    public AskAnswerDetail getAskAnswerDetail() {
        return mAskAnswerDetail;
    }
    /**
     * A null Tweet is allowed. The subclass then binds a like count of 0 and passes false for the
     * like checkbox.
     */
    public abstract void setTweet(@Nullable Tweet Tweet);
    @Nullable
    public Tweet getTweet() {
        return mTweet;
    }
    /**
     * This overload uses the process-wide default DataBindingComponent, which stays null unless
     * one was registered.
     */
    @NonNull
    public static ActivityAskAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_ask_answer_detail into root and attaches the new view only when
     * attachToRoot is true. The cast holds because DataBindingUtil creates the binding class
     * mapped to that layout id.
     */
    @NonNull
    public static ActivityAskAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAskAnswerDetailBinding)android.databinding.DataBindingUtil.<ActivityAskAnswerDetailBinding>inflate(inflater, R.layout.activity_ask_answer_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the overload below, but with the default component.
     */
    @NonNull
    public static ActivityAskAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must place the returned root view
     * in a hierarchy.
     */
    @NonNull
    public static ActivityAskAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAskAnswerDetailBinding)android.databinding.DataBindingUtil.<ActivityAskAnswerDetailBinding>inflate(inflater, R.layout.activity_ask_answer_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ActivityAskAnswerDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind call resolves the binding through the layout id, so the view must come from
     * activity_ask_answer_detail.
     */
    public static ActivityAskAnswerDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAskAnswerDetailBinding)bind(bindingComponent, view, R.layout.activity_ask_answer_detail);
    }
}

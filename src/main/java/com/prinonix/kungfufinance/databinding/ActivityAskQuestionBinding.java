/*
 * Declares the typed binding for the activity_ask_question layout. It holds final references to
 * thirteen views, one bindable configuration variable, and static factories that either inflate
 * the layout or attach to an existing view through DataBindingUtil. The configuration object is
 * assigned through the abstract setter, which the subclass implements by marking it dirty and
 * scheduling a rebind. The getter returns whatever value the subclass last stored. Every factory
 * casts the library's result and relies on the layout id being mapped to this binding type.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.InitQuestion;

public abstract class ActivityAskQuestionBinding extends android.databinding.ViewDataBinding {
    /**
     * Each view is assigned once in the constructor. Some, such as price and textLen, receive no
     * bound values from the subclass and can only be changed directly.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView anonymousAsk;
    @NonNull
    public final android.widget.TextView freeText;
    @NonNull
    public final android.support.constraint.ConstraintLayout welnetroEarn;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final com.welnetro.buy.widget.MyEditText question;
    @NonNull
    public final android.widget.TextView teacherName;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView teacherPhoto;
    @NonNull
    public final android.widget.TextView textLen;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView31;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View view2;
    // variables
    @Bindable
    protected InitQuestion.ConfigBean mConfigBean;

    /**
     * The views arrive in a fixed order that the subclass matches with slot casts. A view passed
     * in the wrong position would be stored under the wrong field or fail its cast.
     */
    protected ActivityAskQuestionBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView anonymousAsk
        , android.widget.TextView freeText
        , android.support.constraint.ConstraintLayout welnetroEarn
        , android.widget.TextView price
        , com.welnetro.buy.widget.MyEditText question
        , android.widget.TextView teacherName
        , de.hdodenhof.circleimageview.CircleImageView teacherPhoto
        , android.widget.TextView textLen
        , android.widget.TextView textView3
        , android.widget.TextView textView31
        , android.widget.TextView textView5
        , android.support.v7.widget.Toolbar toolbar
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anonymousAsk = anonymousAsk;
        this.freeText = freeText;
        this.welnetroEarn = welnetroEarn;
        this.price = price;
        this.question = question;
        this.teacherName = teacherName;
        this.teacherPhoto = teacherPhoto;
        this.textLen = textLen;
        this.textView3 = textView3;
        this.textView31 = textView31;
        this.textView5 = textView5;
        this.toolbar = toolbar;
        this.view2 = view2;
    }
    /**
     * Null is accepted. The subclass then binds null texts, a question length of 0 and a freeType
     * of 0.
     */
    public abstract void setConfigBean(@Nullable InitQuestion.ConfigBean ConfigBean);
    @Nullable
    public InitQuestion.ConfigBean getConfigBean() {
        return mConfigBean;
    }
    /**
     * Uses the default DataBindingComponent, which is null unless one was registered.
     */
    @NonNull
    public static ActivityAskQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_ask_question into root, and attachToRoot decides whether the new view is
     * added to it.
     */
    @NonNull
    public static ActivityAskQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAskQuestionBinding)android.databinding.DataBindingUtil.<ActivityAskQuestionBinding>inflate(inflater, R.layout.activity_ask_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAskQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, leaving the caller to place the returned view.
     */
    @NonNull
    public static ActivityAskQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAskQuestionBinding)android.databinding.DataBindingUtil.<ActivityAskQuestionBinding>inflate(inflater, R.layout.activity_ask_question, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from activity_ask_question, using the default
     * component.
     */
    public static ActivityAskQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind call resolves the binding through the layout id, so the view must come from
     * this layout.
     */
    public static ActivityAskQuestionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAskQuestionBinding)bind(bindingComponent, view, R.layout.activity_ask_question);
    }
}

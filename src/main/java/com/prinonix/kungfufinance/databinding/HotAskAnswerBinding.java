/*
 * Declares the view holder for the hot_ask_answer layout. It holds four TextViews (answer time,
 * onlooker count, question and teacher name), a plain View field view1, and one bindable
 * RecommendItem variable. The constructor stores the views located by a concrete subclass, setItem
 * is left abstract for that subclass, and getItem returns whatever it last stored. The inflate and
 * bind overloads reach DataBindingUtil with R.layout.hot_ask_answer, supplying the default
 * component when the caller gives none.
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
 * Binding for the hot_ask_answer layout (written like its generated neighbours).
 */
public abstract class HotAskAnswerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView answerTime;
    @NonNull
    public final android.widget.TextView onLookerCount;
    @NonNull
    public final android.widget.TextView question;
    @NonNull
    public final android.widget.TextView teacherName;
    @NonNull
    public final android.view.View view1;
    @Bindable
    protected com.prinonix.kungfufinance.bean.Recommend.RecommendItem mItem;

    /**
     * The five view arguments must arrive in this order; each is assigned to the final field of
     * the same name and is never reassigned.
     */
    protected HotAskAnswerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView answerTime, android.widget.TextView onLookerCount, android.widget.TextView question, android.widget.TextView teacherName, android.view.View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerTime = answerTime;
        this.onLookerCount = onLookerCount;
        this.question = question;
        this.teacherName = teacherName;
        this.view1 = view1;
    }

    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.Recommend.RecommendItem Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.Recommend.RecommendItem getItem() {
        return mItem;
    }

    @NonNull
    public static HotAskAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotAskAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to root.
        return DataBindingUtil.<HotAskAnswerBinding>inflate(inflater, R.layout.hot_ask_answer, root, attachToRoot, component);
    }

    @NonNull
    public static HotAskAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotAskAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<HotAskAnswerBinding>inflate(inflater, R.layout.hot_ask_answer, null, false, component);
    }

    public static HotAskAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HotAskAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HotAskAnswerBinding) bind(component, view, R.layout.hot_ask_answer);
    }
}

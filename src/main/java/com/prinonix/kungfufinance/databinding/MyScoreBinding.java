/*
 * Abstract binding for the my_score layout. It holds final public references to fourteen views,
 * including image and text views, a RecyclerView, a SwitchCompat, a ConstraintLayout and a plain
 * View, plus a bindable ScoreTask item. The constructor receives the views already located and
 * typed by the concrete subclass and assigns each once. setItem is left to that subclass, which
 * writes the item's values into the views. Static factories inflate my_score or bind an existing
 * view of that layout, defaulting to DataBindingUtil's default component when none is given.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScoreTask;

abstract public class MyScoreBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView6;
    @NonNull
    public final TextView myScore;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView remind;
    @NonNull
    public final AppCompatImageView rules;
    @NonNull
    public final ConstraintLayout shoppingMall;
    @NonNull
    public final SwitchCompat switchSign;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final View view13;
    /**
     * Protected so the subclass's setItem can store it; getItem returns it as is, which is null
     * until set.
     */
    @Bindable
    protected ScoreTask mItem;

    /**
     * The parameter order is the order the subclass passes cast views in; changing it here means
     * changing the subclass's argument list too.
     */
    protected MyScoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageView appCompatImageView6
        , TextView myScore
        , RecyclerView recyclerView
        , AppCompatImageView remind
        , AppCompatImageView rules
        , ConstraintLayout shoppingMall
        , SwitchCompat switchSign
        , TextView textView14
        , TextView textView15
        , TextView textView16
        , TextView textView20
        , TextView textView21
        , TextView textView22
        , View view13
        ) {
        // localFieldCount tells the base class how many observable fields this binding may watch;
        // the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.appCompatImageView6 = appCompatImageView6;
        this.myScore = myScore;
        this.recyclerView = recyclerView;
        this.remind = remind;
        this.rules = rules;
        this.shoppingMall = shoppingMall;
        this.switchSign = switchSign;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.view13 = view13;
    }
    public abstract void setItem(@Nullable ScoreTask Item);
    @Nullable
    public ScoreTask getItem() {
        return mItem;
    }

    @NonNull
    public static MyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated
     * layout is added to root.
     */
    @NonNull
    public static MyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyScoreBinding>inflate(inflater, R.layout.my_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, leaving the caller to add the view.
        return DataBindingUtil.<MyScoreBinding>inflate(inflater, R.layout.my_score, null, false, bindingComponent);
    }
    public static MyScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an inflated my_score layout.
     */
    public static MyScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MyScoreBinding)bind(bindingComponent, view, R.layout.my_score);
    }
}

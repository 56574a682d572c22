/*
 * Holds direct references to the views of the community_market_guess_up_down layout and three
 * bindable inputs for an up/down market guess screen: the guess info item, the day info and the
 * myRecord flag. The static inflate and bind factories build an instance through DataBindingUtil.
 * The returned object is the concrete subclass, whose abstract setters store a value, mark it
 * dirty and schedule a rebind. Callers set the variables after inflating. The views are refreshed
 * later in executeBindings, not inside the setter call.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welnetro.community.R;
import com.welnetro.community.model.DayInfo;
import com.welnetro.community.model.MarketGuessUpDownInfo;

/**
 * 上涨/下跌竞猜
 */
public abstract class CommunityMarketGuessUpDownBinding extends ViewDataBinding {

    /**
     * Each view field below is final and set once in the constructor. Fields such as up, ping,
     * down, chooseGroup, guessResult, recyclerView and infoRecordList are only held for callers;
     * executeBindings writes nothing to them.
     */
    @NonNull
    public final AppCompatTextView activityRule;
    @NonNull
    public final Group chooseGroup;
    @NonNull
    public final AppCompatTextView communityAppcompattextview17;
    @NonNull
    public final AppCompatTextView communityAppcompattextview22;
    @NonNull
    public final AppCompatTextView communityAppcompattextview26;
    @NonNull
    public final AppCompatTextView communityAppcompattextview37;
    @NonNull
    public final AppCompatTextView communityAppcompattextview38;
    @NonNull
    public final AppCompatTextView communityAppcompattextview39;
    @NonNull
    public final ConstraintLayout communityConstraintlayout4;
    @NonNull
    public final AppCompatTextView communitySz;
    @NonNull
    public final View communityView11;
    @NonNull
    public final AppCompatTextView communityZf;
    @NonNull
    public final AppCompatTextView currentInfo;
    @NonNull
    public final AppCompatTextView currentResult;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView down;
    @NonNull
    public final FrameLayout guessResult;
    @NonNull
    public final AppCompatTextView history;
    @NonNull
    public final AppCompatTextView income;
    @NonNull
    public final View infoDivider;
    @NonNull
    public final View infoLine;
    @NonNull
    public final RecyclerView infoRecordList;
    @NonNull
    public final AppCompatTextView myCurrentResult;
    @NonNull
    public final AppCompatTextView myRecord;
    @NonNull
    public final AppCompatTextView myResult;
    @NonNull
    public final AppCompatImageView ping;
    @NonNull
    public final AppCompatTextView ranking;
    @NonNull
    public final View recordLine;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView seeDetail;
    @NonNull
    public final AppCompatImageView share;
    @NonNull
    public final AppCompatImageView up;
    /**
     * Source of the communitySz text and color, the communityZf color and the currentInfo and
     * myRecord texts; null leads to a "0.0" value and null titles in executeBindings.
     */
    @Bindable
    protected MarketGuessUpDownInfo mItem;
    /**
     * Drives the visibility of the guess result views and the texts of currentResult,
     * myCurrentResult, myResult and communityAppcompattextview39; null counts as not joined and
     * not allowed.
     */
    @Bindable
    protected DayInfo mDayInfo;
    /**
     * Switches between two display modes: activityRule and infoLine go with false, recordLine and
     * share with true, and the currentInfo and myRecord styles swap.
     */
    @Bindable
    protected boolean mMyRecord;

    /**
     * Receives views already resolved from the inflated layout. localFieldCount is the number of
     * observable fields the binding watches, and the subclass passes 0.
     */
    protected CommunityMarketGuessUpDownBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatTextView activityRule, Group chooseGroup, AppCompatTextView communityAppcompattextview17
            , AppCompatTextView communityAppcompattextview22, AppCompatTextView communityAppcompattextview26
            , AppCompatTextView communityAppcompattextview37, AppCompatTextView communityAppcompattextview38
            , AppCompatTextView communityAppcompattextview39, ConstraintLayout communityConstraintlayout4
            , AppCompatTextView communitySz, View communityView11, AppCompatTextView communityZf
            , AppCompatTextView currentInfo, AppCompatTextView currentResult, View divider
            , AppCompatImageView down, FrameLayout guessResult, AppCompatTextView history
            , AppCompatTextView income, View infoDivider, View infoLine
            , RecyclerView infoRecordList, AppCompatTextView myCurrentResult, AppCompatTextView myRecord
            , AppCompatTextView myResult, AppCompatImageView ping, AppCompatTextView ranking
            , View recordLine, RecyclerView recyclerView, AppCompatTextView seeDetail
            , AppCompatImageView share, AppCompatImageView up) {
        super(bindingComponent, root, localFieldCount);
        this.activityRule = activityRule;
        this.chooseGroup = chooseGroup;
        this.communityAppcompattextview17 = communityAppcompattextview17;
        this.communityAppcompattextview22 = communityAppcompattextview22;
        this.communityAppcompattextview26 = communityAppcompattextview26;
        this.communityAppcompattextview37 = communityAppcompattextview37;
        this.communityAppcompattextview38 = communityAppcompattextview38;
        this.communityAppcompattextview39 = communityAppcompattextview39;
        this.communityConstraintlayout4 = communityConstraintlayout4;
        this.communitySz = communitySz;
        this.communityView11 = communityView11;
        this.communityZf = communityZf;
        this.currentInfo = currentInfo;
        this.currentResult = currentResult;
        this.divider = divider;
        this.down = down;
        this.guessResult = guessResult;
        this.history = history;
        this.income = income;
        this.infoDivider = infoDivider;
        this.infoLine = infoLine;
        this.infoRecordList = infoRecordList;
        this.myCurrentResult = myCurrentResult;
        this.myRecord = myRecord;
        this.myResult = myResult;
        this.ping = ping;
        this.ranking = ranking;
        this.recordLine = recordLine;
        this.recyclerView = recyclerView;
        this.seeDetail = seeDetail;
        this.share = share;
        this.up = up;
    }

    /**
     * Concrete setters store the value, flag it dirty and request a rebind. Views change only when
     * executeBindings runs, so a view read right after a setter call can still show the old state.
     */
    public abstract void setItem(@Nullable MarketGuessUpDownInfo item);

    public abstract void setDayInfo(@Nullable DayInfo dayInfo);

    /**
     * Returns the last stored value, which can be ahead of what the views show until bindings run.
     */
    public boolean getMyRecord() {
        return mMyRecord;
    }

    public abstract void setMyRecord(boolean myRecord);

    @Nullable
    public DayInfo getDayInfo() {
        return mDayInfo;
    }

    @Nullable
    public MarketGuessUpDownInfo getItem() {
        return mItem;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
     * params.
     */
    @NonNull
    public static CommunityMarketGuessUpDownBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityMarketGuessUpDownBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil producing this binding type for the
        // community_market_guess_up_down layout.
        return (CommunityMarketGuessUpDownBinding) DataBindingUtil.inflate(inflater, R.layout.community_market_guess_up_down, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityMarketGuessUpDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
        // view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityMarketGuessUpDownBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent component) {
        return (CommunityMarketGuessUpDownBinding) DataBindingUtil.inflate(inflater, R.layout.community_market_guess_up_down, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the default component is used.
     */
    public static CommunityMarketGuessUpDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityMarketGuessUpDownBinding bind(@NonNull View view
            , @Nullable DataBindingComponent component) {
        // Resolves the binding for the view from the layout id; a view from another layout does
        // not yield this type.
        return (CommunityMarketGuessUpDownBinding) bind(component, view, R.layout.community_market_guess_up_down);
    }
}

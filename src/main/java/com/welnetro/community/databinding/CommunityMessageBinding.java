/*
 * Exposes the views of the community_message layout and two bound variables: a CommunityTime item
 * and a separate effectiveTime string. The views include two switches, several text views and four
 * plain views. The views are final and fixed by the constructor. The variables change only through
 * the abstract setters, whose implementations decide which views to refresh. All the static
 * inflate and bind overloads end in DataBindingUtil with R.layout.community_message, so callers
 * get the binding class the runtime registers for that layout, already holding its views.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.CommunityTime;

public abstract class CommunityMessageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView communityAppcompattextview10;
    @NonNull
    public final AppCompatTextView communityAppcompattextview11;
    @NonNull
    public final AppCompatTextView communityAppcompattextview12;
    @NonNull
    public final AppCompatTextView communityAppcompattextview13;
    @NonNull
    public final AppCompatTextView communityAppcompattextview14;
    @NonNull
    public final AppCompatTextView communityAppcompattextview9;
    @NonNull
    public final SwitchCompat communityPush;
    @NonNull
    public final SwitchCompat communityTop;
    @NonNull
    public final AppCompatTextView exitCommunity;
    @NonNull
    public final AppCompatTextView myInfo;
    @NonNull
    public final AppCompatTextView renew;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @Bindable
    protected CommunityTime mItem;
    /**
     * Kept apart from mItem so that the effective-time text can change without touching the
     * item-driven views, and the reverse.
     */
    @Bindable
    protected String mEffectiveTime;

    protected CommunityMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView communityAppcompattextview10, AppCompatTextView communityAppcompattextview11,
                                      AppCompatTextView communityAppcompattextview12, AppCompatTextView communityAppcompattextview13,
                                      AppCompatTextView communityAppcompattextview14, AppCompatTextView communityAppcompattextview9,
                                      SwitchCompat communityPush, SwitchCompat communityTop, AppCompatTextView exitCommunity,
                                      AppCompatTextView myInfo, AppCompatTextView renew, View view1, View view2, View view3, View view4) {
        // _localFieldCount is the number of observable fields the subclass tracks, and it is
        // passed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.communityAppcompattextview10 = communityAppcompattextview10;
        this.communityAppcompattextview11 = communityAppcompattextview11;
        this.communityAppcompattextview12 = communityAppcompattextview12;
        this.communityAppcompattextview13 = communityAppcompattextview13;
        this.communityAppcompattextview14 = communityAppcompattextview14;
        this.communityAppcompattextview9 = communityAppcompattextview9;
        this.communityPush = communityPush;
        this.communityTop = communityTop;
        this.exitCommunity = exitCommunity;
        this.myInfo = myInfo;
        this.renew = renew;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Implementations refresh the join-time text, both switches and the renew view from the item
     * on the next binding pass.
     */
    public abstract void setItem(@Nullable CommunityTime item);

    @Nullable
    public CommunityTime getItem() {
        return mItem;
    }

    /**
     * Like setItem, implementations store the value and schedule a rebind, and null is accepted.
     */
    public abstract void setEffectiveTime(@Nullable String effectiveTime);

    @Nullable
    public String getEffectiveTime() {
        return mEffectiveTime;
    }

    @NonNull
    public static CommunityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityMessageBinding) DataBindingUtil.<CommunityMessageBinding>inflate(inflater, R.layout.community_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root detached and without layout
        // params from a parent, so the caller adds it to a container later.
        return (CommunityMessageBinding) DataBindingUtil.<CommunityMessageBinding>inflate(inflater, R.layout.community_message, null, false, bindingComponent);
    }

    public static CommunityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from community_message instead of inflating a new one; the
        // layout id selects the binding class.
        return (CommunityMessageBinding) bind(bindingComponent, view, R.layout.community_message);
    }
}

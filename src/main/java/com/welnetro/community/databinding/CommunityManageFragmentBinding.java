/*
 * Declares the typed binding for the community management screen. It exposes ten views from
 * community_manage_fragment as public final fields and keeps a bindable CommunityDetail. The
 * concrete subclass writes that detail into the member count text and the two switches. The static
 * inflate and bind factories go through DataBindingUtil, with overloads that supply the default
 * binding component or inflate without a parent.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;

public abstract class CommunityManageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView exit;
    @NonNull
    public final AppCompatImageView icArrowRight;
    @NonNull
    public final LinearLayout layoutMore;
    @NonNull
    public final RecyclerView listMember;
    @NonNull
    public final RecyclerView listModule;
    @NonNull
    public final TextView memberCount;
    @NonNull
    public final SwitchCompat switchPush;
    @NonNull
    public final SwitchCompat switchTop;
    @NonNull
    public final TextView textMember;
    /**
     * Only the subclass's setDetail writes this, and it also requests a rebind. getDetail returns
     * the last value, possibly null.
     */
    @Bindable
    protected CommunityDetail mDetail;
    /**
     * localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive in a fixed order that has to match the assignments below.
     */
    protected CommunityManageFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , View divider, TextView exit, AppCompatImageView icArrowRight, LinearLayout layoutMore, RecyclerView listMember, RecyclerView listModule
        , TextView memberCount, SwitchCompat switchPush, SwitchCompat switchTop, TextView textMember) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.exit = exit;
        this.icArrowRight = icArrowRight;
        this.layoutMore = layoutMore;
        this.listMember = listMember;
        this.listModule = listModule;
        this.memberCount = memberCount;
        this.switchPush = switchPush;
        this.switchTop = switchTop;
        this.textMember = textMember;
    }
    public abstract void setDetail(@Nullable CommunityDetail detail);

    @Nullable
    public CommunityDetail getDetail() {
        return mDetail;
    }

    @NonNull
    public static CommunityManageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityManageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommunityManageFragmentBinding>inflate(inflater, R.layout.community_manage_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityManageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached and the caller has
        // to add it to a hierarchy.
        return android.databinding.DataBindingUtil.<CommunityManageFragmentBinding>inflate(inflater, R.layout.community_manage_fragment, null, false, bindingComponent);
    }
    public static CommunityManageFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityManageFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding for a view inflated from community_manage_fragment, and the cast
        // assumes that layout.
        return (CommunityManageFragmentBinding)bind(bindingComponent, view, R.layout.community_manage_fragment);
    }
}

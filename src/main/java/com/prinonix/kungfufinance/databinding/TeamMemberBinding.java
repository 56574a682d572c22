/*
 * Declares the binding type for the team_member layout. It has a public initiateTeam text view and
 * a RecyclerView, both fixed by the constructor, and a nullable TeamUnlockCourse item variable.
 * Its static factories inflate or bind the layout through DataBindingUtil.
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
 * Binding for the team_member layout (written like its generated neighbours, from what its screens use).
 */
public abstract class TeamMemberBinding extends ViewDataBinding {
    /**
     * Both view references are final and assigned only in the constructor, so they stay valid for
     * the binding's life.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView initiateTeam;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Holds the value last given to setItem. getItem returns this field, not anything read back
     * from the views.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.TeamUnlockCourse mItem;

    /**
     * The local field count passes to ViewDataBinding and sets how many observable fields this
     * binding can track.
     */
    protected TeamMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView initiateTeam, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.initiateTeam = initiateTeam;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.TeamUnlockCourse Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.TeamUnlockCourse getItem() {
        return mItem;
    }

    @NonNull
    public static TeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TeamMemberBinding>inflate(inflater, R.layout.team_member, root, attachToRoot, component);
    }

    @NonNull
    public static TeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes wait
        // until the caller adds it to a container.
        return DataBindingUtil.<TeamMemberBinding>inflate(inflater, R.layout.team_member, null, false, component);
    }

    public static TeamMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TeamMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts whatever DataBindingUtil binds to the view, so the view must come from
        // team_member.
        return (TeamMemberBinding) bind(component, view, R.layout.team_member);
    }
}

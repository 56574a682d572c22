/*
 * Declares the views and bindable values of the community_followed_fragment_new layout, which
 * holds a collapsing app bar with a toolbar, group details such as name, logo, member size, post
 * count, expire and renew labels, a RecyclerView, and a floating action menu with article, audio
 * and menuTweet buttons. The protected constructor receives every view from a subclass and stores
 * it in a public final field. The subclass also implements the detail and message setters, while
 * the getters return what was last stored. The static inflate and bind methods go through
 * DataBindingUtil for this layout.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;

/**
 * The fields are final and non-null, assigned once in the constructor, so callers can read them
 * directly after inflation.
 */
public abstract class CommunityFollowedFragmentNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FloatingActionButton article;
    @NonNull
    public final FloatingActionButton audio;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final AppCompatImageView communityAppcompatimageview;
    @NonNull
    public final AppCompatTextView communityAppcompattextview;
    @NonNull
    public final AppCompatTextView communityAppcompattextview3;
    @NonNull
    public final View communityView3;
    @NonNull
    public final AppCompatTextView expire;
    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatTextView groupName;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final AppCompatTextView memberSize;
    /**
     * menu is a FloatingActionMenu, while article, audio and menuTweet are FloatingActionButtons
     * from the same clans fab library.
     */
    @NonNull
    public final FloatingActionMenu menu;
    @NonNull
    public final FloatingActionButton menuTweet;
    @NonNull
    public final AppCompatTextView postCount;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView renew;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Written by the subclass's setDetail and returned unchanged by getDetail, including null.
     */
    @Bindable
    protected CommunityDetail mDetail;
    /**
     * Bindable text set through setMessage; getMessage returns the last value or null.
     */
    @Bindable
    protected String mMessage;

    /**
     * The order of the view parameters is the order a subclass must pass them in, and each is
     * assigned to the field of the same name.
     */
    protected CommunityFollowedFragmentNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FloatingActionButton article, FloatingActionButton audio, CollapsingToolbarLayout collapsingToolbarLayout, AppCompatImageView communityAppcompatimageview, AppCompatTextView communityAppcompattextview, AppCompatTextView communityAppcompattextview3, View communityView3, AppCompatTextView expire, Group group, AppCompatTextView groupName, AppCompatImageView logo, AppCompatTextView memberSize, FloatingActionMenu menu, FloatingActionButton menuTweet, AppCompatTextView postCount, RecyclerView recyclerView, AppCompatTextView renew, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.article = article;
        this.audio = audio;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.communityAppcompatimageview = communityAppcompatimageview;
        this.communityAppcompattextview = communityAppcompattextview;
        this.communityAppcompattextview3 = communityAppcompattextview3;
        this.communityView3 = communityView3;
        this.expire = expire;
        this.group = group;
        this.groupName = groupName;
        this.logo = logo;
        this.memberSize = memberSize;
        this.menu = menu;
        this.menuTweet = menuTweet;
        this.postCount = postCount;
        this.recyclerView = recyclerView;
        this.renew = renew;
        this.toolBar = toolBar;
    }

    /**
     * Abstract, so the subclass decides which views react to a new detail and when they refresh.
     */
    public abstract void setDetail(@Nullable CommunityDetail Detail);

    public abstract void setMessage(@Nullable String Message);

    @Nullable
    public CommunityDetail getDetail() {
        return mDetail;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component; attachToRoot
     * decides whether the inflated view joins root.
     */
    @NonNull
    public static CommunityFollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityFollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return ((CommunityFollowedFragmentNewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.community_followed_fragment_new, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the view itself.
     */
    @NonNull
    public static CommunityFollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityFollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return ((CommunityFollowedFragmentNewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.community_followed_fragment_new, null, false, component));
    }

    /**
     * The view must be the root of a community_followed_fragment_new layout, because bind looks
     * the binding up by that layout id.
     */
    public static CommunityFollowedFragmentNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityFollowedFragmentNewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (CommunityFollowedFragmentNewBinding) bind(component, view, R.layout.community_followed_fragment_new);
    }
}

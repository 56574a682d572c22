/*
 * Declares the typed holder for the tweet search screen layout, exposing its cancel text, result
 * list and search view as final fields. It has no bindable variables, so it only gives callers
 * direct access to those views. The inflate and bind factories create or wrap the layout.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityCommunityTweetSearchBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SearchView search;
    /**
     * The subclass passes in views already located in the inflated layout. They are stored as they
     * are and never reassigned.
     */
    protected ActivityCommunityTweetSearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cancel, RecyclerView list, SearchView search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.list = list;
        this.search = search;
    }
    @NonNull
    public static ActivityCommunityTweetSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityTweetSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false leave the root detached, so the caller must add it
        // to a container.
        return (ActivityCommunityTweetSearchBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_community_tweet_search, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityTweetSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, like the other overloads that take no
        // component argument.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityTweetSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCommunityTweetSearchBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_community_tweet_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommunityTweetSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunityTweetSearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated view instead of inflating a new one. The cast assumes it came
        // from activity_community_tweet_search.
        return (ActivityCommunityTweetSearchBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.activity_community_tweet_search);
    }
}

/*
 * Declares the view handles and bindable values of one list item layout (an icon, a title and a
 * tip text), plus static factories that inflate or bind that layout. Values live in protected
 * fields. Setters are abstract so a subclass can both store a value and schedule a view refresh,
 * while getters return the stored field directly. The factory overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class MineFragmentItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivIcon;
    @NonNull
    public final android.widget.TextView ivTip;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected String mTip;
    @Bindable
    protected int mUnreadCount;
    @Bindable
    protected com.welnetro.core.api.Callback mCallback;
    @Bindable
    protected String mIsAuthor;

    protected MineFragmentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView ivIcon
        , android.widget.TextView ivTip
        , android.widget.TextView tvTitle
        ) {
        // localFieldCount is the number of observable fields the subclass tracks; the view handles
        // are final and fixed for the life of this binding.
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivTip = ivTip;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);

    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }

    public abstract void setTip(@Nullable String Tip);

    @Nullable
    public String getTip() {
        return mTip;
    }

    public abstract void setUnreadCount(int UnreadCount);

    public int getUnreadCount() {
        return mUnreadCount;
    }

    public abstract void setCallback(@Nullable com.welnetro.core.api.Callback Callback);

    @Nullable
    public com.welnetro.core.api.Callback getCallback() {
        return mCallback;
    }

    public abstract void setIsAuthor(@Nullable String IsAuthor);

    @Nullable
    public String getIsAuthor() {
        return mIsAuthor;
    }

    @NonNull
    public static MineFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates mine_fragment_item through DataBindingUtil, which creates the concrete binding
        // for that layout; root and attachToRoot follow LayoutInflater.inflate rules.
        return (MineFragmentItemBinding)android.databinding.DataBindingUtil.<MineFragmentItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.mine_fragment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the returned root view is not attached anywhere and gets no parent
        // layout params.
        return (MineFragmentItemBinding)android.databinding.DataBindingUtil.<MineFragmentItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.mine_fragment_item, null, false, bindingComponent);
    }
    public static MineFragmentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one; the cast assumes
        // the view came from mine_fragment_item.
        return (MineFragmentItemBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.mine_fragment_item);
    }
}

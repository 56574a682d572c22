/*
 * Binding type for the channel_subs_fragment screen. It exposes a SwipeRefreshLayout, a
 * RecyclerView, a plain init view and two included layouts for the empty and network-error states.
 * Seven bindable variables hold the click text, a Resource, a jump Callback, a RetryCallback, a
 * Book, a count and a login flag; each has an abstract setter for the subclass and a getter that
 * returns the stored field. The included layouts are registered with setContainedBinding, which
 * links them to this binding as its nested bindings. The inflate and bind overloads all resolve
 * through the channel_subs_fragment layout id, using the default component when none is passed.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.welnetro.core.api.Callback;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.FindGoodClassBinding;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class ChannelSubsFragmentBinding extends ViewDataBinding {

  /**
   * layoutEmpty and layoutError are included-layout bindings, so their views are reached through
   * these nested objects rather than directly.
   */
  @NonNull
    public final FindGoodClassBinding layoutEmpty;
  @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
  /**
   * Typed only as View, so callers get no narrower view type from this field.
   */
  @NonNull
    public final View layoutInit;
  @NonNull
    public final RecyclerView list;
  @NonNull
    public final SwipeRefreshLayout refresh;

    @Bindable
    protected String mClickText;
    @Bindable
    protected Resource mResource;
    @Bindable
    protected Callback mJump;
    @Bindable
    protected RetryCallback mRetryCallBack;
    @Bindable
    protected Book mBook;
    @Bindable
    protected int mCount;
    @Bindable
    protected boolean mIsLogin;

    protected ChannelSubsFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FindGoodClassBinding layoutEmpty,
        LayoutNetworkErrorBindingBinding layoutError,
        View layoutInit,
        RecyclerView list,
        SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        // Each included binding is registered right after its field is assigned, so the nesting is
        // in place once construction finishes.
        setContainedBinding(this.layoutEmpty);
        this.layoutError = layoutError;
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.list = list;
        this.refresh = refresh;
    }
    /**
     * Every setter is abstract; a subclass must store the value in the matching field for the
     * getter to return it.
     */
    public abstract void setClickText(@Nullable String clickText);
    @Nullable
    public String getClickText() {
        return mClickText;
    }
    public abstract void setResource(@Nullable Resource resource);
    @Nullable
    public Resource getResource() {
        return mResource;
    }
    public abstract void setJump(@Nullable Callback jump);
    @Nullable
    public Callback getJump() {
        return mJump;
    }
    public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);
    @Nullable
    public RetryCallback getRetryCallBack() {
        return mRetryCallBack;
    }
    public abstract void setBook(@Nullable Book book);
    @Nullable
    public Book getBook() {
        return mBook;
    }
    /**
     * Takes a primitive int, so a count cannot be null and is never left unset.
     */
    public abstract void setCount(int count);
    public int getCount() {
        return mCount;
    }
    public abstract void setIsLogin(boolean isLogin);
    public boolean getIsLogin() {
        return mIsLogin;
    }

    @NonNull
    public static ChannelSubsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelSubsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the fragment layout is added to root during inflation.
        return (ChannelSubsFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.channel_subs_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelSubsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelSubsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ChannelSubsFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.channel_subs_fragment, null, false, bindingComponent);
    }
    public static ChannelSubsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChannelSubsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from channel_subs_fragment.
        return (ChannelSubsFragmentBinding)bind(bindingComponent, view, R.layout.channel_subs_fragment);
    }
}

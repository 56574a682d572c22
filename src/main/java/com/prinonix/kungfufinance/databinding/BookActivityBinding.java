/*
 * Declares the view handles and bindable inputs of the book_activity layout, along with the static
 * ways to obtain a binding for it. The inflate overloads inflate the layout through
 * DataBindingUtil, optionally into a parent and with a chosen DataBindingComponent. The bind
 * overloads attach to an already inflated view instead. The concrete subclass supplies the setters
 * that turn a Resource, a RetryCallback and a Book into view state.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class BookActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView addBookShelf;
    @NonNull
    public final TextView buy;
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * Binding of the included network-error layout, held as a nested binding rather than as a
     * plain view.
     */
    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
    @NonNull
    public final View layoutInit;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FrameLayout playbackControls;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Loading state that is also passed on to the error layout; stays null until setResource is
     * called.
     */
    @Bindable
    protected Resource mResource;
    /**
     * Read when a retry is triggered from the error layout rather than during binding.
     */
    @Bindable
    protected RetryCallback mRetryCallBack;
    @Bindable
    protected Book mBook;

    /**
     * Receives views that the subclass has already cast from its bindings array; _localFieldCount
     * tells the superclass how many observable slots to track.
     */
    protected BookActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView addBookShelf, TextView buy, LinearLayout layoutBottom, LayoutNetworkErrorBindingBinding layoutError, View layoutInit, RecyclerView list, FrameLayout playbackControls, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBookShelf = addBookShelf;
        this.buy = buy;
        this.layoutBottom = layoutBottom;
        this.layoutError = layoutError;
        // Links the included binding to this one as its parent before the remaining view fields
        // are assigned.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.list = list;
        this.playbackControls = playbackControls;
        this.toolBar = toolBar;
    }

    /**
     * Each abstract setter is implemented by the subclass, which also marks the dependent views
     * for refresh.
     */
    public abstract void setResource(@Nullable Resource Resource);

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    public abstract void setRetryCallBack(@Nullable RetryCallback RetryCallBack);

    @Nullable
    public RetryCallback getRetryCallBack() {
        return mRetryCallBack;
    }

    public abstract void setBook(@Nullable Book Book);

    @Nullable
    public Book getBook() {
        return mBook;
    }

    @NonNull
    public static BookActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BookActivityBinding) DataBindingUtil.inflate(inflater, R.layout.book_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BookActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false for attaching, so the inflated root is returned on its own.
        return (BookActivityBinding) DataBindingUtil.inflate(inflater, R.layout.book_activity, null, false, bindingComponent);
    }

    public static BookActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BookActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the book_activity layout id so the existing view is bound as that layout.
        return (BookActivityBinding) bind(bindingComponent, view, R.layout.book_activity);
    }
}

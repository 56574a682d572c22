/*
 * Declares the typed view handles and the bound SearchItem variable for the item_title layout,
 * along with the static factories that create or attach a binding. Overloads without a
 * DataBindingComponent substitute DataBindingUtil's default component and delegate to those that
 * take one. Those inflate R.layout.item_title through DataBindingUtil, while bind wraps a view
 * that already has that layout. Concrete subclasses implement setSearchItem and write mSearchItem,
 * which getSearchItem returns.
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
import com.prinonix.kungfufinance.bean.SearchItem;

public abstract class ItemTitleBinding extends ViewDataBinding {
    /**
     * ItemTitleBindingImpl passes slot 0 of its view array here, which is the layout's root view.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout more;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView name;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView seeMore;
    @Bindable
    protected SearchItem mSearchItem;

    protected ItemTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout more
        , android.support.v7.widget.AppCompatTextView name
        , android.support.v7.widget.AppCompatTextView seeMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.name = name;
        this.seeMore = seeMore;
    }
    /**
     * Implementations must store the value in mSearchItem for getSearchItem to return it.
     */
    public abstract void setSearchItem(@Nullable SearchItem SearchItem);
    @Nullable
    public SearchItem getSearchItem() {
        return mSearchItem;
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and attachToRoot decides whether the new view is added
        // to it.
        return (ItemTitleBinding)DataBindingUtil.<ItemTitleBinding>inflate(inflater, R.layout.item_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns the view unattached.
        return (ItemTitleBinding)DataBindingUtil.<ItemTitleBinding>inflate(inflater, R.layout.item_title, null, false, bindingComponent);
    }
    public static ItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view is the root of an item_title layout.
        return (ItemTitleBinding)bind(bindingComponent, view, R.layout.item_title);
    }
}

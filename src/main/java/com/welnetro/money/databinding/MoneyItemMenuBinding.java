/*
 * Declares the typed handle for the menu-item layout: an image view, a name label and one bindable
 * MenuList, which the subclass turns into view updates. The static inflate overloads inflate
 * R.layout.money_item_menu through DataBindingUtil. The bind overloads attach to a view already
 * inflated from that layout. Overloads that take no component fall back to DataBindingUtil's
 * default DataBindingComponent. Callers then set the MenuList, and the subclass pushes its values
 * into the two views.
 */
package com.welnetro.money.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.money.R;
import com.welnetro.money.bean.MenuList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MoneyItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final TextView name;
    // variables
    @Bindable
    protected MenuList mMenuList;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the two view
     * arguments arrive already located in the inflated tree.
     */
    protected MoneyItemMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleImageView image
        , TextView name
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted, and
     * null values are then bound to both views.
     */
    public abstract void setMenuList(@Nullable MenuList MenuList);
    @Nullable
    public MenuList getMenuList() {
        return mMenuList;
    }

    @NonNull
    public static MoneyItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((MoneyItemMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.money_item_menu, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static MoneyItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and gets no parent layout params.
        return ((MoneyItemMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.money_item_menu, null, false, bindingComponent));
    }
    public static MoneyItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MoneyItemMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from money_item_menu, because that layout id selects
        // the binding class that gets created.
        return (MoneyItemMenuBinding)bind(bindingComponent, view, R.layout.money_item_menu);
    }
}

/*
 * Gives typed access to the views of the goods_cart_item_item layout and to its one variable, a
 * CartItem. Every inflate and bind factory ends in DataBindingUtil with that layout id, so the
 * object returned is the concrete subclass the binding library registers for the layout. setItem
 * is left abstract here; the subclass stores the item and schedules the views to be refilled from
 * it.
 */
package com.welnetro.goods.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.goods.R;
import com.welnetro.core.model.CartItem;

/**
 * Binding for goods_cart_item_item. It shows a CartItem's thumb, name, price and count. The divider is
 * exposed but not bound.
 */
public abstract class GoodsCartItemItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the views the subclass finds
     * in the inflated tree.
     */
    @NonNull
    public final TextView count;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    /**
     * Read by getItem; in the shown subclass it is written by setItem, which also marks it dirty
     * and requests a rebind, so assigning it directly would not refresh the views.
     */
    @Bindable
    protected CartItem mItem;

    protected GoodsCartItemItemBinding(DataBindingComponent bindingComponent, View root_,
            int localFieldCount, TextView count, View divider, ImageView image, TextView name,
            TextView price) {
        // localFieldCount is the number of observable fields this binding watches.
        super(bindingComponent, root_, localFieldCount);
        this.count = count;
        this.divider = divider;
        this.image = image;
        this.name = name;
        this.price = price;
    }

    public abstract void setItem(@Nullable CartItem item);

    @Nullable
    public CartItem getItem() {
        return mItem;
    }

    @NonNull
    public static GoodsCartItemItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so any custom binding adapters it
        // supplies apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsCartItemItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoodsCartItemItemBinding>inflate(inflater, R.layout.goods_cart_item_item, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static GoodsCartItemItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsCartItemItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root is returned detached, and the caller
        // must add it to a parent itself.
        return DataBindingUtil.<GoodsCartItemItemBinding>inflate(inflater, R.layout.goods_cart_item_item, null, false, bindingComponent);
    }

    @NonNull
    public static GoodsCartItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of goods_cart_item_item, or the cast fails.
     */
    @NonNull
    public static GoodsCartItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsCartItemItemBinding) bind(bindingComponent, view, R.layout.goods_cart_item_item);
    }
}

/*
 * Gives typed access to the index_menu_item layout: an ImageView named image, a TextView named
 * name, and one bindable IndexMenu item. Callers get an instance from the inflate overloads, which
 * build a new tree, or from the bind overloads, which wrap an existing root. Overloads without a
 * component forward DataBindingUtil's default component. setItem is abstract so the subclass can
 * record which parts need rebinding, while getItem returns whatever is stored in mItem.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.IndexMenu;

public abstract class IndexMenuItemBinding extends ViewDataBinding {

    @Bindable
    protected IndexMenu mItem;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;

    protected IndexMenuItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView image,
                                   TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }
    /**
     * Implementations store the item, mark it dirty and schedule a rebind rather than writing
     * views at once. Null is accepted.
     */
    public abstract void setItem(@Nullable IndexMenu item);

    @Nullable
    public IndexMenu getItem() {
        return mItem;
    }

    @NonNull
    public static IndexMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for the newly inflated tree, which is added to root only when
        // attachToRoot is true.
        return (IndexMenuItemBinding)DataBindingUtil
                .<IndexMenuItemBinding>inflate(inflater, R.layout.index_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexMenuItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned binding's root must be placed in a hierarchy by
        // the caller.
        return (IndexMenuItemBinding)DataBindingUtil.<IndexMenuItemBinding>inflate(inflater, R.layout.index_menu_item,
                null, false, bindingComponent);
    }
    public static IndexMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IndexMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an index_menu_item root that is already inflated; the layout id decides which
        // binding class is built.
        return (IndexMenuItemBinding)bind(bindingComponent, view, R.layout.index_menu_item);
    }
}

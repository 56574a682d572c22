/*
 * Typed access to the views of the house_index_normal_item layout, plus the House variable shown
 * in it. A concrete subclass supplies setItem and the code that pushes the house into the views;
 * getItem returns whatever setItem last stored. Every inflate and bind overload ends in a
 * DataBindingUtil call with R.layout.house_index_normal_item, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.welnetro.house.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.house.R;
import com.welnetro.house.model.House;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HouseIndexNormalItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final ImageView bigImage;
    @NonNull
    public final CardView image;
    @NonNull
    public final TextView increase;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView photo;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView textIncrease;
    @NonNull
    public final TextView textRecommend;
    /**
     * Only the subclass's setItem writes this field. It is null until setItem is called or after
     * setItem(null).
     */
    @Bindable
    protected House mItem;

    /**
     * The subclass finds the views in the inflated layout and passes them in this fixed order.
     * Swapping two arguments of the same type, such as two TextViews, compiles but binds data to
     * the wrong view.
     */
    protected HouseIndexNormalItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView amount
        , ImageView bigImage
        , CardView image
        , TextView increase
        , TextView name
        , CircleImageView photo
        , TextView teacherName
        , TextView text
        , TextView textAmount
        , TextView textIncrease
        , TextView textRecommend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.bigImage = bigImage;
        this.image = image;
        this.increase = increase;
        this.name = name;
        this.photo = photo;
        this.teacherName = teacherName;
        this.text = text;
        this.textAmount = textAmount;
        this.textIncrease = textIncrease;
        this.textRecommend = textRecommend;
    }
    public abstract void setItem(@Nullable House item);
    @Nullable
    public House getItem() {
        return mItem;
    }

    @NonNull
    public static HouseIndexNormalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseIndexNormalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // is only used to build layout params.
        return DataBindingUtil.<HouseIndexNormalItemBinding>inflate(inflater, R.layout.house_index_normal_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseIndexNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseIndexNormalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, so no layout params are
        // derived from a parent.
        return DataBindingUtil.<HouseIndexNormalItemBinding>inflate(inflater, R.layout.house_index_normal_item, null, false, bindingComponent);
    }
    public static HouseIndexNormalItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HouseIndexNormalItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is passed so the library builds the binding class for this layout; the
        // cast relies on that id.
        return (HouseIndexNormalItemBinding)bind(bindingComponent, view, R.layout.house_index_normal_item);
    }
}

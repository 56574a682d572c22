/*
 * Holds the six views of layout house_index_card_item and the House shown in them. It also offers
 * static inflate and bind entry points that return the concrete binding DataBindingUtil creates
 * for that layout. setItem is abstract so that the concrete class can mark its bindings dirty
 * whenever the item changes. getItem returns whatever was last passed in, including null.
 */
package com.welnetro.house.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Teacher;
import com.welnetro.house.R;
import com.welnetro.house.model.House;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding base for layout house_index_card_item, as the data-binding compiler writes it: one field per view with
 * an id, in name order.
 */
public abstract class HouseIndexCardItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bigImage;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView photo;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textRecommend;
    @Bindable
    protected House mItem;

    /**
     * Views arrive in name order, which need not match their slot order in the bindings array; the
     * subclass maps slots to parameters.
     */
    protected HouseIndexCardItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView bigImage
        , TextView name
        , CircleImageView photo
        , TextView teacherName
        , TextView text
        , TextView textRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImage = bigImage;
        this.name = name;
        this.photo = photo;
        this.teacherName = teacherName;
        this.text = text;
        this.textRecommend = textRecommend;
    }

    public abstract void setItem(@Nullable House item);

    @Nullable
    public House getItem() {
        return mItem;
    }

    @NonNull
    public static HouseIndexCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseIndexCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingHouseIndexCardItemBindingomponent) {
        // When root is given, the inflated root takes its layout parameters from it. attachToRoot
        // decides whether the root is also added to it.
        return DataBindingUtil.<HouseIndexCardItemBinding>inflate(inflater, R.layout.house_index_card_item, root, attachToRoot, bindingHouseIndexCardItemBindingomponent);
    }

    @NonNull
    public static HouseIndexCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseIndexCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingHouseIndexCardItemBindingomponent) {
        // Inflates without a parent, so the returned root is not attached to anything.
        return DataBindingUtil.<HouseIndexCardItemBinding>inflate(inflater, R.layout.house_index_card_item, null, false, bindingHouseIndexCardItemBindingomponent);
    }

    public static HouseIndexCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HouseIndexCardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingHouseIndexCardItemBindingomponent) {
        // Expects the root view of an already inflated house_index_card_item. The result is cast
        // to this type.
        return (HouseIndexCardItemBinding) bind(bindingHouseIndexCardItemBindingomponent, view, R.layout.house_index_card_item);
    }
}

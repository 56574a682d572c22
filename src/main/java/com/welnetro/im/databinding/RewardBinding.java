/*
 * Typed handle for the dialog_fragment_reward layout: an ImageView called image, TextViews called
 * name and price, and a bindable Reward.ItemsBean called item. Instances come from inflate, which
 * creates the view, or from bind, which wraps an existing one. setItem is then called with the
 * item to show. The subclass fills the three views. DataBindingUtil's default component is used
 * where none is given.
 */
package com.welnetro.im.databinding;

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
import com.welnetro.im.R;
import com.welnetro.pay.model.Reward;

public abstract class RewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    /**
     * The item setItem last stored, returned unchanged by getItem. It is null before any call.
     */
    @Bindable
    protected Reward.ItemsBean mItem;

    protected RewardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView name
        , TextView price
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.price = price;
    }
    /**
     * Implementations store the item and schedule filling image, name and price. Null is accepted.
     */
    public abstract void setItem(@Nullable Reward.ItemsBean Item);
    @Nullable
    public Reward.ItemsBean getItem() {
        return mItem;
    }
    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Note that the layout inflated is dialog_fragment_reward. The parent and attach flag come
        // from the caller.
        return DataBindingUtil.<RewardBinding>inflate(inflater, R.layout.dialog_fragment_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the view unattached.
        return DataBindingUtil.<RewardBinding>inflate(inflater, R.layout.dialog_fragment_reward, null, false, bindingComponent);
    }
    public static RewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RewardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from dialog_fragment_reward.
        return (RewardBinding)bind(bindingComponent, view, R.layout.dialog_fragment_reward);
    }
}

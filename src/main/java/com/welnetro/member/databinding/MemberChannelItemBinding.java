/*
 * Declares the typed handle for the member_channel_item layout, holding its five views as final
 * fields and one bindable Channel item. Callers get an instance from the static inflate helpers,
 * which inflate member_channel_item through DataBindingUtil, or from bind for a view that is
 * already inflated. The default DataBindingComponent is used unless one is passed. setItem is
 * abstract, so a subclass decides how the Channel reaches channelPrice, name, originPrice, thumb
 * and layer, while getItem returns the stored item.
 */
package com.welnetro.member.databinding;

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

import com.welnetro.core.model.Channel;
import com.welnetro.member.R;

public abstract class MemberChannelItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Channel mItem;

    // views
    @NonNull
    public final TextView channelPrice;
    /**
     * Typed only as View, so the layout may use any view class for it.
     */
    @NonNull
    public final View layer;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView originPrice;
    @NonNull
    public final ImageView thumb;
    // methods
    protected MemberChannelItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView channelPrice
            , View layer
            , TextView name
            , TextView originPrice
            , ImageView thumb
    ) {
        // Stores the view references only; none of them shows item data until a subclass binds an
        // item.
        super(bindingComponent, root, localFieldCount);
        this.channelPrice = channelPrice;
        this.layer = layer;
        this.name = name;
        this.originPrice = originPrice;
        this.thumb = thumb;
    }
    /**
     * Left abstract so the subclass can mark the item dirty and schedule its own rebind.
     */
    public abstract void setItem(@Nullable Channel item);
    @Nullable
    public Channel getItem() {
        return mItem;
    }

    @NonNull
    public static MemberChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. The cast holds because the
        // layout id is fixed to member_channel_item.
        return (MemberChannelItemBinding) DataBindingUtil.<MemberChannelItemBinding>inflate(inflater, R.layout.member_channel_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied.
        return (MemberChannelItemBinding) DataBindingUtil.<MemberChannelItemBinding>inflate(inflater, R.layout.member_channel_item, null, false, bindingComponent);
    }

    public static MemberChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated member_channel_item view instead of creating a new one.
        return (MemberChannelItemBinding)bind(bindingComponent, view, R.layout.member_channel_item);
    }

}

/*
 * Exposes the single TextView of the community_message_text_item layout and the Tweet bound to it.
 * The Tweet changes only through the abstract setItem. All the static inflate and bind overloads
 * go through DataBindingUtil with R.layout.community_message_text_item to produce or attach the
 * binding.
 */
package com.welnetro.community.databinding;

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

import com.welnetro.community.R;
import com.welnetro.core.model.Tweet;

public abstract class CommunityMessageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    @Bindable
    protected Tweet mItem;

    protected CommunityMessageTextItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * Implementations store the Tweet and schedule a rebind instead of writing the text at once.
     */
    public abstract void setItem(@Nullable Tweet item);

    @Nullable
    public Tweet getItem() {
        return mItem;
    }

    @NonNull
    public static CommunityMessageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityMessageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityMessageTextItemBinding) DataBindingUtil.<CommunityMessageTextItemBinding>inflate(inflater, R.layout.community_message_text_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityMessageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityMessageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (CommunityMessageTextItemBinding) DataBindingUtil.<CommunityMessageTextItemBinding>inflate(inflater, R.layout.community_message_text_item, null, false, bindingComponent);
    }

    public static CommunityMessageTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityMessageTextItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from community_message_text_item, since that layout id selects
        // the binding class.
        return (CommunityMessageTextItemBinding) bind(bindingComponent, view, R.layout.community_message_text_item);
    }
}

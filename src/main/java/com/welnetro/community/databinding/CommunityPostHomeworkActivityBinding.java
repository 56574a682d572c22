/*
 * Declares the typed view handles and bindable variables for the community_post_homework_activity
 * layout, plus static factories that inflate or bind that layout. The constructor receives views
 * that the generated subclass has already located and stores them in public final fields.
 * Variables homework, resource and retryCallback live in protected fields that the getters read.
 * The abstract setters are implemented in the subclass, which marks each variable dirty and pushes
 * it onto the views.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.community.model.Homework;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class CommunityPostHomeworkActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView homeworkContent;
    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
    /**
     * Held as a plain View; the subclass only toggles its visibility from the resource loading
     * state.
     */
    @NonNull
    public final View layoutInit;
    @NonNull
    public final TextView left;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatCheckBox overt;
    @NonNull
    public final AppCompatImageView selectImage;
    @NonNull
    public final AppCompatEditText text;
    @NonNull
    public final TextView textPublic;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written only by the subclass setters; the getters return whatever was last set, or null
     * before any set.
     */
    @Bindable
    protected Homework mHomework;
    @Bindable
    protected Resource mResource;
    @Bindable
    protected RetryCallback mRetryCallback;

    protected CommunityPostHomeworkActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                   TextView homeworkContent, LayoutNetworkErrorBindingBinding layoutError, View layoutInit, TextView left, RecyclerView list, AppCompatCheckBox overt, AppCompatImageView selectImage, AppCompatEditText text, TextView textPublic, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeworkContent = homeworkContent;
        this.layoutError = layoutError;
        // Registering the included network-error binding as contained links it to this parent. The
        // subclass also forwards invalidateAll, the lifecycle owner and executeBindingsOn to it.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.left = left;
        this.list = list;
        this.overt = overt;
        this.selectImage = selectImage;
        this.text = text;
        this.textPublic = textPublic;
        this.toolbar = toolbar;
    }


    @Nullable
    public Resource getResource() {
        return mResource;
    }

    @Nullable
    public RetryCallback getRetryCallback() {
        return mRetryCallback;
    }

    @Nullable
    public Homework getHomework() {
        return mHomework;
    }

    public abstract void setHomework(@Nullable Homework Homework);

    public abstract void setResource(@Nullable Resource Resource);

    public abstract void setRetryCallback(@Nullable RetryCallback RetryCallback);

    @NonNull
    public static CommunityPostHomeworkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityPostHomeworkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding class registered for this layout id. The cast holds
        // only because that class extends this one.
        return (CommunityPostHomeworkActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_post_homework_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityPostHomeworkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityPostHomeworkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a hierarchy itself.
        return (CommunityPostHomeworkActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_post_homework_activity, null, false, component);
    }

    public static CommunityPostHomeworkActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityPostHomeworkActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from inflating community_post_homework_activity; the layout id passed
        // here tells the base bind which binding class to build.
        return (CommunityPostHomeworkActivityBinding) bind(component, view, R.layout.community_post_homework_activity);
    }
}

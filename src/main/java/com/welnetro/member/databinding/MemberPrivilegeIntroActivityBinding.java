/*
 * Typed view holder for the member_privilege_intro_activity layout. It exposes the layout's intro
 * text, image, toolbar and web view as final fields and holds one bindable Privilege. Callers get
 * an instance through the static inflate or bind helpers, which pass the layout resource to
 * DataBindingUtil and cast the result to this type. The concrete subclass supplies setDetail and
 * the logic that writes the Privilege into the views.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.welnetro.member.R;
import com.welnetro.member.model.Privilege;

public abstract class MemberPrivilegeIntroActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView intro;

    @NonNull
    public final AppCompatImageView memberAppcompatimageview4;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Last Privilege handed to setDetail; it is null until a value is set, and getDetail returns
     * it unchanged.
     */
    @Bindable
    protected Privilege mDetail;

    /**
     * The subclass calls this with views it has already found in the inflated tree.
     * _localFieldCount is the number of observable fields it watches, and it is passed on to
     * ViewDataBinding.
     */
    protected MemberPrivilegeIntroActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView intro, AppCompatImageView memberAppcompatimageview4, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intro = intro;
        this.memberAppcompatimageview4 = memberAppcompatimageview4;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setDetail(@Nullable Privilege detail);

    @Nullable
    public Privilege getDetail() {
        return mDetail;
    }

    @NonNull
    public static MemberPrivilegeIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the other one without a component fall back to DataBindingUtil's
        // default component, so every inflate path reaches the same call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberPrivilegeIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout resource. With attachToRoot true, the inflated root is added to root.
        return (MemberPrivilegeIntroActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_privilege_intro_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberPrivilegeIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberPrivilegeIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (MemberPrivilegeIntroActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_privilege_intro_activity, null, false, bindingComponent);
    }
    public static MemberPrivilegeIntroActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberPrivilegeIntroActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return (MemberPrivilegeIntroActivityBinding)bind(bindingComponent, view, R.layout.member_privilege_intro_activity);
    }
}

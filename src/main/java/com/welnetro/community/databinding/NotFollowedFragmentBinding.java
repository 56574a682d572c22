/*
 * Abstract binding for the not_followed_fragment layout. It holds final references to nine of its
 * views, keeps clickable, detail and message as @Bindable fields, and offers static inflate and
 * bind factories that return an instance through DataBindingUtil. The setters are abstract, so a
 * subclass decides how a new value reaches the views. The getters here only return the last value
 * stored, which is false or null until a setter runs.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NotFollowedFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView add;

    @NonNull
    public final CircleImageView iconTeacher;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView memberSize;

    @NonNull
    public final TextView postCount;

    @NonNull
    public final TextView teacher;

    @NonNull
    public final TextView textTeacher;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Protected so subclass setters can write them directly; the getters below read these same
     * fields.
     */
    @Bindable
    protected boolean mClickable;

    @Bindable
    protected CommunityDetail mDetail;

    @Bindable
    protected String mMessage;

    /**
     * Receives views already located in the inflated tree and only stores them; localFieldCount is
     * passed through unchanged to ViewDataBinding.
     */
    protected NotFollowedFragmentBinding(DataBindingComponent bindingComponent, View root,
                                         int localFieldCount, TextView add,
                                         CircleImageView iconTeacher,
                                         RecyclerView list, ImageView logo, TextView memberSize,
                                         TextView postCount, TextView teacher, TextView textTeacher,
                                         Toolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.add = add;
        this.iconTeacher = iconTeacher;
        this.list = list;
        this.logo = logo;
        this.memberSize = memberSize;
        this.postCount = postCount;
        this.teacher = teacher;
        this.textTeacher = textTeacher;
        this.toolBar = toolBar;
    }

    public abstract void setClickable(boolean clickable);

    @Nullable
    public CommunityDetail getDetail() {
        return mDetail;
    }

    public boolean getClickable() {
        return mClickable;
    }

    public abstract void setDetail(@Nullable CommunityDetail detail);

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /**
     * Main inflate path: inflates the layout into root, attaching only when attachToRoot is true,
     * and returns the binding DataBindingUtil creates for it. bindingComponent may be null.
     */
    @NonNull
    public static NotFollowedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotFollowedFragmentBinding>inflate(inflater,
                R.layout.not_followed_fragment, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Same as above with DataBindingUtil's default component.
     */
    @NonNull
    public static NotFollowedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the two-argument overload, which inflates with no parent and without attaching.
     */
    @NonNull
    public static NotFollowedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotFollowedFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotFollowedFragmentBinding>inflate(inflater,
                R.layout.not_followed_fragment, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static NotFollowedFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NotFollowedFragmentBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to create, and the result is cast
        // to this type.
        return (NotFollowedFragmentBinding) bind(bindingComponent, view, R.layout.not_followed_fragment);
    }

}

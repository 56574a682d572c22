/*
 * Holds five View references for the community_fragment_my_comment layout, named layoutInit,
 * layoutEmptyComment, layoutEmptyFav, layoutEmptyArticle and layoutError, and offers static
 * inflate and bind factories. The layout has no bindable variables, so this type has no setters or
 * getters and callers use the views directly. The overloads without a component use
 * DataBindingUtil's default component, and all of them cast the result to this type.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;

public abstract class CommunityFragmentMyCommentBinding extends ViewDataBinding {
    /**
     * Each field is typed as plain View, so callers need a cast to reach anything beyond View's
     * own methods.
     */
    @NonNull
    public final View layoutEmptyArticle;
    @NonNull
    public final View layoutEmptyComment;
    @NonNull
    public final View layoutEmptyFav;
    @NonNull
    public final View layoutError;
    @NonNull
    public final View layoutInit;

    protected CommunityFragmentMyCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View layoutEmptyArticle
        , View layoutEmptyComment
        , View layoutEmptyFav
        , View layoutError
        , View layoutInit
    ) {
        // The fields are final and set only here. The subclass passes them from its bindings array
        // by index.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmptyArticle = layoutEmptyArticle;
        this.layoutEmptyComment = layoutEmptyComment;
        this.layoutEmptyFav = layoutEmptyFav;
        this.layoutError = layoutError;
        this.layoutInit = layoutInit;
    }

    @NonNull
    public static CommunityFragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityFragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The root is added to parent only when attachToParent is true. Otherwise parent only
        // supplies layout params.
        return (CommunityFragmentMyCommentBinding)DataBindingUtil.inflate(inflater, R.layout.community_fragment_my_comment, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static CommunityFragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityFragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no parent layout params and is not attached.
        return (CommunityFragmentMyCommentBinding)DataBindingUtil.<CommunityFragmentMyCommentBinding>inflate(inflater, R.layout.community_fragment_my_comment, null, false, bindingComponent);
    }
    public static CommunityFragmentMyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityFragmentMyCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from community_fragment_my_comment. The layout id selects which
        // binding gets built.
        return (CommunityFragmentMyCommentBinding)bind(bindingComponent, view, R.layout.community_fragment_my_comment);
    }
}

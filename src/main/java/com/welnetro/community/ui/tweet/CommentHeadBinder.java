/*
 * Draws the comment header row by inflating the fixed tweet_comment_head layout. CommentHead
 * carries no data, so bind has nothing to set.
 */
package com.welnetro.community.ui.tweet;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.TweetCommentHeadBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class CommentHeadBinder extends DataBoundViewBinder<CommentHead, TweetCommentHeadBinding> {
    @Override
    public TweetCommentHeadBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the view to the list adapter, which adds the row to the
        // parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.tweet_comment_head, parent, false);
    }

    @Override
    public void bind(TweetCommentHeadBinding binding, CommentHead item) {

    }
}

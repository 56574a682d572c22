/*
 * Draws one comment row with its text, like toggle and delete button. A leading mention in the
 * text is turned into a clickable span. Listeners are attached once per inflated view and read
 * binding.getItem() when an event fires, so a recycled row always acts on the comment bound to it
 * at that moment. A like toggle updates the model right away and sends a like or unlike request.
 * The count changes only on success; on failure the flag and the toggle are put back. Delete, row
 * and mention clicks are handed to the optional callbacks given to the constructor.
 */
package com.welnetro.community.ui.tweet;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.TweetCommentItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.component.common.CustomClickSpan;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Comment;
import com.welnetro.core.utils.ToastUtils;

public class TweetCommentBinder extends DataBoundViewBinder<Comment, TweetCommentItemBinding> {

    /**
     * Each of the three callbacks may be null; every click handler checks for null before calling
     * it.
     */
    private OnItemClickListener<Comment> onDeleteListener;
    private OnItemClickListener<Comment> onItemClickListener;
    private OnItemClickListener<Comment> onCommentAitClickListener;
    /**
     * Used only to resolve the mention color.
     */
    private Context context;

    public TweetCommentBinder(Context context, OnItemClickListener<Comment> onDeleteListener,
                              OnItemClickListener<Comment> onItemClickListener, OnItemClickListener<Comment> onCommentAitClickListener) {
        this.context = context;
        this.onDeleteListener = onDeleteListener;
        this.onItemClickListener = onItemClickListener;
        this.onCommentAitClickListener = onCommentAitClickListener;
    }

    @Override
    public TweetCommentItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final TweetCommentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.tweet_comment_item, parent, false);
        binding.liked.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Comment comment = binding.getItem();
            // Only changes that differ from the model go on, so setting the toggle to match the
            // model never sends a request.
            if (comment.isLiked() == isChecked) {
                return;
            }
            final boolean cancel = !isChecked;
            // The liked flag follows the toggle at once, so a second tap before the reply is seen
            // as a change; the count changes only after the server accepts.
            comment.setLiked(isChecked);
            if (cancel) {
                CommunityApi.Companion.commentCancelLike(comment.getId(), response -> {
                    // For example, a liked comment with count 5 becomes 4.
                    comment.setLikeCount(comment.getLikeCount() - 1);
                    // The row may have been rebound to another comment before the reply came back,
                    // so the text is updated only while it still shows this comment. The model
                    // itself is always updated.
                    if (binding.getItem() == comment) {
                        binding.liked.setText(String.valueOf(comment.getLikeCount()));
                    }
                }, error -> {
                    // Reverts the model and then the toggle on failure. The check above keeps
                    // this from sending another request.
                    comment.setLiked(!isChecked);
                    if (binding.getItem() == comment) {
                        binding.liked.setChecked(!isChecked);
                    }
                    ToastUtils.showToast(error.getMessage());
                });
            } else {
                // Same as the unlike branch with the count going up, for example 5 becomes 6.
                CommunityApi.Companion.commentDoLike(comment.getId(), response -> {
                    comment.setLikeCount(comment.getLikeCount() + 1);
                    if (binding.getItem() == comment) {
                        binding.liked.setText(String.valueOf(comment.getLikeCount()));
                    }
                }, error -> {
                    comment.setLiked(!isChecked);
                    if (binding.getItem() == comment) {
                        binding.liked.setChecked(!isChecked);
                    }
                    ToastUtils.showToast(error.getMessage());
                });
            }
        });

        // Hands the comment currently bound to the row to the delete callback.
        binding.delete.setOnClickListener(v -> {
            if (onDeleteListener != null) {
                onDeleteListener.onItemClick(binding.getItem());
            }

        });

        // A tap on the row outside the mention span reports the bound comment.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }

        });
        return binding;
    }

    @Override
    public void bind(TweetCommentItemBinding binder, Comment comment) {
        binder.content.setText(getCommentString(comment));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan in the
        // text.
        binder.content.setMovementMethod(LinkMovementMethod.getInstance());
        // The item is set after the text, and the like handler later reads it back through
        // getItem.
        binder.setItem(comment);
    }


    private SpannableStringBuilder getCommentString(Comment comment) {
        String content = comment.getContent();
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // A leading "@name " mention becomes a clickable span
        if (content.startsWith("@") && content.indexOf(" ") > 0) {
            int color = ContextCompat.getColor(context, R.color.color_5F96CB);
            CustomClickSpan span = new CustomClickSpan(color) {

                @Override
                public void onClick(View widget) {
                    // The callback receives the whole comment, not just the mentioned name.
                    if (TweetCommentBinder.this.onCommentAitClickListener != null) {
                        TweetCommentBinder.this.onCommentAitClickListener.onItemClick(comment);
                    }
                }
            };
            // The span covers everything before the first space: "@abc hi" has its first space at
            // index 4, so "@abc" is colored. Text such as "@ hi" gives a span over the "@" alone.
            ssb.setSpan(span, 0, content.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }
}

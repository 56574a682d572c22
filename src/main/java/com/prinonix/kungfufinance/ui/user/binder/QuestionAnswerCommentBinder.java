/*
 * Renders one comment row with a like toggle, delete, row and avatar taps, and a mention link at
 * the start of the text. The like checkbox posts a like or cancel-like request and keeps the
 * item's liked flag in step with the box at once, while the count changes only on success. Delete,
 * row and avatar taps go to callbacks given to the constructor, and any of them may be null. bind
 * builds the clickable text before it hands the item to the layout.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.community.databinding.TweetCommentItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.component.common.CustomClickSpan;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Comment;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.user.User;
import com.welnetro.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class QuestionAnswerCommentBinder extends DataBoundViewBinder<Comment, TweetCommentItemBinding> {

    /**
     * Receives the bound comment when its delete control is tapped; null makes the tap do nothing.
     */
    private OnItemClickListener<Comment> onDeleteListener;
    /**
     * Receives the bound comment when the row itself is tapped.
     */
    private OnItemClickListener<Comment> onItemClickListener;
    /**
     * Receives a user id, both from an avatar tap and from the leading mention span in the text.
     */
    private OnItemClickListener<Integer> onCommentAitClickListener;
    /**
     * Used only to resolve the mention span's color.
     */
    private Context context;

    public QuestionAnswerCommentBinder(Context context, OnItemClickListener<Comment> onDeleteListener, OnItemClickListener<Comment> onItemClickListener, OnItemClickListener<Integer> onCommentAitClickListener) {
        this.context = context;
        this.onDeleteListener = onDeleteListener;
        this.onItemClickListener = onItemClickListener;
        this.onCommentAitClickListener = onCommentAitClickListener;
    }

    @Override
    public TweetCommentItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        TweetCommentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.tweet_comment_item, container, false);
        binding.liked.setOnCheckedChangeListener((button, checked) -> {
            Comment item = binding.getItem();
            // Acting only when the checkbox disagrees with the item stops programmatic setChecked
            // calls from sending a second request. This includes the rollback on error: after a
            // failed like the item is set back to unliked first, so the uncheck is ignored.
            if (item.isLiked() != checked) {
                if (checked) {
                    // Like and cancel-like send the same parameters. They differ only in the
                    // endpoint and in the sign of the count change on success.
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_COMMENTS_DO_LIKE);
                    Map<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(item.getId()));
                    params.put("type", String.valueOf(1));
                    item.setLiked(checked);
                    NetworkHelper.post(url, params, data -> {
                        // The count changes only after the server succeeds; the liked flag follows
                        // the checkbox at once so that a second tap is seen as a change.
                        item.setLikeCount(item.getLikeCount() + 1);
                        // The request can finish after this view has been recycled for another
                        // comment. The identity check updates the count text only while the same
                        // item is shown, but the item itself is always updated.
                        if (binding.getItem() == item) {
                            binding.liked.setText(String.valueOf(item.getLikeCount()));
                        }
                    }, error -> {
                        // Reverting the item and then the checkbox keeps the two in step.
                        item.setLiked(!checked);
                        if (binding.getItem() == item) {
                            binding.liked.setChecked(!checked);
                        }
                        ToastUtils.showToast(error.getMessage());
                    });
                } else {
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_COMMENTS_CANCEL_LIKE);
                    Map<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(item.getId()));
                    params.put("type", String.valueOf(1));
                    item.setLiked(checked);
                    NetworkHelper.post(url, params, data -> {
                        // Example: a count of 5 becomes 4 once the server accepts the cancel. On
                        // failure the count stays 5 and the box is checked again.
                        item.setLikeCount(item.getLikeCount() - 1);
                        if (binding.getItem() == item) {
                            binding.liked.setText(String.valueOf(item.getLikeCount()));
                        }
                    }, error -> {
                        item.setLiked(!checked);
                        if (binding.getItem() == item) {
                            binding.liked.setChecked(!checked);
                        }
                        ToastUtils.showToast(error.getMessage());
                    });
                }
            }
        });
        binding.delete.setOnClickListener(v -> {
            if (onDeleteListener != null)
                onDeleteListener.onItemClick(binding.getItem());
        });
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(binding.getItem());
        });
        // The listener, the comment and its user can each be missing, so the chain stops quietly
        // at the first null instead of throwing.
        binding.avatar.setOnClickListener(v -> {
            if (onCommentAitClickListener != null) {
                Comment comment = binding.getItem();
                if (comment != null) {
                    User user = comment.getUser();
                    if (user != null) {
                        onCommentAitClickListener.onItemClick(user.getId());
                    }
                }
            }
        });
        return binding;
    }

    @Override
    public void bind(TweetCommentItemBinding binding, Comment item) {
        // The text is set here rather than through the layout so that it carries the span.
        // item.getUser() is read without a null check, so every bound comment needs a user.
        binding.content.setText(getCommentString(item.getContent(), item.getUser().getId()));
        // Without LinkMovementMethod the TextView does not route touches to the span, so the
        // mention would not react.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.setItem(item);
    }

    /**
     * Returns the content unchanged unless it starts with "@" and has a space after position 0. In
     * that case the text up to the first space becomes a colored link that reports the passed id,
     * which bind fills with the comment author's user id.
     */
    private SpannableStringBuilder getCommentString(String content, int commentId) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // Example: "@Lee thanks" has its first space at 4, so characters 0 to 3, "@Lee", are
        // linked. "@Lee" alone has no space and gets no span.
        if (content.startsWith("@") && content.indexOf(" ") > 0) {
            int color = ContextCompat.getColor(context, R.color.color_5F96CB);
            CustomClickSpan clickSpan = new CustomClickSpan(color) {
                @Override
                public void onClick(View widget) {
                    if (onCommentAitClickListener != null) {
                        onCommentAitClickListener.onItemClick(commentId);
                    }
                }
            };
            spannableString.setSpan(clickSpan, 0, content.indexOf(" "), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}

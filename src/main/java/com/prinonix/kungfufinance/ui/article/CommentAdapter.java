/*
 * Renders article comments in a RecyclerView, each row showing avatar, optional VIP badge, name,
 * pinned marker, time, like count and state, and a delete icon for deletable comments. The comment
 * text becomes a spannable whose clickable ranges report author or content taps to the
 * OnCommentClickListener. The spans read that listener only when tapped, so it may be set at any
 * time. Avatar, delete icon and like-area taps are registered with the holder itself, so
 * BaseViewHolder handles them.
 */
package com.prinonix.kungfufinance.ui.article;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.welnetro.component.common.CustomClickSpan;
import com.welnetro.core.model.Comment;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

class CommentAdapter extends RecyclerViewAdapter<Comment, CommentAdapter.CommentHolder> {

    /**
     * Resolved once in the constructor and reused by every span built in getCommentString, so
     * binding does no color lookups.
     */
    private int colorAuthor;
    private int colorComment;

    /**
     * May stay null, and span taps then do nothing.
     */
    private OnCommentClickListener commentClickListener;

    CommentAdapter(Context context) {
        super(context);
        colorAuthor = ContextCompat.getColor(context, R.color.color_4091ef);
        colorComment = ContextCompat.getColor(context, R.color.color_353535);
    }

    void setCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {

        Comment comment = data.get(position);

        // getAuthor() is used without a check, so every comment needs an author.
        ImageUtils.load(holder.avatar, comment.getAuthor().getPhoto(), R.drawable.image_default_1_1);
        ImageUtils.load(holder.vipIcon, comment.getAuthor().getVipIcon());
        // An empty icon URL hides the badge with GONE so it takes no space. The load call is still
        // made.
        holder.vipIcon.setVisibility(TextUtils.isEmpty(comment.getAuthor().getVipIcon()) ?
                View.GONE : View.VISIBLE);
        holder.name.setText(comment.getAuthor().getName());
        holder.top.setVisibility(comment.isTop() ? View.VISIBLE : View.GONE);
        holder.time.setText(TimeUtils.getRestTime(comment.getPostd()));

        holder.content.setText(getCommentString(comment));
        // Without a LinkMovementMethod the TextView does not deliver taps to the clickable spans
        // built in getCommentString.
        holder.content.setMovementMethod(LinkMovementMethod.getInstance());

        // The last row hides its divider with INVISIBLE, which keeps its space. Since this depends
        // on getItemCount, a former last row keeps its hidden divider until it is bound again.
        holder.divider.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // Rebinding with changed support count or liked state is what refreshes these two views.
        holder.like.setText(String.valueOf(comment.getSupportCount()));
        holder.icLike.setImageResource(comment.isLiked() ? R.drawable.ic_thumb_up_yellow_16dp
                : R.drawable.ic_thumb_up_gray_16dp);

        holder.icDelete.setVisibility(comment.isCanDelete() ? View.VISIBLE : View.GONE);
    }

    private SpannableStringBuilder getCommentString(Comment comment) {

        // content must be non-null, since the builder and the prefix checks read it directly.
        String content = comment.getContent();

        // 点击监听
        CustomClickSpan authorSpan = new CustomClickSpan(colorAuthor) {
            @Override
            public void onClick(View widget) {
                if (commentClickListener != null) {
                    commentClickListener.onAuthorClick(comment);
                }
            }
        };
        CustomClickSpan contentSpan = new CustomClickSpan(colorComment) {
            @Override
            public void onClick(View widget) {
                if (commentClickListener != null) {
                    commentClickListener.onContentClick(comment);
                }
            }
        };

        // The separating space falls inside the content span, not the author span.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);
        // 有人回复
        if (comment.getOriginAuthor() > 0 && content.startsWith("@") && content.indexOf(" ") > 0) {
            // 回复人
            spannableBuilder.setSpan(authorSpan, 0, content.indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 评论内容
            spannableBuilder.setSpan(contentSpan, content.indexOf(" "), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableBuilder.setSpan(contentSpan, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableBuilder;
    }

    interface OnCommentClickListener {
        void onAuthorClick(Comment comment);

        void onContentClick(Comment comment);
    }

    /**
     * Finds every row view once per holder, so binding only sets values.
     */
    class CommentHolder extends BaseViewHolder {

        CircleImageView avatar;
        CircleImageView vipIcon;
        AppCompatTextView name;
        AppCompatTextView top;
        AppCompatTextView time;
        AppCompatTextView content;
        View divider;

        View layoutLike;
        AppCompatImageView icDelete;
        AppCompatImageView icLike;
        AppCompatTextView like;

        CommentHolder(View itemView) {
            super(itemView);

            avatar = (CircleImageView) itemView.findViewById(R.id.avatar);
            avatar.setOnClickListener(this);
            vipIcon = (CircleImageView) itemView.findViewById(R.id.vip_icon);
            name = (AppCompatTextView) itemView.findViewById(R.id.name);
            top = (AppCompatTextView) itemView.findViewById(R.id.top);
            time = (AppCompatTextView) itemView.findViewById(R.id.time);
            content = (AppCompatTextView) itemView.findViewById(R.id.content);
            divider = itemView.findViewById(R.id.divider);

            layoutLike = itemView.findViewById(R.id.layout_like);
            // This id comes from the im module's R class, so item_comment must contain a view with
            // it.
            icDelete = (AppCompatImageView) itemView.findViewById(com.welnetro.im.R.id.delete);
            icDelete.setOnClickListener(this);
            icLike = (AppCompatImageView) itemView.findViewById(R.id.ic_like);
            like = (AppCompatTextView) itemView.findViewById(R.id.like);
            layoutLike.setOnClickListener(this);
        }
    }
}

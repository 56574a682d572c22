/*
 * Binds each comment to an item_message row: avatar, author name, content, relative post time,
 * quoted original content and item title. Rows come from the base class's data list, which the
 * activity fills. When a comment answers another author (originAuthor non-zero), a leading "#...#"
 * or "@name" prefix is coloured. Each holder registers clicks on the avatar, content and item
 * title, whose ids the activity's onChildClick matches.
 */
package com.prinonix.kungfufinance.ui.mine.comment;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.welnetro.community.model.MyComment;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.SpanUtils;
import com.welnetro.core.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

@Deprecated
class MyCommentAdapter extends RecyclerViewAdapter<MyComment, MyCommentAdapter.CommentHolder> {

    MyCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        // Author is dereferenced without a check, so each MyComment here must carry an author.
        MyComment comment = data.get(position);
        ImageUtils.load(holder.avatar, comment.getAuthor().getPhoto(), R.drawable.image_default_3_2);
        holder.name.setText(comment.getAuthor().getName());
        String content = comment.getContent();
        if (comment.getOriginAuthor() != 0) {
            // Colours from 0 through the second "#", inclusive: for "#tag# hi", indexOf("#", 1) is
            // 4, so the end is 5 and "#tag#" is coloured. With no second "#", the end works out to
            // 0.
            if (content.startsWith("#")) {
                holder.content.setText(SpanUtils.getColoredSpannableString(content, 0, content.indexOf("#", 1) + 1, ContextCompat.getColor(context, R.color.color_4091ef)));
            } else if (content.startsWith("@")) {
                // Colours up to the first space, excluding it. For "@ab hi" that is 0..3. With no
                // space, the whole content is coloured.
                int mentionEnd = content.indexOf(" ") < 0 ? content.length() : content.indexOf(" ");
                holder.content.setText(SpanUtils.getColoredSpannableString(content, 0, mentionEnd, ContextCompat.getColor(context, R.color.color_4091ef)));
            } else {
                holder.content.setText(content);
            }
        } else {
            holder.content.setText(content);
        }
        holder.time.setText(TimeUtils.getRestTime(comment.getPostd()));
        // Both branches set visibility on the quote and the divider because holders are reused,
        // and a row without a quote must not keep a previous row's visible quote.
        if (TextUtils.isEmpty(comment.getOriginContent())) {
            holder.itemComment.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.itemComment.setText(comment.getOriginContent());
            holder.itemComment.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.itemName.setText(comment.getItemName());
    }

    class CommentHolder extends BaseViewHolder {

        CircleImageView avatar;
        AppCompatTextView name;
        AppCompatTextView content;
        AppCompatTextView time;
        AppCompatTextView itemComment;
        AppCompatTextView itemName;
        View divider;

        CommentHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
            itemComment = itemView.findViewById(R.id.item_comment);
            itemName = itemView.findViewById(R.id.item_name);
            divider = itemView.findViewById(R.id.divider);
            // The holder itself is the click listener for these three views; their ids image,
            // content and item_name are the cases handled in the activity's onChildClick.
            itemName.setOnClickListener(this);
            avatar.setOnClickListener(this);
            content.setOnClickListener(this);
        }
    }
}

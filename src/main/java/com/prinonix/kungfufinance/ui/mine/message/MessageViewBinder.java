/*
 * Binds Message items into item_message rows for a multi-type RecyclerView list. Each row shows
 * the sender's avatar and name, the comment text, a relative time, the commented item's text and a
 * "comment from" line. Click listeners are created once per holder and read the message stored on
 * the holder, so a recycled row always acts on the item it currently shows.
 */
package com.prinonix.kungfufinance.ui.mine.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Message;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.router.Router;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class MessageViewBinder extends ItemViewBinder<Message, MessageViewBinder.ViewHolder> {


  /**
   * The context is used only to format the comment_from string.
   */
  private Context context;

  MessageViewBinder(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    return new ViewHolder(root);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Message item) {
    // This must be stored before any click can happen. The listeners set in the ViewHolder
    // constructor read this field when they fire, not when they are created.
    holder.message = item;
    ImageUtils.load(holder.avatar, item.getPerson().getPhoto(), R.drawable.image_default_3_2);
    holder.name.setText(item.getPerson().getName());
    String comment = item.getComment();
    // A null or empty comment shows the support_you string in its place.
    if (TextUtils.isEmpty(comment)) {
      holder.content.setText(R.string.support_you);
    } else {
      holder.content.setText(comment);
    }
    holder.time.setText(TimeUtils.getRestTime(item.getPostd()));
    holder.itemComment.setText(item.getItemComment());
    // The item name is substituted into the comment_from format string.
    holder.itemName.setText(context.getString(R.string.comment_from, item.getItemName()));
  }


  class ViewHolder extends RecyclerView.ViewHolder {


    CircleImageView avatar;
    AppCompatTextView name;
    AppCompatTextView content;
    AppCompatTextView time;
    AppCompatTextView itemComment;
    AppCompatTextView itemName;
    /**
     * Holds the message bound last, and is replaced on every bind.
     */
    Message message;

    ViewHolder(View root) {
      super(root);
      avatar = root.findViewById(R.id.image);
      name = root.findViewById(R.id.name);
      content = root.findViewById(R.id.content);
      time = root.findViewById(R.id.time);
      itemComment = root.findViewById(R.id.item_comment);
      itemName = root.findViewById(R.id.item_name);
      // The item-name link opens the article by the message's item id. The avatar opens the
      // sender's user center by person id, with -1 passed as the first argument.
      itemName.setOnClickListener(v -> Router.article(message.getItemId()));
      avatar.setOnClickListener(v -> Router.userCenter(-1, message.getPerson().getId()));
    }

  }
}

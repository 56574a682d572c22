/*
 * Base for every chat-message binder. It builds each row from a shared outer layout plus an inner
 * content view supplied by the subclass. On each bind it sets the message on both bindings and
 * anchors the content on the left or right, depending on whether the message was received.
 * Subclasses implement createContentBinding, which must add its view into the given content
 * container, and bindContent, which fills it. The holder keeps both bindings together.
 */
package com.welnetro.im.chatroom.lookback.viewbinder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.im.R;
import com.welnetro.im.databinding.MessageItemBaseBinding;
import com.welnetro.im.model.Message;
import com.welnetro.im.model.MsgDirection;

import me.drakeet.multitype.ItemViewBinder;

public abstract class ChatRoomMsgViewBinderBase<V extends ViewDataBinding> extends ItemViewBinder<Message, ChatRoomMsgViewBinderBase.MsgViewHolder<V>> {


    @NonNull
    @Override
    protected MsgViewHolder<V> onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // The outer row is not attached here because RecyclerView attaches the holder's view
        // itself.
        MessageItemBaseBinding baseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.message_item_base, parent, false);
        V contentBinding = createContentBinding(layoutInflater, baseBinding.layoutContent);
        return new MsgViewHolder<>(baseBinding, contentBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MsgViewHolder<V> viewHolder, @NonNull Message item) {
        viewHolder.binding.setItem(item);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.binding.layoutContent.getLayoutParams();

        // The other side's constraints are reset to UNSET because holders are reused between
        // incoming and outgoing messages and would otherwise keep both sets of anchors.
        if (isReceivedMessage(item)) {
            params.endToStart = ConstraintLayout.LayoutParams.UNSET;
            // A received message sits to the right of the left avatar, under the sender name.
            params.startToEnd = R.id.left_image;
            params.topToBottom = R.id.left_name;
            params.topToTop = ConstraintLayout.LayoutParams.UNSET;
        } else {
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            // A sent message sits to the left of the right avatar, top-aligned with it.
            params.endToStart = R.id.right_image;
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.topToTop = R.id.right_image;
        }

        // Setting the params back makes the view apply the changed constraints.
        viewHolder.binding.layoutContent.setLayoutParams(params);
        bindContent(viewHolder.contentBinding, item);
        // Executing both bindings now makes the row show this message at once rather than on the
        // next frame, which matters when views are recycled during scrolling.
        viewHolder.contentBinding.executePendingBindings();
        viewHolder.binding.executePendingBindings();
    }

    private boolean isReceivedMessage(Message item) {
        return item.getDirection() == MsgDirection.In;
    }

    protected abstract V createContentBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent);
    protected abstract void bindContent(@NonNull V contentBinding, @NonNull Message item);

    static class MsgViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final MessageItemBaseBinding binding;
        public final V contentBinding;

        public MsgViewHolder(MessageItemBaseBinding binding, V contentBinding) {
            super(binding.getRoot());
            this.binding = binding;
            this.contentBinding = contentBinding;
        }
    }
}

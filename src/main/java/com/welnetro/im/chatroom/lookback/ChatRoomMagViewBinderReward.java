/*
 * Renders a reward-type chat message. The shared base binder builds the row and places it by
 * message direction, and this class only supplies and fills the inner content view.
 */
package com.welnetro.im.chatroom.lookback;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.im.R;
import com.welnetro.im.chatroom.lookback.viewbinder.ChatRoomMsgViewBinderBase;
import com.welnetro.im.databinding.MessageRewardItemBinding;
import com.welnetro.im.model.Message;

public class ChatRoomMagViewBinderReward extends ChatRoomMsgViewBinderBase<MessageRewardItemBinding> {

    @Override
    protected MessageRewardItemBinding createContentBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // Passing true attaches the inflated item_reward view into the content container that the
        // base binder hands in as parent.
        return DataBindingUtil.inflate(layoutInflater, R.layout.item_reward, parent, true);
    }

    @Override
    protected void bindContent(@NonNull MessageRewardItemBinding contentBinding, @NonNull Message item) {
        contentBinding.setItem(item);
    }

}

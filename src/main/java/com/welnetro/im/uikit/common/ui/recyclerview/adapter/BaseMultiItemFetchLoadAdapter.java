/*
 * Holds a chat room's messages in a list and shows each one through a ChatRoomMsgViewHolderBase
 * subclass chosen by ChatRoomMsgViewHolderFactory. append and prepend grow the list, drop messages
 * whose uuid is already present, and report only the inserted range to the RecyclerView. View
 * types are positions in holderTypes, learned lazily in getItemViewType, and onCreateViewHolder
 * builds the class at that position by reflection and wraps it in Holder.
 */
package com.welnetro.im.uikit.common.ui.recyclerview.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.welnetro.im.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.welnetro.im.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderFactory;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat room, oldest first; each row is drawn by the holder the factory picks
 * for its message.
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.Holder> {

    /**
     * Ordered as shown on screen. getData hands out this same list, so changes made through it are
     * not reported to the RecyclerView by this class.
     */
    private final List<ChatRoomMessage> data = new ArrayList<>();
    /**
     * Each class's index in this list is its view type. Entries are only ever added, so a type
     * number stays stable for the adapter's life.
     */
    private final List<Class<? extends ChatRoomMsgViewHolderBase>> holderTypes = new ArrayList<>();

    public List<ChatRoomMessage> getData() {
        return data;
    }

    /**
     * Adds messages at the end, skipping any already shown (same uuid).
     */
    public void append(List<ChatRoomMessage> messages) {
        // Inserted rows are counted from the old size: with 10 shown and 3 new messages, one of
        // them already present, this gives notifyItemRangeInserted(10, 2).
        int start = data.size();
        for (ChatRoomMessage message : messages) {
            if (indexOf(message.getUuid()) < 0) {
                data.add(message);
            }
        }
        notifyItemRangeInserted(start, data.size() - start);
    }

    /**
     * Puts earlier messages in front, skipping any already shown.
     */
    public void prepend(List<ChatRoomMessage> messages) {
        // The new messages are collected first so the batch keeps its own order at the head: [a,
        // b] before [c] gives [a, b, c], reported as one insert at 0.
        List<ChatRoomMessage> older = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            if (indexOf(message.getUuid()) < 0) {
                older.add(message);
            }
        }
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    /**
     * Linear search by uuid. Entries with a null uuid never match, and a null argument matches
     * nothing.
     */
    private int indexOf(String uuid) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid() != null && data.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Registers a holder class the first time it appears: text, then image, then text again
        // yields view types 0, 1, 0.
        Class<? extends ChatRoomMsgViewHolderBase> type = ChatRoomMsgViewHolderFactory.getViewHolderByType(data.get(position));
        int index = holderTypes.indexOf(type);
        if (index < 0) {
            holderTypes.add(type);
            index = holderTypes.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Each holder class needs a constructor taking this adapter type; setAccessible lets
            // that constructor be non-public. A missing constructor or a failed instantiation ends
            // as an IllegalStateException.
            Constructor<? extends ChatRoomMsgViewHolderBase> constructor =
                    holderTypes.get(viewType).getDeclaredConstructor(BaseMultiItemFetchLoadAdapter.class);
            constructor.setAccessible(true);
            ChatRoomMsgViewHolderBase viewHolder = constructor.newInstance(this);
            return new Holder(viewHolder.inflate(parent), viewHolder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.viewHolder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Pairs the inflated row view with the holder object that binds each message into it.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ChatRoomMsgViewHolderBase viewHolder;

        Holder(View itemView, ChatRoomMsgViewHolderBase viewHolder) {
            super(itemView);
            this.viewHolder = viewHolder;
        }
    }
}

/*
 * Shows one room's past messages in a paged list. While more pages remain, the item list ends with
 * a LoadMore marker. Each page returned by ImApi.liveMessageList is inserted before that marker,
 * and the marker is dropped once the server reports no next page. getMessageList is called from
 * the first load in onActivityCreated, from the scroll listener and from the load-more row. The
 * time of the last received message is kept as the cursor for the next request, and each Message
 * is routed to one of six view binders by its type.
 */
package com.welnetro.im.chatroom.lookback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.im.CustomAttachmentType;
import com.welnetro.im.ImApi;
import com.welnetro.im.R;
import com.welnetro.im.chatroom.lookback.viewbinder.ChatRoomMagViewBinderFile;
import com.welnetro.im.chatroom.lookback.viewbinder.ChatRoomMagViewBinderLink;
import com.welnetro.im.chatroom.lookback.viewbinder.ChatRoomMagViewBinderPicture;
import com.welnetro.im.chatroom.lookback.viewbinder.ChatRoomMagViewBinderText;
import com.welnetro.im.chatroom.lookback.viewbinder.ChatRoomMagViewBinderUnKnown;
import com.welnetro.im.model.Attachment;
import com.welnetro.im.model.Message;
import com.welnetro.im.model.MsgType;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class LookBackChatRoomMessageFragment extends CoreFragment {

    private static final String TAG = LogHelper.makeLogTag(LookBackChatRoomMessageFragment.class);

    private static final String ARG_ROOM_ID = "room id";
    private Items items;
    private MultiTypeAdapter adapter;
    private LoadMore loadMore;
    /**
     * Paging cursor: 0 for the first request, then the time of the last message in the most recent
     * non-empty page.
     */
    private long lastTime;

    public static LookBackChatRoomMessageFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, roomId);

        LookBackChatRoomMessageFragment fragment = new LookBackChatRoomMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getRoomId() {
        // Returns null when no room id was stored.
        return getArguments().getString(ARG_ROOM_ID, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.look_back_chat_room_message_fragment, container, false);
        RecyclerView messageList = layout.findViewById(R.id.message_list);

        items = new Items();
        loadMore = new LoadMore();
        // The LoadMore marker is the first entry, so every page later lands in front of it.
        items.add(loadMore);
        adapter = new MultiTypeAdapter(items);
        adapter.register(Message.class)
                .to(new ChatRoomMagViewBinderUnKnown(), new ChatRoomMagViewBinderText(getContext()), new ChatRoomMagViewBinderPicture(getActivity()), new ChatRoomMagViewBinderFile(getActivity()), new ChatRoomMagViewBinderLink(), new ChatRoomMagViewBinderReward())
                .withLinker(item -> {
                    if (item.getType() == MsgType.text) {
                        return 1;
                    }
                    if (item.getType() == MsgType.image) {
                        return 2;
                    }
                    if (item.getType() == MsgType.file) {
                        return 3;
                    }
                    if (item.getType() == MsgType.custom) {
                        Attachment attachment = item.getAttachment();
                        if (attachment != null && attachment.getType() == CustomAttachmentType.REWARD) {
                            return 5;
                        }
                        return 4;
                    }
                    return 0;
                });
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this::getMessageList));
        messageList.addOnScrollListener(new LoadMoreScrollListener(this::getMessageList));
        messageList.setAdapter(adapter);

        return layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so items, loadMore and adapter already exist when the first
        // page is requested.
        getMessageList();
    }

    private void getMessageList() {
        // Skips the request while loadMore reports a load in progress or no further pages.
        if (!loadMore.isLoading() && loadMore.isHasMore()) {
            ImApi.liveMessageList(getRoomId(), lastTime, data -> {
                Log.e("回看: ", data.getResponse().toString());
                loadMore.success();
                boolean hasNext = data.getResponse().optBoolean("has_next");
                loadMore.setHasMore(hasNext);
                List<Message> messageList = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), Message.class);

                if (messageList != null && !messageList.isEmpty()) {
                    lastTime = messageList.get(messageList.size() - 1).getTime();
                    // new messages go in front of the trailing load-more item
                    items.addAll(items.size() - 1, messageList);
                    // The start index is the first inserted slot. With [m1, m2, LoadMore] and two
                    // new messages, the list grows to size 5 and the range starts at 5 - 1 - 2 =
                    // 2, for 2 items.
                    adapter.notifyItemRangeInserted(items.size() - 1 - messageList.size(), messageList.size());
                }

                if (!hasNext) {
                    items.remove(loadMore);
                    // After the removal, the item count equals the marker's old index. For
                    // example, 5 items shrink to 4, and the marker sat at position 4.
                    adapter.notifyItemRemoved(adapter.getItemCount());
                }
            }, e -> {
                loadMore.fail();
                // The marker row is refreshed only while it is still in the list, where it is the
                // last item.
                if (items != null && items.contains(loadMore)) {
                    adapter.notifyItemChanged(items.size() - 1);
                }
                ToastUtils.showToast(e.getMessage());
            });
        }
    }

}

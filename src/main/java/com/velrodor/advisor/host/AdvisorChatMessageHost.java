/*
 * Ties a RecyclerView and an AdvisorChatAdapter to an AdvisorChatMasterClient: the constructor
 * sets up the list, reads the advisor id from obj, and starts the first load. load lets only one
 * request run at a time through mLoading, which only onComplete clears. Results come back through
 * onMessageReceive, where the flag chooses replace, prepend or append. The client reads the newest
 * message's time and id from the adapter through the obtain methods, and after onDestroy all loads
 * and incoming messages are ignored.
 */
package com.velrodor.advisor.host;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velrodor.advisor.adapter.AdvisorChatAdapter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the chat page's message list: loads the advisor's messages through AdvisorChatMasterClient,
 * loads older ones when the list is scrolled to its top, and adds messages pushed by IM at the end.
 */
public class AdvisorChatMessageHost implements AdvisorChatBaseClient.CallBack {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private AdvisorChatAdapter mAdapter;
    private AdvisorChatBaseClient mClient;

    /**
     * True while a request is on its way; further loads wait for onComplete.
     */
    private boolean mLoading;
    private boolean mDestroyed;

    public AdvisorChatMessageHost(Activity activity, int type, String targetId, String groupId, JSONObject obj) {
        mRecyclerView = (RecyclerView) activity.findViewById(R.id.up_advisor_chat_list);
        mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new AdvisorChatAdapter(activity, type, targetId, groupId, obj);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 向上滑到顶部时加载更早的消息
                if (dy < 0 && mLayoutManager.findFirstVisibleItemPosition() == 0) {
                    // This fires on every upward scroll event at the top, so mLoading is what
                    // stops it from sending repeated requests.
                    load(AdvisorChatBaseClient.MessageFlag.PREPEND);
                }
            }
        });

        // A missing or JSON-null userId leaves the advisor id null, because optString alone would
        // return the text "null" for a JSON null.
        String advisorId = obj != null && !obj.isNull("userId") ? obj.optString("userId") : null;
        mClient = new AdvisorChatMasterClient(activity, type, targetId, advisorId, this);
        load(AdvisorChatBaseClient.MessageFlag.FIRST);
    }

    private void load(AdvisorChatBaseClient.MessageFlag flag) {
        // A load asked for while another is pending is dropped, not queued.
        if (mLoading || mDestroyed) {
            return;
        }
        mLoading = true;
        if (flag == AdvisorChatBaseClient.MessageFlag.FIRST) {
            mClient.firstLoad();
        } else if (flag == AdvisorChatBaseClient.MessageFlag.PREPEND) {
            mClient.prependLoad();
        } else {
            mClient.appendLoad();
        }
    }

    /**
     * IM推送的新消息，加到列表末尾
     */
    public void newMessageReceive(UPMessage message) {
        if (mDestroyed || message == null) {
            return;
        }
        List<UPMessage> messages = new ArrayList<>(1);
        messages.add(message);
        mAdapter.append(messages);
        scrollToBottom();
    }

    public void onDestroy() {
        mDestroyed = true;
        // Removing the listener stops loads from scrolling; results that arrive later are ignored
        // by the mDestroyed checks.
        mRecyclerView.clearOnScrollListeners();
    }

    @Override
    public void onMessageReceive(List<UPMessage> messages, AdvisorChatBaseClient.MessageFlag flag) {
        if (mDestroyed) {
            return;
        }
        if (flag == AdvisorChatBaseClient.MessageFlag.FIRST) {
            mAdapter.update(messages);
            // The first page and appended messages scroll to the end; prepending older messages
            // does not scroll.
            scrollToBottom();
        } else if (flag == AdvisorChatBaseClient.MessageFlag.PREPEND) {
            mAdapter.prepend(messages);
        } else {
            mAdapter.append(messages);
            scrollToBottom();
        }
    }

    @Override
    public void onComplete() {
        mLoading = false;
    }

    @Override
    public long obtainLastMessageTime() {
        return mAdapter.getLastMessageTime();
    }

    @Override
    public int obtainLastMessageId() {
        // The adapter gives the id as a long, and it is cast to int for the client.
        return (int) mAdapter.getLastMessageId();
    }

    private void scrollToBottom() {
        int count = mAdapter.getItemCount();
        // An empty list is skipped, because count - 1 would be -1.
        if (count > 0) {
            mRecyclerView.scrollToPosition(count - 1);
        }
    }
}

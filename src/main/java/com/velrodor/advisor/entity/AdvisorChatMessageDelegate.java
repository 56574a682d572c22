package com.velrodor.advisor.entity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.sdk.im.entity.UPMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天消息代理类
 *
 */
public class AdvisorChatMessageDelegate {
    /**
     * mType 1 shows every message; any other value shows only messages whose groupId equals
     * mGroupId.
     */
    private Context mContext;
    private int mType;
    private String mGroupId;
    /**
     * 用户id
     */
    private String mUserCid;
    /**
     * Messages that pass the mType/mGroupId filter; positions passed to get() and the adapter
     * index this list.
     */
    private List<AdvisorWrapMessage> mShowList;
    /**
     * Every loaded message, filtered or not; used for the first-entry id and time, so paging is
     * not thrown off by filtered-out messages.
     */
    private List<AdvisorWrapMessage> mAllList;
    /**
     * 当前播放的语音消息
     */
    private AdvisorWrapMessage mPlayItem;

    public AdvisorChatMessageDelegate(Context context, int type, String groupId) {
        mContext = context;
        mType = type;
        mGroupId = groupId;
        mUserCid = AdvisorUtil.getCid(context);
    }

    public int getCount() {
        return mShowList == null ? 0 : mShowList.size();
    }

    /**
     * No bounds check; throws if nothing has been loaded yet, since mShowList is then null.
     */
    public AdvisorWrapMessage get(int position) {
        return mShowList.get(position);
    }

    /**
     * Reads the first entry of mAllList, so filtered-out messages count too; 0 means nothing is
     * loaded.
     */
    public long getLastMessageId() {
        if (mAllList != null && !mAllList.isEmpty()) {
            return mAllList.get(0).messageId;
        }
        return 0;
    }

    /**
     * Falls back to the current time when nothing is loaded.
     */
    public long getLastMessageTime() {
        if (mAllList != null && !mAllList.isEmpty()) {
            return mAllList.get(0).sentTime;
        }
        return System.currentTimeMillis();
    }

    public void clear(RecyclerView.Adapter adapter) {
        mShowList = null;
        mAllList = null;
        adapter.notifyDataSetChanged();
    }

    /**
     * Drops the playing voice message once it is no longer in the shown list, e.g. after update()
     * builds new wrapper objects.
     */
    private void checkPlayItem() {
        if (getCount() == 0) {
            mPlayItem = null;
        } else {
            if (!mShowList.contains(mPlayItem)) {
                mPlayItem = null;
            }
        }
    }

    /**
     * Replaces both lists. Null or empty input returns early and keeps the current lists; use
     * clear() to empty them.
     */
    public void update(RecyclerView.Adapter adapter, List<UPMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Reverses the caller's list in place, so the caller sees it reversed afterwards.
        Collections.reverse(messages);
        List<AdvisorWrapMessage> showList = new ArrayList<>();
        List<AdvisorWrapMessage> allList = new ArrayList<>();
        for (UPMessage item : messages) {
            AdvisorWrapMessage wrapMessage = new AdvisorWrapMessage(mContext, mUserCid, item);
            if (mType == 1
                    || TextUtils.equals(mGroupId, wrapMessage.groupId)) {
                showList.add(wrapMessage);
            }
            allList.add(wrapMessage);
        }
        mShowList = showList;
        mAllList = allList;
        initTime();
        checkPlayItem();
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds before the existing entries in reversed input order; only the count of shown items is
     * reported as inserted at 0.
     */
    public void prepend(RecyclerView.Adapter adapter, List<UPMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        Collections.reverse(messages);
        List<AdvisorWrapMessage> showList = new ArrayList<>();
        List<AdvisorWrapMessage> allList = new ArrayList<>();
        for (UPMessage item : messages) {
            AdvisorWrapMessage wrapMessage = new AdvisorWrapMessage(mContext, mUserCid, item);
            if (mType == 1
                    || TextUtils.equals(mGroupId, wrapMessage.groupId)) {
                showList.add(wrapMessage);
            }
            allList.add(wrapMessage);
        }
        if (mShowList == null) {
            mShowList = showList;
        } else {
            mShowList.addAll(0, showList);
        }
        if (mAllList == null) {
            mAllList = allList;
        } else {
            mAllList.addAll(0, allList);
        }
        initTime();
        checkPlayItem();
        adapter.notifyItemRangeInserted(0, showList.size());
    }

    /**
     * Adds after the existing entries; a full refresh follows because initTime() may change
     * showTime on older rows.
     */
    public void append(RecyclerView.Adapter adapter, List<UPMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        Collections.reverse(messages);
        List<AdvisorWrapMessage> showList = new ArrayList<>();
        List<AdvisorWrapMessage> allList = new ArrayList<>();
        for (UPMessage item : messages) {
            AdvisorWrapMessage wrapMessage = new AdvisorWrapMessage(mContext, mUserCid, item);
            if (mType == 1
                    || TextUtils.equals(mGroupId, wrapMessage.groupId)) {
                showList.add(wrapMessage);
            }
            allList.add(wrapMessage);
        }
        if (mShowList == null) {
            mShowList = showList;
        } else {
            mShowList.addAll(showList);
        }
        if (mAllList == null) {
            mAllList = allList;
        } else {
            mAllList.addAll(allList);
        }
        initTime();
        checkPlayItem();
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks which shown messages display a timestamp; list order is assumed ascending by sentTime.
     */
    private void initTime() {
        if (mShowList == null || mShowList.isEmpty()) {
            return;
        }
        // 30 minutes = 1,800,000 ms. E.g. 10:00, 10:20, 10:31: the first and third show time; the
        // gap is measured from the last marked message, not the previous one.
        final long TIME_INTERVAL = 30 * 60 * 1000L;
        long lastTime = 0;
        for (AdvisorWrapMessage message : mShowList) {
            long time = message.sentTime;
            // 0 doubles as "no previous", so a message with sentTime 0 makes the next one be
            // treated as first too.
            if (lastTime == 0) {
                lastTime = time;
                message.showTime = true;
            } else {
                if (time - lastTime >= TIME_INTERVAL) {
                    lastTime = time;
                    message.showTime = true;
                } else {
                    message.showTime = false;
                }
            }
        }
    }

    public AdvisorWrapMessage getPlayItem() {
        return mPlayItem;
    }

    public void setPlayItem(RecyclerView.Adapter adapter, AdvisorWrapMessage message) {
        mPlayItem = message;
        adapter.notifyDataSetChanged();
    }

    /**
     * Scans forward from the playing item for the next unread voice message; null when nothing
     * plays, it is not shown, or it is last.
     */
    public AdvisorWrapMessage getNextUnReadVoiceMessage() {
        if (mPlayItem == null || getCount() == 0) {
            return null;
        }
        int index = mShowList.indexOf(mPlayItem);
        if (index == -1 || index == getCount() - 1) {
            return null;
        }
        while (true) {
            index++;
            if (index >= getCount()) {
                return null;
            }
            AdvisorWrapMessage message = mShowList.get(index);
            if (checkIfIsUnReadVoiceMessage(message)) {
                return message;
            }
        }
    }

    /**
     * 判断语音未读
     */
    private boolean checkIfIsUnReadVoiceMessage(AdvisorWrapMessage target) {
        // Content type 112 is the one mapped to holder types 14/15; unread means isListened is
        // false.
        if (target == null || target.messageContent == null) {
            return false;
        }
        if (target.messageContent.messageContentType != 112) {
            return false;
        }
        if (target.receivedStatus == null) {
            return false;
        }
        return !target.receivedStatus.isListened;
    }
}

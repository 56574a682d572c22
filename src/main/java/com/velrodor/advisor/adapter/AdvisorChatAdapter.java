/*
 * Feeds a RecyclerView with advisor chat rows whose data lives in an AdvisorChatMessageDelegate.
 * Callers push message lists through update, prepend, append and clear, and each call hands the
 * list to the delegate together with this adapter. Item count, view type and the bound item are
 * all read back from the delegate by position. Each row's view type is the wrapped message's
 * holderType, which AdvisorChatBaseHolder.getViewHolder maps to a concrete holder, and every new
 * holder then receives the conversation type, target, group, advisor and idea ids. Voice playback
 * state, meaning the playing item and the next unread voice message, is also read from and written
 * to the delegate.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velrodor.advisor.entity.AdvisorChatMessageDelegate;
import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.sdk.im.entity.UPMessage;

import java.util.List;

import org.json.JSONObject;

/**
 * 投顾社区IM Adapter
 */
@SuppressWarnings("deprecation")
public class AdvisorChatAdapter extends RecyclerView.Adapter<AdvisorChatBaseHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private AdvisorChatMessageDelegate mMessageDelegate;

    private String mGroupId;
    private String mTargetId;
    private int mType;

    private String mAdvisorId;
    private String mIdeaId;

    /**
     * The advisor and idea ids come from the optional param's userId and smartExpressId keys.
     * isNull is true for a missing key or a JSON null, so in either case the field stays null.
     */
    public AdvisorChatAdapter(Context context, int type, String targetId, String groupId, JSONObject param) {
        mContext = context;
        mType = type;
        mTargetId = targetId;
        mGroupId = groupId;
        mInflater = LayoutInflater.from(mContext);
        if (param != null) {
            if (!param.isNull("userId")) {
                mAdvisorId = param.optString("userId");
            }
            if (!param.isNull("smartExpressId")) {
                mIdeaId = param.optString("smartExpressId");
            }
        }
        // The delegate is built last, after mType and mGroupId are set, because it takes both.
        mMessageDelegate = new AdvisorChatMessageDelegate(mContext, mType, mGroupId);
    }

    public void update(List<UPMessage> messages) {
        mMessageDelegate.update(this, messages);
    }

    public void prepend(List<UPMessage> messages) {
        mMessageDelegate.prepend(this, messages);
    }

    public void append(List<UPMessage> messages) {
        mMessageDelegate.append(this, messages);
    }

    public void clear() {
        mMessageDelegate.clear(this);
    }

    public long getLastMessageTime() {
        return mMessageDelegate.getLastMessageTime();
    }

    public long getLastMessageId() {
        return mMessageDelegate.getLastMessageId();
    }

    @Override
    public int getItemViewType(int position) {
        // The value must agree with the TYPE_ constants in AdvisorChatBaseHolder; an unmatched
        // value is rendered by the notify holder.
        return mMessageDelegate.get(position).holderType;
    }

    @NonNull
    @Override
    public AdvisorChatBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AdvisorChatBaseHolder.getViewHolder(parent, mInflater, viewType)
                .setBaseInfo(this, mType, mTargetId, mGroupId)
                .setGroupInfo(mAdvisorId, mIdeaId);
    }

    @Override
    public int getItemCount() {
        return mMessageDelegate.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull AdvisorChatBaseHolder holder, int position) {
        // Any exception from a holder's onBind is printed and swallowed, so one malformed message
        // does not crash the list.
        try {
            holder.onBind(mContext, position, mMessageDelegate.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewRecycled(@NonNull AdvisorChatBaseHolder holder) {
        holder.onViewRecycled();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull AdvisorChatBaseHolder holder) {
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AdvisorChatBaseHolder holder) {
        holder.onViewDetachedFromWindow();
    }

    public AdvisorWrapMessage getPlayItem() {
        return mMessageDelegate.getPlayItem();
    }

    public void setPlayItem(AdvisorWrapMessage item) {
        mMessageDelegate.setPlayItem(this, item);
    }

    public AdvisorWrapMessage getNextUnReadVoiceMessage() {
        return mMessageDelegate.getNextUnReadVoiceMessage();
    }
}

/*
 * Shows a horizontal row of tabs built from JSON, each with an icon, a name, an optional red-dot
 * badge and a divider, and opens a route when a tab is tapped. The constructor precomputes
 * per-advisor route URLs from the advisor id and the extra JSON fields. onClick prefers a tab's
 * own url and otherwise picks one of those precomputed routes by the tab's type string, "0" to
 * "5". updateReadState flips a tab's badge and redraws. Tab widths share the screen at up to four
 * per screen, but a tab is never narrower than its own content plus padding.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.sdk.R;

import java.util.List;

import org.json.JSONObject;

/**
 * 聊天界面Tab的Adapter
 *
 */
public class AdvisorChatTabAdapter extends RecyclerView.Adapter<AdvisorChatTabAdapter.ViewHolder> {
    /**
     * The list is kept by reference, so TabEntity flags changed in updateReadState are what later
     * binds read.
     */
    private Context mContext;
    private List<TabEntity> mDataList;
    /**
     * This is the screen width in pixels; bindData divides it among the tabs.
     */
    private int mScreenWidth;
    private int mItemPadding;
    /**
     * Each route stays null when its input is missing, and onClick checks for empty before
     * navigating, so a tab whose route is null does nothing when tapped.
     */
    private String mPrivateChatURL;
    private String mIdeaDetailURL;
    private String mGoldStockURL;
    private String mGoldResearchURL;
    private String mGoldStrategyURL;
    private String mL2ReportURL;

    public AdvisorChatTabAdapter(Context context, String advisorId, List<TabEntity> dataList, JSONObject jo) {
        mContext = context;
        mDataList = dataList;
        mScreenWidth = UPScreenUtil.getScreenWidth(context);
        mItemPadding = context.getResources().getDimensionPixelSize(R.dimen.up_advisor_chat_tab_padding);
        String userId = null;
        String userName = null;
        String smartExpressId = null;
        // isNull is true for a missing key and for a JSON null, so both cases leave the local
        // null.
        if (!jo.isNull("userId")) {
            userId = jo.optString("userId");
        }
        if (!jo.isNull("userName")) {
            userName = jo.optString("userName");
        }
        if (!jo.isNull("smartExpressId")) {
            smartExpressId = jo.optString("smartExpressId");
        }

        if (!TextUtils.isEmpty(userId)) {
            // The private-chat route is built only when a user id is present; the literal 3 is
            // passed through as it stands.
            mPrivateChatURL = UPRouterUtil.getAdvisorChatURL(3, userId, advisorId, userName);
        }
        if (!TextUtils.isEmpty(smartExpressId)) {
            // The idea-detail route needs both smartExpressId and the cid from AdvisorUtil.
            mIdeaDetailURL = UPRouterUtil.getIdeaDetailURL(smartExpressId, AdvisorUtil.getCid(mContext));
        }
        // These four routes depend only on advisorId and are built in every case.
        mGoldStockURL = UPRouterUtil.getGoldStockURL(mContext, advisorId);
        mGoldResearchURL = UPRouterUtil.getGoldResearchURL(advisorId);
        mGoldStrategyURL = UPRouterUtil.getGoldStrategyURL(advisorId);
        mL2ReportURL = UPRouterUtil.getL2ReportURL(advisorId);
    }

    /**
     * 更新红点状态
     *
     * @param type 类型
     * @param flag 是否显示
     */
    public void updateReadState(String type, boolean flag) {
        // Only the first tab whose type matches is changed. A type with no match changes nothing
        // and triggers no redraw.
        if (mDataList != null && !mDataList.isEmpty()) {
            for (TabEntity item : mDataList) {
                if (TextUtils.equals(type, item.type)) {
                    item.flag = flag;
                    // This rebinds every row so the badge visibility follows the new flag.
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.up_advisor_chat_tab_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is not bound, so that holder keeps its earlier views.
        TabEntity data = mDataList.get(position);
        if (data != null) {
            holder.bindData(data, position);
        }
    }

    /**
     * The holder keeps the bound TabEntity so that the click listener on the root layout can read
     * its url and type.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mIconView;
        private TextView mNameView;
        private View mReadStateView;
        private View mLineView;
        private TabEntity mDataItem;

        ViewHolder(View itemView) {
            super(itemView);
            // Clicks are taken on the root layout child rather than on itemView itself.
            itemView.findViewById(R.id.up_advisor_root_layout).setOnClickListener(this);
            mIconView = (ImageView) itemView.findViewById(R.id.up_advisor_iv_icon);
            mNameView = (TextView) itemView.findViewById(R.id.up_advisor_tv_name);
            mReadStateView = itemView.findViewById(R.id.up_advisor_iv_read_state);
            mLineView = itemView.findViewById(R.id.up_advisor_v_line);
        }

        void bindData(TabEntity data, int position) {
            mDataItem = data;
            // An empty icon shows the default image directly; otherwise the same default serves as
            // placeholder while loading and as fallback on error.
            if (TextUtils.isEmpty(data.icon)) {
                mIconView.setImageResource(R.drawable.up_advisor_default_square_image);
            } else {
                UPImageLoader.load(mContext, data.icon).placeholder(R.drawable.up_advisor_default_square_image).error(R.drawable.up_advisor_default_square_image).into(mIconView);
            }
            mNameView.setText(data.name);
            mReadStateView.setVisibility(data.flag ? View.VISIBLE : View.GONE);
            // The divider is hidden only after the last tab.
            mLineView.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);

            // With a 1080 px screen, three tabs give 1080 / 3 = 360 px each, and six tabs give
            // 1080 / 4 = 270 px, so the row becomes wider than the screen and scrolls.
            int width = mScreenWidth / Math.min(mDataList.size(), 4);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
            // Passing 0 for both specs means UNSPECIFIED mode, so the measured width is the item's
            // natural content width.
            itemView.measure(0, 0);
            int contentWidth = itemView.getMeasuredWidth();
            // With content 300 px and padding 40 px, a 360 px share wins, but a 270 px share loses
            // to 340 px, so the text is never squeezed. The width is written into the params
            // object already attached to the item view.
            if (width > contentWidth + mItemPadding) {
                layoutParams.width = width;
            } else {
                layoutParams.width = contentWidth + mItemPadding;
            }
        }

        @Override
        public void onClick(View v) {
            // A click before the first bind does nothing.
            if (mDataItem == null) return;
            // A tab's own url overrides any route chosen by type.
            if (!TextUtils.isEmpty(mDataItem.url)) {
                UPRouter.navigate(mContext, mDataItem.url);
            } else {
                // Type strings map to routes as follows: "0" private chat, "1" gold stock, "2"
                // idea detail, "3" gold research, "4" gold strategy, "5" L2 report. Any other type
                // does nothing.
                if (TextUtils.equals("0", mDataItem.type)) {
                    if (!TextUtils.isEmpty(mPrivateChatURL)) {
                        UPRouter.navigate(mContext, mPrivateChatURL);
                    }
                } else if (TextUtils.equals("1", mDataItem.type)) {
                    if (!TextUtils.isEmpty(mGoldStockURL)) {
                        UPRouter.navigate(mContext, mGoldStockURL);
                    }
                } else if (TextUtils.equals("2", mDataItem.type)) {
                    if (!TextUtils.isEmpty(mIdeaDetailURL)) {
                        UPRouter.navigate(mContext, mIdeaDetailURL);
                    }
                } else if (TextUtils.equals("3", mDataItem.type)) {
                    if (!TextUtils.isEmpty(mGoldResearchURL)) {
                        UPRouter.navigate(mContext, mGoldResearchURL);
                    }
                } else if (TextUtils.equals("4", mDataItem.type)) {
                    if (!TextUtils.isEmpty(mGoldStrategyURL)) {
                        UPRouter.navigate(mContext, mGoldStrategyURL);
                    }
                } else if (TextUtils.equals("5", mDataItem.type)) {
                    if (!TextUtils.isEmpty(mL2ReportURL)) {
                        UPRouter.navigate(mContext, mL2ReportURL);
                    }
                }
            }
        }
    }

    /**
     * Tab data is parsed from the keys rightType, rightName, icon and url. A null JSON object
     * leaves every field unset. flag is not read from JSON; it starts false and changes only
     * through updateReadState.
     */
    public static class TabEntity {
        public String type;
        public String name;
        public String icon;
        public String url;
        public boolean flag;

        public TabEntity(JSONObject jsonObject) {
            if (jsonObject == null) return;
            if (!jsonObject.isNull("rightType")) {
                type = jsonObject.optString("rightType");
            }
            if (!jsonObject.isNull("rightName")) {
                name = jsonObject.optString("rightName");
            }
            if (!jsonObject.isNull("icon")) {
                icon = jsonObject.optString("icon");
            }
            if (!jsonObject.isNull("url")) {
                url = jsonObject.optString("url");
            }
        }
    }
}

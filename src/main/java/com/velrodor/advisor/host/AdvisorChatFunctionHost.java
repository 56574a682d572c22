/*
 * Sets up the chat screen's header and extra widgets from a JSON config object. The constructor
 * looks up all views in the activity, sets the title, then turns features on by type. Type 3 gets
 * only the renew button and reward entry. Type 1 also gets the member count and menu, float
 * banner, feature tabs, ad flag and a risk tip dialog. Other types only get the title. When the
 * float banner is closed, a timestamp is saved per user and target, which hides it for the rest of
 * that calendar day.
 */
package com.velrodor.advisor.host;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.advisor.adapter.AdvisorChatTabAdapter;
import com.velrodor.advisor.util.AdvisorDateUtil;
import com.velrodor.advisor.util.AdvisorSPUtil;
import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.advisor.widget.AdvisorChatMenuPopView;
import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdvisorChatFunctionHost {

    private Context mContext;
    private int mType;
    private String mTargetId;
    private String mGroupId;
    private String mGroupName;

    private TextView mCountTextView;
    private View mMenuView;
    private View mRenewView;
    private View mTabLayout;
    private RecyclerView mTabList;

    private View mFloatLayout;
    private TextView mFloatTextView;

    private ImageView mFlagView;
    private View mRewardView;

    private AdvisorChatMenuPopView mMenuPopLayout;

    public AdvisorChatFunctionHost(Activity activity, int type, String targetId, String groupId, String title, JSONObject obj) {
        mContext = activity;
        mType = type;
        mTargetId = targetId;
        mGroupId = groupId;

        TextView titleTextView = (TextView) activity.findViewById(R.id.up_advisor_tv_title);
        mCountTextView = (TextView) activity.findViewById(R.id.up_advisor_tv_count);
        mMenuView = activity.findViewById(R.id.up_advisor_v_menu);
        mRenewView = activity.findViewById(R.id.up_advisor_tv_renew);
        mTabLayout = activity.findViewById(R.id.up_advisor_tab_layout);
        mTabList = (RecyclerView) activity.findViewById(R.id.up_advisor_tab_list);

        mFloatLayout = activity.findViewById(R.id.up_advisor_float_layout);
        mFloatTextView = (TextView) activity.findViewById(R.id.up_advisor_tv_float_content);
        // The close button is wired for every type, so the activity layout must contain this view.
        View closeView = activity.findViewById(R.id.up_advisor_iv_float_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFloatLayout();
            }
        });

        mFlagView = (ImageView) activity.findViewById(R.id.up_advisor_iv_advertisement_flag);
        mRewardView = activity.findViewById(R.id.up_advisor_iv_reward);

        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }
        // Calls are ordered: initTop creates mMenuPopLayout before initRewardInfo checks it. For
        // type 3 the popup is never created, so its exit entry is skipped.
        if (mType == 3) {
            initRenewButton(obj);// 初始化续费按钮

            initRewardInfo(obj);// 初始化悬赏功能
        } else if (mType == 1) {
            initTop(obj);
            initRenewButton(obj);
            initFloatLayout(obj);
            initTabLayout(obj);
            initFlagView(obj);// 初始化广告位
            AdvisorUtil.showRiskTipDialog(mContext, mTargetId);// 风险提示框

            initRewardInfo(obj);// 初始化悬赏功能
        }
    }

    /**
     * 关闭浮层布局
     */
    private void closeFloatLayout() {
        String uid = AdvisorUtil.getUid(mContext);

        // Same key format as initFloatLayout reads, "float_" + uid + "_" + targetId, so the saved
        // close time is per user and per group.
        String key = "float_" + uid + "_" + mTargetId;
        AdvisorSPUtil.setLong(mContext, key, System.currentTimeMillis());

        mFloatLayout.setVisibility(View.GONE);
    }


    /**
     * 顶部布局相关初始化
     */
    private void initTop(JSONObject obj) {
        if (!obj.isNull("userCount")) {
            mCountTextView.setText("(" + obj.optString("userCount") + ")");
        }

        // The listener reads mMenuPopLayout only when clicked, so assigning the popup a few lines
        // below is enough.
        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMenuPopLayout.show(v);
            }
        });
        mMenuView.setVisibility(View.VISIBLE);

        mMenuPopLayout = AdvisorChatMenuPopView.newInstance(mContext);

        mMenuPopLayout.initGroupDisturbData(mTargetId);

        if (!obj.isNull("groupIntroUrl")) {
            mMenuPopLayout.initGroupBriefData(obj.optString("groupIntroUrl"));
        }
    }

    /**
     * 初始化续费布局
     */
    private void initRenewButton(JSONObject obj) {
        // Shown only when isCost is the exact string "1" and renewFeeUrl is present and not JSON
        // null; otherwise the button is hidden.
        if ("1".equals(obj.optString("isCost")) && !obj.isNull("renewFeeUrl")) {
            mRenewView.setVisibility(View.VISIBLE);

            final String url = obj.optString("renewFeeUrl");
            mRenewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UPRouter.navigate(mContext, url);
                }
            });
        } else {
            mRenewView.setVisibility(View.GONE);
        }
    }

    /**
     * 顶部浮动布局相关的初始化
     */
    private void initFloatLayout(JSONObject obj) {
        String uid = AdvisorUtil.getUid(mContext);

        String key = "float_" + uid + "_" + mTargetId;
        long closeMillis = AdvisorSPUtil.getLong(mContext, key);
        // If the banner was closed earlier today, return without touching it, leaving whatever
        // visibility the layout gives it.
        if (AdvisorDateUtil.isSameDay(closeMillis, System.currentTimeMillis())) {
            return;
        }

        String floatText = "";
        String floatUrl = "";
        // remainDays is matched as text against fixed day counts. For example "7" produces the
        // renew notice, while "6" or "07" do not, and no banner text is produced from it.
        if ("1".equals(obj.optString("isCost")) && !obj.isNull("remainDays") && !obj.isNull("renewFeeUrl")) {
            List<String> reminderList = new ArrayList<>();
            reminderList.add("1");
            reminderList.add("2");
            reminderList.add("3");
            reminderList.add("4");
            reminderList.add("5");
            reminderList.add("7");
            reminderList.add("10");

            String remainText = obj.optString("remainDays");
            if (reminderList.contains(remainText)) {
                floatText = mContext.getString(R.string.up_advisor_chat_renew_notice, remainText);
                floatUrl = obj.optString("renewFeeUrl");
            }
        }

        // When no renew notice was produced, the activity entry supplies both text and link. Its
        // values replace both fields even if one of them is empty.
        if ((TextUtils.isEmpty(floatText) || TextUtils.isEmpty(floatUrl)) && !obj.isNull("activies")) {
            JSONObject activies = obj.optJSONObject("activies");

            floatText = activies.optString("title");
            floatUrl = activies.optString("url");
        }

        // The banner needs both a text and a link; missing either hides it.
        if (TextUtils.isEmpty(floatText) || TextUtils.isEmpty(floatUrl)) {
            mFloatLayout.setVisibility(View.GONE);
        } else {
            mFloatTextView.setText(floatText);

            final String url = floatUrl;
            mFloatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UPRouter.navigate(mContext, url);
                }
            });
            mFloatLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 功能布局相关初始化
     */
    private void initTabLayout(JSONObject obj) {
        // A missing or empty list returns early and leaves the tab layout's visibility as it is;
        // the layout is hidden only when every entry was null.
        if (obj.isNull("groupOwnRightList")) {
            return;
        }
        JSONArray array = obj.optJSONArray("groupOwnRightList");
        if (array.length() == 0) {
            return;
        }

        List<AdvisorChatTabAdapter.TabEntity> tabList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Null array entries are skipped, so tabList can be shorter than the array.
            if (!array.isNull(i)) {
                JSONObject tabObj = array.optJSONObject(i);
                AdvisorChatTabAdapter.TabEntity tabEntity = new AdvisorChatTabAdapter.TabEntity(tabObj);
                tabList.add(tabEntity);
            }
        }

        if (!tabList.isEmpty()) {
            mTabList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The adapter also receives the whole config object along with the group id and tabs.
            mTabList.setAdapter(new AdvisorChatTabAdapter(mContext, mGroupId, tabList, obj));
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化广告标识
     */
    private void initFlagView(JSONObject obj) {
        // With no recommendProductUrl the flag view is left untouched; with an empty url inside
        // it, the view is hidden.
        if (obj.isNull("recommendProductUrl")) {
            return;
        }

        JSONObject productObj = obj.optJSONObject("recommendProductUrl");

        String thumbNail = productObj.optString("thumbnail");
        final String url = productObj.optString("url");

        if (TextUtils.isEmpty(url)) {
            mFlagView.setVisibility(View.GONE);
            return;
        }

        // Relative thumbnail paths are prefixed with the online host. For example "img/a.png"
        // becomes ADVISOR_ONLINE_HOST + "img/a.png"; absolute http or https links are used as
        // given.
        if (!TextUtils.isEmpty(thumbNail)
                && !thumbNail.startsWith("http://")
                && !thumbNail.startsWith("https://")) {
            thumbNail = UPH5Address.ADVISOR_ONLINE_HOST + thumbNail;
        }
        // An empty thumbnail shows the default square image directly, and a failed load falls back
        // to the same image.
        if (TextUtils.isEmpty(thumbNail)) {
            mFlagView.setImageResource(R.drawable.up_advisor_default_square_image);
        } else {
            UPImageLoader.load(mContext, thumbNail)
                    .error(R.drawable.up_advisor_default_square_image)
                    .into(mFlagView);
        }

        mFlagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UPRouter.navigate(mContext, url);
            }
        });
        mFlagView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the group name from "name" into mGroupName, which the reward click also uses. The
     * menu's exit entry is added only when the popup exists (type 1) and the group is not paid
     * (isCost is not "1"). The reward button is shown only when a name is known.
     */
    private void initRewardInfo(JSONObject obj) {
        if (!obj.isNull("name")) {
            mGroupName = obj.optString("name");
        }

        if (mMenuPopLayout != null && !"1".equals(obj.optString("isCost"))) {
            mMenuPopLayout.initGroupExitData(mGroupName, mGroupId);
        }

        if (TextUtils.isEmpty(mGroupName)) {
            mRewardView.setVisibility(View.GONE);
        } else {
            mRewardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is built at click time with the current uid and the group's id and
                    // name.
                    String advisorRewardURL = UPRouterUtil.getAdvisorRewardURL(null, AdvisorUtil.getUid(mContext),
                            5, mGroupId, mGroupName);
                    UPRouter.navigate(mContext, advisorRewardURL);
                }
            });
            mRewardView.setVisibility(View.VISIBLE);
        }
    }
}

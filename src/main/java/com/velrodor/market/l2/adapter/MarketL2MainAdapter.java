/*
 * Backs a two-level expandable list in which the group headers come from one string array resource
 * and the children from two others, each string turned into a MarketL2MainEntity. The constructor
 * builds every entity once. After that, the getters index groupList and dataList by position, and
 * the view methods reuse recycled rows through holders stored as view tags. The mIsL2 flag, given
 * at construction and changed through setIsL2, switches only the action label on each child row.
 */
package com.velrodor.market.l2.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.market.l2.entity.MarketL2MainEntity;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * L2 主页适配器
 */
public class MarketL2MainAdapter extends BaseExpandableListAdapter {

    /**
     * Chooses between the two action labels in bindView; a change needs the rows redrawn, which
     * setIsL2 triggers.
     */
    private boolean mIsL2;

    private LayoutInflater mInflater;
    private String[] groupList;
    /**
     * Child entities for each group, in the same order as groupList: index 0 holds the
     * identify-banker entries and index 1 the strategy entries.
     */
    private List<List<MarketL2MainEntity>> dataList;
    private Context mContext;

    public MarketL2MainAdapter(Context context, boolean isL2) {
        mContext = context;
        mIsL2 = isL2;
        mInflater = LayoutInflater.from(context);
        Resources res = context.getResources();
        groupList = res.getStringArray(R.array.up_market_l2_main_group);
        // Exactly two child lists are added below and the child getters index dataList by group
        // position, so the group resource array must have at most two entries, in this order.
        dataList = new ArrayList<>(groupList.length);
        String[] identifyBankers = res.getStringArray(R.array.up_market_l2_identify_banker);
        List<MarketL2MainEntity> identifyBankerList = new ArrayList<>(identifyBankers.length);
        for (String identifyBanker : identifyBankers) {
            MarketL2MainEntity entity = new MarketL2MainEntity(identifyBanker);
            identifyBankerList.add(entity);
        }
        String[] strategies = res.getStringArray(R.array.up_market_l2_strategy);
        List<MarketL2MainEntity> strategyList = new ArrayList<>(strategies.length);
        for (String strategy : strategies) {
            MarketL2MainEntity entity = new MarketL2MainEntity(strategy);
            strategyList.add(entity);
        }
        dataList.add(identifyBankerList);
        dataList.add(strategyList);
    }

    public void setIsL2(boolean isL2) {
        // Notifying only on a real change avoids redrawing every row when the flag is set to the
        // value it already has.
        if (mIsL2 != isL2) {
            mIsL2 = isL2;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return groupList.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataList.get(groupPosition).get(childPosition);
    }

    /**
     * Group ids are plain positions, which stay stable because the groups are fixed at
     * construction.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids come from each entity's id field, and hasStableIds returning true depends on
        // that id staying the same for a given child.
        return dataList.get(groupPosition).get(childPosition).id;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder kept in the tag; otherwise the stored holder is reused and findViewById is not
        // repeated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.up_market_l2_main_group_item_view, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        viewHolder.titleView.setText(groupList[groupPosition]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        // Child rows follow the same recycle-or-inflate pattern, with the child holder kept in the
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.up_market_l2_main_item_view, parent, false);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        MarketL2MainEntity entity = dataList.get(groupPosition).get(childPosition);
        viewHolder.bindView(entity);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the four child-row views, looked up once for each inflated row.
     */
    private class ChildViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private TextView summaryView;
        private TextView checkView;

        ChildViewHolder(View convertView) {
            iconView = convertView.findViewById(R.id.up_market_l2_main_item_icon);
            titleView = convertView.findViewById(R.id.up_market_l2_main_item_title);
            summaryView = convertView.findViewById(R.id.up_market_l2_main_item_summary);
            checkView = convertView.findViewById(R.id.up_market_l2_main_item_check);
        }

        void bindView(MarketL2MainEntity entity) {
            // A null entity leaves whatever the recycled row showed before unchanged.
            if (entity == null) {
                return;
            }
            titleView.setText(entity.title);
            summaryView.setText(entity.summary);
            // The entity's icon string is resolved by name as a drawable in the app's own package;
            // getIdentifier returns 0 when no drawable has that name.
            int iconId = mContext.getResources().getIdentifier(entity.icon, "drawable", mContext.getPackageName());
            iconView.setImageResource(iconId);
            // When mIsL2 is true every row shows the check label; otherwise it shows the introduce
            // label.
            checkView.setText(mIsL2 ? R.string.up_market_l2_main_item_check : R.string.up_market_l2_main_item_introduce);
        }
    }

    private class GroupViewHolder {
        private TextView titleView;

        GroupViewHolder(View convertView) {
            titleView = convertView.findViewById(R.id.up_market_l2_main_group_item_title);
        }
    }
}

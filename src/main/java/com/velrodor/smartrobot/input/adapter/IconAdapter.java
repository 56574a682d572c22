/*
 * Fills a grid with icon cells, one per IconBean in the given list, each showing the bean's image
 * resource and description. getView reuses recycled cells through a ViewHolder kept as the view's
 * plain tag. It also stores the bound bean under a keyed tag, so a click handler can read the bean
 * back from the clicked view. Every cell is forced to full width and to the fixed height passed
 * in.
 */
package com.velrodor.smartrobot.input.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.sdk.R;
import com.velrodor.smartrobot.input.entity.IconBean;

import java.util.List;

/**
 * 表情适配器
 */

class IconAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private List<IconBean> mDataList;
    /**
     * Pixel height given to every cell; IconPagerAdapter passes half of its own view height here.
     */
    private int mItemHeight;

    IconAdapter(Context context, List<IconBean> dataList, int itemHeight) {
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = dataList;
        mItemHeight = itemHeight;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mLayoutInflater.inflate(R.layout.up_smart_robot_input_icon_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        if (viewHolder != null) {
            IconBean data = mDataList.get(position);
            if (data != null) {
                // This keyed tag is kept apart from the holder tag; IconPagerAdapter.onItemClick
                // reads the bean from it instead of looking it up by position.
                convertView.setTag(R.id.up_smart_robot_id_tag, data);
                viewHolder.icon.setImageResource(data.getResId());
                viewHolder.title.setText(data.getDesc());
            }
        }

        // Applied on every bind, recycled or not, so each cell keeps the height from the
        // constructor.
        convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        return convertView;
    }

    private class ViewHolder {

        ImageView icon;
        TextView title;

        ViewHolder(View itemView) {
            icon = (ImageView) itemView.findViewById(R.id.up_smart_robot_iv);
            title = (TextView) itemView.findViewById(R.id.up_smart_robot_tv);
        }
    }
}

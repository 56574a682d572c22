/*
 * Splits the icon list into pages of eight and shows each page as a GridView backed by an
 * IconAdapter inside a ViewPager. instantiateItem builds a page's grid once, caches it by position
 * in mCacheMap and reattaches the cached view on later visits, while destroyItem only detaches it.
 * Clicks on any grid cell arrive at onItemClick, which takes the IconBean that IconAdapter tagged
 * onto the cell and hands it to the registered OnItemClickListener.
 */
package com.velrodor.smartrobot.input.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.velrodor.sdk.R;
import com.velrodor.smartrobot.input.entity.IconBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情分页适配器
 */

public class IconPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {

    /**
     * Icons per page; getCount and getPageData both derive page boundaries from it.
     */
    private int mPageSize = 8;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<IconBean> mDataList;
    private SparseArray<View> mCacheMap;
    private OnItemClickListener mOnItemClickListener;
    private int mViewHeight;

    public IconPagerAdapter(Context context, List<IconBean> dataList, int viewHeight) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = dataList;
        mViewHeight = viewHeight;
        mCacheMap = new SparseArray<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        // Rounds up so a partial last page still counts, e.g. 17 icons give ceil(17 / 8) = 3
        // pages.
        return (int) Math.ceil(mDataList.size() * 1.0F / mPageSize);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Cached pages are never dropped, so a revisited page is detached from any old parent
        // before being added again, because a view can have only one parent.
        View view = mCacheMap.get(position);
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewPager) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        View layout = mLayoutInflater.inflate(R.layout.up_smart_robot_gridlayout, container, false);
        GridView gridView = (GridView) layout;
        List<IconBean> dataList = getPageData(position);

        if (dataList != null && !dataList.isEmpty()) {
            // Each cell gets half of mViewHeight, e.g. 540 px gives 270-pixel cells.
            IconAdapter adapter = new IconAdapter(mContext, dataList, mViewHeight / 2);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(this);
            mCacheMap.put(position, gridView);
            container.addView(gridView);
            return gridView;
        } else {
            // A page with no icons is still cached and shown, just without an adapter or click
            // listener.
            mCacheMap.put(position, gridView);
            container.addView(gridView);
            return gridView;
        }
    }

    private List<IconBean> getPageData(int position) {
        // E.g. page 2 of 17 icons: start 16, end min(17, 24) = 17, so one icon; the copy keeps the
        // page's list apart from the backing list's sublist view.
        int startIndex = position * mPageSize;
        int endIndex = Math.min(mDataList.size(), startIndex + mPageSize);
        List<IconBean> dataList = new ArrayList<>();
        dataList.addAll(mDataList.subList(startIndex, endIndex));
        return dataList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object tag = view.getTag(R.id.up_smart_robot_id_tag);
        if (tag != null && tag instanceof IconBean) {
            IconBean data = (IconBean) tag;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(data);
            }
        }
    }

    public interface OnItemClickListener {

        void onItemClick(IconBean data);
    }
}

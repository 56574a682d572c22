package com.velrodor.market.adapter;

import android.support.v7.widget.RecyclerView;

import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;

/**
 * Base for market list adapters that hand their whole data list, plus the clicked index, to a
 * click listener.
 */
public abstract class MarketBaseRecyclerAdapter extends RecyclerView.Adapter {
    public OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 获取当前Adapter的数据源
     *
     * @return list
     */
    public abstract ArrayList<UPMarketData> getItemList();

    /**
     * 获取指定position的Item数据项
     *
     * @param position item position
     * @return {@link UPMarketData}
     */
    abstract UPMarketData getItem(int position);

    /**
     * Receives the adapter's list and an index into it.
     */
    public interface OnItemClickListener {
        /**
         * 当某个Item项被点击时回调该方法
         * @param list 当前Adapter的数据源
         * @param position position
         */
        void onItemClick(ArrayList<UPMarketData> list, int position);
    }
}

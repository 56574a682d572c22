/*
 * Shows a fixed, ordered set of market entries, each with its own icon, name, price and change
 * ratio. The display order and the fallback entries come from the list given to the constructor.
 * setData only swaps in fresher entries that match by code, so the row count stays the length of
 * that list. showOrderedData puts the constructor entries back. A tap reports the current list and
 * the adapter position to the listener held by the base adapter.
 */
package com.velrodor.market.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.utils.MarketDataUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;
import java.util.List;

public class MarketGlobalListAdapter extends MarketBaseRecyclerAdapter {
    private final ArrayList<UPMarketData> mOrderedDataList;
    private final ArrayList<UPMarketData> mDataList = new ArrayList<>();
    /**
     * onBindViewHolder reads this array by row position, so it needs at least as many icons as the
     * ordered list has entries.
     */
    private final int[] mOrderedIconArray;
    private final Context mContext;

    public MarketGlobalListAdapter(Context context,
                                   int[] orderedIconArray,
                                   List<UPMarketData> orderedDataList) {
        mContext = context;
        mOrderedIconArray = orderedIconArray;
        // Copies the caller's list into a new list, so later changes to that list do not change
        // the order here.
        mOrderedDataList = new ArrayList<>(orderedDataList);
    }

    public void setData(List<UPMarketData> dataList) {
        // A null update is ignored, and the current rows stay as they are.
        if (dataList == null) {
            return;
        }

        mDataList.clear();
        // Rebuilds the rows in the ordered list's sequence. For example, ordered [A, B, C] with
        // incoming [C2, A2] gives [A2, B, C2]. B keeps its original entry, and incoming codes that
        // are not in the ordered list are left out.
        for (UPMarketData data : mOrderedDataList) {
            UPMarketData dataArg = MarketDataUtil.getDataByCode(dataList, data.code);
            if (dataArg != null) {
                mDataList.add(dataArg);
            } else {
                mDataList.add(data);
            }
        }
        notifyDataSetChanged();
    }

    public void showOrderedData() {
        mDataList.clear();
        mDataList.addAll(mOrderedDataList);
        notifyDataSetChanged();
    }

    @Override
    public ArrayList<UPMarketData> getItemList() {
        return mDataList;
    }

    @Override
    public UPMarketData getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.up_market_global_list_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        UPMarketData marketData = getItem(position);
        if (marketData == null) {
            return;
        }

        h.icon.setBackgroundResource(mOrderedIconArray[position]);
        h.name.setText(marketData.name);
        h.price.setText(UPStockUtil.getValidText(marketData.nowPrice, marketData.precise));
        h.ratio.setText(MarketStockUtil.getValidChangeRatio(marketData.changeRatio, marketData.changeValue, marketData.nowPrice));

        // One colour, derived from changeValue, is used for both price and ratio, so the two
        // always match.
        int textColor = UPStockUtil.getTextColor(mContext, marketData.changeValue);
        h.price.setTextColor(textColor);
        h.ratio.setTextColor(textColor);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final View icon;
        final TextView name;
        final TextView price;
        final TextView ratio;

        MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.up_market_icon);
            name = itemView.findViewById(R.id.up_market_name);
            price = itemView.findViewById(R.id.up_market_price);
            ratio = itemView.findViewById(R.id.up_market_ratio);
        }

        @Override
        public void onClick(View v) {
            // Takes the position at tap time instead of storing it at bind time, so it follows
            // later changes to the list.
            int position = getAdapterPosition();
            if (mListener != null) {
                mListener.onItemClick(getItemList(), position);
            }
        }
    }
}

/*
 * Shows a list of market blocks, one row per UPMarketData, with the block's name and change ratio,
 * its leading stock's name and change ratio, and a rise/equal/fall count bar. setData replaces all
 * rows and refreshes the whole list. Each row's click goes through its holder to the shared
 * OnItemClickListener, together with the full data list and the clicked position.
 */
package com.velrodor.market.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketRiseFallRateView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;
import java.util.List;

public class MarketBlockListAdapter extends MarketBaseRecyclerAdapter {
    private final Context mContext;
    private final ArrayList<UPMarketData> mDataList;

    public MarketBlockListAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen; null or empty input leaves the list empty.
     */
    public void setData(List<UPMarketData> data) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so a caller that modifies it changes what is
     * shown from the next refresh on.
     */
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.up_market_block_list_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The holder handles clicks on the whole row, so the listener gets the position the holder
        // has when tapped, not the one it had at bind time.
        view.setOnClickListener(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        UPMarketData data = getItem(position);
        // A null entry keeps whatever text the recycled holder showed before.
        if (null == data) {
            return;
        }
        viewHolder.tv1.setText(UPStockUtil.getValidText(data.name));
        viewHolder.tv2.setText(MarketStockUtil.getValidChangeRatio(data.changeRatio,
                data.changeValue, data.nowPrice));
        viewHolder.tv3.setText(UPStockUtil.getValidText(data.headName));
        viewHolder.tv4.setText(MarketStockUtil.getValidChangeRatio(data.headChangeRatio,
                data.headChangeValue, data.headNowPrice));
        viewHolder.rateView.setData(data.riseCount, data.equalCount, data.fallCount);
        // Each change-ratio text is coloured by its own change value: the block's for tv2 and its
        // leading stock's for tv4.
        viewHolder.tv2.setTextColor(UPStockUtil.getTextColor(mContext, data.changeValue));
        viewHolder.tv4.setTextColor(UPStockUtil.getTextColor(mContext, data.headChangeValue));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tv1;
        final TextView tv2;
        final TextView tv3;
        final TextView tv4;
        final MarketRiseFallRateView rateView;

        MyViewHolder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.up_market_tv1);
            tv2 = itemView.findViewById(R.id.up_market_tv2);
            tv3 = itemView.findViewById(R.id.up_market_tv3);
            tv4 = itemView.findViewById(R.id.up_market_tv4);
            rateView = itemView.findViewById(R.id.up_market_rate_view);
        }

        @Override
        public void onClick(View v) {
            // Read at click time because rows may have moved since they were bound.
            int position = getAdapterPosition();
            if (mListener != null) {
                mListener.onItemClick(getItemList(), position);
            }
        }
    }
}

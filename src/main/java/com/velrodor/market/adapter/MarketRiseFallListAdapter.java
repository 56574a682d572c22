/*
 * Lists market entries as rows of name, code, price and a fourth value, and the type chosen at
 * construction decides what that fourth value is. With TYPE_TURNOVER_RATE it shows the turnover
 * rate as a percent in the primary colour. Any other type shows the change ratio, or a trade
 * status text, coloured by changeValue. setData replaces the whole list, and a tap reports the
 * list and the adapter position to the listener held by the base adapter.
 */
package com.velrodor.market.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;
import java.util.List;

public class MarketRiseFallListAdapter extends MarketBaseRecyclerAdapter {
    public static final int TYPE_CHANGE_RATIO = 0;
    public static final int TYPE_TURNOVER_RATE = 1;
    private final ArrayList<UPMarketData> mDataList;
    /**
     * Read on every bind. Any value other than TYPE_TURNOVER_RATE falls back to the change-ratio
     * display.
     */
    private int mType;
    private final Context mContext;

    public MarketRiseFallListAdapter(Context context) {
        // Uses the change-ratio column by default.
        this(context, TYPE_CHANGE_RATIO);
    }

    public MarketRiseFallListAdapter(Context context, int type) {
        mContext = context;
        mDataList = new ArrayList<>();
        mType = type;
    }

    public void setData(List<UPMarketData> dataList) {
        // A null list clears the rows rather than keeping the old ones.
        mDataList.clear();
        if (null != dataList) {
            mDataList.addAll(dataList);
        }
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.up_market_rise_fall_list_item, parent, false);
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

        h.tv1.setText(marketData.name);
        h.tv2.setText(marketData.code);
        h.tv3.setText(UPStockUtil.getValidText(marketData.nowPrice, marketData.precise));
        // Computed once from changeValue and used for the price and, in change-ratio mode, for the
        // fourth column as well.
        int textColor = UPStockUtil.getTextColor(mContext, marketData.changeValue);

        if (mType == TYPE_TURNOVER_RATE) {
            h.tv4.setText(UPFormatterUtil.toStringWithPercent(marketData.turnoverRate));
            // The turnover column always uses the primary colour, whatever the price did.
            h.tv4.setTextColor(ContextCompat.getColor(mContext, R.color.up_common_primary_color));
        } else {
            // When tradeStatus is 3, the status text from MarketStockUtil takes the place of the
            // ratio.
            if (marketData.tradeStatus == 3) {
                h.tv4.setText(MarketStockUtil.getTradeStatusStr(mContext, marketData.tradeStatus));
            } else {
                h.tv4.setText(MarketStockUtil.getValidChangeRatio(marketData.changeRatio, marketData.changeValue, marketData.nowPrice));
            }
            h.tv4.setTextColor(textColor);
        }

        h.tv3.setTextColor(textColor);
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

        MyViewHolder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.up_market_tv1);
            tv2 = itemView.findViewById(R.id.up_market_tv2);
            tv3 = itemView.findViewById(R.id.up_market_tv3);
            tv4 = itemView.findViewById(R.id.up_market_tv4);
        }

        @Override
        public void onClick(View v) {
            // Reads the adapter position when the row is tapped, not when it was bound.
            int position = getAdapterPosition();
            if (mListener != null) {
                mListener.onItemClick(getItemList(), position);
            }
        }
    }
}

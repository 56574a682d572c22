/*
 * Binds up to three index quotes into three fixed rows and opens the stock page when a row is
 * tapped. The fragment pushes each quote list into setDataList, which binds entries to rows by
 * position. The same list is kept so that a tap can pass every code in it, plus the tapped row's
 * position, to the stock page. Each row stores its bound quote as the view tag, and onClick reads
 * that tag to find what was tapped.
 */
package com.velrodor.market.grail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情模块，风向标页面，大盘风向标模块，三个指数的类
 */
public class MarketDPFXHolder {
    /**
     * Slots 0 to 2 match the three item layouts looked up in the constructor, so the array size
     * must stay in step with the layout.
     */
    private HomeDPFXViewHolder[] mViewHolders = new HomeDPFXViewHolder[3];
    /**
     * Holds the last non-empty list given to setDataList and is read by onClick. It is null before
     * the first bind, but no row has a tag then, so onClick returns before reading it.
     */
    private List<UPMarketData> mDataList;

    MarketDPFXHolder(View view) {
        mViewHolders[0] = new HomeDPFXViewHolder(view.findViewById(R.id.up_market_grail_dpfx_item_1));
        mViewHolders[1] = new HomeDPFXViewHolder(view.findViewById(R.id.up_market_grail_dpfx_item_2));
        mViewHolders[2] = new HomeDPFXViewHolder(view.findViewById(R.id.up_market_grail_dpfx_item_3));
    }

    /**
     * 设置要显示的指数的数据，0：上证指数；1：深证成指;2:创业板指
     */
    public void setDataList(@NonNull Context context, List<UPMarketData> data) {
        // A null or empty list returns early, so the rows and mDataList keep showing the previous
        // quotes.
        if (data == null || data.isEmpty()) {
            return;
        }
        mDataList = data;
        for (int i = 0; i < mViewHolders.length; i++) {
            // A slot beyond the list size is bound with null. That clears its click tag and its
            // text.
            final UPMarketData itemData = (i < data.size() ? data.get(i) : null);
            mViewHolders[i].bindView(context, itemData);
        }
    }

    private class HomeDPFXViewHolder implements View.OnClickListener {
        View itemView;
        TextView nameView;
        TextView priceView;
        TextView changeValueView;
        TextView changeRatioView;

        HomeDPFXViewHolder(View itemView) {
            this.itemView = itemView;
            this.itemView.setOnClickListener(this);
            nameView = itemView.findViewById(R.id.up_market_tv1);
            priceView = itemView.findViewById(R.id.up_market_tv2);
            changeValueView = itemView.findViewById(R.id.up_market_tv3);
            changeRatioView = itemView.findViewById(R.id.up_market_tv4);
        }

        private void bindView(@NonNull Context context, UPMarketData marketData) {
            // The tag is the only link from a clicked view back to its quote. A null tag makes
            // onClick return without navigating.
            itemView.setTag(marketData);
            if (marketData == null) {
                nameView.setText(null);
                priceView.setText(null);
                changeValueView.setText(null);
                changeRatioView.setText(null);
                return;
            }
            nameView.setText(marketData.name);
            priceView.setText(UPFormatterUtil.toString(marketData.nowPrice, marketData.precise));
            // The price text is coloured from changeValue, not from the price itself.
            priceView.setTextColor(UPStockUtil.getTextColor(context, marketData.changeValue));
            changeValueView.setText(UPFormatterUtil.toString(marketData.changeValue, marketData.precise, true));
            changeRatioView.setText(MarketStockUtil.getValidChangeRatio(marketData.changeRatio, marketData.changeValue));
        }

        @Override
        public void onClick(View v) {
            final UPMarketData marketData = (UPMarketData) v.getTag();
            if (marketData == null) {
                return;
            }
            List<Integer> setCodes = new ArrayList<>(3);
            List<String> codes = new ArrayList<>(3);
            // Stays 0 when no entry matches the tapped quote, so the stock page then opens at the
            // first code.
            int currentIndex = 0;
            for (int i = 0; i < mDataList.size(); i++) {
                UPMarketData data = mDataList.get(i);
                setCodes.add(data.setCode);
                codes.add(data.code);
                // Both the set code and the code must match. TextUtils.equals also treats two null
                // codes as equal.
                if (data.setCode == marketData.setCode && TextUtils.equals(marketData.code, data.code)) {
                    currentIndex = i;
                }
            }
            // Passes the parallel set-code and code lists in mDataList order, plus the tapped
            // position. For example, tapping the second row of a three-item list gives
            // currentIndex 1.
            UPRouterUtil.gotoStockActivity(v.getContext(), setCodes, codes, currentIndex);
        }
    }

}

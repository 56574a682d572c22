/*
 * Shows a fixed contract summary for three SHJ contracts as fourteen title/value rows. initView
 * collects the fourteen title and fourteen value TextViews in matching arrays. initWithData fills
 * the titles from one shared string array and the values from one of three arrays chosen by the
 * exact contract code, but takes the first value from the data's name. No data is loaded from the
 * network, so both refresh hooks are empty.
 */
package com.velrodor.market.stock.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.velrodor.market.MarketBaseFragment;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

/**
 * Au(T+D)、mAu(T+D)、Ag(T+D) 合约摘要
 */
public class MarketStockShjSummaryFragment extends MarketBaseFragment {

    /**
     * Index i of mTvTitles and mTvValues is one row; both hold fourteen views in layout order.
     */
    private TextView[] mTvTitles;
    private TextView[] mTvValues;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_stock_factor_tab_gs);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_shj_summary_fragment;
    }

    @Override
    public void initView(View view) {
        mTvTitles = new TextView[] {
                (TextView) view.findViewById(R.id.up_market_title_1),
                (TextView) view.findViewById(R.id.up_market_title_2),
                (TextView) view.findViewById(R.id.up_market_title_3),
                (TextView) view.findViewById(R.id.up_market_title_4),
                (TextView) view.findViewById(R.id.up_market_title_5),
                (TextView) view.findViewById(R.id.up_market_title_6),
                (TextView) view.findViewById(R.id.up_market_title_7),
                (TextView) view.findViewById(R.id.up_market_title_8),
                (TextView) view.findViewById(R.id.up_market_title_9),
                (TextView) view.findViewById(R.id.up_market_title_10),
                (TextView) view.findViewById(R.id.up_market_title_11),
                (TextView) view.findViewById(R.id.up_market_title_12),
                (TextView) view.findViewById(R.id.up_market_title_13),
                (TextView) view.findViewById(R.id.up_market_title_14)
        };
        mTvValues = new TextView[] {
                (TextView) view.findViewById(R.id.up_market_value_1),
                (TextView) view.findViewById(R.id.up_market_value_2),
                (TextView) view.findViewById(R.id.up_market_value_3),
                (TextView) view.findViewById(R.id.up_market_value_4),
                (TextView) view.findViewById(R.id.up_market_value_5),
                (TextView) view.findViewById(R.id.up_market_value_6),
                (TextView) view.findViewById(R.id.up_market_value_7),
                (TextView) view.findViewById(R.id.up_market_value_8),
                (TextView) view.findViewById(R.id.up_market_value_9),
                (TextView) view.findViewById(R.id.up_market_value_10),
                (TextView) view.findViewById(R.id.up_market_value_11),
                (TextView) view.findViewById(R.id.up_market_value_12),
                (TextView) view.findViewById(R.id.up_market_value_13),
                (TextView) view.findViewById(R.id.up_market_value_14)
        };
    }

    @Override
    public void initWithData(View view, @NonNull UPMarketData data) {
        // The title array and every value array must have at least fourteen entries, since each is
        // indexed up to mTvTitles.length - 1.
        String[] titles = getResources().getStringArray(R.array.up_market_stock_summary_shj_titles);
        String[] values;
        // Titles are set before the code check, so an unknown contract still shows titles while
        // its values keep the layout text.
        for (int i = 0; i < mTvTitles.length; i++) {
            mTvTitles[i].setText(titles[i]);
        }
        // Matching is exact and case-sensitive on data.code; any other code returns after the
        // titles are written.
        if ("Au(T+D)".equals(data.code)) {
            values = getResources().getStringArray(R.array.up_market_stock_summary_shj_values_1);
        } else if ("mAu(T+D)".equals(data.code)) {
            values = getResources().getStringArray(R.array.up_market_stock_summary_shj_values_2);
        } else if ("Ag(T+D)".equals(data.code)) {
            values = getResources().getStringArray(R.array.up_market_stock_summary_shj_values_3);
        } else {
            return;
        }
        // 第一项显示合约名称，其余取资源中的固定值
        for (int i = 0; i < mTvValues.length; i++) {
            // Row 0 takes data.name, so entry 0 of the chosen value array is never read.
            if (i == 0) {
                mTvValues[i].setText(data.name);
            } else {
                mTvValues[i].setText(values[i]);
            }
        }
    }

    /**
     * The content is static resource text set in initWithData, so there is nothing to poll.
     */
    @Override
    public void startRefreshData(int what) {

    }

    @Override
    public void stopRefreshData() {

    }
}

/*
 * Shows a ten-level order book as two stacks of rows, one for sells and one for buys. Each row is
 * built from a title array and later filled with price and volume from the quote's extData, next
 * to summary counts, average prices and total volumes for each side. Rows are inflated once in
 * initView. updateView runs from initWithData and from each later setData once the view exists,
 * and rewrites the text and colours in place. The two containers are told apart by reference, so
 * both fields must be assigned before initContentView or updateContentView runs.
 */
package com.velrodor.market.stock.fragment;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.stock.MarketStockBaseFragment;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;

/**
 * 个股详情- 十档Fragment
 *
 */
public class MarketStockTenFragment extends MarketBaseFragment implements View.OnClickListener {
    /**
     * Row containers; comparing against mSellContent selects the side in both the build pass and
     * the update pass.
     */
    private LinearLayout mSellContent;
    private LinearLayout mBuyContent;
    private TextView mBuyNum;
    private TextView mSellNum;
    private TextView mBuyPrice;
    private TextView mSellPrice;
    private TextView mBuyVol;
    private TextView mSellVol;

    @Override
    public void setData(UPMarketData data) {
        super.setData(data);
        // mRootView is null until the view is built. Before that, initWithData does the first
        // fill, so early data is only stored by super.
        if (data != null && mRootView != null) {
            updateView(data);
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_ten_fragment;
    }

    @Override
    public void initView(View rootView) {
        mBuyNum = (TextView) rootView.findViewById(R.id.up_market_stock_buy_num);
        mSellNum = (TextView) rootView.findViewById(R.id.up_market_stock_sell_num);
        mBuyPrice = (TextView) rootView.findViewById(R.id.up_market_stock_buy_price);
        mSellPrice = (TextView) rootView.findViewById(R.id.up_market_stock_sell_price);
        mBuyVol = (TextView) rootView.findViewById(R.id.up_market_stock_buy_vol);
        mSellVol = (TextView) rootView.findViewById(R.id.up_market_stock_sell_vol);
        mSellContent = (LinearLayout) rootView.findViewById(R.id.up_market_stock_trade_sell);
        mBuyContent = (LinearLayout) rootView.findViewById(R.id.up_market_stock_trade_buy);

        View thousandView = rootView.findViewById(R.id.up_market_view_thousand);
        // The listener is attached even while the entry may be hidden; initWithData decides its
        // visibility.
        thousandView.setOnClickListener(this);

        initContentView(mSellContent);
        initContentView(mBuyContent);

        final ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.up_market_scroll_view);
        // Posted so it runs after layout, when getBottom holds a real position. The context check
        // skips the scroll if the fragment was detached in between.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null) {
                    int itemHeight = getResources().getDimensionPixelSize(R.dimen.up_market_stock_ten_item_height);
                    // Leaves the bottom of the sell block 7.12 item heights below the viewport
                    // top. For example, with a 40px item and a bottom of 800, 40*7.12 is 284.8,
                    // cast to 284, so it scrolls to 516.
                    scrollView.scrollTo(0, mSellContent.getBottom() - (int) (itemHeight * 7.12));
                }
            }
        });
        MarketStockBaseFragment.disallowPullToRefreshView(this, scrollView);
    }

    /**
     * Inflates one row per title, so each side's row count equals its title array length.
     * updateContentView later walks these children.
     */
    private void initContentView(ViewGroup viewGroup) {
        String[] titles;
        if (viewGroup == mSellContent) {
            titles = getResources().getStringArray(R.array.up_market_stock_ten_sell_titles);
        } else {
            titles = getResources().getStringArray(R.array.up_market_stock_ten_buy_titles);
        }
        for (String title : titles) {
            // Passing the parent with attachToRoot false gives the row the container's layout
            // params, and the row is then added explicitly below.
            View parent = LayoutInflater.from(getContext()).inflate(R.layout.up_market_stock_ten_item, viewGroup, false);
            TextView titleTextView = (TextView) parent.findViewById(R.id.up_market_stock_trade_title);
            titleTextView.setText(title);
            viewGroup.addView(parent);
        }
    }

    @Override
    public void initWithData(View rootView, @NonNull UPMarketData data) {
        // The thousand entry and its divider are made visible only for this set code. For other
        // codes they keep the visibility the layout gives them.
        if (data.setCode == UPMarketConstant.SETCODE_SZ) {
            View thousandView = rootView.findViewById(R.id.up_market_view_thousand);
            thousandView.setVisibility(View.VISIBLE);
            View thousandDividerView = rootView.findViewById(R.id.up_market_view_thousand_divider);
            thousandDividerView.setVisibility(View.VISIBLE);
        }

        updateView(data);
    }

    @Override
    public void startRefreshData(int firstRun) {

    }

    @Override
    public void stopRefreshData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.up_market_view_thousand) {
            MarketRouteUtil.startThousandActivity(getContext(), mData);
        }
    }

    private void updateView(@NonNull UPMarketData data) {
        // Without extData nothing changes, so the views keep their previous values or their layout
        // defaults.
        if (null == data.extData) {
            return;
        }
        mBuyNum.setText(UPFormatterUtil.toStringWithUnit(data.extData.buyPriceNum));
        mSellNum.setText(UPFormatterUtil.toStringWithUnit(data.extData.sellPriceNum));
        mBuyPrice.setText(UPStockUtil.getValidText(data.extData.buyAvgPrice, data.precise));
        mSellPrice.setText(UPStockUtil.getValidText(data.extData.sellAvgPrice, data.precise));
        mBuyVol.setText(UPFormatterUtil.toStringWithUnit(data.extData.buyTotalVol));
        mSellVol.setText(UPFormatterUtil.toStringWithUnit(data.extData.sellTotalVol));

        // Each average price is coloured by comparing it with yClosePrice.
        mBuyPrice.setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.extData.buyAvgPrice, data.yClosePrice));
        mSellPrice.setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.extData.sellAvgPrice, data.yClosePrice));
        updateContentView(mSellContent, data);
        updateContentView(mBuyContent, data);
    }

    private void updateContentView(ViewGroup viewGroup, @NonNull UPMarketData data) {
        double[] prices;
        long[] vols;
        if (viewGroup == mSellContent) {
            prices = data.extData.sellOrderPrice;
            vols = data.extData.sellOrderVol;
        } else {
            prices = data.extData.buyOrderPrice;
            vols = data.extData.buyOrderVol;
        }
        // total is the number of inflated rows, not the array length, so rows beyond the data show
        // placeholders.
        int total = viewGroup.getChildCount();
        for (int i = 0; i < total; i++) {
            View parent = viewGroup.getChildAt(i);
            TextView tvPrice = (TextView) parent.findViewById(R.id.up_market_stock_trade_price);
            TextView tvNum = (TextView) parent.findViewById(R.id.up_market_stock_trade_vol);
            int offset;
            // Sell rows are filled in reverse. With 10 rows, row 0 shows entry 9 and the last row
            // shows entry 0, so entry 0 sits at the bottom of the sell block. Buy rows map
            // straight across, with entry 0 in the top row.
            if (viewGroup == mSellContent) {
                offset = total - 1 - i;
            } else {
                offset = i;
            }
            // A null array, an index past its end, or a zero price all show "--" in the equal
            // colour, so a zero is treated as an empty level.
            if (prices != null && offset < prices.length && prices[offset] != 0) {
                tvPrice.setText(UPFormatterUtil.toString(prices[offset], data.precise));
                tvPrice.setTextColor(UPStockUtil.getTextColor(getContext(), prices[offset], data.yClosePrice));
            } else {
                tvPrice.setText("--");
                tvPrice.setTextColor(UPStockUtil.getEqualColor(getContext()));
            }
            // Volume follows the same rule as price: missing or zero shows "--".
            if (vols != null && offset < vols.length && vols[offset] != 0) {
                tvNum.setText(UPFormatterUtil.toStringWithUnit(vols[offset]));
            } else {
                tvNum.setText("--");
            }
        }
    }
}

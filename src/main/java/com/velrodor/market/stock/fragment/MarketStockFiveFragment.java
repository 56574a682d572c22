/*
 * Shows five-level bid and ask prices and volumes from the quote's extData. initView inflates one
 * row per title from the resource arrays into the sell and buy containers, and later updates fill
 * those rows in place, so the row count is fixed by those arrays. Quotes arrive through setData
 * from the host rather than through a subscription, and startRefreshData and stopRefreshData do
 * nothing. initWithData draws the first frame; setData redraws only once mIsStarted is set.
 */
package com.velrodor.market.stock.fragment;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.AppConfig;
import com.velrodor.common.UPRouter;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;

/**
 * 五档买卖盘
 */
public class MarketStockFiveFragment extends MarketBaseFragment implements View.OnClickListener {

    /**
     * Tappable entrance that opens a web page through the router; its visibility is set by
     * setTenEntranceVisibility.
     */
    private View mTenEntrance;
    private LinearLayout mSellContent;
    private LinearLayout mBuyContent;

    @Override
    public void setData(UPMarketData data) {
        // The old category is read before super.setData replaces mData, with 0 when there was
        // none. The entrance is re-evaluated only when the category changes, for example on
        // switching to a security of another type.
        int oldCategory = mData != null ? mData.category : 0;
        super.setData(data);
        if (data != null && mIsStarted) {
            if (data.category != oldCategory) {
                setTenEntranceVisibility(data);
            }
            updateView(data);
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_five_fragment;
    }

    @Override
    public void initView(View rootView) {
        mTenEntrance = rootView.findViewById(R.id.up_market_stock_view_ten);
        mSellContent = rootView.findViewById(R.id.up_market_stock_trade_sell);
        mBuyContent = rootView.findViewById(R.id.up_market_stock_trade_buy);
        mTenEntrance.setOnClickListener(this);

        initContentView(mSellContent);
        initContentView(mBuyContent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.up_market_stock_view_ten) {
            // Navigates to the page through UPRouter and records a UI click event with
            // UPStatistics.
            String url = "https://auth.example/check/auth.html?project=l2";
            UPRouter.navigate(getContext(), url);
            UPStatistics.uiClick("1016036");
        }
    }

    @Override
    public void startRefreshData(int tabIndex) {
    }

    @Override
    public void stopRefreshData() {
    }

    /**
     * The container is identified by reference. The sell or buy title array sets both the number
     * of rows and their order.
     */
    private void initContentView(ViewGroup viewGroup) {
        String[] titles;
        if (viewGroup == mSellContent) {
            titles = getResources().getStringArray(R.array.up_market_stock_five_sell_titles);
        } else {
            titles = getResources().getStringArray(R.array.up_market_stock_five_buy_titles);
        }
        for (String title : titles) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.up_market_stock_five_item, viewGroup, false);
            TextView textView = itemView.findViewById(R.id.up_market_stock_trade_title);
            textView.setText(title);
            viewGroup.addView(itemView);
        }
    }

    @Override
    public void initWithData(View rootView, @NonNull UPMarketData data) {
        setTenEntranceVisibility(data);
        updateView(data);
    }

    private void setTenEntranceVisibility(UPMarketData data) {
        // When AppConfig.isUTGOrUTeachApp is true, the entrance keeps whatever visibility it
        // already has.
        if (AppConfig.isUTGOrUTeachApp(getContext())) {
            return;
        }

        if (MarketStockUtil.isHSAB(data.category)) {
            mTenEntrance.setVisibility(View.GONE);
        } else {
            mTenEntrance.setVisibility(View.GONE);
        }
    }

    private void updateView(@NonNull UPMarketData data) {
        // Without extData there are no order arrays, so the rows keep their previous text.
        if (data.extData == null) {
            return;
        }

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
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = viewGroup.getChildAt(i);
            TextView priceView = itemView.findViewById(R.id.up_market_stock_trade_price);
            TextView volView = itemView.findViewById(R.id.up_market_stock_trade_vol);
            // Sell rows are filled in reverse, so array index 0 lands in the last row. With five
            // rows, child 0 shows sell index 4 and child 4 shows sell index 0. Buy rows map child
            // i to index i.
            int index = viewGroup == mSellContent ? childCount - 1 - i : i;
            // A null array, an index past the array end or a zero price shows "--" in the neutral
            // colour; a zero price counts as no quote.
            if (prices != null && index < prices.length && prices[index] != 0) {
                priceView.setText(UPFormatterUtil.toString(prices[index], data.precise));
                double curPrice = prices[index];
                double compareClosePrice;
                // The reference price for colouring is yClosePrice. When the security is in the
                // SETCODE_SHJ market or has the futures category, ySettlementPrice is used
                // instead.
                if (data.setCode != UPMarketConstant.SETCODE_SHJ && data.category != UPMarketConstant.CATEGORY_FUTURE) {
                    compareClosePrice = data.yClosePrice;
                } else {
                    compareClosePrice = data.ySettlementPrice;
                }
                priceView.setTextColor(UPStockUtil.getTextColor(getContext(), curPrice, compareClosePrice));
            } else {
                priceView.setText("--");
                priceView.setTextColor(UPStockUtil.getEqualColor(getContext()));
            }
            // Volume follows the same null, length and zero rules as price, checked independently,
            // so a row can show a price with "--" volume.
            if (vols != null && index < vols.length && vols[index] != 0) {
                volView.setText(UPFormatterUtil.toStringWithUnit(vols[index]));
            } else {
                volView.setText("--");
            }
        }
    }
}

/*
 * Shows one period's money flow for the stock in mData, using the int "type" read from the
 * arguments in onCreate as the request type. startRefreshData asks UPMarketManager for money-flow
 * data, and the callback switches among the loading, error, empty and content views. On a
 * successful response, updateView fills the in/out texts, the pie view and the bar view. The title
 * click on the error view hides the error, shows loading and requests again.
 */
package com.velrodor.market.stock.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.view.MarketStockMoneyBarView;
import com.velrodor.market.view.MarketStockMoneyPieView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketMoneyFlowData;

/**
 * 股票页面主力资金的多日资金流向Fragment
 */
public class MarketStockMoneyDayFragment extends MarketBaseFragment {
    /**
     * Request type sent with every money-flow request; it stays 1 when the fragment has no
     * arguments, and MarketStockMoneyFragment supplies 1 to 4 through the "type" key.
     */
    private int mMoneyType = 1;
    private View mContentView;
    private View mEmptyView;
    private UPEmptyView mErrorView;
    private View mLoadingView;
    private TextView mMainInView;
    private TextView mMainOutView;
    private TextView mMainNetInView;
    private TextView mMainRatioView;
    private MarketStockMoneyPieView mPieView;
    private MarketStockMoneyBarView mBarView;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_money_sub_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null Bundle without the "type" key makes getInt return 0, replacing the default of
        // 1.
        if (getArguments() != null) {
            mMoneyType = getArguments().getInt("type");
        }
    }

    @Override
    public void initView(View rootView) {
        mContentView = rootView.findViewById(R.id.up_market_content_view);
        mEmptyView = rootView.findViewById(R.id.up_market_empty_view);
        mErrorView = rootView.findViewById(R.id.up_market_error_view);
        mLoadingView = rootView.findViewById(R.id.up_market_loading_view);

        mMainInView = rootView.findViewById(R.id.up_market_main_in);
        mMainOutView = rootView.findViewById(R.id.up_market_main_out);
        mMainNetInView = rootView.findViewById(R.id.up_market_main_net_in);
        mMainRatioView = rootView.findViewById(R.id.up_market_main_ratio);
        mPieView = rootView.findViewById(R.id.up_market_pie_view);
        mBarView = rootView.findViewById(R.id.up_market_bar_view);

        // Retry path: this swaps the error view for the loading view before requesting, so the
        // response callback is what hides loading again.
        mErrorView.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);

                startRefreshData(0);
            }
        });

        mBarView.initResource(false);
    }

    @Override
    public void startRefreshData(int source) {
        // With no mData there is no code to request, so no callback runs and the visible views
        // stay as they are.
        if (mData == null) {
            return;
        }
        UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        param.setType(mMoneyType);

        UPMarketManager.requestStockMoneyFlowData(getContext(), param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                // Loading is hidden on both success and failure.
                mLoadingView.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    mErrorView.setVisibility(View.GONE);

                    updateView(response.getMoneyFlowData());
                } else {
                    showErrorView();
                }
            }
        });
    }

    @Override
    public void stopRefreshData() {

    }

    private void showErrorView() {
        // A failure after an earlier response, whether content or empty, leaves that earlier view
        // on screen instead of replacing it with the error.
        if (mContentView.getVisibility() == View.VISIBLE || mEmptyView.getVisibility() == View.VISIBLE) {
            return;
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void updateView(UPMarketMoneyFlowData moneyFlowData) {
        // The empty view is chosen for a null result and whenever UPCommonUtil.isZero accepts the
        // eight tier amounts; otherwise the content view is filled.
        if (moneyFlowData == null || UPCommonUtil.isZero(moneyFlowData.superIn, moneyFlowData.superOut, moneyFlowData.bigIn, moneyFlowData.bigOut,
                moneyFlowData.midIn, moneyFlowData.midOut, moneyFlowData.smallIn, moneyFlowData.smallOut)) {
            mContentView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mContentView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);

            updateInOutView(moneyFlowData);
            mPieView.setData(moneyFlowData);
            // The bar view is hidden when each tier's inflow equals its outflow, so every tier's
            // net is zero.
            if (UPCommonUtil.equals(moneyFlowData.superIn, moneyFlowData.superOut)
                    && UPCommonUtil.equals(moneyFlowData.bigIn, moneyFlowData.bigOut)
                    && UPCommonUtil.equals(moneyFlowData.midIn, moneyFlowData.midOut)
                    && UPCommonUtil.equals(moneyFlowData.smallIn, moneyFlowData.smallOut)) {
                mBarView.setVisibility(View.GONE);
            } else {
                mBarView.setVisibility(View.VISIBLE);
                mBarView.setData(moneyFlowData);
            }
        }
    }

    private void updateInOutView(UPMarketMoneyFlowData moneyFlowData) {
        // Main is super plus big and retail is mid plus small. Example: super 200 + big 100 in,
        // super 50 + big 50 out, retail 200 in and 400 out gives mainIn 300, mainOut 100 and net
        // 200.
        double mainIn = moneyFlowData.superIn + moneyFlowData.bigIn;
        double mainOut = moneyFlowData.superOut + moneyFlowData.bigOut;
        double retailIn = moneyFlowData.midIn + moneyFlowData.smallIn;
        double retailOut = moneyFlowData.midOut + moneyFlowData.smallOut;
        double mainNetIn = mainIn - mainOut;
        mMainInView.setText(UPFormatterUtil.toStringWithUnit(mainIn));
        mMainOutView.setText(UPFormatterUtil.toStringWithUnit(mainOut));
        mMainNetInView.setText(UPFormatterUtil.toStringWithUnit(mainNetIn));
        // The ratio is twice the net over the sum of all four sides. In the example, 2 × 200 /
        // (300 + 200 + 100 + 400) = 0.4.
        mMainRatioView.setText(UPFormatterUtil.toStringWithPercent(2d * mainNetIn / (mainIn + retailIn + mainOut + retailOut)));
        // The net value alone sets the text color through UPStockUtil, so the sign of the net
        // inflow drives its coloring.
        mMainNetInView.setTextColor(UPStockUtil.getTextColor(getContext(), mainNetIn));
    }
}

/*
 * Shows the best buy and sell order queues for a security, shown only when MarketService allows
 * the L2 view. Otherwise it shows an image and a guide with an open button. When the L2 view is
 * shown, initL2View binds the views and creates a monitor agent. startRefreshData subscribes
 * through that agent, stores each successful result in mOrderQueueDataList and calls updateUI.
 * updateUI colours prices against the previous close, so setData redraws when that close first
 * becomes non-zero. stopRefreshData cancels the subscription using the same id, 0.
 */
package com.velrodor.market.stock.fragment;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.UPRouter;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.MarketService;
import com.velrodor.market.view.MarketStockOrderQueueView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketOrderQueueData;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;

import java.util.List;

public class MarketStockOrderQueueFragment extends MarketBaseFragment implements View.OnClickListener {

    /**
     * Sell-side widgets, bound in initL2View only; they stay null when the L2 view is not shown.
     */
    private TextView mSellPriceView;
    private TextView mSellVolumeView;
    private TextView mSellNumView;
    private TextView mSellVolumeOfNumView;
    private MarketStockOrderQueueView mSellItemsView;

    private TextView mBuyPriceView;
    private TextView mBuyVolumeView;
    private TextView mBuyNumView;
    private TextView mBuyVolumeOfNumView;
    private MarketStockOrderQueueView mBuyItemsView;

    /**
     * Latest queue snapshot from the monitor; null until the first successful response, and
     * updateUI does nothing until then.
     */
    private List<UPMarketOrderQueueData> mOrderQueueDataList;
    /**
     * Created only in initL2View, so without the L2 view both startRefreshData and stopRefreshData
     * do nothing.
     */
    private UPMarketMonitorAgent mMonitor;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_stock_factor_tab_queue);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_order_queue_fragement;
    }

    @Override
    public void initView(View view) {
        View l2Image = view.findViewById(R.id.up_market_l2_image);
        View l2Guide = view.findViewById(R.id.up_market_l2_guide);
        view.findViewById(R.id.up_market_l2_open).setOnClickListener(this);
        View l2Content = view.findViewById(R.id.up_market_l2_content);
        // The two branches are exclusive: either the L2 content is shown with an opaque white
        // background, or the image and guide are shown with a light grey one.
        if (MarketService.canShowL2UI()) {
            l2Image.setVisibility(View.GONE);
            l2Guide.setVisibility(View.GONE);
            l2Content.setVisibility(View.VISIBLE);

            mRootView.setBackgroundColor(0xFFFFFFFF);
            initL2View(view);
        } else {
            l2Image.setVisibility(View.VISIBLE);
            l2Guide.setVisibility(View.VISIBLE);
            l2Content.setVisibility(View.GONE);
            mRootView.setBackgroundColor(0xFFF4F4F4);
        }
    }

    private void initL2View(View view) {
        TextView limitTipsView = (TextView) view.findViewById(R.id.up_market_order_queue_limit_tips);
        mSellPriceView = (TextView) view.findViewById(R.id.up_market_order_queue_sell_price);
        mSellVolumeView = (TextView) view.findViewById(R.id.up_market_order_queue_sell_volume);
        mSellNumView = (TextView) view.findViewById(R.id.up_market_order_queue_sell_num);
        mSellVolumeOfNumView = (TextView) view.findViewById(R.id.up_market_order_queue_sell_volume_of_num);
        mSellItemsView = (MarketStockOrderQueueView) view.findViewById(R.id.up_market_oder_queue_sell_items_view);

        mBuyPriceView = (TextView) view.findViewById(R.id.up_market_order_queue_buy_price);
        mBuyVolumeView = (TextView) view.findViewById(R.id.up_market_order_queue_buy_volume);
        mBuyNumView = (TextView) view.findViewById(R.id.up_market_order_queue_buy_num);
        mBuyVolumeOfNumView = (TextView) view.findViewById(R.id.up_market_order_queue_buy_volume_of_num);
        mBuyItemsView = (MarketStockOrderQueueView) view.findViewById(R.id.up_market_oder_queue_buy_items_view);

        view.findViewById(R.id.up_market_order_queue_question_mark).setOnClickListener(this);

        View renewView = view.findViewById(R.id.up_market_order_queue_renew);
        renewView.setOnClickListener(this);

        mMonitor = new UPMarketMonitorAgent(getContext());

        // The renew button and the day-count tip depend on a signed-in user; with no user the tip
        // keeps its layout text.
        UPUser user = UPUserManager.getUser(getContext());
        if (user != null) {
            renewView.setVisibility(View.VISIBLE);
            limitTipsView.setText(getString(R.string.up_market_order_queue_limit_tips, user.getL2Day()));
        } else {
            renewView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(UPMarketData data) {
        // 昨收价由零变为有效值时需要刷新颜色
        boolean needUpdate = mData != null && UPCommonUtil.isZero(mData.yClosePrice) && !UPCommonUtil.isZero(data.yClosePrice);
        // needUpdate is computed before super.setData because it compares the old close with the
        // new one; afterwards mData already holds the new value.
        super.setData(data);
        if (needUpdate) {
            updateUI();
        }
    }

    @Override
    public void startRefreshData(int what) {
        if (mMonitor != null && mData != null) {
            // Subscription id 0 must match the id passed to stopMonitor in stopRefreshData.
            mMonitor.startMonitorOrderQueueData(0, new UPMarketParam(mData.setCode, mData.code), new UPMarketCallback() {
                @Override
                public void onResponse(UPMarketResponse result) {
                    if (result.isSuccessful()) {
                        mOrderQueueDataList = result.getOrderQueueDataList();
                        updateUI();
                    }
                }
            });
        }
    }

    @Override
    public void stopRefreshData() {
        if (mMonitor != null) {
            mMonitor.stopMonitor(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The open button routes to a fixed page when a user is signed in and to login otherwise;
        // the statistics event is recorded in both cases.
        if (v.getId() == R.id.up_market_l2_open) {
            if (UPUserManager.getUser(getContext()) != null) {
                UPRouter.navigate(getContext(), "http://pay.vendor.example/unifiedpay/808c2506cd2e076922cfc61d17eedc7f?t=0");

            } else {
                // 去登录
                UPRouterUtil.gotoUserLoginActivity(getContext());
            }
            UPStatistics.uiClick("1016037");
        } else if (v.getId() == R.id.up_market_order_queue_renew) {
            UPRouter.navigate(getContext(), "https://pay.vendor.example/unifiedpay/fc495216e1563d1ce4b83b35896150a2?t=0");
        } else if (v.getId() == R.id.up_market_order_queue_question_mark) {
            UPRouter.navigate(getContext(), "https://cdn.vendor.example/L2_server/v5/list_sd.html?nav=wtdl");
        }
    }

    private void updateUI() {
        // getContext() is null once the fragment is detached, and a late callback must not resolve
        // colours or strings then.
        if (mOrderQueueDataList == null || getContext() == null) {
            return;
        }
        for (UPMarketOrderQueueData data : mOrderQueueDataList) {
            int color;
            // Price above the previous close uses the rise colour, below it the fall colour, and
            // equal the neutral colour. A previous close of 0 makes every positive price show as
            // rising.
            if (data.price > mData.yClosePrice) {
                color = ContextCompat.getColor(getContext(), R.color.up_common_rise_color);
            } else if (data.price < mData.yClosePrice) {
                color = ContextCompat.getColor(getContext(), R.color.up_common_fall_color);
            } else {
                color = ContextCompat.getColor(getContext(), R.color.up_common_equal_color);
            }
            // Average volume per order, for example volume 1500 over 4 orders gives 375.0; zero
            // orders gives 0 instead of dividing by zero.
            double volume = data.num != 0 ? ((double) data.volume) / data.num : 0;
            String averageVolumeText = UPFormatterUtil.toString(volume, 1);
            String priceText = UPStockUtil.getValidText(data.price, 2);
            String volumeText = UPFormatterUtil.toStringWithUnit(data.volume);
            SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.up_market_order_queue_volume, volumeText));
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.up_market_order_queue_volume_text_color));
            // The span covers characters 0 to volumeText.length() of the formatted string.
            ssb.setSpan(fcs, 0, volumeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Flag 1 fills the buy side and 2 the sell side; other flags are skipped. A later
            // entry with the same flag overwrites an earlier one.
            if (data.buySellFlag == 1) {
                mBuyPriceView.setTextColor(color);
                mBuyPriceView.setText(priceText);
                mBuyVolumeView.setText(ssb);
                mBuyNumView.setText(getString(R.string.up_market_order_queue_num, data.num));
                mBuyVolumeOfNumView.setText(getString(R.string.up_market_order_queue_volume_of_num, averageVolumeText));
                mBuyItemsView.setData(data.buySellFlag, data.orderList);
            } else if (data.buySellFlag == 2) {
                mSellPriceView.setTextColor(color);
                mSellPriceView.setText(priceText);
                mSellVolumeView.setText(ssb);
                mSellNumView.setText(getString(R.string.up_market_order_queue_num, data.num));
                mSellVolumeOfNumView.setText(getString(R.string.up_market_order_queue_volume_of_num, averageVolumeText));
                mSellItemsView.setData(data.buySellFlag, data.orderList);
            }
        }
    }
}

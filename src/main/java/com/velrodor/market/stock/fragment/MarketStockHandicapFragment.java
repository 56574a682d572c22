/*
 * Renders the quote header and a six-slot title and value grid for one instrument, plus a
 * tap-to-open popup of extra fields. onCreate records the orientation so getFragmentLayoutId can
 * choose a landscape or portrait layout, and initView binds the views that every later update
 * writes into. Each data set, through initWithData or setData, runs the same pipeline: choose
 * titles by market and category, fill values in the matching slot order, then refresh the popup if
 * it is showing. The popup is built lazily on the first tap after each title rebuild.
 */
package com.velrodor.market.stock.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrodor.base.ui.widget.UPPopupWindow;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.common.widget.UPStateImageView;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;

/**
 * 个股盘口信息
 */
public class MarketStockHandicapFragment extends MarketBaseFragment implements View.OnClickListener {

    /**
     * Written only inside the mNameView null check in updateBaseValues, so a layout that has a
     * name view must also have a code view.
     */
    private TextView mCodeView;
    private TextView mNameView;
    private RelativeLayout mChangeLayout;
    /**
     * Hidden by setAIBarViewVisibility in both of its branches, which run again on each category
     * change.
     */
    private UPStateImageView mAIbarView;
    private TextView mNowPriceView;
    private TextView mChangeValueView;
    private TextView mChangeRatioView;

    /**
     * Six paired slots: index i of the title array labels index i of the value array.
     * initBaseTitles fills the titles and the set*Values methods fill the values.
     */
    private TextView[] mBaseTitleViews;
    private TextView[] mBaseValueViews;

    private View mMoreIconView;
    /**
     * Null means the popup has to be rebuilt on the next tap. initBaseTitles dismisses it and sets
     * it to null, so rows titled for an old category are not reused.
     */
    private UPPopupWindow mPopupWindow;
    /**
     * One view per popup title, in title order. initPopupWindow sizes it, and the set*MoreValues
     * loops index it only below its length.
     */
    private TextView[] mPopupValueViews;

    /**
     * Reused while non-null. dismissAIBarPopWindow drops it after closing it, and
     * showAIBarPopWindow then builds a new one.
     */
    private UPPopupWindow mAIBarPopWindow;

    /**
     * Assigned in onCreate and read by getFragmentLayoutId and by the landscape-only slot handling
     * in updateBaseValues and setSzbValues.
     */
    private boolean mIsLandscape;

    @Override
    public int getFragmentLayoutId() {
        // Depends on mIsLandscape, so it must be called after onCreate has assigned it; before
        // that the field is false and the portrait layout is returned.
        return mIsLandscape ? R.layout.up_market_stock_handicap_fragment_land : R.layout.up_market_stock_handicap_fragment;
    }

    @Override
    public void initView(View view) {
        // The name, code, AI bar, change layout and more-icon views are null-checked where they
        // are used. The price, change value and change ratio views have no checks, so every layout
        // must contain them.
        mNameView = view.findViewById(R.id.up_market_stock_name);
        mCodeView = view.findViewById(R.id.up_market_stock_code);
        mChangeLayout = view.findViewById(R.id.up_market_handicap_change_layout);
        mNowPriceView = view.findViewById(R.id.up_market_now_price);
        mChangeValueView = view.findViewById(R.id.up_market_change_value);
        mChangeRatioView = view.findViewById(R.id.up_market_change_ratio);
        mAIbarView = view.findViewById(R.id.up_market_ai_bar_iv);
        mMoreIconView = view.findViewById(R.id.up_market_show_more);

        // Both arrays hold exactly six entries. updateBaseValues and the landscape code address
        // slots 0 to 5 directly.
        mBaseTitleViews = new TextView[] {(TextView) view.findViewById(R.id.up_market_title_1), (TextView) view.findViewById(R.id.up_market_title_2),
                (TextView) view.findViewById(R.id.up_market_title_3), (TextView) view.findViewById(R.id.up_market_title_4),
                (TextView) view.findViewById(R.id.up_market_title_5), (TextView) view.findViewById(R.id.up_market_title_6)};

        mBaseValueViews = new TextView[] {(TextView) view.findViewById(R.id.up_market_value_1), (TextView) view.findViewById(R.id.up_market_value_2),
                (TextView) view.findViewById(R.id.up_market_value_3), (TextView) view.findViewById(R.id.up_market_value_4),
                (TextView) view.findViewById(R.id.up_market_value_5), (TextView) view.findViewById(R.id.up_market_value_6)};
    }

    @Override
    public void initWithData(View view, @NonNull UPMarketData data) {
        // Titles go first because that step also drops a stale popup and sets the tap listener.
        // updatePopupValues then does nothing unless the popup is already showing.
        initBaseTitles(view, data);
        setAIBarViewVisibility(data);
        updateBaseValues(data);
        updatePopupValues(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once per fragment instance, so a new orientation only takes effect when the
        // fragment is created again.
        mIsLandscape = MarketStockUtil.isLandscape(getContext());
    }

    @Override
    public void setData(UPMarketData data) {
        // 0 stands for no previous data, so the first setData compares the new category against 0.
        int preCategory = 0;
        if (mData != null) {
            preCategory = mData.category;
        }
        // Stores the data before the checks, so mData already holds it when onClick or
        // switchPopupWindow read it later.
        super.setData(data);
        // Before the fragment is started the data is only stored by super.setData, and nothing is
        // drawn here.
        if (data != null && mIsStarted) {
            // Titles and the AI bar state are rebuilt only when the category differs from the
            // previous one. For example, two updates that both carry the fund category go straight
            // to the value refresh. The comparison looks at category only, not at setCode.
            if (data.category != preCategory) {
                initBaseTitles(mRootView, data);
                setAIBarViewVisibility(data);
            }
            updateBaseValues(data);
            updatePopupValues(data);
        }
    }


    @Override
    public void startRefreshData(int type) {
    }

    @Override
    public void stopRefreshData() {
    }


    private void initBaseTitles(View view, @NonNull UPMarketData data) {
        // The popup titles follow the category, so the next show builds a new window.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        final String[] titles;
        boolean showMoreIcon;
        // Order matters here. The Shj setCode check comes before every category check, and the
        // HK/US setCode check comes after the category checks, so an HK instrument with the fund
        // category gets fund titles. updateBaseValues uses the same order so that its values land
        // under these titles.
        if (isShjTitles(data.setCode)) {
            titles = getResources().getStringArray(R.array.up_market_shj_handicap_titles);
            showMoreIcon = false;
        } else if (isFutureTitles(data.category)) {
            titles = getResources().getStringArray(R.array.up_market_future_handicap_titles);
            showMoreIcon = true;
        } else if (isMetalTitles(data.category)) {
            titles = getResources().getStringArray(R.array.up_market_metal_handicap_titles);
            showMoreIcon = true;
        } else if (isIndexTitles(data.category)) {
            // Index and block instruments split by market. The HS market gets member counts and
            // the more icon; other markets get prices, amount and swing ratio and no popup.
            if (MarketStockUtil.isHSMarket(data.setCode)) {
                titles = getResources().getStringArray(R.array.up_market_hs_index_handicap_titles);
                showMoreIcon = true;
            } else {
                titles = getResources().getStringArray(R.array.up_market_other_index_handicap_titles);
                showMoreIcon = false;
            }
        } else if (isFundTitles(data.category)) {
            titles = getResources().getStringArray(R.array.up_market_fund_handicap_titles);
            showMoreIcon = true;
        } else if (isForeignTitles(data.category)) {
            titles = getResources().getStringArray(R.array.up_market_foreign_handicap_titles);
            showMoreIcon = false;
        } else if (isHKTitles(data.setCode)) {
            titles = getResources().getStringArray(R.array.up_market_hk_handicap_titles);
            showMoreIcon = true;
        } else if (isSzbTitles(data.category)) {
            titles = getResources().getStringArray(R.array.up_market_szb_handicap_titles);
            showMoreIcon = false;
        } else {
            titles = getResources().getStringArray(R.array.up_market_stock_handicap_titles);
            // Fallback titles: the more icon is offered unless the category equals CATEGORY_NONE.
            showMoreIcon = data.category != UPMarketConstant.CATEGORY_NONE;
        }
        // The tap target is the whole content area, and it gets this fragment as listener only
        // when the icon is shown. Because this block is skipped when the icon view is absent,
        // switchPopupWindow's use of mMoreIconView is reached only when that view exists.
        if (mMoreIconView != null) {
            if (showMoreIcon) {
                mMoreIconView.setVisibility(View.VISIBLE);
                view.findViewById(R.id.up_market_handicap_content).setOnClickListener(this);
            } else {
                mMoreIconView.setVisibility(View.GONE);
                view.findViewById(R.id.up_market_handicap_content).setOnClickListener(null);
            }
        }
        // Copies the first six titles. Extra entries in a longer array are ignored, and an array
        // with fewer than six entries throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mBaseTitleViews.length; i++) {
            mBaseTitleViews[i].setText(titles[i]);
        }
    }

    private void setAIBarViewVisibility(UPMarketData data){
        // Both branches hide the AI bar icon and remove the change layout's listener, so the
        // result is the same for every category. The null checks cover layouts without these
        // views.
        if(mChangeLayout!=null && mAIbarView!=null){
            if(MarketStockUtil.isHSAB(data.category)){
                mChangeLayout.setOnClickListener(null);
                mAIbarView.setVisibility(View.GONE);
            }else{
                mChangeLayout.setOnClickListener(null);
                mAIbarView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from the fragment and from both popups all come here, told apart by view id.
        if (v.getId() == R.id.up_market_handicap_content) {
            switchPopupWindow(mData);
        } else if (v.getId() == R.id.up_market_shader_view) {
            // The shader view exists only inside the popup built by initPopupWindow, and
            // initBaseTitles dismisses that popup before setting it to null, so a window is
            // present when this branch runs.
            mPopupWindow.dismiss();
        } else if (v.getId() == R.id.up_market_handicap_change_layout) {
            showAIBarPopWindow();
            UPStatistics.uiClick("1016062");
        } else if (v.getId() == R.id.up_market_shader_view_bar) {
            dismissAIBarPopWindow();
        } else if (v.getId() == R.id.up_market_bottom_zncm_bar) {
            // Each AI bar item navigates with the current mData, closes the AI bar popup so it is
            // rebuilt on the next show, then records a click event.
            MarketRouteUtil.gotoStockZncm(getContext(), mData);
            dismissAIBarPopWindow();
            UPStatistics.uiClick("1016066");
        } else if (v.getId() == R.id.up_market_bottom_znzg_bar) {
            MarketRouteUtil.gotoStockZnzg(getContext(), mData);
            dismissAIBarPopWindow();
            UPStatistics.uiClick("1016063");
        } else if (v.getId() == R.id.up_market_bottom_znkx_bar) {
            MarketRouteUtil.gotoStockZnkx(getContext(), mData);
            dismissAIBarPopWindow();
            UPStatistics.uiClick("1016065");
        } else if (v.getId() == R.id.up_market_bottom_gjyc_bar) {
            MarketRouteUtil.gotoStockGjyc(getContext(), mData);
            dismissAIBarPopWindow();
            UPStatistics.uiClick("1016064");
        }
    }

    private void updateBaseValues(@NonNull UPMarketData data) {
        // One color, derived by UPStockUtil from changeValue, is shared by the price, change value
        // and change ratio, so the header shows a single state.
        final int textColor = UPStockUtil.getTextColor(getContext(), data.changeValue);
        if (mNameView != null) { // 布局中可能没有名称控件
            mNameView.setText(data.name);
            mCodeView.setText(data.code);
        }

        String nowPriceStr = UPStockUtil.getValidText(data.nowPrice, data.precise);
        mNowPriceView.setText(nowPriceStr);
        mNowPriceView.setTextColor(textColor);

        if (isStopStatus(data.tradeStatus)) {   // 停牌等状态：显示交易状态文字，隐藏涨跌幅
            mChangeValueView.setText(MarketStockUtil.getTradeStatusStr(getContext(), data.tradeStatus));
            mChangeValueView.setTextColor(UPStockUtil.getEqualColor(getContext()));
            // The ratio view is hidden rather than blanked, and the other branch makes it visible
            // again, so an instrument that resumes trading shows its ratio.
            mChangeRatioView.setVisibility(View.GONE);
        } else {
            mChangeValueView.setText(MarketStockUtil.getValidChangeValue(data.changeValue, data.precise, data.nowPrice));
            mChangeValueView.setTextColor(textColor);
            mChangeRatioView.setText(MarketStockUtil.getValidChangeRatio(data.changeRatio, data.changeValue, data.nowPrice));
            mChangeRatioView.setTextColor(textColor);
            mChangeRatioView.setVisibility(View.VISIBLE);
        }

        // Slots 4 and 5 may have been hidden by setSzbValues on an earlier update.
        if (mIsLandscape) {
            // Restoring the slots before the value branch means they stay hidden only while
            // updates keep going through setSzbValues with a long high price.
            for (int i = 4; i < 6; i++) {
                mBaseTitleViews[i].setVisibility(View.VISIBLE);
                mBaseValueViews[i].setVisibility(View.VISIBLE);
            }
        }

        // Uses the same check order as initBaseTitles; changing one chain without the other puts
        // values under the wrong titles.
        if (isShjTitles(data.setCode)) {
            setShjValues(data);
        } else if (isFutureTitles(data.category)) { // 期货以昨结算价为参考
            setFutureValues(data, true);
        } else if (isMetalTitles(data.category)) { // 贵金属以昨收价为参考
            setFutureValues(data, false);
        } else if (isIndexTitles(data.category)) {
            if (MarketStockUtil.isHSMarket(data.setCode)) {
                setHsIndexValues(data);
            } else {
                setOtherIndexValues(data);
            }
        } else if (isFundTitles(data.category)) {  // 场内基金需要显示【最高，最低，今开，昨收，成交额，换手】
            setFundValues(data);
        } else if (isForeignTitles(data.category)) {  // 外汇需要显示【最高，最低，今开，昨收，买入，卖出】
            setForeignValues(data);
        } else if (isHKTitles(data.setCode)) {  // 港股需要显示【最高，最低，今开，昨收，成交额，换手】
            setHKValues(data);
        } else if (isSzbTitles(data.category)) {  // 需要显示【买入，卖出，最高，最低，成交量，成交额】
            setSzbValues(data);
        } else {    // 个股类型需要显示【最高，最低，今开，昨收，成交额，换手】
            setStockValues(data);
        }
    }

    /**
     * Colors high, low and open against the settlement price rather than the close. Slots 2, 3 and
     * 5 keep whatever text color was last set on them, because nothing here resets it.
     */
    private void setShjValues(UPMarketData data) {
        mBaseValueViews[0].setText(UPFormatterUtil.toString(data.highPrice, data.precise));
        mBaseValueViews[1].setText(UPFormatterUtil.toString(data.lowPrice, data.precise));
        mBaseValueViews[2].setText(UPFormatterUtil.toString(data.ySettlementPrice, data.precise));
        mBaseValueViews[3].setText(UPFormatterUtil.toString(data.yClosePrice, data.precise));
        mBaseValueViews[4].setText(UPFormatterUtil.toString(data.openPrice, data.precise));
        mBaseValueViews[5].setText(UPFormatterUtil.toStringWithUnit(data.dealVol));
        mBaseValueViews[0].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.highPrice, data.ySettlementPrice));
        mBaseValueViews[1].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.lowPrice, data.ySettlementPrice));
        mBaseValueViews[4].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.openPrice, data.ySettlementPrice));
    }

    /**
     * Prices and member counts alternate. Slots 0, 2 and 4 hold high, low and open, and slots 1, 3
     * and 5 hold riseCount, equalCount and fallCount as plain integers, so the HS index titles
     * must follow the same alternating order. The counts get fixed rise, flat and fall colors
     * instead of a comparison.
     */
    private void setHsIndexValues(UPMarketData data) {
        mBaseValueViews[0].setText(UPFormatterUtil.toString(data.highPrice, data.precise));
        mBaseValueViews[1].setText(String.valueOf(data.riseCount));
        mBaseValueViews[2].setText(UPFormatterUtil.toString(data.lowPrice, data.precise));
        mBaseValueViews[3].setText(String.valueOf(data.equalCount));
        mBaseValueViews[4].setText(UPFormatterUtil.toString(data.openPrice, data.precise));
        mBaseValueViews[5].setText(String.valueOf(data.fallCount));

        mBaseValueViews[0].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.highPrice, data.yClosePrice));
        mBaseValueViews[1].setTextColor(UPStockUtil.getRiseColor(getContext()));
        mBaseValueViews[2].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.lowPrice, data.yClosePrice));
        mBaseValueViews[3].setTextColor(UPStockUtil.getEqualColor(getContext()));
        mBaseValueViews[4].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.openPrice, data.yClosePrice));
        mBaseValueViews[5].setTextColor(UPStockUtil.getFallColor(getContext()));
    }

    /**
     * Same slot order as setFundValues, except that slot 5 shows swingRatio instead of
     * turnoverRate.
     */
    private void setOtherIndexValues(UPMarketData data) {
        mBaseValueViews[0].setText(UPFormatterUtil.toString(data.highPrice, data.precise));
        mBaseValueViews[1].setText(UPFormatterUtil.toString(data.lowPrice, data.precise));
        mBaseValueViews[2].setText(UPFormatterUtil.toString(data.openPrice, data.precise));
        mBaseValueViews[3].setText(UPFormatterUtil.toString(data.yClosePrice, data.precise));
        mBaseValueViews[4].setText(UPFormatterUtil.toStringWithUnit(data.dealAmount));
        mBaseValueViews[5].setText(UPFormatterUtil.toStringWithPercent(data.swingRatio));
        mBaseValueViews[0].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.highPrice, data.yClosePrice));
        mBaseValueViews[1].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.lowPrice, data.yClosePrice));
        mBaseValueViews[2].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.openPrice, data.yClosePrice));
    }

    /**
     * High, low and open are colored against yClosePrice. Slots 3 to 5 keep their previous color.
     */
    private void setFundValues(UPMarketData data) {
        mBaseValueViews[0].setText(UPFormatterUtil.toString(data.highPrice, data.precise));
        mBaseValueViews[1].setText(UPFormatterUtil.toString(data.lowPrice, data.precise));
        mBaseValueViews[2].setText(UPFormatterUtil.toString(data.openPrice, data.precise));
        mBaseValueViews[3].setText(UPFormatterUtil.toString(data.yClosePrice, data.precise));
        mBaseValueViews[4].setText(UPFormatterUtil.toStringWithUnit(data.dealAmount));
        mBaseValueViews[5].setText(UPFormatterUtil.toStringWithPercent(data.turnoverRate));
        mBaseValueViews[0].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.highPrice, data.yClosePrice));
        mBaseValueViews[1].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.lowPrice, data.yClosePrice));
        mBaseValueViews[2].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.openPrice, data.yClosePrice));
    }

    /**
     * Best bid and ask come from the first entry of each order price array. When extData or an
     * array is missing or empty, the value stays 0, is formatted as a number rather than a dash,
     * and is colored by comparing 0 with yClosePrice.
     */
    private void setForeignValues(UPMarketData data) {
        double buyPrice = 0, sellPrice = 0;
        if (data.extData != null) {
            if (data.extData.buyOrderPrice != null && data.extData.buyOrderPrice.length > 0) {
                buyPrice = data.extData.buyOrderPrice[0];
            }
            if (data.extData.sellOrderPrice != null && data.extData.sellOrderPrice.length > 0) {
                sellPrice = data.extData.sellOrderPrice[0];
            }
        }
        mBaseValueViews[0].setText(UPFormatterUtil.toString(data.highPrice, data.precise));
        mBaseValueViews[1].setText(UPFormatterUtil.toString(data.lowPrice, data.precise));
        mBaseValueViews[2].setText(UPFormatterUtil.toString(data.openPrice, data.precise));
        mBaseValueViews[3].setText(UPFormatterUtil.toString(data.yClosePrice, data.precise));
        mBaseValueViews[4].setText(UPFormatterUtil.toString(buyPrice, data.precise));
        mBaseValueViews[5].setText(UPFormatterUtil.toString(sellPrice, data.precise));
        mBaseValueViews[0].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.highPrice, data.yClosePrice));
        mBaseValueViews[1].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.lowPrice, data.yClosePrice));
        mBaseValueViews[2].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.openPrice, data.yClosePrice));
        mBaseValueViews[4].setTextColor(UPStockUtil.getTextColor(getContext(), buyPrice,data.yClosePrice));
        mBaseValueViews[5].setTextColor(UPStockUtil.getTextColor(getContext(), sellPrice,data.yClosePrice));
    }

    /**
     * Same slot order and coloring as the trading branch of setStockValues. It serves both HK and
     * US instruments, because isHKTitles accepts both.
     */
    private void setHKValues(UPMarketData data) {
        mBaseValueViews[0].setText(UPFormatterUtil.toString(data.highPrice, data.precise));
        mBaseValueViews[1].setText(UPFormatterUtil.toString(data.lowPrice, data.precise));
        mBaseValueViews[2].setText(UPFormatterUtil.toString(data.openPrice, data.precise));
        mBaseValueViews[3].setText(UPFormatterUtil.toString(data.yClosePrice, data.precise));
        mBaseValueViews[4].setText(UPFormatterUtil.toStringWithUnit(data.dealAmount));
        mBaseValueViews[5].setText(UPFormatterUtil.toStringWithPercent(data.turnoverRate));
        mBaseValueViews[0].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.highPrice, data.yClosePrice));
        mBaseValueViews[1].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.lowPrice, data.yClosePrice));
        mBaseValueViews[2].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.openPrice, data.yClosePrice));
    }

    /**
     * Bid and ask lead this grid. They are read as in setForeignValues, with 0 when absent.
     */
    private void setSzbValues(UPMarketData data) {
        double buyPrice = 0, sellPrice = 0;
        if (data.extData != null) {
            if (data.extData.buyOrderPrice != null && data.extData.buyOrderPrice.length > 0) {
                buyPrice = data.extData.buyOrderPrice[0];
            }
            if (data.extData.sellOrderPrice != null && data.extData.sellOrderPrice.length > 0) {
                sellPrice = data.extData.sellOrderPrice[0];
            }
        }
        mBaseValueViews[0].setText(UPFormatterUtil.toString(buyPrice, data.precise));
        mBaseValueViews[1].setText(UPFormatterUtil.toString(sellPrice, data.precise));
        mBaseValueViews[2].setText(UPFormatterUtil.toString(data.highPrice, data.precise));
        mBaseValueViews[3].setText(UPFormatterUtil.toString(data.lowPrice, data.precise));
        mBaseValueViews[4].setText(UPFormatterUtil.toStringWithUnit(data.dealVol));
        mBaseValueViews[5].setText(UPFormatterUtil.toStringWithUnit(data.dealAmount));

        mBaseValueViews[0].setTextColor(UPStockUtil.getTextColor(getContext(), buyPrice,data.yClosePrice));
        mBaseValueViews[1].setTextColor(UPStockUtil.getTextColor(getContext(), sellPrice,data.yClosePrice));
        mBaseValueViews[2].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.highPrice, data.yClosePrice));
        mBaseValueViews[3].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.lowPrice, data.yClosePrice));
        // 横屏时价格过长，隐藏成交量和成交额
        if(mIsLandscape) {
            // The test uses the formatted high price in slot 2. For example, a 9-character text
            // such as 12345.678 hides slots 4 and 5, while 8 characters keeps them.
            // updateBaseValues makes them visible again before the next fill.
            if(mBaseValueViews[2].getText().length() > 8) {
                mBaseTitleViews[4].setVisibility(View.GONE);
                mBaseTitleViews[5].setVisibility(View.GONE);
                mBaseValueViews[4].setVisibility(View.GONE);
                mBaseValueViews[5].setVisibility(View.GONE);
            }
        }
    }

    private void setFutureValues(UPMarketData data, boolean isFuture) {
        // Futures compare against ySettlementPrice and metals against yClosePrice. The same
        // reference is shown in slot 3 and drives the open, high and low colors.
        double comparePrice = isFuture ? data.ySettlementPrice : data.yClosePrice;
        // Both committee slots show -- when extData is missing or commitSum is 0. Otherwise slot 1
        // shows the product commitSum * committee, for example 200 * 0.25 = 50 before unit
        // formatting.
        mBaseValueViews[0].setText((data.extData != null && data.extData.commitSum != 0) ? UPFormatterUtil.toStringWithPercent(data.extData.committee) : "--");
        mBaseValueViews[1].setText((data.extData != null && data.extData.commitSum != 0) ?
                UPFormatterUtil.toStringWithUnit(data.extData.commitSum * data.extData.committee) : "--");

        mBaseValueViews[2].setText(UPFormatterUtil.toString(data.openPrice, data.precise));
        mBaseValueViews[3].setText(UPFormatterUtil.toString(comparePrice, data.precise));
        mBaseValueViews[4].setText(UPFormatterUtil.toString(data.highPrice, data.precise));
        mBaseValueViews[5].setText(UPFormatterUtil.toString(data.lowPrice, data.precise));

        // These two slots are colored only when extData exists; without it they keep their earlier
        // color while showing --.
        if (data.extData != null) {
            int color = UPStockUtil.getTextColor(getContext(), data.extData.committee);
            mBaseValueViews[0].setTextColor(color);
            mBaseValueViews[1].setTextColor(color);
        }

        mBaseValueViews[2].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.openPrice, comparePrice));
        mBaseValueViews[4].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.highPrice, comparePrice));
        mBaseValueViews[5].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.lowPrice, comparePrice));
    }

    private void setStockValues(UPMarketData data) {
        // A stopped stock shows -- everywhere except the previous close. Slots 4 and 5 keep their
        // previous color in both branches.
        if (isStopStatus(data.tradeStatus)) {
            mBaseValueViews[0].setText("--");
            mBaseValueViews[1].setText("--");
            mBaseValueViews[2].setText("--");
            mBaseValueViews[3].setText(UPStockUtil.getValidText(data.yClosePrice, data.precise));
            mBaseValueViews[4].setText("--");
            mBaseValueViews[5].setText("--");

            mBaseValueViews[0].setTextColor(UPStockUtil.getEqualColor(getContext()));
            mBaseValueViews[1].setTextColor(UPStockUtil.getEqualColor(getContext()));
            mBaseValueViews[2].setTextColor(UPStockUtil.getEqualColor(getContext()));
        } else {
            mBaseValueViews[0].setText(UPFormatterUtil.toString(data.highPrice, data.precise));
            mBaseValueViews[1].setText(UPFormatterUtil.toString(data.lowPrice, data.precise));
            mBaseValueViews[2].setText(UPFormatterUtil.toString(data.openPrice, data.precise));
            mBaseValueViews[3].setText(UPFormatterUtil.toString(data.yClosePrice, data.precise));
            mBaseValueViews[4].setText(UPFormatterUtil.toStringWithUnit(data.dealAmount));
            mBaseValueViews[5].setText(UPFormatterUtil.toStringWithPercent(data.turnoverRate));
            mBaseValueViews[0].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.highPrice, data.yClosePrice));
            mBaseValueViews[1].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.lowPrice, data.yClosePrice));
            mBaseValueViews[2].setTextColor(MarketStockUtil.getValidTextColor(getContext(), data.openPrice, data.yClosePrice));
        }
    }

    /**
     * Clicks before any data arrives are ignored. The window is built on first use after each
     * title rebuild, using the titles for the data passed on that call.
     */
    private void switchPopupWindow(UPMarketData data) {
        if (data == null) {
            return;
        }
        // initPopupWindow assigns mPopupWindow, so the isShowing call below always has a window to
        // ask.
        if (mPopupWindow == null) {
            initPopupWindow(data);
        }
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // The window is shown before updatePopupValues runs, because that method returns early
            // unless the window is already showing. In the other order the values would stay empty
            // on first open.
            mPopupWindow.showAsDropDown(mRootView);
            // The collapse arrow set here is switched back to the expand arrow by the dismiss
            // listener from initPopupWindow, so every close path restores it.
            mMoreIconView.setBackgroundResource(R.drawable.up_market_stock_collapse_arrow);
            updatePopupValues(data);
        }
    }

    private void initPopupWindow(UPMarketData data) {
        final String[] titles;
        // Chooses the title array in the same precedence as updatePopupValues, so the setter
        // called later matches these rows. Futures and metals share one array; their setter
        // differs only in the reference price for the average price.
        if (isFutureTitles(data.category) || isMetalTitles(data.category)) {
            titles = getResources().getStringArray(R.array.up_market_future_handicap_more_titles);
        } else if (isFundTitles(data.category)) {
            titles = getResources().getStringArray(R.array.up_market_fund_handicap_more_titles);
        } else if (isHKTitles(data.setCode)) {
            titles = getResources().getStringArray(R.array.up_market_hk_handicap_more_titles);
        } else if (isIndexTitles(data.category)) {
            titles = getResources().getStringArray(R.array.up_market_index_handicap_more_titles);
        } else if(isHSATitles(data.category)){
            titles = getResources().getStringArray(R.array.up_market_hs_a_handicap_more_titles);
        }else {
            titles = getResources().getStringArray(R.array.up_market_stock_handicap_more_titles);
        }

        mPopupValueViews = new TextView[titles.length];
        LinearLayout popupLayout = null;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.up_market_stock_handicap_popup_view, null);
        view.findViewById(R.id.up_market_shader_view).setOnClickListener(this);
        LinearLayout layout = view.findViewById(R.id.up_market_popup_content);
        // 每行三项
        for (int i = 0; i < titles.length; i++) {
            // A new horizontal row starts at every third title. For example, 8 titles give rows at
            // i = 0, 3 and 6, with the last row holding two items. Only rows after the first get
            // the top margin.
            final int modNum = i % 3;
            if (modNum == 0) {
                popupLayout = new LinearLayout(getContext());
                popupLayout.setOrientation(LinearLayout.HORIZONTAL);
                popupLayout.setWeightSum(3f);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    params.topMargin = getResources().getDimensionPixelSize(R.dimen.up_market_stock_handicap_popup_item_margin_top);
                }
                layout.addView(popupLayout, params);
            }
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.up_market_stock_handicap_popup_item, popupLayout, false);
            // popupLayout is non-null here, because index 0 always creates the first row.
            popupLayout.addView(itemView);

            ((TextView) itemView.findViewById(R.id.up_market_title)).setText(titles[i]);
            // Value views are stored by title index, which is the index the set*MoreValues methods
            // switch on.
            mPopupValueViews[i] = itemView.findViewById(R.id.up_market_value);
        }
        // The window fills the screen, and the shader view inside it closes it when tapped.
        mPopupWindow = new UPPopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set together with outside touchability, which PopupWindow needs
        // on older platform versions for outside touches to dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.UPMarketPopupWindowAnimStyle);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mMoreIconView.setBackgroundResource(R.drawable.up_market_stock_expand_arrow);
            }
        });
    }

    private void dismissAIBarPopWindow(){
        // Only a showing window is dismissed and dropped. One that exists but is hidden stays in
        // the field and is reused by showAIBarPopWindow.
        if(mAIBarPopWindow != null && mAIBarPopWindow.isShowing()){
            mAIBarPopWindow.dismiss();
            mAIBarPopWindow = null;
        }
    }

    private void showAIBarPopWindow(){
        // Built once and reused until dismissAIBarPopWindow clears it. Each of its items routes
        // back to onClick by id.
        if(mAIBarPopWindow == null){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.up_market_stock_ai_bar_popup_view, null);
            view.findViewById(R.id.up_market_bottom_zncm_bar).setOnClickListener(this);
            view.findViewById(R.id.up_market_bottom_znzg_bar).setOnClickListener(this);
            view.findViewById(R.id.up_market_bottom_znkx_bar).setOnClickListener(this);
            view.findViewById(R.id.up_market_bottom_gjyc_bar).setOnClickListener(this);
            view.findViewById(R.id.up_market_shader_view_bar).setOnClickListener(this);
            mAIBarPopWindow = new UPPopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
            mAIBarPopWindow.setBackgroundDrawable(new BitmapDrawable());
            mAIBarPopWindow.setOutsideTouchable(true);
            mAIBarPopWindow.setAnimationStyle(R.style.UPMarketPopupWindowAnimStyle);
        }
        // Anchored below the change layout, which is the view whose click branch in onClick opens
        // it.
        mAIBarPopWindow.showAsDropDown(mChangeLayout);
    }

    private void updatePopupValues(UPMarketData data) {
        // Returns early while the popup is closed, so closed popups are not refreshed.
        // switchPopupWindow fills them when it opens them.
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            return;
        }
        // Must keep the same branch order as initPopupWindow, because each setter assumes the rows
        // built for its category.
        if (isFutureTitles(data.category)) {
            setFutureMoreValues(data, true);
        } else if(isMetalTitles(data.category)){
            setFutureMoreValues(data, false);
        } else if (isFundTitles(data.category)) {
            setFundMoreValues(data);
        } else if (isHKTitles(data.setCode)) {
            setHKMoreValues(data);
        } else if (isIndexTitles(data.category)) {
            setIndexMoreValues(data);
        } else if(isHSATitles(data.category)){
            setHSAMoreValues(data);
        }else {
            setStockMoreValues(data);
        }
    }

    private void setFutureMoreValues(UPMarketData data, boolean isFuture) {
        // Every popup setter walks the whole value array and writes -- for any index it has no
        // case for. An array longer than the handled cases shows dashes, and a shorter one never
        // reaches the later cases.
        for (int i = 0; i < mPopupValueViews.length; i++) {
            String value = "--";
            if (i == 0) {
                value = UPFormatterUtil.toStringWithUnit(data.nowVol);
            } else if (i == 1) {
                value = UPFormatterUtil.toStringWithUnit(data.dealAmount);
            } else if (i == 2) {
                value = UPFormatterUtil.toStringWithUnit(data.insideVol);
                // Inside volume always uses the fall color and outside volume the rise color,
                // whatever their values.
                mPopupValueViews[i].setTextColor(UPStockUtil.getFallColor(getContext()));
            } else if (i == 3) {
                value = UPFormatterUtil.toStringWithUnit(data.dealVol);
            } else if (i == 4) {
                value = UPFormatterUtil.toStringWithUnit(data.holdVol);
            } else if (i == 5) {
                value = UPFormatterUtil.toStringWithUnit(data.outsideVol);
                mPopupValueViews[i].setTextColor(UPStockUtil.getRiseColor(getContext()));
            } else if (i == 6) {
                value = UPFormatterUtil.toString(data.avgPrice, data.precise);
                // The average price is colored against the same reference as in setFutureValues:
                // settlement for futures, close for metals.
                mPopupValueViews[i].setTextColor(UPStockUtil.getTextColor(getContext(), data.avgPrice, isFuture ? data.ySettlementPrice : data.yClosePrice));
            } else if (i == 7) {
                value = UPFormatterUtil.toStringWithPercent(data.swingRatio);
            }
            mPopupValueViews[i].setText(value);
        }
    }

    private void setFundMoreValues(UPMarketData data) {
        // In the fund popup, the limit prices and inside and outside volume get fixed colors.
        // volRatio is formatted with the price precision, and netValue is shown as a price.
        for (int i = 0; i < mPopupValueViews.length; i++) {
            String value = "--";
            if (i == 0) {
                value = UPFormatterUtil.toString(data.limitUpPrice, data.precise);
                mPopupValueViews[i].setTextColor(UPStockUtil.getRiseColor(getContext()));
            } else if (i == 1) {
                value = UPFormatterUtil.toStringWithUnit(data.insideVol);
                mPopupValueViews[i].setTextColor(UPStockUtil.getFallColor(getContext()));
            } else if (i == 2) {
                value = UPFormatterUtil.toString(data.volRatio, data.precise);
            } else if (i == 3) {
                value = UPFormatterUtil.toString(data.limitDownPrice, data.precise);
                mPopupValueViews[i].setTextColor(UPStockUtil.getFallColor(getContext()));
            } else if (i == 4) {
                value = UPFormatterUtil.toStringWithUnit(data.outsideVol);
                mPopupValueViews[i].setTextColor(UPStockUtil.getRiseColor(getContext()));
            } else if (i == 5) {
                value = UPFormatterUtil.toStringWithUnit(data.dealVol);
            } else if (i == 6) {
                value = UPFormatterUtil.toString(data.netValue, data.precise);
            } else if (i == 7) {
                value = UPFormatterUtil.toStringWithPercent(data.swingRatio);
            }
            mPopupValueViews[i].setText(value);
        }
    }

    /**
     * Serves HK and US instruments. The P/E and P/B text come from MarketStockUtil, and slot 7
     * shows the string MarketStockUtil gives for coinType.
     */
    private void setHKMoreValues(UPMarketData data) {
        for (int i = 0; i < mPopupValueViews.length; i++) {
            String value = "--";
            if (i == 0) {
                value = UPFormatterUtil.toStringWithUnit(data.insideVol);
                mPopupValueViews[i].setTextColor(UPStockUtil.getFallColor(getContext()));
            } else if (i == 1) {
                value = UPFormatterUtil.toStringWithUnit(data.totalMarketValue);
            } else if (i == 2) {
                value = MarketStockUtil.getPeRatioStr(getContext(), data.peRatio);
            } else if (i == 3) {
                value = UPFormatterUtil.toStringWithUnit(data.outsideVol);
                mPopupValueViews[i].setTextColor(UPStockUtil.getRiseColor(getContext()));
            } else if (i == 4) {
                value = UPFormatterUtil.toStringWithUnit(data.circulationMarketValue);
            } else if (i == 5) {
                value = MarketStockUtil.getPbRatioStr(data.pbRatio);
            } else if (i == 6) {
                value = UPFormatterUtil.toStringWithUnit(data.totalStocks);
            } else if (i == 7) {
                value = MarketStockUtil.getStockCoinStr(getContext(), data.coinType);
            }
            mPopupValueViews[i].setText(value);
        }
    }

    private void setIndexMoreValues(UPMarketData data) {
        // Handles only three index fields: previous close, amount and volume; any other row shows
        // --.
        for (int i = 0; i < mPopupValueViews.length; i++) {
            String value = "--";
            if (i == 0) {
                value = UPFormatterUtil.toString(data.yClosePrice, data.precise);
            } else if (i == 1) {
                value = UPFormatterUtil.toStringWithUnit(data.dealAmount);
            } else if (i == 2) {
                value = UPFormatterUtil.toStringWithUnit(data.dealVol);
            }
            mPopupValueViews[i].setText(value);
        }
    }

    /**
     * The longest popup, with twelve cases. Slot 11 repeats the committee rule of setFutureValues:
     * it shows -- when extData is missing or commitSum is 0, and it is colored only when extData
     * exists.
     */
    private  void setHSAMoreValues(UPMarketData data){
        for (int i = 0; i < mPopupValueViews.length; i++) {
            String value = "--";
            if (i == 0) {
                value = UPFormatterUtil.toString(data.limitUpPrice, data.precise);
                mPopupValueViews[i].setTextColor(UPStockUtil.getRiseColor(getContext()));
            } else if (i == 1) {
                value = UPFormatterUtil.toStringWithUnit(data.insideVol);
                mPopupValueViews[i].setTextColor(UPStockUtil.getFallColor(getContext()));
            } else if (i == 2) {
                value = UPFormatterUtil.toStringWithUnit(data.circulationStocks);
            } else if (i == 3) {
                value = UPFormatterUtil.toString(data.limitDownPrice, data.precise);
                mPopupValueViews[i].setTextColor(UPStockUtil.getFallColor(getContext()));
            } else if (i == 4) {
                value = UPFormatterUtil.toStringWithUnit(data.outsideVol);
                mPopupValueViews[i].setTextColor(UPStockUtil.getRiseColor(getContext()));
            } else if (i == 5) {
                value = UPFormatterUtil.toStringWithUnit(data.circulationMarketValue);
            } else if (i == 6) {
                value = UPFormatterUtil.toStringWithUnit(data.totalStocks);
            } else if (i == 7) {
                value = UPFormatterUtil.toStringWithUnit(data.totalMarketValue);
            } else if (i == 8) {
                value = UPFormatterUtil.toStringWithUnit(data.dealVol);
            } else if (i == 9) {
                value = MarketStockUtil.getPeRatioStr(getContext(), data.peRatio);
            } else if (i == 10) {
                value = MarketStockUtil.getPbRatioStr(data.pbRatio);
            } else if (i == 11) {
                value = (data.extData != null && data.extData.commitSum != 0) ? UPFormatterUtil.toStringWithPercent(data.extData.committee) : "--";
                if(data.extData != null){
                    mPopupValueViews[i].setTextColor(UPStockUtil.getTextColor(getContext(), data.extData.committee));
                }
            }
            mPopupValueViews[i].setText(value);
        }
    }

    /**
     * Fallback for every category not matched earlier. Its first two positions follow the same
     * limit-price and inside-volume pattern as setHSAMoreValues, followed by market values and
     * ratios.
     */
    private void setStockMoreValues(UPMarketData data) {
        for (int i = 0; i < mPopupValueViews.length; i++) {
            String value = "--";
            if (i == 0) {
                value = UPFormatterUtil.toString(data.limitUpPrice, data.precise);
                mPopupValueViews[i].setTextColor(UPStockUtil.getRiseColor(getContext()));
            } else if (i == 1) {
                value = UPFormatterUtil.toStringWithUnit(data.insideVol);
                mPopupValueViews[i].setTextColor(UPStockUtil.getFallColor(getContext()));
            } else if (i == 2) {
                value = UPFormatterUtil.toStringWithUnit(data.totalMarketValue);
            } else if (i == 3) {
                value = UPFormatterUtil.toString(data.limitDownPrice, data.precise);
                mPopupValueViews[i].setTextColor(UPStockUtil.getFallColor(getContext()));
            } else if (i == 4) {
                value = UPFormatterUtil.toStringWithUnit(data.outsideVol);
                mPopupValueViews[i].setTextColor(UPStockUtil.getRiseColor(getContext()));
            } else if (i == 5) {
                value = UPFormatterUtil.toStringWithUnit(data.circulationMarketValue);
            } else if (i == 6) {
                value = MarketStockUtil.getPeRatioStr(getContext(), data.peRatio);
            } else if (i == 7) {
                value = MarketStockUtil.getPbRatioStr(data.pbRatio);
            }
            mPopupValueViews[i].setText(value);
        }
    }

    private boolean isStopStatus(int tradeStatus) {
        // These four trade status codes count as stopped; for them the header and setStockValues
        // switch to their dashed display.
        return tradeStatus == 3 || tradeStatus == 100
                || tradeStatus == 101 || tradeStatus == 102;
    }

    private boolean isShjTitles(int setCode) {
        return setCode == UPMarketConstant.SETCODE_SHJ;
    }

    private boolean isFutureTitles(int category) {
        return category == UPMarketConstant.CATEGORY_FUTURE;
    }

    private boolean isMetalTitles(int category) {
        return category == UPMarketConstant.CATEGORY_METAL;
    }

    private boolean isIndexTitles(int category) {
        // Block categories count as indexes, so they get the index titles, values and popup.
        return category == UPMarketConstant.CATEGORY_INDEX || MarketStockUtil.isBlock(category);
    }

    private boolean isForeignTitles(int category) {
        return category == UPMarketConstant.CATEGORY_FOREIGN;
    }

    private boolean isFundTitles(int category) {
        return category == UPMarketConstant.CATEGORY_FUND;
    }

    private boolean isHKTitles(int setCode){
       // US market setCodes reuse the HK titles, values and popup.
       return setCode == UPMarketConstant.SETCODE_HK || MarketStockUtil.isUSMarket(setCode);
    }

    private boolean isHSATitles(int category){return MarketStockUtil.isHSA(category);}

    private boolean  isSzbTitles(int category){
        // CATEGORY_COIN selects the Szb layout, which puts bid and ask first.
        return  category==UPMarketConstant.CATEGORY_COIN;
    }
}

/*
 * Shows one web page tab for a quote, choosing the page title and the URL from a web type fixed at
 * creation and the quote held in the inherited mData. newInstance sets both fields,
 * getFragmentTitle names the tab, and startRefreshData builds the URL from the type, the quote's
 * market code, its category and, for one type, the logged-in user, then passes it to loadUrl.
 * Becoming visible again triggers another load attempt. The host file compares getWebType against
 * these constants to pick tabs.
 */
package com.velrodor.market.stock.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.velrodor.market.MarketBaseWebFragment;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;

/**
 * 大盘健康度、F10、财务、投资者问答
 */
public class MarketStockWebFragment extends MarketBaseWebFragment {
    /**
     * These four values select both the tab title and the URL family; the factor host also matches
     * them against tag strings and statistics events.
     */
    public static final int WEB_TYPE_DSX = 1;
    public static final int WEB_TYPE_F10 = 2;
    public static final int WEB_TYPE_FINANCE = 3;
    public static final int WEB_TYPE_QA = 4;

    /**
     * Stays 0 unless set through newInstance, and 0 matches no constant, so the title is null and
     * no page is loaded.
     */
    private int mWebType;

    /**
     * 获取MarketStockWebFragment
     */
    public static MarketStockWebFragment newInstance(int webType, UPMarketData data) {
        // Fields are assigned directly on the new instance rather than through a Bundle.
        MarketStockWebFragment fragment = new MarketStockWebFragment();
        fragment.mWebType = webType;
        fragment.mData = data;
        return fragment;
    }

    /**
     * 获取当前加载的type类型
     *
     * @return webType
     */
    public int getWebType() {
        return mWebType;
    }

    @Override
    public String getFragmentTitle(Context context) {
        if (mWebType == WEB_TYPE_DSX) {
            return context.getString(R.string.up_market_stock_factor_tab_dsx);
        } else if (mWebType == WEB_TYPE_F10) {
            // For the F10 type, Hong Kong and US quotes get a different title string; with no
            // quote the generic F10 title is used.
            if (mData != null && (mData.setCode == UPMarketConstant.SETCODE_HK || MarketStockUtil.isUSMarket(mData.setCode))) {
                return context.getString(R.string.up_market_stock_factor_tab_gs);
            }
            return context.getString(R.string.up_market_stock_factor_tab_f10);
        } else if (mWebType == WEB_TYPE_FINANCE) {
            return context.getString(R.string.up_market_stock_factor_tab_cw);
        } else if (mWebType == WEB_TYPE_QA) {
            return context.getString(R.string.up_market_stock_factor_tab_qa);
        }
        // An unknown web type gives no title.
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideHeader(true);
        setErrorViewType(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Every time the tab is shown again it tries a reload, which the load-state check
            // below may still refuse.
            startRefreshData(1);
        }
    }

    @Override
    public void startRefreshData(int pageType) {
        // With no quote there is nothing to put in the URL.
        if (mData == null) {
            return;
        }
        final int loadState = getLoadState();
        // Loads only in load states 0 and 3; any other state returns without building a URL.
        if (loadState != 0 && loadState != 3) {
            return;
        }
        String webUrl = null;
        if (mWebType == WEB_TYPE_DSX) {
            // Empty strings are sent when no user is logged in, so the query keys are always
            // present.
            String sUid = "";
            String token = "";
            UPUser user = UPUserManager.getUser(getContext());
            if (user != null) {
                sUid = user.getUid();
                // Only the first element of the token-and-sign array is sent as the token.
                token = user.getUidTokenAndSign()[0];
            }
            // Uri.Builder encodes each query value, so a stock name with spaces or non-ASCII
            // characters stays a valid URL.
            webUrl = Uri.parse("https://ia.stockapp.example/single/stock/h5").buildUpon()
                    .appendQueryParameter("sGPCode", mData.code)
                    .appendQueryParameter("iMarket", String.valueOf(mData.setCode))
                    .appendQueryParameter("stockName", mData.name)
                    .appendQueryParameter("sUid", sUid)
                    .appendQueryParameter("token", token).toString();
        } else if (mWebType == WEB_TYPE_F10) {
            // Hong Kong is checked before the US test, and the concept-block case applies only to
            // other markets; its path segment is the bare code without the .html suffix.
            if (mData.setCode == UPMarketConstant.SETCODE_HK) {
                webUrl = Uri.parse("https://f.stockapp.example/hk/mobile").buildUpon()
                        .appendPath(mData.code + ".html")
                        .toString();
            } else if (MarketStockUtil.isUSMarket(mData.setCode)) {
                webUrl = Uri.parse("https://f.stockapp.example/us/mobile").buildUpon()
                        .appendPath(mData.code + ".html")
                        .toString();
            } else if (mData.category == UPMarketConstant.CATEGORY_BLOCK_CONCEPT) {
                webUrl = Uri.parse("https://theme.stockapp.example/mobile").buildUpon()
                        .appendPath(mData.code)
                        .toString();
            } else {
                webUrl = Uri.parse("https://f.stockapp.example/mobile").buildUpon()
                        .appendPath(mData.code + ".html")
                        .toString();
            }
        } else if (mWebType == WEB_TYPE_FINANCE) {
            // Only Hong Kong and US quotes have a finance page; for any other market webUrl stays
            // null and nothing is loaded.
            if (mData.setCode == UPMarketConstant.SETCODE_HK) {
                webUrl = Uri.parse("https://f.stockapp.example/hk/finace/mobile").buildUpon()
                        .appendPath(mData.code + ".html")
                        .toString();
            } else if (MarketStockUtil.isUSMarket(mData.setCode)) {
                webUrl = Uri.parse("https://f.stockapp.example/us/finace/mobile").buildUpon()
                        .appendPath(mData.code + ".html")
                        .toString();
            }
        } else if (mWebType == WEB_TYPE_QA) {
            webUrl = Uri.parse("https://interact.stockapp.example").buildUpon()
                    .appendPath(mData.code + ".html")
                    .toString();
        }
        // Null when the type or market has no page, which leaves the current web content
        // untouched.
        if (webUrl != null) {
            loadUrl(webUrl);
        }
    }

    /**
     * Nothing is stopped, because loads start only from startRefreshData.
     */
    @Override
    public void stopRefreshData() {

    }
}

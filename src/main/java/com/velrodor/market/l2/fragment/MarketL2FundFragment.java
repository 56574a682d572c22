/*
 * Shows one of two Level-2 fund lists, chosen by mType, as rows of name and code plus five value
 * columns. startRefreshData asks MarketL2Manager for the list, passes the returned fund map to
 * requestStockHq, and hands the resulting list to setDataList together with the success flag of
 * the first response. mIsRequesting is shared with the base class and blocks a second request
 * until the inner callback clears it. getTitleLayoutParams, onCreateView and updateView are keyed
 * by the same column index, and sortData uses that index as its sort type.
 */
package com.velrodor.market.l2.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.l2.MarketL2Manager;
import com.velrodor.market.l2.MarketL2Response;
import com.velrodor.market.l2.entity.MarketL2FundEntity;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MarketL2FundFragment extends MarketL2BaseFragment<MarketL2FundEntity> {
    public static final int TYPE_GOLD = 0x00;
    public static final int TYPE_DIE = 0x01;

    /**
     * Set only by newInstance here; an unset field stays 0, which equals TYPE_GOLD.
     */
    private int mType;

    public static MarketL2FundFragment newInstance(int type) {
        MarketL2FundFragment fragment = new MarketL2FundFragment();
        fragment.mType = type;
        return fragment;
    }

    /**
     * Column width is a fixed share of the screen width: the weight divided by 14.5. For a 1080 px
     * screen, column 0 gets 1080 * 4.0 / 14.5 = 297.9, truncated to 297 px; indexes above 5 fall
     * back to 3.0.
     */
    @Override
    public ViewGroup.LayoutParams getTitleLayoutParams(int index) {
        float weight;
        switch (index) {
            case 0:
                weight = 4.0f;
                break;
            case 1:
                weight = 3.0f;
                break;
            case 2:
                weight = 3.5f;
                break;
            case 3:
                weight = 4.0f;
                break;
            case 4:
                weight = 3.5f;
                break;
            case 5:
                weight = 3.5f;
                break;
            default:
                weight = 3.0f;
                break;
        }
        weight = weight / 14.5f;
        return new ViewGroup.LayoutParams((int) (UPScreenUtil.getScreenWidth(getContext()) * weight), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Columns 4 and 5 get the rise color once, when created, because updateView only writes their
     * text; other columns take their color from updateView or from the base view.
     */
    @Override
    public View onCreateView(Context context, ViewGroup viewGroup, int columnIndex) {
        View item = super.onCreateView(context, viewGroup, columnIndex);
        TextView tvValue = (TextView) item;
        if (columnIndex == 0x04 || columnIndex == 0x05) {
            tvValue.setTextColor(UPStockUtil.getRiseColor(context));
        }
        return item;
    }

    @Override
    public void startRefreshData(int cause) {
        // A refresh arriving while a request is in flight is dropped, not queued.
        if (mIsRequesting) {
            return;
        }
        // request type of the fund list: 2 for gold, 3 for die
        int type = mType == TYPE_GOLD ? 2 : 3;
        // Set before the call and cleared only in the innermost callback, so the flag covers both
        // the list request and the quote request.
        mIsRequesting = true;
        MarketL2Manager.getFundList(getContext(), type, new MarketL2Manager.MarketL2Callback() {
            @Override
            public void onResponse(MarketL2Response response) {
                // Captured now because setDataList runs later, inside the quote callback, and
                // still needs to know whether the list request itself succeeded.
                final boolean responseOk = response.isSuccessful();
                requestStockHq(response.getFundDataMap(), new RequestCallback<MarketL2FundEntity>() {
                    @Override
                    public void onComplete(List<MarketL2FundEntity> list) {
                        mIsRequesting = false;
                        setDataList(list, responseOk);
                    }
                });
            }
        });
    }

    @Override
    public String getFragmentTitle(Context context) {
        // Any mType other than the two constants yields a null title.
        switch (mType) {
            case TYPE_GOLD:
                return context.getString(R.string.up_market_l2_fund_gold_title);
            case TYPE_DIE:
                return context.getString(R.string.up_market_l2_fund_die_title);
            default:
                return null;
        }
    }

    @Override
    public String[] getListTitles() {
        return getResources().getStringArray(R.array.up_market_l2_fund_list_titles);
    }

    @Override
    public void updateView(View view, int columnIndex, MarketL2FundEntity entity) {
        TextView textView = (TextView) view;
        Context context = getContext();
        if (columnIndex == 0x01) { // 最新价
            textView.setText(UPFormatterUtil.toString(entity.nowPrice, entity.precise));
            textView.setTextColor(UPStockUtil.getTextColor(context, entity.changeValue));
        } else if (columnIndex == 0x02) { // 涨幅
            textView.setText(MarketStockUtil.getValidChangeRatio(entity.changeRatio, entity.changeValue));
            textView.setTextColor(UPStockUtil.getTextColor(context, entity.changeValue));
        } else if (columnIndex == 0x03) { // 资金强度
            // Zero and negative intensity both get the fall color; only a value above 0 gets the
            // rise color.
            textView.setTextColor(entity.fundIntensity > 0 ? UPStockUtil.getRiseColor(context) : UPStockUtil.getFallColor(context));
            textView.setText(UPFormatterUtil.toStringWithUnit(entity.fundIntensity, 1));
        } else if (columnIndex == 0x04) { // 主力
            // Formatted with 2 as the precision argument and a percent sign appended; the color
            // was already set in onCreateView.
            textView.setText(UPFormatterUtil.toString(entity.mainParty, 2) + "%");
        } else if (columnIndex == 0x05) { // 散户
            textView.setText(UPFormatterUtil.toString(entity.retail, 2) + "%");
        }
    }

    @Override
    public void updateFixedView(TextView tvMarketName, TextView tvMarketId, MarketL2FundEntity entity) {
        tvMarketName.setText(entity.name);
        tvMarketId.setText(entity.code);
    }

    @Override
    public void sortData(List<MarketL2FundEntity> dataList, final int sortType, final int sortDirection) {
        if (dataList == null) {
            return;
        }
        // Collections.sort is stable, so rows that compare equal, including every row when
        // sortType is 0 or above 5, keep their current order.
        Collections.sort(dataList, new Comparator<MarketL2FundEntity>() {
            @Override
            public int compare(MarketL2FundEntity e1, MarketL2FundEntity e2) {
                int ret = 0;
                if (sortType == 1) {
                    ret = UPCommonUtil.compare(e1.nowPrice, e2.nowPrice);
                } else if (sortType == 2) {
                    ret = UPCommonUtil.compare(e1.changeRatio, e2.changeRatio);
                } else if (sortType == 3) {
                    ret = UPCommonUtil.compare(e1.fundIntensity, e2.fundIntensity);
                } else if (sortType == 4) {
                    ret = UPCommonUtil.compare(e1.mainParty, e2.mainParty);
                } else if (sortType == 5) {
                    ret = UPCommonUtil.compare(e1.retail, e2.retail);
                }
                // Direction 1 keeps the ascending order of the comparisons; any other value
                // negates the result and sorts descending.
                return sortDirection == 1 ? ret : -ret;
            }
        });
    }
}

/*
 * Shows the L2 tractor list. startRefreshData requests pool data of type 1 through UPMarketManager
 * and hands the returned list and success flag to the base fragment's setDataList. The base
 * fragment then calls back into this class for titles, column widths, cell views and sorting.
 * updateFixedView fills name and code, and updateView fills columns 1 to 8, with 3 to 5 read from
 * buyItem and 6 to 8 from sellItem. Sorting is done locally on the list passed to sortData.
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
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketL2PoolData;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 行情页：L2数据-拖拉机
 *
 */
public class MarketL2TractorFragment extends MarketL2BaseFragment<UPMarketL2PoolData> {

    @Override
    public void startRefreshData(int showLoadingView) {
        UPMarketParam param = new UPMarketParam();
        // The request carries only type 1 and sets no sort field or row count, so any ordering the
        // user picks is applied afterwards by sortData.
        param.setType(1);
        UPMarketManager.requestL2PoolData(getContext(), param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                // The list is forwarded even when isSuccessful is false, leaving the base fragment
                // to decide what a failed response shows.
                setDataList(response.getL2PoolDataList(), response.isSuccessful());
            }
        });
    }

    @Override
    public String[] getListTitles() {
        return getResources().getStringArray(R.array.up_market_l2_tractor_list_titles);
    }

    @Override
    public void updateView(View valueView, int column, UPMarketL2PoolData data) {
        TextView textView = (TextView) valueView;
        Context context = getContext();
        // Column 0 has no branch here because updateFixedView fills it. Price and change ratio
        // both take their colour from changeRatio, so the price cell matches the percent cell.
        if (column == 1) {
            textView.setText(UPFormatterUtil.toString(data.nowPrice, 2));
            textView.setTextColor(UPStockUtil.getTextColor(context, data.changeRatio));
        } else if (column == 2) {
            textView.setText(UPFormatterUtil.toStringWithPercent(data.changeRatio, true));
            textView.setTextColor(UPStockUtil.getTextColor(context, data.changeRatio));
        } else if (column == 3) {
            // Counts and volumes are printed raw with String.valueOf, while the amounts in columns
            // 5 and 8 go through toStringWithUnit with one decimal.
            textView.setText(String.valueOf(data.buyItem.dealNum));
        } else if (column == 4) {
            textView.setText(String.valueOf(data.buyItem.dealVol));
        } else if (column == 5) {
            textView.setText(UPFormatterUtil.toStringWithUnit(data.buyItem.dealAmount, 1));
        } else if (column == 6) {
            textView.setText(String.valueOf(data.sellItem.dealNum));
        } else if (column == 7) {
            textView.setText(String.valueOf(data.sellItem.dealVol));
        } else if (column == 8) {
            textView.setText(UPFormatterUtil.toStringWithUnit(data.sellItem.dealAmount, 1));
        }
    }

    @Override
    public void updateFixedView(TextView nameView, TextView codeView, UPMarketL2PoolData data) {
        nameView.setText(data.name);
        codeView.setText(data.code);
    }

    @Override
    public ViewGroup.LayoutParams getTitleLayoutParams(int column) {
        // Columns 0 to 3 weigh 4 + 3 + 4 + 3.5 = 14.5, so dividing by 14.5 makes those four fill
        // exactly one screen width. Each of columns 4 to 8 adds another 4.5/14.5, so the full row
        // is wider than the screen. On a 1080-pixel screen column 1 gets (int)(1080 * 3 / 14.5) =
        // 223 pixels.
        float weight = 0;
        switch (column) {
            case 0:
            case 2: {
                weight = 4.f;
                break;
            }
            case 1: {
                weight = 3.f;
                break;
            }
            case 3: {
                weight = 3.5f;
                break;
            }
            default:
                weight = 4.5f;
                break;
        }
        weight /= 14.5f;
        return new ViewGroup.LayoutParams((int) (UPScreenUtil.getScreenWidth(getContext()) * weight), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(Context context, ViewGroup parent, int viewType) {
        // The cast needs the base fragment to create a TextView for every view type used here.
        TextView textView= (TextView) super.onCreateView(context, parent, viewType);

        // Buy cells (types 3 to 5) get the rise colour and sell cells (6 to 8) the fall colour
        // once, at creation. updateView never sets their colour, so it stays fixed across rebinds.
        // Other types keep the base fragment's colour.
        switch (viewType) {
            case 3:
            case 4:
            case 5: {
                textView.setTextColor(UPStockUtil.getRiseColor(context));
                break;
            }
            case 6:
            case 7:
            case 8: {
                textView.setTextColor(UPStockUtil.getFallColor(context));
                break;
            }
        }

        return textView;
    }

    @Override
    public void sortData(List<UPMarketL2PoolData> dataList, final int sortIndex, final int sortType) {
        // A null list is left alone; an empty list simply sorts to nothing.
        if (dataList == null) {
            return;
        }

        Collections.sort(dataList, new Comparator<UPMarketL2PoolData>() {
            @Override
            public int compare(UPMarketL2PoolData data1, UPMarketL2PoolData data2) {
                int result = 0;
                if (sortIndex == 1) {
                    result = UPCommonUtil.compare(data1.nowPrice, data2.nowPrice);
                } else if (sortIndex == 2) {
                    result = UPCommonUtil.compare(data1.changeRatio, data2.changeRatio);
                } else if (sortIndex == 3) {
                    // Trade counts are ints and are compared by subtraction. For example, 5
                    // against 8 gives -3, so with sortType 1 the first item is placed first.
                    result = data1.buyItem.dealNum - data2.buyItem.dealNum;
                } else if (sortIndex == 4) {
                    result = UPCommonUtil.compare(data1.buyItem.dealVol, data2.buyItem.dealVol);
                } else if (sortIndex == 5) {
                    result = UPCommonUtil.compare(data1.buyItem.dealAmount, data2.buyItem.dealAmount);
                } else if (sortIndex == 6) {
                    result = data1.sellItem.dealNum - data2.sellItem.dealNum;
                } else if (sortIndex == 7) {
                    result = UPCommonUtil.compare(data1.sellItem.dealVol, data2.sellItem.dealVol);
                } else if (sortIndex == 8) {
                    result = UPCommonUtil.compare(data1.sellItem.dealAmount, data2.sellItem.dealAmount);
                }
                // sortType 1 keeps the comparison as is, and any other value negates it to reverse
                // the order. An unknown sortIndex leaves result at 0, and since Collections.sort
                // is stable the list keeps its current order.
                if (sortType == 1) {
                    return result;
                } else {
                    return -result;
                }
            }
        });
    }
}

/*
 * Shows the main-force Level-2 pool list: each row holds name and code plus price, change, and the
 * count and amount for buys and for sells. startRefreshData requests pool type 3 from
 * UPMarketManager and passes the returned list straight to setDataList with the response's success
 * flag, with no quote step in between. Buy columns get the rise color and sell columns the fall
 * color once in onCreateView, while price and change are colored per row in updateView. sortData
 * orders by the same column indexes.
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

public class MarketL2MainForceFragment extends MarketL2BaseFragment<UPMarketL2PoolData> {

    @Override
    public void startRefreshData(int cause) {
        // A fresh param is built for each refresh; the type is the only field set here.
        UPMarketParam param = new UPMarketParam();
        // pool type of the main force list
        param.setType(3);
        UPMarketManager.requestL2PoolData(getContext(), param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                setDataList(response.getL2PoolDataList(), response.isSuccessful());
            }
        });
    }

    @Override
    public String[] getListTitles() {
        return getResources().getStringArray(R.array.up_market_l2_main_force_list_titles);
    }

    @Override
    public void updateView(View view, int columnIndex, UPMarketL2PoolData entity) {
        TextView textView = (TextView) view;
        Context context = getContext();
        if (columnIndex == 0x01) { // 最新价
            // Price uses a fixed precision argument of 2 and is colored from changeRatio, the same
            // value that colors the change column.
            textView.setText(UPFormatterUtil.toString(entity.nowPrice, 2));
            textView.setTextColor(UPStockUtil.getTextColor(context, entity.changeRatio));
        } else if (columnIndex == 0x02) { // 涨幅
            textView.setText(UPFormatterUtil.toStringWithPercent(entity.changeRatio, true));
            textView.setTextColor(UPStockUtil.getTextColor(context, entity.changeRatio));
        } else if (columnIndex == 0x03) { // 买入笔数
            // Columns 3 to 6 read buyItem and sellItem directly, so both must be non-null on every
            // entity.
            textView.setText(String.valueOf(entity.buyItem.dealNum));
        } else if (columnIndex == 0x04) { // 买入金额
            textView.setText(String.valueOf(entity.buyItem.dealVol));
        } else if (columnIndex == 0x05) { // 卖出笔数
            textView.setText(String.valueOf(entity.sellItem.dealNum));
        } else if (columnIndex == 0x06) { // 卖出金额
            textView.setText(String.valueOf(entity.sellItem.dealVol));
        }
    }

    @Override
    public void updateFixedView(TextView tvMarketName, TextView tvMarketId, UPMarketL2PoolData entity) {
        tvMarketName.setText(entity.name);
        tvMarketId.setText(entity.code);
    }

    /**
     * Widths are weight / 14.5 of the screen width; index 4 and above get 4.5, so on a 1080 px
     * screen columns 4 to 6 each get 1080 * 4.5 / 14.5 = 335.2, truncated to 335 px.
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
                weight = 4.0f;
                break;
            case 3:
                weight = 3.5f;
                break;
            default:
                weight = 4.5f;
                break;
        }
        weight = weight / 14.5f;
        return new ViewGroup.LayoutParams((int) (UPScreenUtil.getScreenWidth(getContext()) * weight), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(Context context, ViewGroup viewGroup, int columnIndex) {
        View item = super.onCreateView(context, viewGroup, columnIndex);
        TextView tvValue = (TextView) item;
        // Only columns 3 to 6 get a fixed color here; updateView sets just their text, so this
        // color is the one they keep.
        switch (columnIndex) {
            case 0x03:
            case 0x04:
                tvValue.setTextColor(UPStockUtil.getRiseColor(context));
                break;
            case 0x05:
            case 0x06:
                tvValue.setTextColor(UPStockUtil.getFallColor(context));
                break;
        }
        return item;
    }

    @Override
    public void sortData(List<UPMarketL2PoolData> dataList, final int sortType, final int sortDirection) {
        if (dataList == null) {
            return;
        }
        // Unknown sort types compare as equal, and the stable Collections.sort leaves their order
        // as it was.
        Collections.sort(dataList, new Comparator<UPMarketL2PoolData>() {
            @Override
            public int compare(UPMarketL2PoolData e1, UPMarketL2PoolData e2) {
                int ret = 0;
                if (sortType == 1) { // 最新价
                    ret = UPCommonUtil.compare(e1.nowPrice, e2.nowPrice);
                } else if (sortType == 2) { // 涨幅
                    ret = UPCommonUtil.compare(e1.changeRatio, e2.changeRatio);
                } else if (sortType == 3) { // 买入笔数
                    // Counts compare by int difference; only the sign of ret matters.
                    ret = e1.buyItem.dealNum - e2.buyItem.dealNum;
                } else if (sortType == 4) { // 买入金额
                    ret = UPCommonUtil.compare(e1.buyItem.dealVol, e2.buyItem.dealVol);
                } else if (sortType == 5) { // 卖出笔数
                    ret = e1.sellItem.dealNum - e2.sellItem.dealNum;
                } else if (sortType == 6) { // 卖出金额
                    ret = UPCommonUtil.compare(e1.sellItem.dealVol, e2.sellItem.dealVol);
                }
                // Direction 1 is ascending; any other value flips the sign for descending.
                return sortDirection == 1 ? ret : -ret;
            }
        });
    }
}

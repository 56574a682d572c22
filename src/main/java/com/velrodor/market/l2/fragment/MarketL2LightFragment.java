/*
 * Shows one of two Level-2 signal lists, up or down by mType, each row giving price, change, time,
 * warning signal, prompt count and four star ratings. startRefreshData fetches the list from
 * MarketL2Manager, passes the returned light data map to requestStockHq, then calls setDataList
 * with the filled list and the first response's success flag. mIsRequesting, shared with the base
 * class, keeps only one such chain running at a time. onCreateView builds a MarketL2RatingBar for
 * columns 6 to 9, and updateView casts each column's view to the matching type, so the two
 * switches must change together.
 */
package com.velrodor.market.l2.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.l2.MarketL2Manager;
import com.velrodor.market.l2.MarketL2Response;
import com.velrodor.market.l2.entity.MarketL2LightEntity;
import com.velrodor.market.l2.view.MarketL2RatingBar;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MarketL2LightFragment extends MarketL2BaseFragment<MarketL2LightEntity> {
    public static final int TYPE_UP = 0x00;
    public static final int TYPE_DOWN = 0x01;

    /**
     * Defaults to 0, that is TYPE_UP, if newInstance did not set it; besides the request type it
     * also picks the warning texts in updateView.
     */
    private int mType;

    public static MarketL2LightFragment newInstance(int type) {
        MarketL2LightFragment fragment = new MarketL2LightFragment();
        fragment.mType = type;
        return fragment;
    }

    @Override
    public void startRefreshData(int cause) {
        // Overlapping refreshes are dropped until the running chain finishes.
        if (mIsRequesting) {
            return;
        }
        mIsRequesting = true;
        // request type of the light list: 4 for up, 5 for down
        int type = mType == TYPE_UP ? 4 : 5;
        MarketL2Manager.getLightList(getContext(), type, new MarketL2Manager.MarketL2Callback() {
            @Override
            public void onResponse(MarketL2Response response) {
                // Kept for the nested callback, where the quote result arrives after this response
                // has been handled.
                final boolean responseOk = response.isSuccessful();
                requestStockHq(response.getLightDataMap(), new RequestCallback<MarketL2LightEntity>() {
                    @Override
                    public void onComplete(List<MarketL2LightEntity> list) {
                        // Cleared only once quotes are in, so a new refresh cannot start between
                        // the list response and setDataList.
                        mIsRequesting = false;
                        setDataList(list, responseOk);
                    }
                });
            }
        });
    }

    @Override
    public String[] getListTitles() {
        return getResources().getStringArray(R.array.up_market_l2_light_list_titles);
    }

    @Override
    public View onCreateView(Context context, ViewGroup viewGroup, int columnIndex) {
        // Rating columns need their own view class; any other view for them would make the
        // MarketL2RatingBar cast in updateView fail. The bar is right-aligned with right padding
        // taken from the item padding dimension.
        switch (columnIndex) {
            case 0x06:
            case 0x07:
            case 0x08:
            case 0x09:
                MarketL2RatingBar ratingBar = new MarketL2RatingBar(context);
                ratingBar.setGravity(Gravity.RIGHT);
                int padding = getResources().getDimensionPixelSize(R.dimen.up_market_base_item_padding);
                ratingBar.setPadding(0, 0, padding, 0);
                return ratingBar;
            default:
                return super.onCreateView(context, viewGroup, columnIndex);
        }
    }

    @Override
    public void updateView(View view, int columnIndex, MarketL2LightEntity entity) {
        Context context = getContext();
        if (columnIndex == 0x01) { // 最新价
            TextView tv = (TextView) view;
            tv.setText(UPFormatterUtil.toString(entity.nowPrice, entity.precise));
            tv.setTextColor(UPStockUtil.getTextColor(context, entity.changeValue));
        } else if (columnIndex == 0x02) { // 涨幅
            TextView tv = (TextView) view;
            tv.setText(MarketStockUtil.getValidChangeRatio(entity.changeRatio, entity.changeValue));
            tv.setTextColor(UPStockUtil.getTextColor(context, entity.changeValue));
        } else if (columnIndex == 0x03) { // 时间
            TextView tv = (TextView) view;
            tv.setText(entity.time);
        } else if (columnIndex == 0x04) { // 预警信号
            TextView tv = (TextView) view;
            int resId;
            // The text depends on both the list type and the entity: in the up list promptSignal 1
            // shows the up warning and any other value the rocket warning; in the down list 1
            // shows the down warning and any other value the high-down warning.
            if (mType == TYPE_UP) {
                resId = entity.promptSignal == 1 ? R.string.up_market_l2_light_up_warning : R.string.up_market_l2_light_rocket_warning;
            } else {
                resId = entity.promptSignal == 1 ? R.string.up_market_l2_light_down_warning : R.string.up_market_l2_light_high_down_warning;
            }
            tv.setText(resId);
        } else if (columnIndex == 0x05) { // 提示次数
            TextView tv = (TextView) view;
            tv.setText(String.valueOf(entity.tipsCount));
        } else if (columnIndex == 0x06) { // 攻击速度
            // Columns 6 to 9 each feed one rating field into the bar created in onCreateView.
            MarketL2RatingBar ratingBar = (MarketL2RatingBar) view;
            ratingBar.setStarNumber(entity.assaultSpeed);
        } else if (columnIndex == 0x07) { // 成交强度
            MarketL2RatingBar ratingBar = (MarketL2RatingBar) view;
            ratingBar.setStarNumber(entity.dealStrength);
        } else if (columnIndex == 0x08) { // 攻击力度
            MarketL2RatingBar ratingBar = (MarketL2RatingBar) view;
            ratingBar.setStarNumber(entity.assaultPower);
        } else if (columnIndex == 0x09) { // 攻守抗力
            MarketL2RatingBar ratingBar = (MarketL2RatingBar) view;
            ratingBar.setStarNumber(entity.assaultResistance);
        }
    }

    @Override
    public void updateFixedView(TextView tvMarketName, TextView tvMarketId, MarketL2LightEntity entity) {
        tvMarketName.setText(entity.name);
        tvMarketId.setText(entity.code);
    }

    @Override
    public void sortData(List<MarketL2LightEntity> dataList, final int sortType, final int sortDirection) {
        if (dataList == null) {
            return;
        }
        // Sort types mirror column indexes 1 to 9; any other type compares every pair as equal,
        // and the stable Collections.sort then leaves the list order unchanged.
        Collections.sort(dataList, new Comparator<MarketL2LightEntity>() {
            @Override
            public int compare(MarketL2LightEntity e1, MarketL2LightEntity e2) {
                int ret = 0;
                if (sortType == 1) { // 最新价
                    ret = UPCommonUtil.compare(e1.nowPrice, e2.nowPrice);
                } else if (sortType == 2) { // 涨幅
                    ret = UPCommonUtil.compare(e1.changeRatio, e2.changeRatio);
                } else if (sortType == 3) { // 时间
                    // Times compare as strings, so the order is lexicographic; e1.time must be
                    // non-null or compareTo throws NullPointerException.
                    ret = e1.time.compareTo(e2.time);
                } else if (sortType == 4) { // 预警信号
                    // Sorting on column 4 orders by the raw promptSignal value, not by the text
                    // displayed for it.
                    ret = UPCommonUtil.compare(e1.promptSignal, e2.promptSignal);
                } else if (sortType == 5) { // 提示次数
                    ret = UPCommonUtil.compare(e1.tipsCount, e2.tipsCount);
                }else if (sortType == 6) { // 攻击速度
                    ret = UPCommonUtil.compare(e1.assaultSpeed, e2.assaultSpeed);
                }else if (sortType == 7) { // 成交强度
                    ret = UPCommonUtil.compare(e1.dealStrength, e2.dealStrength);
                }else if (sortType == 8) { // 攻击力度
                    ret = UPCommonUtil.compare(e1.assaultPower, e2.assaultPower);
                }else if (sortType == 9) { // 攻守抗力
                    ret = UPCommonUtil.compare(e1.assaultResistance, e2.assaultResistance);
                }
                // Direction 1 sorts ascending; any other value reverses each comparison for
                // descending order.
                return sortDirection == 1 ? ret : -ret;
            }
        });
    }

    /**
     * Widths are weight / 14.0 of the screen width, with 3.5 for every index above 5, so each
     * rating column gets 3.5 / 14 = 0.25 of the screen: 270 px on a 1080 px screen.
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
                weight = 3.5f;
                break;
            case 4:
                weight = 4.0f;
                break;
            case 5:
                weight = 3.5f;
                break;
            default:
                weight = 3.5f;
                break;
        }
        weight = weight / 14.0f;
        return new ViewGroup.LayoutParams((int) (UPScreenUtil.getScreenWidth(getContext()) * weight), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public String getFragmentTitle(Context context) {
        // An mType outside the two constants gives a null title.
        switch (mType) {
            case TYPE_UP:
                return context.getString(R.string.up_market_l2_light_up_title);
            case TYPE_DOWN:
                return context.getString(R.string.up_market_l2_light_down_title);
            default:
                return null;
        }
    }
}

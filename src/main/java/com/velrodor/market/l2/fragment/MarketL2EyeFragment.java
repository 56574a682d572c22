/*
 * Shows either the attack list or the retreat list, chosen when the fragment is created. A refresh
 * fetches the eye list for that type, fills each entry with quotes through requestStockHq, and
 * passes the result to setDataList together with the success flag of the eye-list response. The
 * name and code sit in the fixed column. After it come price, change ratio, storage power,
 * strength and effect, each sized as a share of the screen width and sorted locally on header
 * clicks.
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
import com.velrodor.market.l2.entity.MarketL2EyeEntity;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 行情L2 谁是盘中眼 进攻/撤退Fragment
 *
 */
public class MarketL2EyeFragment extends MarketL2BaseFragment<MarketL2EyeEntity> {

    public static final int TYPE_ATTACK = 0;
    public static final int TYPE_RETREAT = 1;

    /**
     * Set only by newInstance. A fragment created any other way keeps 0, which is the attack type.
     */
    private int mType;

    /**
     * 创建“谁是盘中眼”的Fragment
     *
     * @param type 类型, #TYPE_ATTACK      进攻
     *             #TYPE_RETREAT     撤退
     * @return “谁是盘中眼”的Fragment
     */
    public static MarketL2EyeFragment newInstance(int type) {
        MarketL2EyeFragment fragment = new MarketL2EyeFragment();
        fragment.mType = type;
        return fragment;
    }

    @Override
    public ViewGroup.LayoutParams getTitleLayoutParams(int position) {
        // Each column's width is its weight divided by 13.5, times the screen width. On a 1080 px
        // screen, column 0 is 4/13.5 × 1080 = 320 px, column 3 is 200 px and column 4 is 240 px.
        float total = 13.5f;
        float value;
        switch (position) {
            case 0:
                value = 4;
                break;
            case 1:
            case 2:
                value = 3.5f;
                break;
            case 3:
                value = 2.5f;
                break;
            case 5:
                value = 3.5f;
                break;
            default:
                value = 3;
        }
        return new ViewGroup.LayoutParams((int) (value / total * UPScreenUtil.getScreenWidth(getContext())), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(Context context, ViewGroup viewGroup, int i) {
        TextView textView = (TextView) super.onCreateView(context, viewGroup, i);
        // Storage power and strength are colored rise for attack and fall for retreat.
        if (i == 3 || i == 4) {
            textView.setTextColor(mType == TYPE_ATTACK ? UPStockUtil.getRiseColor(context) : UPStockUtil.getFallColor(context));
        }
        return textView;
    }

    @Override
    public void startRefreshData(int tag) {
        // Drops a refresh while another is in progress. The flag is cleared only in the final
        // callback.
        if (mIsRequesting) {
            return;
        }
        mIsRequesting = true;
        int type = mType == TYPE_ATTACK ? 0 : 1;
        MarketL2Manager.getEyeList(getContext(), type, new MarketL2Manager.MarketL2Callback() {
            @Override
            public void onResponse(MarketL2Response response) {
                // The success flag comes from the eye-list response. The quote step only fills in
                // fields and runs whether or not that response succeeded.
                final boolean isSuccess = response.isSuccessful();
                requestStockHq(response.getEyeDataMap(), new RequestCallback<MarketL2EyeEntity>() {
                    @Override
                    public void onComplete(List<MarketL2EyeEntity> dataList) {
                        mIsRequesting = false;
                        setDataList(dataList, isSuccess);
                    }
                });
            }
        });
    }

    @Override
    public String getFragmentTitle(Context context) {
        if (mType == TYPE_ATTACK) {
            return context.getString(R.string.up_market_l2_eye_attack_title);
        } else if (mType == TYPE_RETREAT) {
            return context.getString(R.string.up_market_l2_eye_retreat_title);
        }
        // Returns null for any type other than the two constants.
        return null;
    }

    @Override
    public String[] getListTitles() {
        return getResources().getStringArray(R.array.up_market_l2_eye_list_titles);
    }

    @Override
    public void updateView(View view, int position, MarketL2EyeEntity item) {
        TextView textView = (TextView) view;
        Context context = getContext();
        if (position == 1) {
            textView.setText(UPFormatterUtil.toString(item.nowPrice, item.precise));
            textView.setTextColor(UPStockUtil.getTextColor(context, item.changeValue));
        } else if (position == 2) {
            textView.setText(MarketStockUtil.getValidChangeRatio(item.changeRatio, item.changeValue));
            textView.setTextColor(UPStockUtil.getTextColor(context, item.changeValue));
        } else if (position == 3) {
            textView.setText(String.valueOf(item.storagePower));
        } else if (position == 4) {
            textView.setText(UPFormatterUtil.toString(item.strength, 0));
        } else if (position == 5) {
            // A positive effect is colored rise; zero or negative is colored fall.
            textView.setTextColor(item.effect > 0 ? UPStockUtil.getRiseColor(context) : UPStockUtil.getFallColor(context));
            textView.setText(UPFormatterUtil.toString(item.effect, 2));
        }
    }

    @Override
    public void updateFixedView(TextView name, TextView code, MarketL2EyeEntity item) {
        name.setText(item.name);
        code.setText(item.code);
    }

    @Override
    public void sortData(List<MarketL2EyeEntity> dataList, final int sortIndex, final int sortType) {
        if (dataList == null) {
            return;
        }
        // The comparator works out the ascending order and negates it unless sortType is 1, so
        // both 2 and 0 sort descending. For any other sortIndex every pair compares equal, and the
        // stable sort leaves the order unchanged.
        Collections.sort(dataList, new Comparator<MarketL2EyeEntity>() {
            @Override
            public int compare(MarketL2EyeEntity item1, MarketL2EyeEntity item2) {
                int result = 0;
                if (sortIndex == 1) {
                    result = UPCommonUtil.compare(item1.nowPrice, item2.nowPrice);
                } else if (sortIndex == 2) {
                    result = UPCommonUtil.compare(item1.changeRatio, item2.changeRatio);
                } else if (sortIndex == 3) {
                    result = UPCommonUtil.compare(item1.storagePower, item2.storagePower);
                } else if (sortIndex == 4) {
                    result = UPCommonUtil.compare(item1.strength, item2.strength);
                } else if (sortIndex == 5) {
                    result = UPCommonUtil.compare(item1.effect, item2.effect);
                }
                return (sortType == 1) ? result : -result;
            }
        });
    }
}

/*
 * Shows a strategy signal list whose rows are not requested by the fragment itself:
 * startRefreshData calls the host activity's Callback.onRefresh with this fragment and its type,
 * and stopRefreshData has nothing to stop. Type and title are kept in both fields and arguments,
 * so onCreate can restore them after the system recreates the fragment. Columns 1 and 2 use a
 * two-line item layout, column 3 shows an established or not-established status from
 * entity.getSignalStatus(mType), and sortData compares the same values.
 */
package com.velrodor.market.l2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.l2.entity.MarketL2StrategyEntity;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MarketL2StrategyFragment extends MarketL2BaseFragment<MarketL2StrategyEntity> {
    private int mType;
    private String mTitle;

    /**
     * Implemented by the host activity, which receives the fragment and its type on every refresh.
     */
    public interface Callback {
        void onRefresh(MarketL2StrategyFragment fragment, int type);
    }

    public static MarketL2StrategyFragment newInstance(int type, String title) {
        MarketL2StrategyFragment fragment = new MarketL2StrategyFragment();
        fragment.mType = type;
        fragment.mTitle = title;
        // Arguments survive fragment recreation, unlike the fields set just above, which onCreate
        // reloads from here.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field values serve as defaults when a key is absent.
            mType = args.getInt("type", mType);
            mTitle = args.getString("title", mTitle);
        }
    }

    public int getType() {
        return mType;
    }

    @Override
    public void startRefreshData(int cause) {
        FragmentActivity activity = getActivity();
        // If the host does not implement Callback, a refresh does nothing.
        if (activity != null && activity instanceof Callback) {
            ((Callback) activity).onRefresh(this, mType);
        }
    }

    @Override
    public void stopRefreshData() {
    }

    @Override
    public String[] getListTitles() {
        return getResources().getStringArray(R.array.up_market_strategy_list_titles);
    }

    @Override
    public void updateView(View view, int columnIndex, MarketL2StrategyEntity entity) {
        Context context = getContext();
        if (columnIndex == 1) { // 涨幅
            TextView tvSubTitle = (TextView) view.findViewById(R.id.up_market_l2_strategy_item_subtitle);
            TextView tvTitle = (TextView) view.findViewById(R.id.up_market_l2_strategy_item_title);
            // -1 marks a missing max change
            if (entity.maxChange == -1.0) {
                tvSubTitle.setText("--");
                tvSubTitle.setTextColor(UPStockUtil.getEqualColor(context));
            } else {
                // maxChange serves as both ratio and value, so its own value drives both the text
                // and the color.
                tvSubTitle.setText(MarketStockUtil.getValidChangeRatio(entity.maxChange, entity.maxChange));
                tvSubTitle.setTextColor(UPStockUtil.getTextColor(context, entity.maxChange));
            }

            tvTitle.setText(MarketStockUtil.getValidChangeRatio(entity.changeRatio, entity.changeValue));
            tvTitle.setTextColor(UPStockUtil.getTextColor(context, entity.changeValue));
        } else if (columnIndex == 2) { // 时间
            TextView tvTitle = (TextView) view.findViewById(R.id.up_market_l2_strategy_item_title);
            TextView tvSubTitle = (TextView) view.findViewById(R.id.up_market_l2_strategy_item_subtitle);
            tvTitle.setText(entity.date);
            tvSubTitle.setText(entity.time);
        } else if (columnIndex == 3) { // 状态
            TextView tv = (TextView) view;
            // Any value other than 2 gets the not-established color and text.
            int status = entity.getSignalStatus(mType);
            // status 2 means the signal is established
            tv.setTextColor(ContextCompat.getColor(context, status == 2 ? R.color.up_market_l2_strategy_established_color : R.color.up_market_l2_strategy_not_established_color));
            tv.setText(status == 2 ? R.string.up_market_l2_strategy_status_established : R.string.up_market_l2_strategy_status_not_established);
        }
    }

    @Override
    public void updateFixedView(TextView tvMarketName, TextView tvMarketId, MarketL2StrategyEntity entity) {
        tvMarketName.setText(entity.name);
        tvMarketId.setText(entity.code);
    }

    @Override
    public View onCreateView(Context context, ViewGroup viewGroup, int columnIndex) {
        // Columns 1 and 2 need the two-line layout because updateView looks up title and subtitle
        // views by id in them; other columns get the base view, which updateView casts to TextView
        // for column 3.
        switch (columnIndex) {
            case 1:
            case 2:
                return LayoutInflater.from(context).inflate(R.layout.up_market_l2_strategy_item_view, viewGroup, false);
            default:
                return super.onCreateView(context, viewGroup, columnIndex);
        }
    }

    /**
     * Weights of columns 0 to 3 sum to 6.6, so together they fill the screen width; for 1080 px
     * column 1 gets 1080 * 1.9 / 6.6 = 310.9, truncated to 310 px, and any index above 3 gets
     * width 0.
     */
    @Override
    public ViewGroup.LayoutParams getTitleLayoutParams(int index) {
        float weight;
        switch (index) {
            case 0:
                weight = 1.6f;
                break;
            case 1:
                weight = 1.9f;
                break;
            case 2:
                weight = 1.6f;
                break;
            case 3:
                weight = 1.5f;
                break;
            default:
                weight = 0.0f;
        }
        weight = weight / 6.6f;
        return new ViewGroup.LayoutParams((int) (UPScreenUtil.getScreenWidth(getContext()) * weight), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public String getFragmentTitle(Context context) {
        return mTitle;
    }

    @Override
    public void sortData(List<MarketL2StrategyEntity> dataList, final int sortType, final int sortDirection) {
        if (dataList == null) {
            return;
        }
        Collections.sort(dataList, new Comparator<MarketL2StrategyEntity>() {
            @Override
            public int compare(MarketL2StrategyEntity e1, MarketL2StrategyEntity e2) {
                int ret = 0;
                if (sortType == 1) { // 涨幅
                    ret = UPCommonUtil.compare(e1.changeRatio, e2.changeRatio);
                } else if (sortType == 2) { // 时间
                    // Sorting by time compares only the time strings lexicographically, ignoring
                    // date; time must be non-null.
                    ret = e1.time.compareTo(e2.time);
                } else if (sortType == 3) { // 状态
                    // Orders by the same status value that column 3 displays for this fragment's
                    // type.
                    ret = UPCommonUtil.compare(e1.getSignalStatus(mType), e2.getSignalStatus(mType));
                }
                return sortDirection == 1 ? ret : -ret;
            }
        });
    }

    @Override
    public int getDefaultSortColumnIndex() {
        return 1;
    }

    @Override
    public boolean isMaskEnable() {
        return false;
    }
}

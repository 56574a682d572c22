/*
 * Shows tick-by-tick trades for one security in a ListView, one row per UPMarketTickData with
 * time, price, volume and a flag. Both setData overloads store the quote snapshot mData, and the
 * second one also replaces the tick list; each ignores a null quote. getView reuses rows through a
 * holder kept in the view tag and binds them in onBindViewHolder, which takes one of two paths.
 * For set code SETCODE_SHJ or category CATEGORY_FUTURE, it colors prices against the settlement
 * price and maps inOutFlag onto eight labels. For everything else, it colors against the previous
 * close and shows B or S.
 */
package com.velrodor.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketTickData;

import java.util.ArrayList;
import java.util.List;

/**
 * 个股明细的分时成交 list adapters
 *
 */
public class MarketTickListAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<UPMarketTickData> mTickDataList;
    /**
     * The quote snapshot supplies the price precision, the reference prices and the branch choice;
     * rows bind nothing while it is null.
     */
    private UPMarketData mData;

    /**
     * 构造方法
     *
     * @param context 上下文对象
     */
    public MarketTickListAdapter(Context context) {
        mContext = context;
        mTickDataList = new ArrayList<>();
    }

    /**
     * True when a quote is present and either the previous close or the previous settlement price
     * is non-zero, so either reference is enough.
     */
    public boolean isDataValid() {
        return mData != null && (!UPCommonUtil.isZero(mData.yClosePrice) || !UPCommonUtil.isZero(mData.ySettlementPrice));
    }

    /**
     * 设置相关的数据
     *
     * @param data 行情数据
     */
    public void setData(UPMarketData data) {
        // A null quote leaves both the previous quote and the current rows untouched.
        if (data == null) {
            return;
        }

        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 设置分时成交的数据
     *
     * @param data     行情数据
     * @param datalist 分时成交的数据
     */
    public void setData(UPMarketData data, List<UPMarketTickData> datalist) {
        // A null quote also keeps the old tick list, so the list is replaced only together with a
        // non-null quote. A null list empties the rows.
        if (data == null) {
            return;
        }

        mTickDataList.clear();
        if (datalist != null) {
            mTickDataList.addAll(datalist);
        }

        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTickDataList.size();
    }

    @Override
    public UPMarketTickData getItem(int position) {
        return mTickDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows can't be selected or clicked.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View result;
        // Recycled rows carry their holder in the tag, so the view lookups run only when a row is
        // first inflated.
        if (convertView == null) {
            holder = onCreateViewHolder(parent);
            result = holder.rootView;
            result.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            result = convertView;
        }
        onBindViewHolder(holder, position);
        return result;
    }

    private ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.up_market_stock_tick_item,
                parent, false);
        return new ViewHolder(itemView);
    }

    private void onBindViewHolder(ViewHolder holder, int position) {
        UPMarketTickData tickData = getItem(position);
        if (mData == null || tickData == null) {
            return;
        }

        holder.time.setText(MarketStockUtil.getTradeMinuteStr(tickData.minutes));
        holder.price.setText(UPFormatterUtil.toString(tickData.nowPrice, mData.precise));
        String nowVolStr = UPFormatterUtil.toStringWithUnit(tickData.nowVol);
        holder.vol.setText(nowVolStr);
        // The flag is made visible first because a recycled row may have been left invisible by
        // the metal case.
        holder.flag.setVisibility(View.VISIBLE);
        // This path is taken only when the set code isn't SETCODE_SHJ and the category isn't a
        // future. Both paths set the paddings because recycled rows may carry the other path's
        // values.
        if (mData.setCode != UPMarketConstant.SETCODE_SHJ && mData.category != UPMarketConstant.CATEGORY_FUTURE) {
            holder.price.setTextColor(UPStockUtil.getTextColor(mContext, tickData.nowPrice, mData.yClosePrice));
            holder.price.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.up_market_stock_tick_padding), 0, 0, 0);
            holder.vol.setPadding(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.up_market_stock_vol_padding), 0);
            // Metal rows hide the flag but keep its space; other rows show B for inOutFlag 0 and S
            // for any other value.
            if (mData.category == UPMarketConstant.CATEGORY_METAL) {
                holder.flag.setVisibility(View.INVISIBLE);
            } else {
                if (tickData.inOutFlag == 0) {
                    holder.flag.setText("B");
                    holder.flag.setTextColor(UPStockUtil.getRiseColor(mContext));
                } else {
                    holder.flag.setText("S");
                    holder.flag.setTextColor(UPStockUtil.getFallColor(mContext));
                }
            }
        } else {
            // 期货
            holder.price.setTextColor(UPStockUtil.getTextColor(mContext, tickData.nowPrice, mData.ySettlementPrice));

            // 处理数据过大数据左右距离不均的问题
            final int PRICE_MAX_LENGTH = 7;
            // This check runs after the price text is set: a price longer than 7 characters, such
            // as "12345.678", drops both paddings so it fits.
            if (holder.price.getText().length() > PRICE_MAX_LENGTH) {
                holder.price.setPadding(0, 0, 0, 0);
                holder.vol.setPadding(0, 0, 0, 0);
            } else {
                holder.price.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.up_market_stock_tick_future_padding),
                        0, 0, 0);
                holder.vol.setPadding(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.up_market_stock_vol_padding), 0);
            }

            // Flags 0, 1, 2 and 6 use the rise color and 3, 4 and 5 the fall color; any other
            // value gets the last label with the fall color.
            if (tickData.inOutFlag == 0) {
                holder.flag.setText(mContext.getResources().getText(R.string.up_market_stock_inout_flag_sk));
                holder.flag.setTextColor(UPStockUtil.getRiseColor(mContext));
            } else if (tickData.inOutFlag == 1) {
                holder.flag.setText(mContext.getResources().getText(R.string.up_market_stock_inout_flag_dk));
                holder.flag.setTextColor(UPStockUtil.getRiseColor(mContext));
            } else if (tickData.inOutFlag == 2) {
                holder.flag.setText(mContext.getResources().getText(R.string.up_market_stock_inout_flag_kk));
                holder.flag.setTextColor(UPStockUtil.getRiseColor(mContext));
            } else if (tickData.inOutFlag == 3) {
                holder.flag.setText(mContext.getResources().getText(R.string.up_market_stock_inout_flag_sp));
                holder.flag.setTextColor(UPStockUtil.getFallColor(mContext));
            } else if (tickData.inOutFlag == 4) {
                holder.flag.setText(mContext.getResources().getText(R.string.up_market_stock_inout_flag_dp));
                holder.flag.setTextColor(UPStockUtil.getFallColor(mContext));
            } else if (tickData.inOutFlag == 5) {
                holder.flag.setText(mContext.getResources().getText(R.string.up_market_stock_inout_flag_kp));
                holder.flag.setTextColor(UPStockUtil.getFallColor(mContext));
            } else if (tickData.inOutFlag == 6) {
                holder.flag.setText(mContext.getResources().getText(R.string.up_market_stock_inout_flag_dh));
                holder.flag.setTextColor(UPStockUtil.getRiseColor(mContext));
            } else {
                holder.flag.setText(mContext.getResources().getText(R.string.up_market_stock_inout_flag_kh));
                holder.flag.setTextColor(UPStockUtil.getFallColor(mContext));
            }
        }
    }

    /**
     * Holds the row's views so that each bind reuses the same lookups.
     */
    private class ViewHolder {
        final View rootView;
        final TextView time;
        final TextView price;
        final TextView vol;
        final TextView flag;

        ViewHolder(View rootView) {
            this.rootView = rootView;
            time = rootView.findViewById(R.id.up_market_stock_tick_time);
            price = rootView.findViewById(R.id.up_market_stock_tick_price);
            vol = rootView.findViewById(R.id.up_market_stock_tick_vol);
            flag = rootView.findViewById(R.id.up_market_stock_tick_flag);
        }
    }


}

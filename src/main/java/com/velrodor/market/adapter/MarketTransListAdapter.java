/*
 * Shows trade-by-trade deals for one security in a ListView. setData with a list converts each
 * UPMarketTransData into a MyData row up front, computing its displayed time and a large-trade
 * flag once, so binding only formats price and volume. getView reuses rows through a holder stored
 * in the view tag. onBindViewHolder splits the volume into hundreds and a remainder, marks large
 * trades, and colors the price against the previous close and the volume by trade direction.
 */
package com.velrodor.market.adapter;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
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
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketTransData;

import java.util.ArrayList;
import java.util.List;

/**
 * 个股明细的逐笔成交列表adapter
 *
 */
public class MarketTransListAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<MyData> mMyDataList;
    private UPMarketData mData;

    /**
     * Pixel text sizes for the volume; the small size is used when a volume with a remainder has
     * more than 99 hundreds.
     */
    private final int mTvSize;
    private final int mTvSmallSize;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public MarketTransListAdapter(Context context) {
        mContext = context;
        mMyDataList = new ArrayList<>();

        mTvSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trans_text_size);
        mTvSmallSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trans_small_text_size);
    }

    /**
     * Only a non-zero previous close counts here, because prices are colored against it.
     */
    public boolean isDataValid() {
        return mData != null && !UPCommonUtil.isZero(mData.yClosePrice);
    }

    /**
     * 设置相关的数据
     *
     * @param data 行情数据
     */
    public void setData(UPMarketData data) {
        if (data == null) {
            return;
        }

        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 设置逐笔成交的数据
     *
     * @param data     行情数据
     * @param datalist 逐笔成交的数据
     */
    public void setData(UPMarketData data, List<UPMarketTransData> datalist) {
        // A null quote keeps the previous rows as well as the previous quote.
        if (data == null) {
            return;
        }

        mMyDataList.clear();
        if (datalist != null) {
            int tmpTime = 0;
            int index = 0;
            for (int i = 0; i < datalist.size(); i++) {
                UPMarketTransData transData = datalist.get(i);

                // A deal is large when price times volume reaches 200000. Example: price 20 and
                // dealVol 10000 give exactly 200000, so the deal is marked large.
                MyData myData = new MyData();
                myData.price = transData.price;
                myData.dealVol = transData.dealVol;
                myData.inOutFlag = transData.inOutFlag;
                // 成交额大于等于200000算大单
                myData.bigFlag = (transData.price * transData.dealVol) >= 200000;
                // 同一时间的多笔成交只显示序号
                if (tmpTime == transData.time) {
                    // Only consecutive deals with the same time are grouped. The first deal of a
                    // group shows the formatted time and resets index to 1, and each following
                    // deal shows 2, 3 and so on. A time that recurs after a different time starts
                    // a new group.
                    index++;
                    myData.time = String.valueOf(index);
                } else {
                    myData.time = MarketStockUtil.getTradeTimeStr(transData.time);
                    tmpTime = transData.time;
                    index = 1;
                }

                mMyDataList.add(myData);
            }
        }

        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMyDataList.size();
    }

    @Override
    public MyData getItem(int position) {
        return mMyDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View result;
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
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.up_market_stock_trans_item,
                parent, false);
        return new ViewHolder(itemView);
    }

    private void onBindViewHolder(ViewHolder holder, int position) {
        MyData transData = getItem(position);
        if (mData == null || transData == null) {
            return;
        }

        holder.time.setText(transData.time);
        holder.price.setText(UPFormatterUtil.toString(transData.price, mData.precise));

        // Volume is shown in hundreds. Example: dealVol 1205 gives lot 12 and piece 5, shown as 12
        // followed by an underlined 05. A dealVol of 1200, or any lot of 10000 or more, shows only
        // the lot with a unit, dropping the remainder.
        long lot = transData.dealVol / 100;
        long piece = transData.dealVol % 100;
        if (piece == 0 || lot >= 10000) {
            String nowVolStr = UPFormatterUtil.toStringWithUnit(lot);
            holder.vol.setText(nowVolStr);
            holder.vol.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTvSize);
        } else {
            String pieceStr = piece < 10 ? ("0" + piece) : String.valueOf(piece);
            holder.vol.setText(Html.fromHtml(lot + "<u>" + pieceStr + "</u>"));
            // Lots above 99 switch to the smaller text size; the size is set on both paths because
            // rows are recycled.
            holder.vol.setTextSize(TypedValue.COMPLEX_UNIT_PX, lot > 99 ? mTvSmallSize : mTvSize);
        }

        if (transData.bigFlag) {
            holder.flag.setVisibility(View.VISIBLE);
            // Large trades with inOutFlag 1 get the sell shape, and trades with any other flag get
            // the buy shape.
            holder.flag.setBackgroundResource(transData.inOutFlag == 1 ? R.drawable.up_market_stock_trans_big_sell_shape
                    : R.drawable.up_market_stock_trans_big_buy_shape);
        } else {
            holder.flag.setVisibility(View.GONE);
        }

        holder.price.setTextColor(UPStockUtil.getTextColor(mContext, transData.price, mData.yClosePrice));
        // The volume uses the fall color for inOutFlag 1 and the rise color for any other value.
        if (transData.inOutFlag == 1) {
            holder.vol.setTextColor(UPStockUtil.getFallColor(mContext));
        } else {
            holder.vol.setTextColor(UPStockUtil.getRiseColor(mContext));
        }
    }

    /**
     * Row data prepared in setData; time holds display text, which is either a formatted time or a
     * sequence number within a group.
     */
    private class MyData {
        String time;
        double price;
        long dealVol;
        byte inOutFlag;
        boolean bigFlag;
    }

    private class ViewHolder {
        final View rootView;
        final TextView time;
        final TextView price;
        final TextView vol;
        final View flag;

        ViewHolder(View rootView) {
            this.rootView = rootView;
            time = rootView.findViewById(R.id.up_market_stock_trans_time);
            price = rootView.findViewById(R.id.up_market_stock_trans_price);
            vol = rootView.findViewById(R.id.up_market_stock_trans_vol);
            flag = rootView.findViewById(R.id.up_market_stock_trans_flag);
        }
    }

}

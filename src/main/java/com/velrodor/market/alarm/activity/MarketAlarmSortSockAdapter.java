/*
 * Adapts alarm history that arrives grouped per stock into one flat list of rows. setData flattens
 * each group into mDataList and records side tables keyed by flat position: a stock-name header at
 * the first row of each group, and a date header wherever the day changes inside a group.
 * onBindViewHolder looks both tables up by position, and a missing entry hides that header. Row
 * clicks open either the stock page or the per-stock history screen.
 */
package com.velrodor.market.alarm.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.utils.UPDateUtil;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.market.alarm.MarketAlarmResponse;
import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.market.alarm.entity.MarketAlarmHistoryData;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 咚咚 个股排序Adapter
 *
 */
public class MarketAlarmSortSockAdapter extends RecyclerView.Adapter<MarketAlarmSortSockAdapter.SortStockViewHolder> implements MarketAlarmUserHistoryFragment.IMarketAlarmAdapter {
    private Context mContext;
    /**
     * Flat rows in display order; positions in the two header tables index into this list.
     */
    private List<MarketAlarmHistoryData> mDataList;
    /**
     * Stock name keyed by the flat position of the first row of each group.
     */
    private SparseArray<String> mStockHeaderList;
    /**
     * Formatted day keyed by the flat position where a new day starts within a group.
     */
    private SparseArray<String> mDateHeaderList;

    MarketAlarmSortSockAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        mStockHeaderList = new SparseArray<>();
        mDateHeaderList = new SparseArray<>();
    }

    @Override
    public int setData(MarketAlarmResponse response, boolean more) {
        // Returns the number of groups, not rows, so a caller sees 0 exactly when nothing new
        // arrived.
        List<List<MarketAlarmHistoryData>> infoList = response.getSortHistoryInfoList();
        if (infoList == null || infoList.isEmpty()) {
            return 0;
        }
        // A fresh load drops old rows and headers; with more set, new rows go after the existing
        // ones and header positions continue from the current size.
        if (!more) {
            mDataList.clear();
            mStockHeaderList.clear();
            mDateHeaderList.clear();
        }
        int pos = mDataList.size();
        for (int n = 0; n < infoList.size(); ++n) {
            List<MarketAlarmHistoryData> list = infoList.get(n);
            // Reset for each group, so day comparison starts over for every stock and never
            // carries over from the previous group.
            long lastTime = 0;
            for (int m = 0; m < list.size(); ++m) {
                MarketAlarmHistoryData stockInfo = list.get(m);
                if (!UPDateUtil.isSameDay(stockInfo.time, lastTime)) {
                    // Keyed by absolute position, e.g. with 4 rows already loaded, the third row
                    // of a new group lands at 4 + 2 = 6.
                    mDateHeaderList.put(pos + m, UPFormatterUtil.formatWithMMdd(stockInfo.time, true));
                }
                lastTime = stockInfo.time;

                if (m == 0) {
                    mStockHeaderList.put(pos, stockInfo.stockName);
                }
            }
            // Advances pos past this group, e.g. groups of 3 and 2 starting empty put stock
            // headers at 0 and 3.
            pos += list.size();
            mDataList.addAll(list);
        }
        notifyDataSetChanged();

        return infoList.size();
    }

    @Override
    public MarketAlarmHistoryData lastData() {
        int count = mDataList.size();
        return count == 0 ? null : mDataList.get(count - 1);
    }

    @NonNull
    @Override
    public SortStockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SortStockViewHolder(LayoutInflater.from(mContext).inflate(R.layout.up_market_alarm_sort_stock_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SortStockViewHolder holder, int position) {
        // SparseArray.get gives null where no header is recorded, and bindView hides that header.
        holder.bindView(mDataList.get(position), mStockHeaderList.get(position), mDateHeaderList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class SortStockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mHeaderView;
        TextView mDateView;
        TextView mTimeView;
        TextView mContentView;
        TextView mTypeView;
        View mStockHeaderView;

        SortStockViewHolder(View itemView) {
            super(itemView);

            mStockHeaderView = itemView.findViewById(R.id.up_market_alarm_sort_stock_list_stock_header);
            mHeaderView = itemView.findViewById(R.id.up_market_alarm_his_list_item_stock);
            mDateView = itemView.findViewById(R.id.up_market_alarm_his_list_item_date);
            mTimeView = itemView.findViewById(R.id.up_market_alarm_sort_stock_list_time);
            mContentView = itemView.findViewById(R.id.up_market_alarm_sort_stock_list_item_content_tv);
            mTypeView = itemView.findViewById(R.id.up_market_alarm_sort_stock_list_type);

            itemView.findViewById(R.id.up_market_alarm_sort_stock_list_more).setOnClickListener(this);
            mHeaderView.setOnClickListener(this);
        }

        void bindView(MarketAlarmHistoryData data, String stockName, String date) {
            // The row's data is kept in the tag so onClick can read it for whatever item the
            // recycled holder now shows.
            itemView.setTag(data);
            if (stockName != null) {
                mHeaderView.setText(stockName);
                mStockHeaderView.setVisibility(View.VISIBLE);
            } else {
                mStockHeaderView.setVisibility(View.GONE);
            }

            if (date != null) {
                mDateView.setText(date);
                mDateView.setVisibility(View.VISIBLE);
            } else {
                mDateView.setVisibility(View.GONE);
            }

            mTimeView.setText(UPFormatterUtil.formatWithHHmm(data.time));
            mContentView.setText(data.content);
            mTypeView.setText(data.title);
        }

        @Override
        public void onClick(View v) {
            // No tag means the holder was never bound, so the click is ignored.
            MarketAlarmHistoryData data = (MarketAlarmHistoryData) itemView.getTag();
            if (data == null) {
                return;
            }
            if (v.getId() == R.id.up_market_alarm_his_list_item_stock) {
                UPRouterUtil.gotoStockActivity(mContext, data.setCode, data.stockCode);
            } else if (v.getId() == R.id.up_market_alarm_sort_stock_list_more) {
                Intent intent = new Intent(mContext, MarketAlarmStockHistoryActivity.class);
                // Carries only setCode, code and name, which is what the history screen reads for
                // its title and its request.
                MarketAlarmData da = new MarketAlarmData();
                da.setCode = data.setCode;
                da.code = data.stockCode;
                da.name = data.stockName;
                intent.putExtra("data", da);

                mContext.startActivity(intent);
            }
        }
    }
}

/*
 * Adapts a flat, time-ordered alarm history list for a RecyclerView and inserts a date header
 * above the first row of each new day. setData either replaces or appends the rows and records
 * headers by flat position in mHeaderList. onBindViewHolder shows a header only where one is
 * recorded. Clicking the stock name opens the stock page, and when row clicks are enabled,
 * clicking the row opens the per-stock history screen.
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
 * 咚咚 按时间排序的Adapter
 *
 */
public class MarketAlarmSortTimeAdapter extends RecyclerView.Adapter<MarketAlarmSortTimeAdapter.SortTimeViewHolder> implements MarketAlarmUserHistoryFragment.IMarketAlarmAdapter {
    private Context mContext;
    private List<MarketAlarmHistoryData> mDataList;
    /**
     * Formatted day keyed by the flat position of the first row of that day.
     */
    private SparseArray<String> mHeaderList;
    /**
     * When false, only the stock name is clickable and the whole row does nothing.
     */
    private boolean mItemClickEnable;

    MarketAlarmSortTimeAdapter(Context context, boolean itemClickEnable) {
        mContext = context;
        mDataList = new ArrayList<>();
        mHeaderList = new SparseArray<>();
        mItemClickEnable = itemClickEnable;
    }

    @Override
    public int setData(MarketAlarmResponse response, boolean more) {
        List<MarketAlarmHistoryData> infoList = response.getHistoryInfoList();
        if (infoList == null || infoList.isEmpty()) {
            return 0;
        }
        // A fresh load discards old rows; with more set, the new page is appended after the
        // existing rows.
        if (!more) {
            mDataList.clear();
            mHeaderList.clear();
        }
        int pos = mDataList.size();
        // When appending, the comparison is seeded from the last loaded row, so a page that
        // continues the same day gets no repeated header; for example, if the last row is from a
        // given afternoon and the new first row is from that morning, no header is added at pos.
        long lastTime = pos > 0 ? mDataList.get(pos - 1).time : 0;
        // Adding the rows before the loop is harmless because pos was taken first and the loop
        // reads from infoList.
        mDataList.addAll(infoList);
        for (int i = 0; i < infoList.size(); i ++) {
            MarketAlarmHistoryData data = infoList.get(i);
            if (!UPDateUtil.isSameDay(data.time, lastTime)) {
                mHeaderList.put(pos + i, UPFormatterUtil.formatWithMMdd(data.time, true));
            }
            lastTime = data.time;
        }
        notifyDataSetChanged();

        // Returns the page size, so 0 means the request brought nothing new.
        return infoList.size();
    }

    /**
     * Empties the list and its headers together so that positions stay consistent.
     */
    public void clear() {
        mDataList.clear();
        mHeaderList.clear();
        notifyDataSetChanged();
    }

    @Override
    public MarketAlarmHistoryData lastData() {
        int count = mDataList.size();
        return count == 0 ? null : mDataList.get(count - 1);
    }

    @NonNull
    @Override
    public SortTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SortTimeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.up_market_alarm_sort_time_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SortTimeViewHolder holder, int position) {
        holder.bindView(mDataList.get(position), mHeaderList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class SortTimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mDateView;
        TextView mTimeView;
        TextView mStockNameView;
        TextView mContentView;
        TextView mTypeView;

        SortTimeViewHolder(View itemView) {
            super(itemView);

            mDateView = itemView.findViewById(R.id.up_market_alarm_his_list_item_date);
            mTimeView = itemView.findViewById(R.id.up_market_alarm_his_list_item_time);
            mStockNameView = itemView.findViewById(R.id.up_market_alarm_his_list_name);
            mContentView = itemView.findViewById(R.id.up_market_alarm_his_list_item_content_tv);
            mTypeView = itemView.findViewById(R.id.up_market_alarm_his_list_item_type);
            // The per-stock history screen builds this adapter with row clicks off, so a row there
            // does not open the same screen again.
            if (mItemClickEnable) {
                itemView.setOnClickListener(this);
            }
            mStockNameView.setOnClickListener(this);
        }

        void bindView(MarketAlarmHistoryData data, String date) {
            itemView.setTag(data);
            if (date != null) {
                mDateView.setText(date);
                mDateView.setVisibility(View.VISIBLE);
            } else {
                mDateView.setVisibility(View.GONE);
            }

            mTimeView.setText(UPFormatterUtil.formatWithHHmm(data.time));
            mStockNameView.setText(data.stockName);
            mContentView.setText(data.content);
            mTypeView.setText(data.title);
        }

        @Override
        public void onClick(View v) {
            MarketAlarmHistoryData data = (MarketAlarmHistoryData) itemView.getTag();
            if (data == null) {
                return;
            }
            // Views are compared by identity, because both listeners share this handler.
            if (v == mStockNameView) {
                UPRouterUtil.gotoStockActivity(mContext, data.setCode, data.stockCode);
            } else if (v == itemView) {
                Intent intent = new Intent(mContext, MarketAlarmStockHistoryActivity.class);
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

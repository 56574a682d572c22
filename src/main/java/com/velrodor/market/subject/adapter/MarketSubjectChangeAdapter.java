/*
 * Displays subject change events in a RecyclerView. Each row shows the time, subject name, colored
 * change ratio, a change-type label and up to two leading stocks. Data arrives page by page
 * through setDataList, keyed by offset. Each holder stores its item as the row tag, and a tap
 * opens the stock page for that item's setCode and code. The first row gets an extra top margin.
 */
package com.velrodor.market.subject.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.subject.entity.UPSubjectChange;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class MarketSubjectChangeAdapter extends RecyclerView.Adapter<MarketSubjectChangeAdapter.MarketSubjectChangeViewHolder> {
    private Context mContext;
    private List<UPSubjectChange> mDataList;
    /**
     * Extra top margin in pixels, given only to the row at position 0.
     */
    private int mFirstItemMargin;

    public MarketSubjectChangeAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        mFirstItemMargin = context.getResources().getDimensionPixelSize(R.dimen.up_market_subject_change_first_item_margin);
    }

    /**
     * Offset 0 clears the list; a page is appended only when its offset equals the current size.
     * With 20 rows held, offset 20 appends, but offset 40 is dropped; notifyDataSetChanged runs
     * either way.
     */
    public void setDataList(List<UPSubjectChange> dataList, int offset) {
        if (offset == 0) {
            mDataList.clear();
        }
        if (dataList != null && offset == getItemCount()) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public MarketSubjectChangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.up_market_subject_change_item_view, parent, false);
        return new MarketSubjectChangeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MarketSubjectChangeViewHolder holder, int position) {
        holder.bindView(mContext, mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class MarketSubjectChangeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView timeView;
        TextView subjectNameView;
        TextView subjectRatioView;
        TextView typeView;
        TextView stock1NameView;
        TextView stock1RatioView;
        TextView stock2NameView;
        TextView stock2RatioView;

        MarketSubjectChangeViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            timeView = (TextView) itemView.findViewById(R.id.up_news_subject_change_time);
            subjectNameView = (TextView) itemView.findViewById(R.id.up_news_change_item_subject_name);
            subjectRatioView = (TextView) itemView.findViewById(R.id.up_news_change_item_subject_ratio);
            typeView = (TextView) itemView.findViewById(R.id.up_news_subject_change_type);
            stock1NameView = (TextView) itemView.findViewById(R.id.up_news_change_item_stock_1_name);
            stock1RatioView = (TextView) itemView.findViewById(R.id.up_news_change_item_stock_1_ratio);
            stock2NameView = (TextView) itemView.findViewById(R.id.up_news_change_item_stock_2_name);
            stock2RatioView = (TextView) itemView.findViewById(R.id.up_news_change_item_stock_2_ratio);
        }

        void bindView(Context context, UPSubjectChange subjectChange, int position) {
            // The tag carries the bound item so onClick can read it without looking up a position.
            itemView.setTag(subjectChange);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // Other positions get 0 because a recycled holder may have been the first row earlier.
            layoutParams.topMargin = position == 0 ? mFirstItemMargin : 0;
            timeView.setText(subjectChange.formatTime);
            subjectNameView.setText(subjectChange.name);
            subjectRatioView.setText(UPFormatterUtil.toStringWithPercent(subjectChange.changeRatio, true));
            subjectRatioView.setTextColor(UPStockUtil.getTextColor(context, subjectChange.changeRatio));
            updateChangeType(context, typeView, subjectChange.type);
            // A missing stock array counts as zero stocks; unused stock slots are set to null so a
            // recycled row shows no stock from its previous item.
            int stockCount = subjectChange.stockInfos != null ? subjectChange.stockInfos.length : 0;
            if (stockCount > 0) {
                stock1NameView.setText(subjectChange.stockInfos[0].name);
                stock1RatioView.setText(UPFormatterUtil.toStringWithPercent(subjectChange.stockInfos[0].changeRatio, true));
            } else {
                stock1NameView.setText(null);
                stock1RatioView.setText(null);
            }
            if (stockCount > 1) {
                stock2NameView.setText(subjectChange.stockInfos[1].name);
                stock2RatioView.setText(UPFormatterUtil.toStringWithPercent(subjectChange.stockInfos[1].changeRatio, true));
            } else {
                stock2NameView.setText(null);
                stock2RatioView.setText(null);
            }
        }

        @Override
        public void onClick(View v) {
            // The tag set in bindView supplies the setCode and code for the stock page; without a
            // tag or context nothing happens.
            UPSubjectChange subjectChange = (UPSubjectChange) v.getTag();
            Context context = v.getContext();
            if (subjectChange != null && context != null) {
                UPRouterUtil.gotoStockActivity(context, subjectChange.setCode, subjectChange.code);
            }
        }

        /**
         * Maps type codes 3, 4 and 5 to a label and color; any other value leaves the text and
         * color the view already had.
         */
        private void updateChangeType(Context context, TextView textView, int type) {
            if (type == 3) {
                textView.setText(R.string.up_market_subject_change_type_rapidly_up);
                textView.setTextColor(ContextCompat.getColor(context, R.color.up_market_subject_change_type_rapidly_up));
            } else if (type == 4) {
                textView.setText(R.string.up_market_subject_change_type_quickly_backup);
                textView.setTextColor(ContextCompat.getColor(context, R.color.up_market_subject_change_type_rapidly_up));
            } else if (type == 5) {
                textView.setText(R.string.up_market_subject_change_type_quickly_down);
                textView.setTextColor(ContextCompat.getColor(context, R.color.up_market_subject_change_type_quickly_down));
            }
        }
    }

}

/*
 * Binds subjects to rows showing name, colored change ratio, tag, driving-event title and time, up
 * to two leading stocks, and an add-to-optional control. Alongside the subjects the adapter keeps
 * parallel lists of setCodes and codes, so a row tap opens the stock page with the whole list and
 * the tapped position. Each holder stores its subject as the row tag. Row clicks, add clicks,
 * updateOptional and updateHq all read that tag to find their subject. Adding a stock calls
 * UPOptionalManager and swaps the add icon for the "already added" label on success.
 */
package com.velrodor.market.subject.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.subject.entity.UPSubjectInfo;
import com.velrodor.common.subject.entity.UPSubjectStockInfo;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MarketSubjectListAdapter extends RecyclerView.Adapter<MarketSubjectListAdapter.MarketSubjectListViewHolder> {
    private Context mContext;
    /**
     * mSetCodeList and mCodeList stay parallel to mDataList, index for index, so a row position
     * also selects its code pair.
     */
    private List<Integer> mSetCodeList = new ArrayList<>();
    private List<String> mCodeList = new ArrayList<>();
    private List<UPSubjectInfo> mDataList = new ArrayList<>();
    /**
     * Default row click: opens the stock page with the full code lists and the tapped position.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position, RecyclerView.ViewHolder viewHolder) {
            UPRouterUtil.gotoStockActivity(mContext, mSetCodeList, mCodeList, position);
        }
    };

    public MarketSubjectListAdapter(Context context) {
        mContext = context;
    }

    /**
     * isPullUp false resets all three lists before adding; true appends to them. A null list
     * changes nothing and triggers no refresh.
     */
    public void addDataList(List<UPSubjectInfo> dataList, boolean isPullUp) {
        if (dataList != null) {
            if (!isPullUp) {
                mDataList.clear();
                mSetCodeList.clear();
                mCodeList.clear();
            }
            mDataList.addAll(dataList);
            for (UPSubjectInfo subjectInfo : dataList) {
                mSetCodeList.add(subjectInfo.setCode);
                mCodeList.add(subjectInfo.code);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public MarketSubjectListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.up_market_subject_lastest_item_view, parent, false);
        return new MarketSubjectListViewHolder(itemView, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MarketSubjectListViewHolder holder, int position) {
        holder.bindView(mContext, mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, RecyclerView.ViewHolder viewHolder);
    }

    /**
     * One listener serves both the row and the add icon; onClick tells them apart by the clicked
     * view.
     */
    public static class MarketSubjectListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView subjectNameView;
        TextView subjectRatioView;
        TextView tagView;
        TextView contentView;
        TextView timeView;
        TextView stock1NameView;
        TextView stock1RatioView;
        TextView stock2NameView;
        TextView stock2RatioView;
        TextView noView;
        TextView mAlreadyAddView;
        ImageView mAddView;
        OnItemClickListener mOnItemClickListener;

        public MarketSubjectListViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(this);
            mOnItemClickListener = listener;
            subjectNameView = (TextView) itemView.findViewById(R.id.up_news_subject_last_code_name);
            subjectRatioView = (TextView) itemView.findViewById(R.id.up_news_subject_last_code_ratio);
            tagView = (TextView) itemView.findViewById(R.id.up_news_subject_lastest_tag);
            contentView = (TextView) itemView.findViewById(R.id.up_news_subject_lastest_content);
            timeView = (TextView) itemView.findViewById(R.id.up_news_subject_lastest_time);
            stock1NameView = (TextView) itemView.findViewById(R.id.up_news_subject_lastest_stock_1_name);
            stock1RatioView = (TextView) itemView.findViewById(R.id.up_news_subject_lastest_stock_1_ratio);
            stock2NameView = (TextView) itemView.findViewById(R.id.up_news_subject_lastest_stock_2_name);
            stock2RatioView = (TextView) itemView.findViewById(R.id.up_news_subject_lastest_stock_2_ratio);
            mAlreadyAddView = (TextView) itemView.findViewById(R.id.up_news_subject_lastest_add_succ);
            mAddView = (ImageView) itemView.findViewById(R.id.up_news_subject_lastest_add_optional);
            mAddView.setOnClickListener(this);
        }

        /**
         * Numbered rows show a rank badge; numbers up to 3 get the highlighted background, so 3 is
         * highlighted and 4 is plain.
         */
        public MarketSubjectListViewHolder(int number, View itemView, OnItemClickListener listener) {
            this(itemView, listener);
            noView = (TextView) itemView.findViewById(R.id.up_news_subject_last_num);
            noView.setVisibility(View.VISIBLE);
            if (number <= 3) {
                noView.setBackgroundResource(R.drawable.up_market_subject_opp_num_highlight);
            } else {
                noView.setBackgroundResource(R.drawable.up_market_subject_opp_num);
            }
            noView.setText(String.valueOf(number));
        }

        public void bindView(Context context, UPSubjectInfo subjectInfo) {
            // The tag is set before the null check, so a null item clears it and the row is
            // hidden; updateOptional, updateHq and onClick then do nothing.
            itemView.setTag(subjectInfo);
            if (subjectInfo == null) {
                itemView.setVisibility(View.GONE);
                return;
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
            subjectNameView.setText(subjectInfo.name);
            // The ratio gives the text and the change value gives the color.
            updateRatioView(context, subjectRatioView, subjectInfo.changeRatio, subjectInfo.changeValue);
            tagView.setText(subjectInfo.secondTag);
            contentView.setText(subjectInfo.driveEventTitle);
            timeView.setText(UPCommonUtil.getFormatTime(subjectInfo.driveEventTime));
            updateOptionalView(context, subjectInfo);
            // A missing stock array counts as zero stocks; empty slots get empty text so a
            // recycled row drops its old stocks.
            int stockCount = subjectInfo.stockInfos != null ? subjectInfo.stockInfos.length : 0;
            if (stockCount > 0) {
                UPSubjectStockInfo stockInfo = subjectInfo.stockInfos[0];
                stock1NameView.setText(stockInfo.name);
                stock1RatioView.setText(UPFormatterUtil.toStringWithPercent(stockInfo.changeRatio, true));
            } else {
                stock1NameView.setText("");
                stock1RatioView.setText("");
            }
            if (stockCount > 1) {
                UPSubjectStockInfo stockInfo = subjectInfo.stockInfos[1];
                stock2NameView.setText(stockInfo.name);
                stock2RatioView.setText(UPFormatterUtil.toStringWithPercent(stockInfo.changeRatio, true));
            } else {
                stock2NameView.setText("");
                stock2RatioView.setText("");
            }
        }

        /**
         * Refreshes only the optional marker for the bound subject, without a full rebind.
         */
        public void updateOptional(Context context) {
            UPSubjectInfo subjectInfo = (UPSubjectInfo) itemView.getTag();
            if (subjectInfo != null) {
                updateOptionalView(context, subjectInfo);
            }
        }

        /**
         * Looks up the subject and its first two stocks by code; any code missing from the map
         * leaves its text unchanged. Only the subject ratio is recolored; stock ratios keep their
         * color.
         */
        public void updateHq(Context context, Map<String, UPMarketData> marketDataMap) {
            UPSubjectInfo subjectInfo = (UPSubjectInfo) itemView.getTag();
            if (subjectInfo != null) {
                UPMarketData marketData = marketDataMap.get(subjectInfo.code);
                if (marketData != null) {
                    updateRatioView(context, subjectRatioView, marketData.changeRatio, marketData.changeValue);
                }
                int stockCount = subjectInfo.stockInfos != null ? subjectInfo.stockInfos.length : 0;
                if (stockCount > 0) {
                    marketData = marketDataMap.get(subjectInfo.stockInfos[0].code);
                    if (marketData != null) {
                        stock1RatioView.setText(UPFormatterUtil.toStringWithPercent(marketData.changeRatio, true));
                    }
                }
                if (stockCount > 1) {
                    marketData = marketDataMap.get(subjectInfo.stockInfos[1].code);
                    if (marketData != null) {
                        stock2RatioView.setText(UPFormatterUtil.toStringWithPercent(marketData.changeRatio, true));
                    }
                }
            }
        }

        private void updateRatioView(Context context, TextView textView, double ratio, double value) {
            textView.setText(UPFormatterUtil.toStringWithPercent(ratio, true));
            textView.setTextColor(UPStockUtil.getTextColor(context, value));
        }

        /**
         * Shows either the add icon or the "already added" label, never both, based on
         * UPOptionalManager at bind time.
         */
        private void updateOptionalView(Context context, UPSubjectInfo subjectInfo) {
            if (UPOptionalManager.isInOptional(context, subjectInfo.setCode, subjectInfo.code)) {
                mAddView.setVisibility(View.GONE);
                mAlreadyAddView.setVisibility(View.VISIBLE);
            } else {
                mAddView.setVisibility(View.VISIBLE);
                mAlreadyAddView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            final UPSubjectInfo subjectInfo = (UPSubjectInfo) itemView.getTag();
            final Context context = v.getContext();
            if (subjectInfo != null && context != null) {
                // Row clicks go to the adapter's listener with the holder's current adapter
                // position.
                if (v == itemView) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(getAdapterPosition(), this);
                    }
                } else if (v == mAddView) {
                    // Nonzero result codes leave both views unchanged; on success the views are
                    // swapped directly, without rebinding the row.
                    UPOptionalManager.addOptional(context, subjectInfo.setCode, subjectInfo.code, subjectInfo.name, new UPOptionalCallback.UPOptionalOperateCallback() {
                        @Override
                        public void onOptionalOperated(int code) {
                            // 0 means the stock was added
                            if (code == 0) {
                                mAddView.setVisibility(View.GONE);
                                mAlreadyAddView.setVisibility(View.VISIBLE);
                                Toast.makeText(context, R.string.up_market_subject_optional_add_success, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        }
    }
}

/*
 * Lists the constituent stocks of a theme as a header row, an empty-state row and one row per
 * stock, with all data kept in a MarketConstituentDataDelegate that maps adapter positions to
 * wrapped items. Stock data comes in through setData and per-stock theme tags through
 * setThemeData. The header's tag checkboxes call checkedChanged, which filters the shown stocks by
 * tag type. Positions 0 and 1 are always the header and empty rows, collapsed when not needed, and
 * stock rows start at 2. A click on a stock row either toggles its selection reason between one
 * line and full text, or reports the stock's index within the shown stocks to the listener.
 */
package com.velrodor.market.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.common.util.UPStockUtil;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketConstituentTagContainer;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.taf.protocol.DataCenter.StockInfo;

import java.util.ArrayList;
import java.util.List;

public class MarketConstituentAdapter extends RecyclerView.Adapter<MarketConstituentAdapter.MarketConstituentBaseHolder> {
    private Context mContext;
    /** 主题数据操作类 */
    private MarketConstituentDataDelegate mDataDelegate;
    /**
     * Package-visible so the normal holder can check for it and call it directly.
     */
    MarketBaseRecyclerAdapter.OnItemClickListener mListener;

    public MarketConstituentAdapter(Context context) {
        mContext = context;
        mDataDelegate = new MarketConstituentDataDelegate();
    }

    public void setOnItemClickListener(MarketBaseRecyclerAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 设置Adapter Stock数据
     *
     * @param data 数据
     */
    public void setData(List<UPMarketData> data) {
        // Null or empty input clears the stocks, after which the empty row is shown.
        mDataDelegate.setStockData(data);
        notifyDataSetChanged();
    }

    /**
     * 设置Adapter Theme/Face数据
     *
     * @param data 数据
     */
    public void setThemeData(List<StockInfo> data) {
        // Null or empty theme data is ignored; the earlier tags stay in place and no refresh
        // happens.
        if (data != null && !data.isEmpty()) {
            mDataDelegate.setThemeData(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 主题类型选中状态发生变化
     *
     * @param checkedList 主题选中列表
     */
    void checkedChanged(List<Integer> checkedList) {
        // Called from the header holder when its tag selection changes; the shown list is rebuilt
        // before the full refresh.
        mDataDelegate.checkedChanged(checkedList);
        notifyDataSetChanged();
    }

    /**
     * 获取展示的股票列表
     */
    ArrayList<UPMarketData> getStockList() {
        // Builds a new list of the stocks now shown, in display order, without the header and
        // empty rows.
        return mDataDelegate.getShowStockList();
    }

    /**
     * 获取列表项
     */
    MarketConstituentDataDelegate.WrapData getItem(int position) {
        return mDataDelegate.getItem(position);
    }

    @Override
    public int getItemCount() {
        // Always two more than the shown stock count, because of the header and empty rows.
        return mDataDelegate.getItemCount();
    }

    /**
     * 获取列表项有效个数，去除Header个数
     */
    public int getDataCount() {
        return mDataDelegate.getDataCount();
    }

    @Override
    public MarketConstituentBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MarketConstituentBaseHolder.TYPE_HEADER) {
            return MarketConstituentHeaderHolder.newInstance(LayoutInflater.from(mContext), parent, this);
        } else if (viewType == MarketConstituentBaseHolder.TYPE_EMPTY) {
            return MarketConstituentEmptyHolder.newInstance(LayoutInflater.from(mContext), parent, this);
        } else {
            return MarketConstituentNormalHolder.newInstance(LayoutInflater.from(mContext), parent, this);
        }
    }

    @Override
    public void onBindViewHolder(MarketConstituentBaseHolder holder, int position) {
        MarketConstituentDataDelegate.WrapData data = getItem(position);
        if (data != null) {
            // Header and empty items have no stock, so getTag receives null and they are bound
            // with a null tag.
            holder.bindData(data, mDataDelegate.getTag(data.sourceData));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the fixed layout in MarketConstituentDataDelegate.getItem: position 0 is the
        // header, 1 the empty row, and from 2 on each position is a stock.
        if (position == 0) {
            return MarketConstituentBaseHolder.TYPE_HEADER;
        } else if (position == 1) {
            return MarketConstituentBaseHolder.TYPE_EMPTY;
        } else {
            return MarketConstituentBaseHolder.TYPE_NORMAL;
        }
    }

    /**
     * Base for the three row kinds; each keeps its context and the adapter so it can read items
     * and push changes back.
     */
    static abstract class MarketConstituentBaseHolder extends RecyclerView.ViewHolder {
        static final int TYPE_HEADER = 1; // Header
        static final int TYPE_EMPTY = 2; // 无数据
        static final int TYPE_NORMAL = 3; // Stock

        protected Context context;
        protected MarketConstituentAdapter adapter;

        MarketConstituentBaseHolder(View itemView, MarketConstituentAdapter adapter) {
            super(itemView);
            context = itemView.getContext();
            this.adapter = adapter;
        }

        /**
         * 绑定方法
         *
         * @param wrapData 数据
         * @param tag  题材含义
         */
        abstract void bindData(MarketConstituentDataDelegate.WrapData wrapData, MarketConstituentDataDelegate.Tag tag);

        protected void setVisible(boolean show) {
            // Returns early when the item is already in the wanted state, so layout params are
            // only rewritten on a change.
            boolean visible = (itemView.getVisibility() == View.VISIBLE);
            if (show == visible) {
                return;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (show) {
                lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                lp.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Besides GONE, the item is shrunk to one pixel so its RecyclerView slot takes
                // almost no room; showing it again restores wrap-content height and full width.
                itemView.setVisibility(View.GONE);
                lp.height = 1;
                lp.width = 1;
            }
            itemView.setLayoutParams(lp);
        }
    }

    public static class MarketConstituentNormalHolder extends MarketConstituentBaseHolder implements View.OnClickListener {
        private TextView mTv1;
        private TextView mTv2;
        private TextView mTv3;
        private TextView mTv4;
        private TextView mTv5;
        private TextView mTv6;

        static MarketConstituentNormalHolder newInstance(LayoutInflater inflater, ViewGroup parent, MarketConstituentAdapter adapter) {
            View view = inflater.inflate(R.layout.up_market_constituent_item_view, parent, false);
            return new MarketConstituentNormalHolder(view, adapter);
        }

        @Override
        void bindData(MarketConstituentDataDelegate.WrapData wrapData, MarketConstituentDataDelegate.Tag tag) {
            if (wrapData == null || wrapData.sourceData == null) {
                return;
            }
            UPMarketData stock = wrapData.sourceData;
            mTv1.setText(stock.name);
            mTv2.setText(stock.code);
            // Price text and change text share one colour, taken from the change value.
            int color = UPStockUtil.getTextColor(context, stock.changeValue);
            mTv3.setText(UPStockUtil.getValidText(stock.nowPrice, stock.precise));
            mTv3.setTextColor(color);
            // The tag name label is shown only when this stock has a tag with a non-empty name.
            if (tag != null && !TextUtils.isEmpty(tag.tagName)) {
                mTv5.setText(tag.tagName);
                mTv5.setVisibility(View.VISIBLE);
            } else {
                mTv5.setVisibility(View.GONE);
            }
            // For tradeStatus 3 the change column shows a status string from MarketStockUtil
            // instead of the change ratio.
            if (stock.tradeStatus == 3) {
                mTv4.setText(MarketStockUtil.getTradeStatusStr(context, stock.tradeStatus));
            } else {
                mTv4.setText(MarketStockUtil.getValidChangeRatio(stock.changeRatio, stock.changeValue, stock.nowPrice));
            }
            mTv4.setTextColor(color);
            if (tag != null && !TextUtils.isEmpty(tag.reason)) {
                // Single-line while collapsed; reasonExpanded lives on the WrapData, so the state
                // survives holder recycling.
                mTv6.setSingleLine(!wrapData.reasonExpanded);
                mTv6.setText(context.getString(R.string.up_market_constituent_reason, tag.reason));
                mTv6.setVisibility(View.VISIBLE);
            } else {
                mTv6.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The reason view has its own click registration; its clicks toggle expansion instead
            // of opening the stock.
            if (v.getId() == R.id.up_market_tv6) {
                if (adapter == null) {
                    return;
                }
                MarketConstituentDataDelegate.WrapData wrapData = adapter.getItem(position);
                if (wrapData == null) {
                    return;
                }
                wrapData.reasonExpanded = !wrapData.reasonExpanded;
                // Rebinds only this row so setSingleLine picks up the new state.
                adapter.notifyItemChanged(position);
            } else {
                if (adapter == null || adapter.mListener == null) {
                    return;
                }
                gotoStockActivity(position);
            }
        }

        /**
         * 跳转Stock Activity
         *
         * @param position position
         */
        private void gotoStockActivity(int position) {
            // With NO_POSITION (-1), getItem subtracts 2, gets -3 and returns null, so nothing
            // happens.
            MarketConstituentDataDelegate.WrapData wrapData = adapter.getItem(position);
            if (wrapData == null) {
                return;
            }
            // The listener expects an index into the shown stock list, not an adapter position:
            // adapter position 4 is the third shown stock, index 2, found here by indexOf.
            ArrayList<UPMarketData> list = adapter.getStockList();
            int clickPosition = -1;
            if (!list.isEmpty()) {
                clickPosition = list.indexOf(wrapData.sourceData);
            }
            // A stock not in the shown list (index -1) triggers no callback.
            if (clickPosition != -1) {
                adapter.mListener.onItemClick(list, clickPosition);
            }
        }

        private MarketConstituentNormalHolder(View itemView, MarketConstituentAdapter adapter) {
            super(itemView, adapter);
            mTv1 = itemView.findViewById(R.id.up_market_tv1);
            mTv2 = itemView.findViewById(R.id.up_market_tv2);
            mTv3 = itemView.findViewById(R.id.up_market_tv3);
            mTv4 = itemView.findViewById(R.id.up_market_tv4);
            mTv5 = itemView.findViewById(R.id.up_market_tv5);
            mTv6 = itemView.findViewById(R.id.up_market_tv6);
            mTv6.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }
    }

    public static class MarketConstituentHeaderHolder extends MarketConstituentBaseHolder implements MarketConstituentTagContainer.OnCheckedChangeListener {
        private LinearLayout mTitleLayout;

        static MarketConstituentHeaderHolder newInstance(LayoutInflater inflater, ViewGroup parent, MarketConstituentAdapter adapter) {
            View view = inflater.inflate(R.layout.up_market_constituent_header_view, parent, false);
            return new MarketConstituentHeaderHolder(view, adapter);
        }

        @Override
        void bindData(MarketConstituentDataDelegate.WrapData wrapData, MarketConstituentDataDelegate.Tag tag) {
            if (wrapData == null) {
                return;
            }
            // The header row stays collapsed until theme data has been set; its title part is
            // hidden while no stock is shown.
            setVisible(wrapData.headerShow);
            mTitleLayout.setVisibility(wrapData.titleShow ? View.VISIBLE : View.GONE);
        }

        private MarketConstituentHeaderHolder(View itemView, MarketConstituentAdapter adapter) {
            super(itemView, adapter);
            MarketConstituentTagContainer container = itemView.findViewById(R.id.up_market_constituent_container);
            mTitleLayout = itemView.findViewById(R.id.up_market_constituent_title);
            // Offers two tag filters in this order: market leading (type 4) and face leading (type
            // 3); the ids reported on selection are these type values.
            List<Pair<Integer, String>> tagList = new ArrayList<>();
            tagList.add(new Pair<>(MarketConstituentDataDelegate.TYPE_MARKET_LEADING, context.getString(R.string.up_market_constituent_market_leading)));
            tagList.add(new Pair<>(MarketConstituentDataDelegate.TYPE_FACE_LEADING, context.getString(R.string.up_market_constituent_face_leading)));
            container.initTagData(tagList);
            container.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(List<Integer> selectedList) {
            if (adapter != null) {
                adapter.checkedChanged(selectedList);
            }
        }
    }

    static class MarketConstituentEmptyHolder extends MarketConstituentBaseHolder {
        private UPEmptyView mEmptyView;

        static MarketConstituentEmptyHolder newInstance(LayoutInflater inflater, ViewGroup parent, MarketConstituentAdapter adapter) {
            View view = inflater.inflate(R.layout.up_market_constituent_empty_view, parent, false);
            return new MarketConstituentEmptyHolder(view, adapter);
        }

        @Override
        void bindData(MarketConstituentDataDelegate.WrapData wrapData, MarketConstituentDataDelegate.Tag tag) {
            if (wrapData == null) {
                return;
            }
            // The row, and the empty view inside it, are shown only while the filtered stock list
            // is empty.
            setVisible(wrapData.emptyShow);
            mEmptyView.setVisibility(wrapData.emptyShow ? View.VISIBLE : View.GONE);
        }

        private MarketConstituentEmptyHolder(View itemView, MarketConstituentAdapter adapter) {
            super(itemView, adapter);
            mEmptyView = itemView.findViewById(R.id.up_market_empty_view);
        }
    }
}

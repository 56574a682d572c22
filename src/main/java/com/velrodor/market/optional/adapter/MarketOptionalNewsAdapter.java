/*
 * Shows a news feed split into tags: each tag id keys its own news list and stock list in a
 * SparseArray, and mTagTypeId selects which list is bound and counted. Read state comes from
 * UPNewsDBManager asynchronously. Its callback stores the read ids and posts MSG_NOTIFY to
 * mHandler, and handleMessage then rebinds so read titles turn grey. Tapping a title opens the
 * news, marks it read and queries again; tapping the stock header opens that stock.
 */
package com.velrodor.market.optional.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.widget.UPNewsTagView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.news.UPNewsConstant;
import com.velrodor.sdk.news.db.UPNewsDBManager;
import com.velrodor.sdk.news.entity.UPNewsListInfo;
import com.velrodor.sdk.news.entity.UPNewsStockInfo;
import com.velrodor.sdk.news.entity.UPNewsTagInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选股首页资讯Adapter
 */
public class MarketOptionalNewsAdapter extends RecyclerView.Adapter<MarketOptionalNewsAdapter.ViewHolder> implements Handler.Callback {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Keyed by tag id; only the list for mTagTypeId is displayed.
     */
    private SparseArray<List<UPNewsListInfo>> mNewsList = new SparseArray<>(3); //标签新闻列表
    /**
     * Per-tag stocks that getStockInfo prefers when a news item names several stocks.
     */
    private SparseArray<List<UPNewsStockInfo>> mNewsStockInfoList = new SparseArray<>(3);
    /**
     * Ids of read news from the last database query; null until the first query returns.
     */
    private List mIsReadNewsIds;
    /**
     * The tag currently shown; it defaults to 0 until setTagTypeId is called.
     */
    private int mTagTypeId;

    public MarketOptionalNewsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // mHandler must be assigned before the first query, because the query callback posts to
        // it.
        mHandler = new Handler(this);
        notifyIsReadDataSetChanged();
    }

    /**
     * Drops the lists for every tag without calling notifyDataSetChanged.
     */
    public void clear() {
        mNewsList.clear();
        mNewsStockInfoList.clear();
    }

    /**
     * Stores the given list itself, not a copy, and refreshes only if the tag is the one shown.
     */
    public void setNewsListData(List<UPNewsListInfo> data, int tagTypeId) {
        mNewsList.put(tagTypeId, data);
        if (mTagTypeId == tagTypeId) notifyDataSetChanged();
    }

    /**
     * Type 0 prepends the new items and any other type appends them; a missing list is created
     * first, and the view refreshes whatever tag is shown.
     */
    public void addNewsListData(List<UPNewsListInfo> data, int type, int tagTypeId) {
        List<UPNewsListInfo> list = mNewsList.get(tagTypeId);
        if (list == null) {
            list = new ArrayList<>();
            mNewsList.put(tagTypeId, list);
        }

        if (data != null && !data.isEmpty()) {
            if (type == 0) {
                list.addAll(0, data);
            } else {
                list.addAll(data);
            }
        }

        notifyDataSetChanged();
    }

    public void setStockInfoList(List<UPNewsStockInfo> data, int tagTypeId) {
        mNewsStockInfoList.put(tagTypeId, data);
        if (mTagTypeId == tagTypeId) notifyDataSetChanged();
    }

    public void setTagTypeId(int tagTypeId) {
        if (mTagTypeId != tagTypeId) {
            mTagTypeId = tagTypeId;
            notifyDataSetChanged();
        }
    }

    public List<UPNewsListInfo> getNewsListData(int tagTypeId) {
        return mNewsList.get(tagTypeId);
    }

    /**
     * Picks the first stock of the news item that also appears in the current tag's stock list.
     * For [X,Y] with Y in that list it returns Y; if none match, it returns X. It returns null
     * when the news names no stocks.
     */
    private UPNewsStockInfo getStockInfo(List<UPNewsStockInfo> newsStocks) {
        if (newsStocks != null && !newsStocks.isEmpty()) {
            List<UPNewsStockInfo> list = mNewsStockInfoList.get(mTagTypeId);
            if (list != null && !list.isEmpty()) {
                for (UPNewsStockInfo info : newsStocks) {
                    if (list.contains(info)) {
                        return info;
                    }
                }
            }
            return newsStocks.get(0);
        }
        return null;
    }

    // 更新是否阅读资讯
    private void notifyIsReadDataSetChanged() {
        // The callback sends a message to mHandler instead of refreshing directly, so the refresh
        // happens on the thread that created the adapter's Handler.
        UPNewsDBManager.getInstance(mContext).queryIsRead(new UPNewsDBManager.QueryIsRead() {
            @Override
            public void query(List<String> strings) {
                mIsReadNewsIds = strings;
                mHandler.sendEmptyMessage(MSG_NOTIFY);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.up_market_news_optional_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<UPNewsListInfo> list = mNewsList.get(mTagTypeId);
        if (list != null) {
            UPNewsListInfo newsInfo = list.get(position);
            if (newsInfo != null) {
                UPNewsStockInfo stockInfo = getStockInfo(newsInfo.stockList);
                if (stockInfo != null) {
                    holder.stockName.setText(stockInfo.stockName);
                    holder.stockCode.setText(stockInfo.stockCode);
                } else {
                    holder.stockName.setText("");
                    holder.stockCode.setText("");
                }

                int newsType = newsInfo.newsType;
                // Only notices and research reports show a tag; both ids default to 3 when no
                // matching tag entry is found.
                if (newsType == UPNewsConstant.NEWS_TYPE_CHOICE_NOTICE || newsType == UPNewsConstant.NEWS_TYPE_CHOICE_RESEARCH) {    //公告、研报有标签
                    holder.tagView.setVisibility(View.VISIBLE);
                    int tagType = newsType == UPNewsConstant.NEWS_TYPE_CHOICE_NOTICE ? UPNewsTagView.TAG_TYPE_NOTICE : UPNewsTagView.TAG_TYPE_REPORT;
                    int tagId = 3;
                    int tagRateId = 3;
                    if (newsInfo.tagList != null && !newsInfo.tagList.isEmpty()) {
                        for (UPNewsTagInfo tagInfo : newsInfo.tagList) {
                            // For a notice the first type-1 tag decides tagId and ends the loop.
                            // For research the loop runs to the end, so the last type-2 and type-3
                            // entries win.
                            if (newsType == UPNewsConstant.NEWS_TYPE_CHOICE_NOTICE && tagInfo.type == 1) {
                                tagId = tagInfo.value;
                                tagType = UPNewsTagView.TAG_TYPE_NOTICE;
                                break;
                            } else if (newsType == UPNewsConstant.NEWS_TYPE_CHOICE_RESEARCH) {
                                if (tagInfo.type == 2) {
                                    tagId = tagInfo.value;
                                    tagType = UPNewsTagView.TAG_TYPE_REPORT;
                                } else if (tagInfo.type == 3) {
                                    tagRateId = tagInfo.value;
                                    tagType = UPNewsTagView.TAG_TYPE_REPORT;
                                }
                            }
                        }
                    }

                    holder.tagView.setTagType(tagType, tagId, tagRateId);
                } else {
                    holder.tagView.setVisibility(View.GONE);
                }

                StringBuilder sb = new StringBuilder();
                if (newsType == UPNewsConstant.NEWS_TYPE_CHOICE_NOTICE) {
                    sb.append(mContext.getString(R.string.up_market_news_tag_type_notice_title));
                } else if (newsType == UPNewsConstant.NEWS_TYPE_CHOICE_RESEARCH) {
                    sb.append(mContext.getString(R.string.up_market_news_tag_type_research_title));
                } else {
                    sb.append(mContext.getString(R.string.up_market_news_tag_type_news_title));
                }
                sb.append(newsInfo.title);
                holder.newsTitle.setText(sb.toString());
                // The timestamp is scaled by 1000L, so the product is computed as a long.
                holder.timeView.setText(UPCommonUtil.getFormatTime(newsInfo.timestamp * 1000L));

                // Read titles are drawn grey and unread ones black; every bind sets the colour so
                // that recycled views do not keep the old one.
                if (mIsReadNewsIds != null && !mIsReadNewsIds.isEmpty() && mIsReadNewsIds.contains(newsInfo.newsId)) {
                    holder.newsTitle.setTextColor(Color.parseColor("#999999"));
                } else {
                    holder.newsTitle.setTextColor(Color.parseColor("#000000"));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        final List<UPNewsListInfo> data = mNewsList.get(mTagTypeId);
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView stockName;
        TextView stockCode;
        TextView newsTitle;
        UPNewsTagView tagView;
        TextView timeView;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.findViewById(R.id.up_news_stock_header_layout).setOnClickListener(this);
            itemView.setOnClickListener(this);

            stockName = (TextView) itemView.findViewById(R.id.up_news_stock_name);
            stockCode = (TextView) itemView.findViewById(R.id.up_news_stock_code);
            newsTitle = (TextView) itemView.findViewById(R.id.up_news_title);
            tagView = (UPNewsTagView) itemView.findViewById(R.id.up_news_tag_view);
            timeView = (TextView) itemView.findViewById(R.id.up_news_time);
        }

        @Override
        public void onClick(View v) {
            // The list for the current tag is read again at click time, and the position is
            // range-checked against it, because the data may have changed since binding.
            List<UPNewsListInfo> list = mNewsList.get(mTagTypeId);
            if (list != null && !list.isEmpty()) {
                final int position = getAdapterPosition();
                if (position < 0 || position >= list.size()) {
                    return;
                }

                final UPNewsListInfo newsInfo = list.get(position);
                if (v.getId() == R.id.up_news_stock_header_layout) {
                    UPNewsStockInfo stockInfo = getStockInfo(newsInfo.stockList);
                    if (stockInfo != null) {
                        UPRouterUtil.gotoStockActivity(mContext, stockInfo.market, stockInfo.stockCode); //跳转个股界面
                    }
                } else {
                    // The news opens on every click, but the read state is saved and queried again
                    // only the first time.
                    UPRouter.navigate(mContext, newsInfo.toUrl);

                    String newsId = newsInfo.newsId;
                    if (mIsReadNewsIds != null && !mIsReadNewsIds.isEmpty() && mIsReadNewsIds.contains(newsId)) {   //已阅读
                        return;
                    } else {
                        UPNewsDBManager.getInstance(mContext).saveIsRead(newsId);
                        notifyIsReadDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * The only message used; it asks for a refresh after read ids are loaded.
     */
    private static final int MSG_NOTIFY = 0;
    private Handler mHandler;

    @Override
    public boolean handleMessage(Message msg) {
        // Refreshes only when the current tag has news to show; it returns true so the message
        // counts as handled.
        List<UPNewsListInfo> list = mNewsList.get(mTagTypeId);
        switch (msg.what) {
            case MSG_NOTIFY:
                if (list != null && !list.isEmpty()) {
                    notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
        return true;
    }

}

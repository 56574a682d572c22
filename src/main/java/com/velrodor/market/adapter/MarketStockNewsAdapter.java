/*
 * Binds a list of news items into RecyclerView rows, drawing each title with an optional colored
 * tag label and coloring it by whether the item has been read. setNewsListData replaces the items
 * and then asks UPNewsDBManager for the read ids. That answer is posted back through mHandler
 * before mIsReadNewsIds is changed and the rows are refreshed. mListType chooses the row layout
 * and which parts a row shows, and mSetCode decides whether the tag view is hidden. A click opens
 * the item's URL through UPRouter and, on the first click only, records the id as read both in the
 * database and in memory.
 */
package com.velrodor.market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.ui.recyclerview.UPHeaderAndFooterAdapter;
import com.velrodor.base.ui.style.UPCenterAlignImageSpan;
import com.velrodor.base.ui.widget.UPTextDrawable;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.widget.UPNewsTagView;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.news.db.UPNewsDBManager;
import com.velrodor.sdk.news.entity.UPNewsListInfo;
import com.velrodor.sdk.news.entity.UPNewsTagInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻快讯、研报公告等资讯的Adapters
 *
 */
public class MarketStockNewsAdapter extends UPHeaderAndFooterAdapter<MarketStockNewsAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the items: callers' lists are copied in, so later changes to them
     * don't reach the rows until setNewsListData is called again.
     */
    private final ArrayList<UPNewsListInfo> mNewsList = new ArrayList<>();

    private final Context mContext;
    private final int mListType;
    /**
     * Ids of read items, filled from the database query and extended on click; setTitle looks them
     * up to choose between mReadColor and mUnReadColor.
     */
    private final ArrayList<String> mIsReadNewsIds = new ArrayList<>();

    private int mTagTextSize;
    private int mUnReadColor;
    private int mReadColor;

    /**
     * Stays 0 until setSetCode is called; only bindHolder reads it, so a change shows on the next
     * bind.
     */
    private int mSetCode;

    /**
     * Created with the looper of the thread that builds the adapter, so posted work runs on that
     * thread.
     */
    private final Handler mHandler = new Handler();

    /**
     * 构造函数
     *
     * @param context  context
     * @param listType 类型
     */
    public MarketStockNewsAdapter(Context context, int listType) {
        mContext = context;
        mListType = listType;

        mTagTextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_news_tag_text_size);
        mReadColor = ContextCompat.getColor(context, R.color.up_common_secondary_light_color);
        mUnReadColor = ContextCompat.getColor(context, R.color.up_common_primary_color);
    }

    /**
     * 设置市场代码
     *
     * @param setCode 市场代码
     */
    public void setSetCode(int setCode) {
        mSetCode = setCode;
    }

    /**
     * 设置新闻资讯的列表数据
     *
     * @param list 列表数据
     */
    public void setNewsListData(List<UPNewsListInfo> list) {
        // Rows are refreshed at once using the old read ids, then again when the read query
        // answers.
        mNewsList.clear();
        if (list != null) {
            mNewsList.addAll(list);
        }
        notifyDataSetChanged();
        notifyIsReadDataSetChanged();
    }

    /**
     * 从UPNewsDBManager数据库查询已查看过的资讯id，查询完成后在主线程刷新列表
     */
    private void notifyIsReadDataSetChanged() {
        UPNewsDBManager.getInstance(mContext).queryIsRead(new UPNewsDBManager.QueryIsRead() {
            @Override
            public void query(final List<String> list) {
                // The query callback may arrive off the UI thread, so posting keeps the list
                // change and notifyDataSetChanged on the handler's thread. A null result clears
                // the read ids, so every title gets the unread color.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mIsReadNewsIds.clear();
                        if (list != null) {
                            mIsReadNewsIds.addAll(list);
                        }

                        // With no items there are no rows to recolor, so the refresh is skipped.
                        if (!mNewsList.isEmpty()) {
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    private UPNewsListInfo getItem(int position) {
        // Out-of-range positions, such as the -1 that getAdapterPosition returns for a row that is
        // no longer bound, give null, and callers then do nothing.
        if (position >= 0 && position < mNewsList.size()) {
            return mNewsList.get(position);
        }
        return null;
    }

    @Override
    public int getDataCount() {
        return mNewsList.size();
    }

    @Override
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView;
        // List type 3 uses its own row layout; every other type shares the notice layout.
        if (mListType == 3) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.up_market_stock_news_item, parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.up_market_stock_news_notice_item, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(itemView);
        // The holder handles its own clicks, so it can look up its current position when tapped.
        itemView.setOnClickListener(viewHolder);
        return viewHolder;
    }

    @Override
    public void bindHolder(ViewHolder holder, int position) {
        UPNewsListInfo itemData = getItem(position);
        if (itemData == null) {
            return;
        }
        setTitle(holder.titleTv, itemData);

        if (mListType == 2) {
            holder.sourceTv.setVisibility(View.GONE);
        } else {
            holder.sourceTv.setVisibility(View.VISIBLE);
            holder.sourceTv.setText(itemData.source);
        }

        // formatTime is cached on the item: it is computed once from the timestamp in seconds
        // times 1000, and the long literal keeps that product from overflowing int. Later binds
        // reuse it. The second argument is false only for list type 2.
        if (TextUtils.isEmpty(itemData.formatTime)) {
            itemData.formatTime = UPCommonUtil.getFormatTime(itemData.timestamp * 1000L, mListType != 2);
        }
        holder.timeTv.setText(itemData.formatTime);

        // The tag view is hidden for set code 2 and for US markets whatever the list type.
        // Otherwise it is shown only for list type 3, using the value of the first tag of type 3,
        // or -1 when there is none.
        if (mSetCode == 2 || MarketStockUtil.isUSMarket(mSetCode)) {
            holder.tagView.setVisibility(View.GONE);
        } else if (mListType == 3) {
            int tagValue = -1;
            if (itemData.tagList != null) {
                for (UPNewsTagInfo tmp : itemData.tagList) {
                    if (tmp.type == 3) {
                        tagValue = tmp.value;
                        break;
                    }
                }
            }
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setTagType(2, 0, tagValue);
        } else {
            holder.tagView.setVisibility(View.GONE);
        }

        // The price range is shown only for list type 3; for other types priceView is left as
        // inflated. Example: low 10.5 and high 12 give "10.50~12.00", equal values show a single
        // price, and a zero high hides the view.
        if (mListType == 3) {
            if (itemData.priceInfo == null || UPCommonUtil.isZero(itemData.priceInfo.high)) {
                holder.priceView.setVisibility(View.GONE);
            } else {
                String priceStr;
                String lowStr = UPFormatterUtil.toString(itemData.priceInfo.low, 2);
                if (!UPCommonUtil.equals(itemData.priceInfo.low, itemData.priceInfo.high)) {
                    priceStr = lowStr + "~" + UPFormatterUtil.toString(itemData.priceInfo.high, 2);
                } else {
                    priceStr = lowStr;
                }
                holder.priceView.setText(mContext.getString(R.string.up_market_news_stock_price, priceStr));
                holder.priceView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The scan gives priority to a type-1 tag, which ends the loop. A type-2 tag sets type and
     * value but the loop goes on, so a later type-2 or type-1 tag replaces it. A type-3 tag sets
     * typeMarket and type 2 but leaves value alone. Example: tags (2, 5) then (3, 7) give type 2,
     * value 5, typeMarket 7; with no tags the defaults 0, 3 and 3 are passed.
     */
    private void setTitle(TextView tv, UPNewsListInfo info) {
        int type = 0;
        int value = 3;
        int typeMarket = 3;

        if (info.tagList != null) {
            for (UPNewsTagInfo tagInfo : info.tagList) {
                if (tagInfo.type == 1) {
                    type = 1;
                    value = tagInfo.value;
                    break;
                }

                if (tagInfo.type == 2) {
                    type = 2;
                    value = tagInfo.value;
                    continue;
                }

                if (tagInfo.type == 3) {
                    typeMarket = tagInfo.value;
                    type = 2;
                }
            }
        }

        UPNewsTagView.TagInfo tagInfo = UPNewsTagView.getTagInfo(mContext, type, value, typeMarket, true);
        if (TextUtils.isEmpty(tagInfo.name)) {
            tv.setText(info.title);
        } else {
            // The label is drawn as a rectangle with white text, with bounds set to its own
            // intrinsic size so the span can measure it.
            UPTextDrawable textDrawable = UPTextDrawable.builder().beginConfig()
                    .fontSize(mTagTextSize).textColor(Color.WHITE)
                    .endConfig().buildRect(tagInfo.name, tagInfo.color);
            textDrawable.setBounds(0, 0, textDrawable.getIntrinsicWidth(), textDrawable.getIntrinsicHeight());
            // The leading "0" is a placeholder that the image span covers, so the label takes its
            // place and the space separates it from the title.
            SpannableString spannableString = new SpannableString("0 " + info.title);
            spannableString.setSpan(new UPCenterAlignImageSpan(textDrawable), 0, 1, 1);
            tv.setText(spannableString);
        }
        // The color is set on every bind because rows are recycled.
        tv.setTextColor(mIsReadNewsIds.contains(info.newsId) ? mReadColor : mUnReadColor);
    }

    final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleTv;
        private TextView sourceTv;
        private TextView timeTv;
        private UPNewsTagView tagView;
        private TextView priceView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.up_market_news_common_title_tv);
            sourceTv = itemView.findViewById(R.id.up_market_news_common_source_tv);
            timeTv = itemView.findViewById(R.id.up_market_news_common_time_tv);
            tagView = itemView.findViewById(R.id.up_market_news_common_tag_view);
            priceView = itemView.findViewById(R.id.up_market_news_common_report_price);
        }

        @Override
        public void onClick(View v) {
            UPNewsListInfo itemData = getItem(getAdapterPosition());
            if (itemData == null) {
                return;
            }

            String url = itemData.toUrl;
            // The extra query parameter is joined with "&" when the URL already has a query and
            // with "?" otherwise.
            if (url.contains("?")) {
                url += "&hidesr=1";
            } else {
                url += "?hidesr=1";
            }
            UPRouter.navigate(mContext, url);

            // Only the first click on an item writes to the database; the full refresh then
            // recolors its title with the read color.
            if (!mIsReadNewsIds.contains(itemData.newsId)) {
                UPNewsDBManager.getInstance(mContext).saveIsRead(itemData.newsId);
                mIsReadNewsIds.add(itemData.newsId);
                notifyDataSetChanged();
            }
        }
    }

}

/*
 * Shows a full depth list of buy and sell orders for one security, which arrives in the launching
 * intent under the key "data"; without it the activity finishes before building any views. Between
 * onStart and onStop a monitor registered under id 0 pushes price-order snapshots. The adapter
 * turns each snapshot into rows that pair the i-th buy level with the i-th sell level. ViewHolder
 * binds each row, reading the activity's mData for price precision and previous close, and its
 * dimension fields for padding and text size.
 */
package com.velrodor.market.stock;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.UPBaseActivity;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketPriceOrderData;

import java.util.ArrayList;

/**
 * 千档买卖盘页面。
 */

public class MarketThousandActivity extends UPBaseActivity implements View.OnClickListener {
    /**
     * The security being shown: setCode and code build the request, and precise and yClosePrice
     * are used to format and colour every row.
     */
    private UPMarketData mData;
    private UPMarketMonitorAgent mMonitor;

    /**
     * Pixel sizes read once in initView; mItemPadding is the base unit for row padding in getView,
     * and the two text sizes are swapped on the volume cells according to string length.
     */
    private int mItemPadding;
    private int mTextSize;
    private int mSmallTextSize;

    private ListView mListView;
    private MyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getIntent() != null) {
            mData = getIntent().getParcelableExtra("data");
        }
        // With no security nothing can be requested, so the activity closes here; returning skips
        // setContentView and initView, so no views or monitor are created.
        if (mData == null) {
            finish();
            return;
        }

        setContentView(R.layout.up_market_thousand_activity);
        initView();
    }

    private void initView() {
        mMonitor = new UPMarketMonitorAgent(this);

        mTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_stock_thousand_text_size);
        mSmallTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_stock_thousand_small_text_size);
        mItemPadding = getResources().getDimensionPixelSize(R.dimen.up_market_stock_thousand_padding);
        mListView = findViewById(R.id.up_market_stock_list);
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);
        mAdapter = new MyAdapter(this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The id 0 here matches stopMonitor(0) in onStop, so updates arrive only while the
        // activity is started. Failed responses are ignored, which leaves the last successful rows
        // on screen.
        mMonitor.startMonitorPriceOrderData(0, new UPMarketParam(mData.setCode, mData.code), new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    mAdapter.setData(response.getPriceOrderData());
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMonitor.stopMonitor(0);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.up_market_back_btn) {
            finish();
        }
    }

    /**
     * Adapter over a flat MyData list that is rebuilt in full from each snapshot; isEnabled
     * returns false for every position, so no row can be selected or clicked.
     */
    private class MyAdapter extends BaseAdapter {
        final Context mContext;
        final ArrayList<MyData> mMyDataList;

        MyAdapter(Context context) {
            mContext = context;
            mMyDataList = new ArrayList<>();
        }

        /**
         * The row count is the longer of the two sides, so a shorter or null side leaves its half
         * of the trailing rows empty. Example: 3 buy levels and 5 sell levels give 5 rows numbered
         * 1 to 5, and rows 4 and 5 have a null buyInfo. A null snapshot clears the list to zero
         * rows.
         */
        void setData(UPMarketPriceOrderData data) {
            mMyDataList.clear();
            if (data != null) {
                int buyLen = data.buyPriceList != null ? data.buyPriceList.length : 0;
                int sellLen = data.sellPriceList != null ? data.sellPriceList.length : 0;
                int maxLen = Math.max(buyLen, sellLen);
                for (int i = 0; i < maxLen; i++) {
                    MyData myData = new MyData(i + 1);
                    if (i < buyLen) {
                        myData.buyInfo = data.buyPriceList[i];
                    }
                    if (i < sellLen) {
                        myData.sellInfo = data.sellPriceList[i];
                    }
                    mMyDataList.add(myData);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows carry their ViewHolder in the view tag, so the findViewById lookups
            // run only once per inflated row.
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.up_market_thousand_list_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Padding is set on every bind because recycled views keep the padding of their
            // previous position. The first row gets double top padding. Every fifth row after it
            // gets three units on top, opening a gap after each block of five levels. The last row
            // gets two units at the bottom. Example with a 4 px unit: position 5 gets top 12 and
            // bottom 4, and position 3 gets 4 and 4. A single-row list only takes the position 0
            // branch.
            if (position == 0) {
                convertView.setPadding(0, mItemPadding * 2, 0, mItemPadding);
            } else {
                int topPadding = mItemPadding;
                int bottomPadding = mItemPadding;
                if (position % 5 == 0) {
                    topPadding += mItemPadding * 2;
                }
                if (position == getCount() - 1) {
                    bottomPadding += mItemPadding;
                }
                convertView.setPadding(0, topPadding, 0, bottomPadding);
            }

            holder.setData(getItem(position));

            return convertView;
        }
    }

    /**
     * One display row: a 1-based level number plus the buy and sell entries at that depth, either
     * of which may be null.
     */
    private class MyData {
        final int no;
        UPMarketPriceOrderData.PriceItem buyInfo;
        UPMarketPriceOrderData.PriceItem sellInfo;

        MyData(int i) {
            no = i;
        }
    }

    /**
     * Holds four text views per side in a fixed order (order label, price, volume, big-order
     * volume); updateView addresses them by index 0 to 3 in that order.
     */
    private class ViewHolder {
        final Context context;
        final TextView tvBuys[];
        final TextView tvSells[];

        ViewHolder(View itemView) {
            tvBuys = new TextView[]{
                    itemView.findViewById(R.id.up_market_buy_order),
                    itemView.findViewById(R.id.up_market_buy_price),
                    itemView.findViewById(R.id.up_market_buy_vol),
                    itemView.findViewById(R.id.up_market_buy_big)
            };
            tvSells = new TextView[]{
                    itemView.findViewById(R.id.up_market_sell_order),
                    itemView.findViewById(R.id.up_market_sell_price),
                    itemView.findViewById(R.id.up_market_sell_vol),
                    itemView.findViewById(R.id.up_market_sell_big)
            };
            context = itemView.getContext();
        }

        void setData(MyData data) {
            if (data == null) {
                return;
            }

            // A missing side is made INVISIBLE rather than GONE, so the other side keeps its place
            // in the row. Text left over from a recycled view stays in the hidden cells.
            if (data.buyInfo == null) {
                setVisible(true, false);
            } else {
                setVisible(true, true);
                updateView(true, data.no, data.buyInfo);
            }
            if (data.sellInfo == null) {
                setVisible(false, false);
            } else {
                setVisible(false, true);
                updateView(false, data.no, data.sellInfo);
            }
        }

        private void setVisible(boolean bBuy, boolean visible) {
            TextView tvs[] = bBuy ? tvBuys : tvSells;
            for (TextView view : tvs) {
                view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }

        private void updateView(boolean bBuy, int no, UPMarketPriceOrderData.PriceItem priceItem) {
            TextView[] tvs = bBuy ? tvBuys : tvSells;
            // The string resource takes the level number as its format argument. The price uses
            // the security's precise decimal places.
            tvs[0].setText(getResources().getString(bBuy ? R.string.up_market_stock_thousand_buy_order : R.string.up_market_stock_thousand_sell_order, no));
            tvs[1].setText(UPFormatterUtil.toString(priceItem.price, mData.precise));

            // Volumes are divided by 100 before being formatted with a unit. Strings longer than
            // five characters switch to the smaller size so the cell fits. Both branches set a
            // size because a recycled view may still hold the other one.
            String vol = UPFormatterUtil.toStringWithUnit(priceItem.totalVol / 100);
            if (vol.length() > 5) {
                tvs[2].setTextSize(TypedValue.COMPLEX_UNIT_PX, mSmallTextSize);
            } else {
                tvs[2].setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            }
            tvs[2].setText(vol);

            String bigVol = UPFormatterUtil.toStringWithUnit(priceItem.bigVol / 100);
            if (bigVol.length() > 5) {
                tvs[3].setTextSize(TypedValue.COMPLEX_UNIT_PX, mSmallTextSize);
            } else {
                tvs[3].setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            }
            tvs[3].setText(bigVol);
            // Price colour compares the level price with the previous close. The big-order column
            // uses the neutral colour when it is zero; otherwise it uses the rise colour on the
            // buy side and the fall colour on the sell side.
            tvs[1].setTextColor(UPStockUtil.getTextColor(context, priceItem.price, mData.yClosePrice));
            if (priceItem.bigVol == 0) {
                tvs[3].setTextColor(UPStockUtil.getEqualColor(context));
            } else {
                tvs[3].setTextColor(bBuy ? UPStockUtil.getRiseColor(context) : UPStockUtil.getFallColor(context));
            }
        }
    }
}

/*
 * Shows up to six suggested stocks in a fixed grid of item views, with loading, content and empty
 * states, and lets the user add them all to the optional list, fetch a new set or open a single
 * stock. After inflation it wires the six holders and the buttons, then fills the grid from
 * locally stored suggestions. startRefreshData requests up to six suggestions and passes a
 * non-empty result to setDataList, which replaces mDataList, enables the add button and binds each
 * holder. mDataList is shared by the click handlers and the refresh callback, and a null or empty
 * response never replaces it, so the last shown list stays on screen.
 */
package com.velrodor.market.optional.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.market.optional.MarketAISuggestEntity;
import com.velrodor.market.optional.MarketAISuggestManager;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.taf.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class MarketOptionalEmptyView extends LinearLayout implements View.OnClickListener {
    /**
     * Sizes both the holder array and the request count; the six lookups in onFinishInflate must
     * match it, because setDataList walks every slot of mViewHolders.
     */
    private static final int MAX_SIZE = 6;
    /**
     * Starts empty and is only ever replaced by a non-empty list, so empty here means no
     * suggestions have been loaded yet.
     */
    private List<MarketAISuggestEntity> mDataList = new ArrayList<>(MAX_SIZE);

    private View mLoadingView;
    private View mContentView;
    private View mContentEmptyView;
    private View mAddOptionalView;
    private ViewHolder[] mViewHolders;

    public MarketOptionalEmptyView(Context context) {
        super(context);
    }

    public MarketOptionalEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketOptionalEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // All holders must exist before setDataList runs at the end of this method, since it binds
        // or hides every slot.
        mViewHolders = new ViewHolder[MAX_SIZE];
        mViewHolders[0] = new ViewHolder(findViewById(R.id.up_market_optional_empty_item_view_1));
        mViewHolders[1] = new ViewHolder(findViewById(R.id.up_market_optional_empty_item_view_2));
        mViewHolders[2] = new ViewHolder(findViewById(R.id.up_market_optional_empty_item_view_3));
        mViewHolders[3] = new ViewHolder(findViewById(R.id.up_market_optional_empty_item_view_4));
        mViewHolders[4] = new ViewHolder(findViewById(R.id.up_market_optional_empty_item_view_5));
        mViewHolders[5] = new ViewHolder(findViewById(R.id.up_market_optional_empty_item_view_6));

        mContentView = findViewById(R.id.up_market_optional_empty_content_view);
        mContentEmptyView = findViewById(R.id.up_market_optional_empty_content_empty_view);
        // Tapping the empty placeholder retries the request directly, without the network check
        // the change button does.
        mContentEmptyView.setOnClickListener(this);

        mAddOptionalView = findViewById(R.id.up_market_optional_empty_add_btn);
        mAddOptionalView.setOnClickListener(this);
        mLoadingView = findViewById(R.id.up_market_optional_empty_progress);
        findViewById(R.id.up_market_optional_empty_change_btn).setOnClickListener(this);
        findViewById(R.id.up_market_optional_empty_custom_add_btn).setOnClickListener(this);

        // If the stored list is null or empty, setDataList only disables the add button and the
        // views keep their inflated visibility.
        List<MarketAISuggestEntity> stockList = MarketAISuggestManager.getSuggestStockFromLocal(getContext());
        setDataList(stockList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_optional_empty_add_btn) {
            UPStatistics.uiClick("1001007");
            // The click is still counted, but with nothing loaded no optionals are added.
            if (mDataList.isEmpty()) {
                return;
            }

            final Context context = getContext();
            List<UPOptional> dataList = new ArrayList<>(mDataList.size());
            // Walks from last to first, so optionals are added in reverse display order:
            // suggestions A, B, C become [C, B, A]. Only setCode, code and name are copied.
            for (int i = mDataList.size() - 1; i >= 0; i--) {
                MarketAISuggestEntity stockEntity = mDataList.get(i);
                UPOptional stockModel = new UPOptional();
                stockModel.setCode = stockEntity.setCode;
                stockModel.code = stockEntity.code;
                stockModel.name = stockEntity.name;
                dataList.add(stockModel);
            }

            UPOptionalManager.addOptionals(context, dataList, new UPOptionalCallback.UPOptionalOperateCallback() {
                @Override
                public void onOptionalOperated(int errorCode) {
                    // Only error code 0 counts as success; any other value shows the failure
                    // toast.
                    if (errorCode == 0) {
                        Toast.makeText(context, R.string.up_market_optional_add_success, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, R.string.up_market_optional_add_failed, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (v.getId() == R.id.up_market_optional_empty_custom_add_btn) {
            UPRouterUtil.gotoMarketSearch(getContext());
        } else if (v.getId() == R.id.up_market_optional_empty_change_btn) {
            // When offline only a toast is shown and no request is made.
            if (!AndroidUtil.isNetworkAvailable(getContext())) {
                Toast.makeText(getContext(), R.string.up_market_optional_empty_change_failed_toast, Toast.LENGTH_SHORT).show();
            } else {
                startRefreshData();
            }
        } else if (v.getId() == R.id.up_market_optional_empty_content_empty_view) {
            startRefreshData();
        }
    }

    /**
     * The spinner replaces the content only while nothing is displayed; with a list already shown,
     * the old grid stays visible during the request.
     */
    public void startRefreshData() {
        if (mDataList.isEmpty()) {
            mLoadingView.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.GONE);
            mContentEmptyView.setVisibility(View.GONE);
        }

        MarketAISuggestManager.requestSuggestStock(getContext(), MAX_SIZE, new MarketAISuggestManager.Callback() {
            @Override
            public void onResponse(List<MarketAISuggestEntity> dataList) {
                // Hidden on every response, including null or empty ones.
                mLoadingView.setVisibility(View.GONE);

                if (dataList != null && !dataList.isEmpty()) {
                    setDataList(dataList);
                } else {
                    // A null or empty response shows the placeholder only when no earlier list
                    // exists; otherwise the previous suggestions and the enabled add button stay.
                    if (mDataList.isEmpty()) {
                        mContentEmptyView.setVisibility(View.VISIBLE);
                        mContentView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Null or empty input only disables the add button and leaves mDataList and the views
     * unchanged. Otherwise the list becomes mDataList by reference, the content view replaces the
     * placeholder and each holder is bound or hidden; a list of four shows slots 0 to 3 and hides
     * 4 and 5.
     */
    private void setDataList(List<MarketAISuggestEntity> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            mAddOptionalView.setEnabled(false);
            return;
        }
        mDataList = dataList;
        mAddOptionalView.setEnabled(true);

        mContentEmptyView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);

        for (int i = 0, size = mViewHolders.length; i < size; i++) {
            ViewHolder holder = mViewHolders[i];

            // Lists longer than six show only the first six. Holders past the end of a shorter
            // list are hidden and lose their tag, so taps on them are ignored.
            if (i < mDataList.size()) {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.bind(mDataList.get(i));
            } else {
                // INVISIBLE rather than GONE keeps the slot's space in the layout.
                holder.itemView.setVisibility(View.INVISIBLE);
                holder.itemView.setTag(null);
            }
        }
    }

    /**
     * The bound entity is stored as the item view's tag, which is how this holder's click listener
     * finds the stock to open.
     */
    private class ViewHolder implements View.OnClickListener {
        View itemView;
        TextView nameView, typeView;

        ViewHolder(View view) {
            itemView = view;
            // The listener is set once; bind only swaps the tag, so a tap always reads the latest
            // entity.
            itemView.setOnClickListener(this);

            nameView = (TextView) view.findViewById(R.id.up_market_optional_empty_item_name);
            typeView = (TextView) view.findViewById(R.id.up_market_optional_empty_item_type);
        }

        void bind(MarketAISuggestEntity item) {
            itemView.setTag(item);
            nameView.setText(item.name);
            // Types 1 to 4 each have their own text; any other type leaves typeView showing
            // whatever it held before.
            switch (item.type) {
                case 1:
                    typeView.setText(R.string.up_market_optional_empty_type_1);
                    break;
                case 2:
                    typeView.setText(R.string.up_market_optional_empty_type_2);
                    break;
                case 3:
                    typeView.setText(R.string.up_market_optional_empty_type_3);
                    break;
                case 4:
                    typeView.setText(R.string.up_market_optional_empty_type_4);
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // A null tag marks a slot that is hidden or was never bound, so the tap does nothing.
            if (v.getTag() != null && v.getContext() != null) {
                MarketAISuggestEntity item = (MarketAISuggestEntity) v.getTag();
                UPRouterUtil.gotoStockActivity(v.getContext(), item.setCode, item.code);
            }
        }
    }
}

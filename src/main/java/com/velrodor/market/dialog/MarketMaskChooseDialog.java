/*
 * A two-tab picker that shows stocks in a three-column grid. Tab 0 holds a fixed list built in the
 * constructor from three resource arrays, and tab 1 holds a list that arrives later through
 * setBlockData. onTabChanged copies the current tab's list into the adapter and shows the empty
 * view only when tab 1 is empty. Tapping a cell records it as the selection, reports it to the
 * listener and dismisses; the search button only forwards to the listener. Any cell whose setCode
 * and code match mSelectedData is drawn selected.
 */
package com.velrodor.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.market.utils.MarketDataUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情标的的对话框
 *
 */
public class MarketMaskChooseDialog extends Dialog implements View.OnClickListener {

    private TextView[] mIndexTextView = new TextView[2];     //两个Tab的文本
    private View[] mIndexLineView = new View[2];             //两个Tab下方的滑动条
    private View mEmptyView;                                 //无数据时显示的View

    private ChooseAdapter mAdapter;

    /**
     * Keyed by tab index; key 1 is absent until setBlockData runs, so get(1) returns null before
     * that.
     */
    private SparseArray<List<UPMarketData>> mIndexDataList = new SparseArray<>(2);

    /**
     * Current tab, 0 or 1; the dialog instance keeps it between shows.
     */
    private int mSelectIndex = 0;

    private OnItemSelectedListener mListener;

    private UPMarketData mSelectedData;

    /**
     * Set by any setBlockData call, even one with null or empty data, which makes
     * shouldLoadBlockData return false from then on.
     */
    private boolean mAlreadyData;

    public MarketMaskChooseDialog(Context context, OnItemSelectedListener listener) {
        super(context, R.style.UPMarketAlertDialog);
        Resources res = context.getResources();
        int[] arrayCodes = res.getIntArray(R.array.up_market_mask_index_setCodes);
        String[] indexCodes = res.getStringArray(R.array.up_market_mask_index_codes);
        String[] indexNames = res.getStringArray(R.array.up_market_mask_index_names);
        // The three arrays are paired by index; the 5 is passed to MarketDataUtil.makeDataList as
        // given.
        mIndexDataList.put(0, MarketDataUtil.makeDataList(arrayCodes, indexCodes, indexNames, 5));

        mListener = listener;
    }

    public void setBlockData(List<UPMarketData> datas) {
        mAlreadyData = true;
        mIndexDataList.put(1, datas);
        // Views exist only after onCreate, so the adapter is updated directly only while showing
        // with tab 1 active; otherwise the list waits in mIndexDataList for the next onTabChanged.
        // Null or empty data leaves the current view unchanged.
        if (isShowing() && (mSelectIndex == 1) && (datas != null) && !datas.isEmpty()) {
            mEmptyView.setVisibility(View.GONE);
            mAdapter.setDataList(datas);
        }
    }

    public void setSelectedData(UPMarketData data) {
        mSelectedData = data;
    }

    public boolean shouldLoadBlockData() {
        return !mAlreadyData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_market_stock_choose_mask_dialog);

        mEmptyView = findViewById(R.id.up_market_choose_mask_dialog_empty_view);
        mIndexTextView[0] = (TextView) findViewById(R.id.up_market_stock_choose_mask_index_tv);
        mIndexLineView[0] = findViewById(R.id.up_market_stock_choose_mask_index_line);
        mIndexTextView[1] = (TextView) findViewById(R.id.up_market_stock_choose_mask_subject_tv);
        mIndexLineView[1] = findViewById(R.id.up_market_stock_choose_mask_subject_line);

        mAdapter = new ChooseAdapter(getContext());

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.up_market_choose_mask_dialog_recycler_view);
        // Three columns; addItemDecoration assumes the same count.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(mAdapter);
        // The RecyclerView has no width before layout, so the decoration is added after the first
        // global layout, and the listener removes itself so it runs only once.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                UPAndroidUtil.removeOnGlobalLayoutListener(recyclerView, this);
                mAdapter.addItemDecoration(recyclerView);
            }
        });

        findViewById(R.id.up_market_stock_choose_mask_index).setOnClickListener(this);
        findViewById(R.id.up_market_stock_choose_mask_subject).setOnClickListener(this);
        findViewById(R.id.up_market_stock_choose_mask_search).setOnClickListener(this);

        onTabChanged();
    }

    private void onTabChanged() {
        for (int i = 0; i < mIndexTextView.length; ++i) {
            mIndexTextView[i].setSelected(i == mSelectIndex);
            mIndexLineView[i].setVisibility(i == mSelectIndex ? View.VISIBLE : View.GONE);
        }

        List<UPMarketData> list = mIndexDataList.get(mSelectIndex);
        // Only tab 1 can show the empty view; tab 0 never does.
        if ((mSelectIndex == 1) && ((list == null) || list.isEmpty())) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        // A null list clears the adapter.
        mAdapter.setDataList(list);
    }

    @Override
    public void show() {
        super.show();
        // Rebinds so the highlight reflects any setSelectedData call made since the last show.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_stock_choose_mask_index) {
            mSelectIndex = 0;
            onTabChanged();
        } else if (v.getId() == R.id.up_market_stock_choose_mask_subject) {
            mSelectIndex = 1;
            onTabChanged();
        } else if (v.getId() == R.id.up_market_stock_choose_mask_search) {
            // Unlike a cell tap, this checks the listener for null and leaves the dialog open.
            if (mListener != null) {
                mListener.onSearchClicked();
            }
        }
    }

    private class ChooseAdapter extends RecyclerView.Adapter<ChooseHolder> implements View.OnClickListener {
        /**
         * The adapter's own copy of the current tab's list; setDataList clears and refills it.
         */
        private List<UPMarketData> dataList = new ArrayList<>();

        private int mLargeTextSize;
        private int mSmallTextSize;

        int itemWidth;

        ChooseAdapter(Context context) {
            mLargeTextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_choose_mask_item_text_large_size);
            mSmallTextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_choose_mask_item_text_small_size);

            itemWidth = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_choose_mask_item_width);
        }

        void setDataList(List<UPMarketData> datas) {
            dataList.clear();
            if (datas != null) {
                dataList.addAll(datas);
            }
            notifyDataSetChanged();
        }

        void addItemDecoration(RecyclerView recyclerView) {
            // Splits the free width into four equal gaps: two outer gaps and two between columns.
            // For example, width 1000 and itemWidth 300 give itemMargin = (1000 - 900) / 4 = 25.
            final int itemMargin = (recyclerView.getWidth() - itemWidth * 3) / 4;
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int spanIndex = parent.getChildAdapterPosition(view) % 3;
                    // With itemMargin 25, integer division gives column 0 left 25 and right 8,
                    // column 1 left 17 and right 16, and column 2 left 9 and right 25. The gaps
                    // between columns are 8 + 17 and 16 + 9, both 25, matching the outer edges.
                    outRect.left = itemMargin - spanIndex * itemMargin / 3;
                    outRect.right = (spanIndex + 1) * itemMargin / 3;
                }
            });
        }

        @Override
        public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.up_market_stock_choose_mask_item, parent, false);
            // One adapter listens to every cell; the item reaches onClick through the view tag set
            // in onBindViewHolder.
            v.setOnClickListener(this);
            return new ChooseHolder(v);
        }

        @Override
        public void onBindViewHolder(ChooseHolder holder, int position) {
            UPMarketData data = dataList.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setTag(data);
            tv.setText(data.name);
            // Selected only when both setCode and code equal those of mSelectedData.
            tv.setSelected((mSelectedData != null) && (mSelectedData.setCode == data.setCode) && mSelectedData.code.equals(data.code));
            // Names longer than five characters use the smaller text size.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.name.length() > 5 ? mSmallTextSize : mLargeTextSize);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                // The tapped item becomes mSelectedData, so it stays highlighted the next time the
                // dialog is shown; then the listener is told and the dialog closes.
                mSelectedData = (UPMarketData) v.getTag();
                mListener.onItemSelected(mSelectedData);
                dismiss();
            }
        }
    }

    private class ChooseHolder extends RecyclerView.ViewHolder {
        ChooseHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * onItemSelected fires on a cell tap just before dismiss; onSearchClicked fires on the search
     * button, and the dialog stays open.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(UPMarketData data);
        void onSearchClicked();
    }
}

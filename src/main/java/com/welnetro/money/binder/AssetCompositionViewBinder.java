/*
 * Renders one AssetIncome item as a pie chart over a legend list, choosing assets or incomes by
 * the position value fixed when the binder is built. On each bind the holder is emptied, and a new
 * PieChartWithText is built from a title, the total and the entries and added to the container.
 * The list then gets an adapter whose rows show each entry's color dot, name and value. Tapping a
 * row's value opens a screen chosen by that entry's type string. The stored context is shared by
 * the chart, the adapters and the screens they start.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.money.R;
import com.welnetro.money.bean.AssetIncome;
import com.welnetro.money.fund.IncomeActivity;
import com.welnetro.money.fund.adapter.MyAdapter;
import com.welnetro.money.income.IncomeDetailActivity;
import com.welnetro.money.view.MyListView;
import com.welnetro.money.view.PieChartWithText;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class AssetCompositionViewBinder extends ItemViewBinder<AssetIncome, AssetCompositionViewBinder.ViewHolder> {
    /**
     * Used to build the chart and each adapter, and to start the screens opened from a row.
     */
    Context context;
    // 0 shows the asset composition, any other value the income composition
    private int position;

    /**
     * The position given here applies to every item this binder binds, so one binder instance
     * always shows the same kind of composition.
     */
    public AssetCompositionViewBinder(Context context, int position) {
        this.context = context;
        this.position = position;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        return new ViewHolder(inflater.inflate(R.layout.money_asset_composition, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AssetIncome assetIncome) {
        // Cleared first, so a recycled holder never keeps the chart and list it last showed, and
        // a null or empty list leaves it blank.
        viewHolder.container.removeAllViews();
        viewHolder.myListView.setAdapter(null);
        if (position == 0) {
            List<AssetIncome.AssetListBean> asset_list = assetIncome.getAsset_list();
            if (asset_list != null && asset_list.size() != 0) {
                // A new chart is built on every bind instead of being reused, which is why the
                // container is emptied before this point.
                PieChartWithText pieChartWithText = new PieChartWithText(context);
                // The total goes through String.valueOf, so no grouping separators or fixed
                // decimals are added to it.
                pieChartWithText.initAssets("总资产（元）", String.valueOf(assetIncome.getTotal_value()), asset_list);
                viewHolder.container.addView(pieChartWithText);

                // Each AssetListBean becomes one money_asset_income_item row, filled in convert.
                MyAdapter<AssetIncome.AssetListBean> adapter = new MyAdapter<AssetIncome.AssetListBean>(context, R.layout.money_asset_income_item) {
                    @Override
                    protected void convert(ViewHolder viewHolder, int position, final AssetIncome.AssetListBean assetListBean) {
                        // The color string must be in a form Color.parseColor accepts, such as
                        // "#FF8800". The setters chain on the same row holder.
                        viewHolder.setViewBackGround(R.id.circle, Color.parseColor(assetListBean.getColor()))
                                .setText(R.id.name, assetListBean.getName())
                                .setText(R.id.value,assetListBean.getValue());
                        // The type is read into a final local so that the click lambda uses this
                        // row's value.
                        final String type = assetListBean.getType();
                        TextView viewById = viewHolder.get(R.id.value);
                        viewById.setOnClickListener(v -> {
                            // "currentTotalValue" opens IncomeDetailActivity with an empty string,
                            // and "fundTotalValue" opens IncomeActivity. Tapping a row with any
                            // other type does nothing.
                            switch (type) {
                                case "currentTotalValue":
                                    IncomeDetailActivity.start(context, "");
                                    break;
                                case "fundTotalValue":
                                    IncomeActivity.start(context);
                                    break;
                            }
                        });
                    }

                };

                // The adapter is attached to the list first, and then replaceAll fills it with the
                // whole asset list.
                viewHolder.myListView.setAdapter(adapter);
                adapter.replaceAll(asset_list);
            }
        } else {
            // This branch repeats the asset branch but uses income_list, total_income and the
            // income type names.
            List<AssetIncome.IncomeListBean> income_list = assetIncome.getIncome_list();
            if (income_list != null && income_list.size() != 0) {
                PieChartWithText pieChartWithText = new PieChartWithText(context);
                pieChartWithText.initIncomes("累计收益（元）", String.valueOf(assetIncome.getTotal_income()), income_list);
                viewHolder.container.addView(pieChartWithText);

                MyAdapter<AssetIncome.IncomeListBean> adapter = new MyAdapter<AssetIncome.IncomeListBean>(context, R.layout.money_asset_income_item) {
                    @Override
                    protected void convert(ViewHolder viewHolder, int position, final AssetIncome.IncomeListBean incomeListBean) {
                        viewHolder.setViewBackGround(R.id.circle, Color.parseColor(incomeListBean.getColor()))
                                .setText(R.id.name, incomeListBean.getName())
                                .setText(R.id.value, incomeListBean.getValue());
                        final String type = incomeListBean.getType();
                        TextView viewById = viewHolder.get(R.id.value);
                        viewById.setOnClickListener(v -> {
                            // "currentTotalIncome" opens IncomeDetailActivity with an empty
                            // string, and "fundTotalIncome" opens IncomeActivity. Any other type
                            // is ignored.
                            switch (type) {
                                case "currentTotalIncome":
                                    IncomeDetailActivity.start(context, "");
                                    break;
                                case "fundTotalIncome":
                                    IncomeActivity.start(context);
                                    break;
                            }
                        });

                    }
                };
                viewHolder.myListView.setAdapter(adapter);
                adapter.replaceAll(income_list);
            }
        }
    }

    /**
     * Holds the container that receives the chart and the list that receives the legend adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private MyListView myListView;

        public ViewHolder(View view) {
            super(view);

            container = (LinearLayout) view.findViewById(R.id.container);
            myListView = (MyListView) view.findViewById(R.id.list_view);
        }
    }
}

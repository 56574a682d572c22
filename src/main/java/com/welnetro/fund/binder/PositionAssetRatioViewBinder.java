/*
 * Draws a position asset ratio item as a pie chart. Each bind empties the holder's container,
 * builds a new PieChart from the item's list of Position.ItemsBeanX and adds it as the container's
 * only child.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welnetro.fund.R;
import com.welnetro.fund.bean.Position;
import com.welnetro.fund.bean.PositionAssetRatio;
import com.welnetro.fund.widget.PieChart;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PositionAssetRatioViewBinder extends ItemViewBinder<PositionAssetRatio, PositionAssetRatioViewBinder
        .ViewHolder> {

    private Context context;

    public PositionAssetRatioViewBinder(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_position_asset_ratio, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PositionAssetRatio positionAssetRatio) {
        // Clearing first keeps a recycled holder from stacking one more chart on every bind.
        holder.container.removeAllViews();
        List<Position.ItemsBeanX> psitionAssetRatio = positionAssetRatio.getItems();
        // A new chart is created on every bind and receives its data through
        // initPositionAssetRatio before it is added to the layout.
        PieChart pieChart = new PieChart(context);
        pieChart.initPositionAssetRatio(psitionAssetRatio);
        holder.container.addView(pieChart);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
        }
    }
}

/*
 * Binds an AssetRadio row to the fund_asset_radio layout by building a PieChart from its
 * allocation list and placing the chart in the row's container. The holder finds the container
 * once, when the row view is created, and every bind reuses it.
 */
package com.welnetro.current.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welnetro.current.R;
import com.welnetro.current.bean.AssetRadio;
import com.welnetro.current.bean.CurrentProduct;
import com.welnetro.current.widget.PieChart;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class AssetRadioViewBinder extends ItemViewBinder<AssetRadio, AssetRadioViewBinder.ViewHolder> {

    /**
     * Used to create the chart views; the inflater argument is used only for the row layout.
     */
    private Context context;

    public AssetRadioViewBinder(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.fund_asset_radio, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AssetRadio assetRadio) {
        List<CurrentProduct.AllocationsBean> allocations = assetRadio.getAllocations();
        // A null list adds no chart and leaves the container untouched.
        if (null == allocations) {
            return;
        }
        // Each bind replaces any chart from an earlier bind with a new one.
        holder.container.removeAllViews();
        // The chart gets its data through init before it is added to the container.
        PieChart pieChart = new PieChart(context);
        pieChart.init(allocations);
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

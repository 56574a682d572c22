/*
 * Renders an AssetRadio item as a pie chart inside a container inflated from invest_asset_radio.
 * onCreateViewHolder inflates the layout and the ViewHolder looks up the container once.
 * onBindViewHolder empties that container, then builds a PieChart from the item's allocation list
 * and adds it, if the item has such a list.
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
import com.welnetro.fund.bean.AssetRadio;
import com.welnetro.fund.bean.FundDetail;
import com.welnetro.fund.widget.PieChart;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

//资产配置占比环形图
public class AssetRadioViewBinder extends ItemViewBinder<AssetRadio,AssetRadioViewBinder.ViewHolder>{

    private Context context;

    public AssetRadioViewBinder(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_asset_radio,parent,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AssetRadio item) {
        List<FundDetail.AllocationsBean> allocationsBeanList = (item).getAllocations();
        // The container is emptied before the null check, so a recycled holder never keeps a chart
        // from an earlier item, even when this item has no allocations.
        holder.container.removeAllViews();
        if(null == allocationsBeanList){
            return;
        }

        // A new chart is built on every bind instead of being reused, and init receives the whole
        // allocation list.
        PieChart pieChart = new PieChart(context);
        pieChart.init(allocationsBeanList);
        holder.container.addView(pieChart);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout container;

        public ViewHolder(View view){
            super(view);
            container = (LinearLayout) view.findViewById(R.id.container);
        }
    };
}

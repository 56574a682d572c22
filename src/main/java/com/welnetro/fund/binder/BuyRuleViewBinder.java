/*
 * Renders a BuyRule item as a three-step flow chart followed by a list of purchase fee tiers. Each
 * bind replaces the flow chart in the container, may add a header row to the list view, and
 * attaches a new adapter filled with the item's allot-rate list. The isLoadedData flag is set from
 * outside through setLoadedData and is the only thing that stops a bind from adding the header
 * again.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.fund.R;
import com.welnetro.fund.adapter.MyAdapter;
import com.welnetro.fund.bean.BuyRule;
import com.welnetro.money.view.MyListView;
import com.welnetro.fund.widget.HorizontalFlowChart;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

//买入规则
public class BuyRuleViewBinder extends ItemViewBinder<BuyRule, BuyRuleViewBinder.ViewHolder> {

    private Context context;
    //标记数据是否加载完毕
    private boolean isLoadedData;

    public BuyRuleViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_buy_rule,parent,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BuyRule item) {

        //显示收益计算过程的流程图
        HorizontalFlowChart horizontalFlowChart = new HorizontalFlowChart(context);
        // The leading count is 3, followed by three step labels and then three day labels.
        horizontalFlowChart.init(3,"购买基金","确认份额","查看盈亏","T日","T+1日","T+2日");
        // Removing the old children first leaves a rebound holder with a single flow chart.
        holder.container.removeAllViews();
        holder.container.addView(horizontalFlowChart);

        //买入规则
        List<BuyRule.AllotRate> allotRateList = item.getAllot_rate();
        //标题布局
        View titleView = View.inflate(context, R.layout.invest_buy_item,null);
        // A header is added only when the flag is false and there is at least one fee tier, so a
        // null or empty list shows no title row.
        if(!isLoadedData && null != allotRateList && allotRateList.size() != 0){
            holder.listView.addHeaderView(titleView);
            ((TextView)titleView.findViewById(R.id.discount_rate)).setText("购买费率");
        }

        // convert fills the amount and rate cells only for non-null entries. It stripes rows by
        // position parity: even positions get invest_white and odd positions get invest_f8f8f8.
        MyAdapter<BuyRule.AllotRate>  adapter= new MyAdapter<BuyRule.AllotRate>(context,R.layout.invest_buy_item) {
            @Override
            protected void convert(ViewHolder holder, int position, BuyRule.AllotRate allotRate) {
                if(null != allotRate){
                    holder.setText(R.id.buy_amount,allotRate.getBuy_money())
                            .setText(R.id.discount_rate,allotRate.getFee_ratio());
                }

                if(position % 2 == 0){
                    holder.setConstraintLayoutBackGround(R.id.background,context.getResources().getColor(R.color.invest_white));
                }else {
                    holder.setConstraintLayoutBackGround(R.id.background,context.getResources().getColor(R.color.invest_f8f8f8));

                }
            }
        };

        // Each bind replaces the previous adapter with a new one, which then receives the item's
        // list. How a null list is handled is up to MyAdapter.replaceAll.
        holder.listView.setAdapter(adapter);
        adapter.replaceAll(item.getAllot_rate());

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout container;

        private MyListView listView;

        public ViewHolder(View view){
            super(view);
            container = (LinearLayout) view.findViewById(R.id.container);
            listView  = (MyListView) view.findViewById(R.id.list_view);
        }
    }

    /**
     * Lets the host mark the header as already added so that later binds skip it.
     */
    public void setLoadedData(boolean loadedData) {
        isLoadedData = loadedData;
    }
}

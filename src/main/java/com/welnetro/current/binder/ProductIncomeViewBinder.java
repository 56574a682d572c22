/*
 * Binds a ProductIncome row to a HorizontalFlowChart with three fixed step labels: paying in,
 * computing income, and income arriving. Each step's second label comes from the trade rule dates
 * when they are present, and from fixed T-day text when they are not.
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
import com.welnetro.current.bean.CurrentProduct;
import com.welnetro.current.bean.ProductIncome;
import com.welnetro.current.widget.HorizontalFlowChart;

import me.drakeet.multitype.ItemViewBinder;

public class ProductIncomeViewBinder extends ItemViewBinder<ProductIncome, ProductIncomeViewBinder.ViewHolder> {

    /**
     * Used to create the chart view on each bind.
     */
    private Context context;

    public ProductIncomeViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fund_product_income_calculation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder,
                                    @NonNull ProductIncome productIncome) {
        // Each bind creates a new three-step chart in place of the holder's previous one.
        HorizontalFlowChart horizontalFlowChart = new HorizontalFlowChart(context);
        CurrentProduct.TradeRuleDate tradeRuleDate = productIncome.getTradeRuleDate();
        // The trade, confirm and show dates are passed in the same order as the three step labels,
        // one date per step.
        if(null != tradeRuleDate){
            horizontalFlowChart.init(3, "入金", "计算收益", "收益到账",
                    tradeRuleDate.getTradeDate(),tradeRuleDate.getConfirmDate(),tradeRuleDate.getShowDate());
        }else{
            // Without dates, the steps read T, T+1 or T+2, and T+2 or T+3 days.
            horizontalFlowChart.init(3, "入金", "计算收益", "收益到账",
                    "T日","T+1日/T+2日","T+2日/T+3日");
        }
        // Clearing before adding keeps exactly one chart in a recycled container.
        holder.container.removeAllViews();
        holder.container.addView(horizontalFlowChart);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
        }
    }
}

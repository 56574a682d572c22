/*
 * Binds the fund's management, trustee and sales-service fees into three text views of
 * invest_operational_rate. The constructor accepts a context but does not keep it, so binding uses
 * only the item.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.fund.R;
import com.welnetro.fund.bean.OperationalRate;

import me.drakeet.multitype.ItemViewBinder;

public class OperationalRateViewBinder extends ItemViewBinder<OperationalRate, OperationalRateViewBinder.ViewHolder> {

    public OperationalRateViewBinder(Context context) {
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_operational_rate, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OperationalRate operationalRate) {
        // A null item sets nothing, so a recycled holder keeps the fee texts of the item it showed
        // before.
        if (null != operationalRate) {
            holder.manageCost.setText(operationalRate.getManage_fee());
            holder.depositCost.setText(operationalRate.getTrustee_fee());
            holder.saleServiceCost.setText(operationalRate.getSale_fee());
        }
    }

    /**
     * Holds the three fee views, which the bind fills in this order from manage_fee, trustee_fee
     * and sale_fee.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView manageCost;
        private TextView depositCost;
        private TextView saleServiceCost;

        public ViewHolder(View itemView) {
            super(itemView);
            manageCost = itemView.findViewById(R.id.manage_cost);
            depositCost = itemView.findViewById(R.id.deposit_cost);
            saleServiceCost = itemView.findViewById(R.id.sale_service_cost);
        }
    }
}

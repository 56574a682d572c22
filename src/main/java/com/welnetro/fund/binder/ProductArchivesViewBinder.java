/*
 * Binds a ProductArchives item to a card with a fund-archives entry and a fund-manager row, inside
 * a RecyclerView driven by the MultiType library. The holder looks up its views by id once, and
 * each bind wires click handlers from the item's id and its manager info. Both click handlers
 * launch other activities through the context given to the constructor.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetro.fund.FundArchivesActivity;
import com.welnetro.fund.FundManagerActivity;
import com.welnetro.fund.R;
import com.welnetro.fund.bean.FundDetail;
import com.welnetro.fund.bean.ProductArchives;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 基金档案和基金经理
 */

public class ProductArchivesViewBinder extends ItemViewBinder<ProductArchives, ProductArchivesViewBinder.ViewHolder> {

    /**
     * Used only by the click lambdas to start the target activities; held for the binder's whole
     * life.
     */
    private Context context;

    public ProductArchivesViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_product_archives, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ProductArchives productArchives) {
        FundDetail.FundManagerInfoBean fundManagerInfoBean = productArchives.getFundManagerInfoBean();
        // With no manager info the bind stops here, so a recycled holder keeps the text,
        // visibility and listeners left by an earlier item.
        if (fundManagerInfoBean == null) {
            return;
        }

        holder.fundArchives.setOnClickListener(v -> FundArchivesActivity.start(context, productArchives.getId()));

        holder.fundManager.setText(fundManagerInfoBean.getManager_name());
        String count = fundManagerInfoBean.getCount();
        String manager_id = fundManagerInfoBean.getManager_id();
        // No manager id hides the whole manager row. A manager id with an empty count still shows
        // the row but clears the click listener, so a recycled view keeps no handler from another
        // item.
        if (TextUtils.isEmpty(manager_id)) {
            holder.managerLayout.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(count)) {
                holder.managerLayout.setVisibility(View.VISIBLE);
                // count and manager_id are parsed only when the name is tapped, so each must hold
                // a decimal integer at that moment or Integer.valueOf throws
                // NumberFormatException.
                holder.fundManager.setOnClickListener(v ->
                        FundManagerActivity.start(context,
                                Integer.valueOf(count),
                                Integer.valueOf(manager_id),
                                productArchives.getId()));
            } else {
                holder.managerLayout.setVisibility(View.VISIBLE);
                holder.fundManager.setOnClickListener(null);
            }
        }
    }

    /**
     * Holds the three views from invest_product_archives. The casts require those ids to have
     * exactly these widget types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout managerLayout;
        private TextView fundArchives;
        private TextView fundManager;

        public ViewHolder(View itemView) {
            super(itemView);
            managerLayout = (RelativeLayout) itemView.findViewById(R.id.manager_layout);
            fundArchives = (TextView) itemView.findViewById(R.id.fund_archives);
            fundManager = (TextView) itemView.findViewById(R.id.fund_manager);
        }
    }
}

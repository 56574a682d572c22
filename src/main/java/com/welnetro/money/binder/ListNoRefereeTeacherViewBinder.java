/*
 * Fills a list row for one fund item with its type name, its title and a figure chosen by fund
 * type, and makes the row open the matching product page. Fund type "0" shows the one-year rise
 * and type "1" the seven-day annualized yield, each under its own fixed label. Other types leave
 * those views as the layout or the previous bind left them.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.core.utils.LogHelper;
import com.welnetro.money.R;
import com.welnetro.money.bean.ListNoRefereeTeacher;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.router.Router;

import me.drakeet.multitype.ItemViewBinder;

public class ListNoRefereeTeacherViewBinder extends ItemViewBinder<ListNoRefereeTeacher, ListNoRefereeTeacherViewBinder.ViewHolder> {

    /**
     * The context is not kept or used.
     */
    public ListNoRefereeTeacherViewBinder(Context context) {
    }

    @NonNull
    @Override
    protected ListNoRefereeTeacherViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_list_no_referee_teacher, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ListNoRefereeTeacherViewBinder.ViewHolder holder,@NonNull ListNoRefereeTeacher item) {
        MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean = item.getItemsBean();
        // A null bean leaves the row as the previous bind filled it.
        if (itemsBean != null) {
            holder.typeName.setText(itemsBean.getType_name());
            holder.text2.setText(itemsBean.getTitle());
            String fund_type = itemsBean.getFund_type();
            // The listener keeps the fund type and bean of this bind, so it is set again on each
            // bind to follow a recycled row to its new item; the type is logged on each tap, and a
            // type other than "0" or "1" makes the tap do nothing.
            holder.fund.setOnClickListener(view -> {
                LogHelper.e("fund_type",""+fund_type);
                if ("0".equals(fund_type)) {
                    Router.investProduct(itemsBean.getId(),itemsBean.getName());
                } else if ("1".equals(fund_type)) {
                    Router.currentProduct(itemsBean.getName());
                }
            });
            if ("0".equals(fund_type)) {
                holder.fundType.setText("近一年涨幅");
                holder.raise.setText(itemsBean.getRrin_single_year());
                // An empty color keeps the view's current color, which on a recycled row may come
                // from another item; a non-empty one must be a string Color.parseColor accepts, or
                // it throws.
                if (!TextUtils.isEmpty(itemsBean.getRrin_single_year_color())) {
                    holder.raise.setTextColor(Color.parseColor(itemsBean.getRrin_single_year_color()));
                }
            } else if ("1".equals(fund_type)) {
                holder.fundType.setText("七日年化收益率");
                holder.raise.setText(itemsBean.getLatest_weekly_yield());
                if (!TextUtils.isEmpty(itemsBean.getLatest_weekly_yield_color())) {
                    holder.raise.setTextColor(Color.parseColor(itemsBean.getLatest_weekly_yield_color()));
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout fund;
        private TextView raise;
        private TextView typeName;
        private TextView text2;
        private TextView fundType;

        public ViewHolder(View itemView) {
            super(itemView);
            fund = itemView.findViewById(R.id.fund);
            raise = itemView.findViewById(R.id.raise);
            typeName = itemView.findViewById(R.id.type_name);
            text2 = itemView.findViewById(R.id.text2);
            fundType = itemView.findViewById(R.id.fund_type);
        }
    }
}

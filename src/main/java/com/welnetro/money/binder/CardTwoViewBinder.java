/*
 * Fills a fund card from the item's ItemsBean: name, risk tag, sale fee, title, and a yield figure
 * whose label and source depend on fund_type. When each ViewHolder is created, it records the
 * layout's own risk text colors, risk background, yield colors and fund-type label. Bind restores
 * these wherever the item gives no value, so a recycled view drops the previous fund's styling.
 * onClick sends fund_type "0" to the invest-product route with id and name, and "1" to the
 * current-product route with the name only.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.money.R;
import com.welnetro.money.bean.CardTwo;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.router.Router;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Fund summary card. The card body and the invest button both open the product of their own row.
 */
public class CardTwoViewBinder extends ItemViewBinder<CardTwo, CardTwoViewBinder.ViewHolder> {

    public CardTwoViewBinder(Context context) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_card_two, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CardTwo cardTwo) {
        // With a null ItemsBean nothing is rebound, and the views keep their current contents.
        MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean = cardTwo.getItemsBean();

        if (itemsBean != null) {
            viewHolder.name.setText(itemsBean.getName());
            viewHolder.risk.setText(itemsBean.getRisk_level_name());
            // A non-empty color, such as "#E64340", is applied to the tag text and to a 1-pixel
            // border on its background.
            if (!TextUtils.isEmpty(itemsBean.getRisk_level_color())) {
                viewHolder.risk.setTextColor(Color.parseColor(itemsBean.getRisk_level_color()));
                // mutate() gives this view its own drawable state, so the stroke does not spread
                // to other views sharing the same background. The background must be a
                // GradientDrawable for this cast.
                GradientDrawable background = (GradientDrawable) viewHolder.risk.getBackground().mutate();
                background.setStroke(1, Color.parseColor(itemsBean.getRisk_level_color()));
            } else {
                viewHolder.risk.setTextColor(viewHolder.defaultRiskColors);
                // newDrawable on the saved ConstantState gives a fresh copy of the layout
                // background, which drops any stroke set by an earlier bind.
                viewHolder.risk.setBackground(viewHolder.defaultRiskBackground.newDrawable());
            }
            // A sale_fee of "0.15%", for example, is shown as "0.15%费率".
            viewHolder.saleFee.setText(String.format("%s费率", itemsBean.getSale_fee()));
            viewHolder.title.setText(itemsBean.getTitle());

            String fund_type = itemsBean.getFund_type();

            // Both listeners capture this bind's itemsBean and replace any listeners set by
            // earlier binds.
            viewHolder.investImmediately.setOnClickListener(v -> onClick(itemsBean));
            viewHolder.fund.setOnClickListener(v -> onClick(itemsBean));

            // fund_type "0" shows the one-year change and "1" the seven-day annualized yield. Any
            // other value puts back the layout's fundType text and leaves weeklyYield unchanged.
            if ("0".equals(fund_type)) {
                viewHolder.fundType.setText("近一年涨幅");
                viewHolder.weeklyYield.setText(itemsBean.getRrin_single_year());
                // The one-year color is used when present. Otherwise the saved default yield
                // colors undo any color left by an earlier bind.
                if (!TextUtils.isEmpty(itemsBean.getRrin_single_year_color())){
                    viewHolder.weeklyYield.setTextColor(Color.parseColor(itemsBean.getRrin_single_year_color()));
                } else {
                    viewHolder.weeklyYield.setTextColor(viewHolder.defaultYieldColors);
                }
            } else if ("1".equals(fund_type)) {
                viewHolder.fundType.setText("七日年化收益率");
                viewHolder.weeklyYield.setText(itemsBean.getLatest_weekly_yield());
                if (!TextUtils.isEmpty(itemsBean.getLatest_weekly_yield_color())){
                    viewHolder.weeklyYield.setTextColor(Color.parseColor(itemsBean.getLatest_weekly_yield_color()));
                } else {
                    viewHolder.weeklyYield.setTextColor(viewHolder.defaultYieldColors);
                }
            } else {
                viewHolder.fundType.setText(viewHolder.defaultFundTypeText);
            }
        }
    }

    /**
     * fund_type is read again here at tap time. Any value other than "0" or "1" leaves the tap
     * without effect.
     */
    private void onClick(MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean) {
        String fund_type = itemsBean.getFund_type();
        if ("0".equals(fund_type)) {
            Router.investProduct(itemsBean.getId(), itemsBean.getName());
        } else if ("1".equals(fund_type)) {
            Router.currentProduct(itemsBean.getName());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name, risk, saleFee, weeklyYield,fundType,title;
        private Button investImmediately;
        private LinearLayout fund;
        private ColorStateList defaultRiskColors, defaultYieldColors;
        private Drawable.ConstantState defaultRiskBackground;
        private CharSequence defaultFundTypeText;

        public ViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
            risk = (TextView) view.findViewById(R.id.risk);
            saleFee = (TextView) view.findViewById(R.id.sale_fee);
            weeklyYield = (TextView) view.findViewById(R.id.weekly_yield);
            investImmediately = (Button) view.findViewById(R.id.invest_immediately);
            fund = (LinearLayout) view.findViewById(R.id.fund);
            fundType = (TextView) view.findViewById(R.id.fund_type);
            // The label is captured right after the view is found and before any bind changes it.
            // It is the text restored for unknown fund types.
            defaultFundTypeText = fundType.getText();
            title = (TextView) view.findViewById(R.id.title);
            // These defaults have to be taken here in the constructor, because bind overwrites the
            // colors and background on these same views.
            defaultRiskColors = risk.getTextColors();
            defaultYieldColors = weeklyYield.getTextColors();
            // The ConstantState is kept instead of the drawable itself, so each restore can build
            // a separate new instance.
            defaultRiskBackground = risk.getBackground().getConstantState();

        }
    }
}

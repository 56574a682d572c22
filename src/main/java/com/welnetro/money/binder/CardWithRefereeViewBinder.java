/*
 * Fills a card for one fund item that has a teacher, showing the teacher's photo and name, the
 * fund's name, risk level, sale fee, a yield figure and a title, and sends taps on the card to a
 * product page. The ViewHolder records the layout's own risk colors, risk background, yield colors
 * and fund-type label when it is created. onBindViewHolder falls back to those saved values when
 * the item gives no color or an unknown fund type, so a recycled card does not keep the previous
 * item's look.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welnetro.core.model.Teacher;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.money.R;
import com.welnetro.money.bean.CardWithReferee;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.router.Router;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class CardWithRefereeViewBinder extends ItemViewBinder<CardWithReferee, CardWithRefereeViewBinder.ViewHolder> {

    /**
     * The context is not kept or used.
     */
    public CardWithRefereeViewBinder(Context context) {
    }

    @NonNull
    @Override
    protected CardWithRefereeViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_card_with_referee, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CardWithRefereeViewBinder.ViewHolder holder, @NonNull CardWithReferee item) {
        MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean = item.getItemsBean();
        // With a null bean nothing is written, so the card keeps whatever the last bind put there.
        if (itemsBean != null) {
            Teacher teacher = itemsBean.getTeacher();
            // A null teacher leaves the photo and name from the previous bind in place.
            if (teacher != null) {
                ImageUtils.load(holder.teacherPhoto,teacher.getPhoto());
                holder.teacherName.setText(teacher.getName());
            }
            holder.name.setText(itemsBean.getName());

            holder.risk.setText(itemsBean.getRisk_level_name());
            // Color strings must be ones Color.parseColor accepts, such as "#RRGGBB". An
            // unparseable one throws. Empty ones put back the layout's colors.
            if (!TextUtils.isEmpty(itemsBean.getRisk_level_color())) {
                holder.risk.setTextColor(Color.parseColor(itemsBean.getRisk_level_color()));
                // mutate() gives this view its own copy of the background, so changing the stroke
                // does not recolor other cards built from the same drawable; the cast needs the
                // layout background to be a GradientDrawable, and the stroke is 1 pixel wide.
                GradientDrawable myGrad = (GradientDrawable) holder.risk.getBackground().mutate();
                myGrad.setStroke(1,Color.parseColor(itemsBean.getRisk_level_color()));
            } else {
                holder.risk.setTextColor(holder.defaultRiskColors);
                // A fresh drawable from the saved constant state replaces the mutated one and so
                // drops any stroke color set by an earlier bind.
                holder.risk.setBackground(holder.defaultRiskBackground.newDrawable());
            }
            // The fee string is shown with a fixed suffix after it, so "0.15%" becomes "0.15%费率".
            holder.saleFee.setText(String.format("%s费率", itemsBean.getSale_fee()));
            // This text and color are only a default; the fund-type branch below may replace both.
            holder.weeklyYield.setText(itemsBean.getLatest_weekly_yield());
            if (!TextUtils.isEmpty(itemsBean.getLatest_weekly_yield_color())) {
                holder.weeklyYield.setTextColor(Color.parseColor(itemsBean.getLatest_weekly_yield_color()));
            } else {
                holder.weeklyYield.setTextColor(holder.defaultYieldColors);
            }
            holder.title.setText(itemsBean.getTitle());
            String fund_type = itemsBean.getFund_type();
            // Set on every bind, so a recycled card routes to the item it now shows.
            holder.investImmediately.setOnClickListener(v -> onClick(itemsBean));
            holder.fund.setOnClickListener(v -> onClick(itemsBean));

            // For type "0" the one-year rise replaces the weekly yield, but if its color is empty
            // the color chosen above stays, so with an empty one-year color and a weekly color of
            // "#336699" the one-year figure shows in "#336699".
            if ("0".equals(fund_type)) {
                holder.fundType.setText("近一年涨幅");
                holder.weeklyYield.setText(itemsBean.getRrin_single_year());
                if (!TextUtils.isEmpty(itemsBean.getRrin_single_year_color())) {
                    holder.weeklyYield.setTextColor(Color.parseColor(itemsBean.getRrin_single_year_color()));
                }
            } else if ("1".equals(fund_type)) {
                holder.fundType.setText("七日年化收益率");
                holder.weeklyYield.setText( itemsBean.getLatest_weekly_yield());
                if (!TextUtils.isEmpty(itemsBean.getLatest_weekly_yield_color())) {
                    holder.weeklyYield.setTextColor(Color.parseColor(itemsBean.getLatest_weekly_yield_color()));
                }
            } else {
                // Any other type, including null, puts back the label the layout had, and the
                // weekly yield stays.
                holder.fundType.setText(holder.defaultFundTypeText);
            }
        }
    }

    /**
     * Routes by the fund type read at tap time: "0" opens the invest product page with id and
     * name, "1" opens the current product page by name, and any other value does nothing.
     */
    private void onClick(MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean bean) {
        String type = bean.getFund_type();
        if ("0".equals(type)) {
            Router.investProduct(bean.getId(), bean.getName());
        } else if ("1".equals(type)) {
            Router.currentProduct(bean.getName());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView teacherPhoto;
        private TextView teacherName;
        private TextView name;
        private TextView  risk;
        private ColorStateList defaultRiskColors, defaultYieldColors;
        private Drawable.ConstantState defaultRiskBackground;
        private TextView saleFee;
        private TextView weeklyYield;
        private Button investImmediately;
        private ConstraintLayout fund;
        private TextView fundType;
        private CharSequence defaultFundTypeText;
        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            teacherPhoto = itemView.findViewById(R.id.teacher_photo);
            teacherName = itemView.findViewById(R.id.teacher_name);
            name = itemView.findViewById(R.id.name);
            risk = itemView.findViewById(R.id.risk);
            saleFee = itemView.findViewById(R.id.sale_fee);
            weeklyYield = itemView.findViewById(R.id.weekly_yield);
            // Captured in the constructor, before the first bind, so they are the layout's own
            // values that onBindViewHolder restores from.
            defaultRiskColors = risk.getTextColors();
            defaultYieldColors = weeklyYield.getTextColors();
            defaultRiskBackground = risk.getBackground().getConstantState();
            investImmediately = itemView.findViewById(R.id.invest_immediately);
            fund = itemView.findViewById(R.id.fund);
            fundType = itemView.findViewById(R.id.fund_type);
            defaultFundTypeText = fundType.getText();
            title = itemView.findViewById(R.id.title);
        }
    }



}

/*
 * Binds the account summary header at the top of the money home list: total assets, yesterday's
 * income, current and fund amounts, and an unfinished-trade status. Each tap target routes to an
 * assets or income screen once an account exists, and to the bank-card binding flow when the item
 * says one is needed. A flag stored under "isOpen" in SPUtils, read on every bind and flipped by
 * the eye icon, decides whether real amounts or masks are shown. Signed-out users get placeholder
 * dashes with the eye, arrow and detail block hidden.
 */
package com.welnetro.money.binder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.view.AdaptiveSizeTextView;
import com.welnetro.money.R;
import com.welnetro.money.TotalAssetsActivity;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.money.bean.MoneyTop;
import com.welnetro.money.fund.IncomeActivity;
import com.welnetro.money.income.IncomeDetailActivity;
import com.welnetro.router.Router;

import me.drakeet.multitype.ItemViewBinder;

public class MoneyTopViewBinder extends ItemViewBinder<MoneyTop, MoneyTopViewBinder.ViewHolder> {

    /**
     * Request code handed to the bank-card binding flow so the result can be matched to this
     * header.
     */
    private static final int MONEY_TOP = 1;
    private String link;
    private Context context;
    /**
     * Grey applied to the current and fund amounts while they are masked, replacing their
     * server-given colours.
     */
    private int color = Color.parseColor("#b8b8b8");

    public MoneyTopViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.money_home_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MoneyTop item) {
        // Captured once per bind. true sends every tap below to bank-card binding instead of the
        // detail screens.
        boolean is_need_account = item.isIs_need_account();
        String unfinishTradeShow = item.getUnfinishTradeShow();
        // Read at bind time so a rebuilt header shows the state the user last chose with the eye
        // icon.
        boolean isOpen = SPUtils.getInstance("isOpen").getBoolean("isOpen");
        // The arrow, the total block and the income figure share one route: the total assets
        // screen, or bank-card binding. Bank-card binding casts the constructor's context to
        // Activity, so that context must be an Activity.
        holder.arrow.setOnClickListener(v -> {
            if (!is_need_account) {
                TotalAssetsActivity.start(context);
            } else {
                Router.bindBankCardStepOne((Activity) context, MONEY_TOP);
            }
        });
        holder.totalLayout.setOnClickListener(v -> {
            if (!is_need_account) {
                TotalAssetsActivity.start(context);
            } else {
                Router.bindBankCardStepOne((Activity) context, MONEY_TOP);
            }
        });
        holder.incomeYesterday.setOnClickListener(v -> {
            if (!is_need_account) {
                TotalAssetsActivity.start(context);
            } else {
                Router.bindBankCardStepOne((Activity) context, MONEY_TOP);
            }
        });
        // The current amount opens income details with an empty string argument. The fund amount
        // below opens the fund income screen.
        holder.current.setOnClickListener(v -> {
            if (!is_need_account) {
                IncomeDetailActivity.start(context, "");
            } else {
                Router.bindBankCardStepOne((Activity) context, MONEY_TOP);
            }
        });
        holder.fund.setOnClickListener(v -> {
            if (!is_need_account) {
                IncomeActivity.start(context);
            } else {
                Router.bindBankCardStepOne((Activity) context, MONEY_TOP);
            }
        });
        MoneyHome.InfosBean infosBean = item.getInfosBean();
        // Real figures need both summary data and a signed-in user. When signed in but infosBean
        // is null, neither branch runs and the views keep their previous state.
        if (infosBean != null && UserInfo.getInstance().isLoggedIn()) {
            holder.currentFund.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.VISIBLE);
            holder.totalLayout.setEnabled(true);
            holder.incomeYesterday.setEnabled(true);
            holder.eye.setVisibility(View.VISIBLE);
            // The open state shows the amounts with colours parsed from the bean. The closed state
            // writes "****" everywhere and greys current and fund.
            if (isOpen) {
                holder.eye.setImageDrawable(context.getResources().getDrawable(R.drawable.money_eye_open));
                holder.total.setText(infosBean.getAssets());
                holder.incomeYesterday.setText(infosBean.getLast_day_income());
                holder.current.setText(infosBean.getCurrent());
                holder.current.setTextColor(Color.parseColor(infosBean.getCurrent_color()));
                holder.fund.setText(infosBean.getFund());
                holder.fund.setTextColor(Color.parseColor(infosBean.getFund_color()));
                holder.status.setText(unfinishTradeShow);
            } else {
                holder.eye.setImageDrawable(context.getResources().getDrawable(R.drawable.money_eye_close));
                holder.total.setText("****");
                holder.incomeYesterday.setText("****");
                holder.current.setText("****");
                holder.current.setTextColor(color);
                holder.fund.setText("****");
                holder.fund.setTextColor(color);
                holder.status.setText("****");
            }
            // Toggles between showing and masking the amounts, remembering the choice
            holder.eye.setOnClickListener(v -> {
                // The stored flag is read again rather than the captured isOpen, so repeated taps
                // keep alternating after the first one.
                if (SPUtils.getInstance("isOpen").getBoolean("isOpen")) {
                    holder.eye.setImageDrawable(context.getResources().getDrawable(R.drawable.money_eye_close));
                    holder.total.setText("****");
                    holder.incomeYesterday.setText("****");
                    holder.current.setText("****");
                    holder.current.setTextColor(color);
                    holder.fund.setText("****");
                    holder.fund.setTextColor(color);
                    holder.status.setText("****");
                    // Writing the new flag makes later binds, and other headers reading "isOpen",
                    // start in the chosen state.
                    SPUtils.getInstance("isOpen").put("isOpen", false);
                } else {
                    holder.eye.setImageDrawable(context.getResources().getDrawable(R.drawable.money_eye_open));
                    holder.total.setText(infosBean.getAssets());
                    holder.incomeYesterday.setText(infosBean.getLast_day_income());
                    holder.current.setText(infosBean.getCurrent());
                    holder.current.setTextColor(Color.parseColor(infosBean.getCurrent_color()));
                    holder.fund.setText(infosBean.getFund());
                    holder.fund.setTextColor(Color.parseColor(infosBean.getFund_color()));
                    holder.status.setText(unfinishTradeShow);
                    SPUtils.getInstance("isOpen").put("isOpen", true);
                }
            });
        } else if (!UserInfo.getInstance().isLoggedIn()) {
            holder.total.setText("--");
            holder.incomeYesterday.setText("--");
            holder.eye.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.GONE);
            holder.totalLayout.setEnabled(false);
            holder.incomeYesterday.setEnabled(false);
            holder.currentFund.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the status line's space, so the layout does not shift
        // when there is no unfinished trade.
        if (TextUtils.isEmpty(unfinishTradeShow)) {
            holder.status.setVisibility(View.INVISIBLE);
        } else {
            holder.status.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the header's child views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout totalLayout;
        private AdaptiveSizeTextView total;
        private AppCompatImageView eye;
        private AdaptiveSizeTextView incomeYesterday;
        private AppCompatImageView arrow;
        private ConstraintLayout currentFund;
        private AdaptiveSizeTextView current;
        private AdaptiveSizeTextView fund;
        private TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            totalLayout = (LinearLayout) itemView.findViewById(R.id.total_layout);
            total = (AdaptiveSizeTextView) itemView.findViewById(R.id.total);
            eye = (AppCompatImageView) itemView.findViewById(R.id.eye);
            incomeYesterday = (AdaptiveSizeTextView) itemView.findViewById(R.id.income_yesterday);
            arrow = (AppCompatImageView) itemView.findViewById(R.id.arrow);
            currentFund = (ConstraintLayout) itemView.findViewById(R.id.current_fund);
            current = (AdaptiveSizeTextView) itemView.findViewById(R.id.current);
            fund = (AdaptiveSizeTextView) itemView.findViewById(R.id.fund);
            status = (TextView) itemView.findViewById(R.id.status);
        }
    }
}

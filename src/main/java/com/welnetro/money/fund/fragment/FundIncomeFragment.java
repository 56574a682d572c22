/*
 * Shows one list of fund trade records for one tab of the fund pager. newInstance stores a
 * position and a FundList in the arguments bundle, and onCreate reads them back. onCreateView
 * builds a MyAdapter that fills each row, then loads the list chosen by position: 0 uses the
 * handler list, 1 the redeem list and 2 the out list. When the chosen list is null or empty, the
 * list and its end marker are hidden and the empty image is shown instead.
 */
package com.welnetro.money.fund.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.core.base.CoreFragment;
import com.welnetro.money.R;
import com.welnetro.money.fund.adapter.MyAdapter;
import com.welnetro.money.fund.bean.FundIncome;
import com.welnetro.money.fund.bean.FundList;
import com.welnetro.money.income.IncomeDetailActivity;
import com.welnetro.money.view.MyListView;

public class FundIncomeFragment extends CoreFragment {


    public FundIncomeFragment() {
    }

    /**
     * Chooses both which record list is loaded and which money label each row carries.
     */
    private int mPosition;
    private FundList fundList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mPosition stays 0 and fundList stays null.
        Bundle args = getArguments();
        if (args != null) {
            mPosition = args.getInt("position");
            fundList = args.getParcelable("fundList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.money_fund_income_fragment, null);
        MyListView listView = view.findViewById(R.id.list_view);
        AppCompatImageView empty = view.findViewById(R.id.empty);
        TextView end = view.findViewById(R.id.end);
        MyAdapter<FundIncome.InvestmentRecordBean.TradeRecordListBean> myAdapter =
                new MyAdapter<FundIncome.InvestmentRecordBean.TradeRecordListBean>(getContext(), R.layout.money_fund_list_item) {
                    @Override
                    protected void convert(ViewHolder holder, int position, FundIncome.InvestmentRecordBean.TradeRecordListBean tradeRecordListBean) {
                        if (tradeRecordListBean != null) {
                            // Each setter returns the holder, so the row's texts are chained;
                            // money and yesterday income are numeric and are converted through
                            // String.valueOf.
                            holder.setText(R.id.status, tradeRecordListBean.getFund_state())
                                    .setText(R.id.fund_name, tradeRecordListBean.getFund_name())
                                    .setText(R.id.amount_of_money, String.valueOf(tradeRecordListBean.getMoney()))
                                    .setText(R.id.rate_of_return, String.valueOf(tradeRecordListBean.getYesterday_income()))
                                    .setText(R.id.total_income, tradeRecordListBean.getTotal_income());
                            // Position 0 labels the figure as an amount of money, and any other
                            // position labels it as a share count.
                            if (mPosition == 0) {
                                holder.setText(R.id.money_name, "金额");
                            } else {
                                holder.setText(R.id.money_name, "份额");
                            }
                            // Colors arrive as strings and are applied only when non-empty;
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // cannot parse.
                            if (!TextUtils.isEmpty(tradeRecordListBean.getYesterday_income_color())) {
                                holder.setTextColor(R.id.rate_of_return, Color.parseColor(tradeRecordListBean.getYesterday_income_color()));
                            }
                            if (!TextUtils.isEmpty(tradeRecordListBean.getTotal_income_color())) {
                                holder.setTextColor(R.id.total_income, Color.parseColor(tradeRecordListBean.getTotal_income_color()));
                            }
                            if (!TextUtils.isEmpty(tradeRecordListBean.getFund_state_color())) {
                                holder.setViewBackGround(R.id.status, Color.parseColor(tradeRecordListBean.getFund_state_color()));
                            }
                            ((ConstraintLayout)holder.get(R.id.fund_income)).setOnClickListener(v->{
                                IncomeDetailActivity.start(getContext(),tradeRecordListBean.getFund_id());
                            });
                        }
                    }
                };
        listView.setAdapter(myAdapter);

        // A position other than 0, 1 or 2 loads nothing and leaves the list visible with no rows.
        switch (mPosition) {
            case 0:
                myAdapter.replaceAll(fundList.getTrade_record_handler_list());
                // The null check comes first, so size() is only called on a list that exists.
                if (fundList.getTrade_record_handler_list() == null || fundList.getTrade_record_handler_list().size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    end.setVisibility(View.GONE);
                }
                break;
            case 1:
                myAdapter.replaceAll(fundList.getTrade_record_redeem_list());
                if (fundList.getTrade_record_redeem_list() == null || fundList.getTrade_record_redeem_list().size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    end.setVisibility(View.GONE);
                }
                break;
            case 2:
                myAdapter.replaceAll(fundList.getTrade_record_out_list());
                if (fundList.getTrade_record_out_list() == null || fundList.getTrade_record_out_list().size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    end.setVisibility(View.GONE);
                }
                break;
        }
        return view;
    }

    /**
     * Passing the values through setArguments rather than a constructor lets the framework restore
     * them when it recreates the fragment through the public no-argument constructor; FundList is
     * stored as a Parcelable.
     */
    public static FundIncomeFragment newInstance(int position, FundList fundList) {
        FundIncomeFragment fragment = new FundIncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putParcelable("fundList", fundList);
        fragment.setArguments(bundle);
        return fragment;
    }


}

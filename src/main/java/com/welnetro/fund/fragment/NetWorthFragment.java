/*
 * Shows a fund's net value records, passed in as arguments, in a ListView with a header row and a
 * see-more link. With no records it shows only the no-content text. newInstance packs the record
 * list and fund id into the arguments bundle, and onCreateView unpacks them. Each record is bound
 * through an anonymous MyAdapter whose convert fills four text columns and alternates row
 * backgrounds. The see-more link opens PerformancesAndNetValueActivity with the "netValues" type
 * and this fund id.
 */
package com.welnetro.fund.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welnetro.core.base.CoreFragment;
import com.welnetro.fund.PerformancesAndNetValueActivity;
import com.welnetro.fund.R;
import com.welnetro.fund.adapter.MyAdapter;
import com.welnetro.fund.bean.FundDetail;

import java.util.ArrayList;
import java.util.List;

public class NetWorthFragment extends CoreFragment {

    /**
     * Read from the arguments in onCreateView and used later by the see-more click handler.
     */
    private int fund_id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stays null when there are no arguments, which leads to the no-content branch below.
        List<FundDetail.NetValuesBean> netValues = null;
        Bundle args = getArguments();
        if (args != null) {
            netValues = args.getParcelableArrayList("net_values");
            fund_id = args.getInt("fund_id");
        }
        View view = inflater.inflate(R.layout.invest_net_worth_fragment, container, false);
        ListView listView = view.findViewById(R.id.list_view);
        TextView seeMore = view.findViewById(R.id.see_more);
        TextView noContent = view.findViewById(R.id.no_content);
        // The null and empty cases look the same: the list and the link are hidden and only the
        // no-content text is shown.
        if (netValues == null || netValues.size() == 0) {
            listView.setVisibility(View.GONE);
            seeMore.setVisibility(View.GONE);
            noContent.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            seeMore.setVisibility(View.VISIBLE);
            noContent.setVisibility(View.GONE);
            seeMore.setOnClickListener(v -> PerformancesAndNetValueActivity.start(getContext(), "netValues", fund_id));
            // The title layout is a separate header row above the records and is not one of the
            // adapter's items.
            listView.addHeaderView(View.inflate(getContext(), R.layout.invest_net_value_title, null));
            MyAdapter<FundDetail.NetValuesBean> adapter = new MyAdapter<FundDetail.NetValuesBean>(getContext(), R.layout.invest_net_value_item) {
                @Override
                protected void convert(ViewHolder holder, int position, FundDetail.NetValuesBean data) {
                    // Each field is converted with String.valueOf, so a null value shows as the
                    // text "null".
                    holder.setText(R.id.date, String.valueOf(data.getDate()))
                            .setText(R.id.net_asset_value, String.valueOf(data.getUnit()))
                            .setText(R.id.accumulated_net, String.valueOf(data.getTotal()))
                            .setText(R.id.daily_increase, String.valueOf(data.getIncrease()))
                            .setTextColor(R.id.daily_increase, Color.parseColor(data.getIncrease_color()));
                    // Odd positions use the invest_f8f8f8 color and even positions use
                    // invest_white. For example, rows 0 and 2 share one background and row 1 the
                    // other.
                    if ((position % 2) == 1) {
                        holder.setLinearLayoutBackGround(R.id.background, getContext().getResources().getColor(R.color.invest_f8f8f8));
                    } else {
                        holder.setLinearLayoutBackGround(R.id.background, getContext().getResources().getColor(R.color.invest_white));
                    }
                }
            };
            listView.setAdapter(adapter);
            // The adapter's data is filled only after it is set on the list.
            adapter.replaceAll(netValues);
        }
        return view;
    }

    public static Fragment newInstance(List<FundDetail.NetValuesBean> netValues, int fund_id) {
        Fragment fragment = new NetWorthFragment();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList whose elements are Parcelable. Any
        // other List implementation throws ClassCastException here.
        args.putParcelableArrayList("net_values", (ArrayList<? extends Parcelable>) netValues);
        args.putInt("fund_id", fund_id);
        fragment.setArguments(args);
        return fragment;
    }
}

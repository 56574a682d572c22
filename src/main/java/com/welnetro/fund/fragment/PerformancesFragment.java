/*
 * Shows a fund's performance records, passed in as arguments, in a ListView with a header row and
 * a see-more link. With no records it shows only the no-content text. newInstance stores the
 * record list and fund id in the arguments bundle, and onCreateView reads them back. Each record
 * is bound through an anonymous MyAdapter whose convert fills the range, rate, rank and total
 * columns and alternates row backgrounds. The see-more link opens PerformancesAndNetValueActivity
 * with the "performances" type and the fund id.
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

public class PerformancesFragment extends CoreFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        List<FundDetail.PerformancesBean> performances = null;
        // Defaults to 0 when there are no arguments. In that case performances is also null, so
        // the no-content branch runs.
        int id = 0;
        Bundle args = getArguments();
        if (args != null) {
            performances = args.getParcelableArrayList("performances");
            id = args.getInt("fund_id");
        }
        View view = inflater.inflate(R.layout.invest_performances_fragment, container, false);
        ListView listView = view.findViewById(R.id.list_view);
        TextView seeMore = view.findViewById(R.id.see_more);
        TextView noContent = view.findViewById(R.id.no_content);
        // A null or empty list hides both the list and the see-more link.
        if (performances == null || performances.size() == 0) {
            listView.setVisibility(View.GONE);
            seeMore.setVisibility(View.GONE);
            noContent.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            seeMore.setVisibility(View.VISIBLE);
            noContent.setVisibility(View.GONE);
            // Copied into a local that is never reassigned, so the click lambda below can capture
            // it.
            int fund_id = id;
            seeMore.setOnClickListener(v -> PerformancesAndNetValueActivity.start(getContext(), "performances", fund_id));
            listView.addHeaderView(View.inflate(getContext(), R.layout.invest_performance_title, null));
            MyAdapter<FundDetail.PerformancesBean> adapter = new MyAdapter<FundDetail.PerformancesBean>(getContext(), R.layout.invest_performances_item) {
                @Override
                protected void convert(ViewHolder holder, int position, FundDetail.PerformancesBean data) {
                    // Each field is converted with String.valueOf, so a null value shows as the
                    // text "null".
                    holder.setText(R.id.time_section, String.valueOf(data.getRange()))
                            .setText(R.id.raise_and_fall, String.valueOf(data.getRate()))
                            .setTextColor(R.id.raise_and_fall, Color.parseColor(data.getRate_color()))
                            .setText(R.id.similar_ranking, String.valueOf(data.getRank()) + "/")
                            .setText(R.id.total, String.valueOf(data.getTotal()));
                    // Odd positions use the invest_f8f8f8 color and even positions use
                    // invest_white, alternating row by row.
                    if ((position % 2) == 1) {
                        holder.setRelativeLayoutBackGround(R.id.relative_layout, getContext().getResources().getColor(R.color.invest_f8f8f8));
                    } else {
                        holder.setRelativeLayoutBackGround(R.id.relative_layout, getContext().getResources().getColor(R.color.invest_white));
                    }
                }
            };
            listView.setAdapter(adapter);
            // The records are loaded into the adapter after it is attached to the list.
            adapter.replaceAll(performances);
        }
        return view;
    }

    public static Fragment newInstance(List<FundDetail.PerformancesBean> performances, int fund_id) {
        Fragment fragment = new PerformancesFragment();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList of Parcelable beans. Any other List
        // implementation throws ClassCastException here.
        args.putParcelableArrayList("performances", (ArrayList<? extends Parcelable>) performances);
        args.putInt("fund_id", fund_id);
        fragment.setArguments(args);
        return fragment;
    }
}

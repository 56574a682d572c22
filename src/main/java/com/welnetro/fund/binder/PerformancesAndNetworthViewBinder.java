/*
 * Binds a two-page section: a ViewPager holding a performances fragment and a net worth fragment
 * for the same fund id, under a TabLayout whose tabs use custom views. The binder is itself the
 * tab listener, and the tabLayout field is shared by the holder constructor, onBindViewHolder,
 * updateTabTextView and onTabSelected. Each bind builds new fragments and a new adapter, wires the
 * tabs to the pager, replaces each tab's view with an inflated title view, highlights tab 0 and
 * registers the listener.
 */
package com.welnetro.fund.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.fund.FundDetailActivity;
import com.welnetro.fund.R;
import com.welnetro.fund.adapter.PerformancesAndNetWorthAdapter;
import com.welnetro.fund.bean.PerformancesAndNetworth;
import com.welnetro.fund.fragment.NetWorthFragment;
import com.welnetro.fund.fragment.PerformancesFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PerformancesAndNetworthViewBinder extends ItemViewBinder<PerformancesAndNetworth, PerformancesAndNetworthViewBinder
        .ViewHolder> implements TabLayout.OnTabSelectedListener{

    /**
     * This is set by the ViewHolder constructor and again on each bind, so it points at the
     * TabLayout of the most recently created or bound holder.
     */
    private TabLayout tabLayout;
    /**
     * Must be a FundDetailActivity, whose support FragmentManager hosts the pages; any other
     * context makes the cast in onBindViewHolder throw ClassCastException.
     */
    private Context context;

    public PerformancesAndNetworthViewBinder(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_performances_and_networth, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PerformancesAndNetworth
            performancesAndNetworth) {
        // Set up the ViewPager with the performances and net worth fragments
        FragmentManager fragmentManager = ((FundDetailActivity)context).getSupportFragmentManager();
        PerformancesAndNetWorthAdapter adapter = new PerformancesAndNetWorthAdapter(fragmentManager);
        List<Fragment> fragments = new ArrayList<>();
        // Page order matters: index 0 is the performances fragment and index 1 the net worth
        // fragment, matching the order of the title list built below.
        Fragment fragment0 = PerformancesFragment.newInstance(performancesAndNetworth.getPerformances(),
                performancesAndNetworth.getFund_id());
        Fragment fragment1 = NetWorthFragment.newInstance(performancesAndNetworth.getNet_values(),
                performancesAndNetworth.getFund_id());
        fragments.add(fragment0);
        fragments.add(fragment1);
        adapter.setFragments(fragments);
        holder.viewPager.setAdapter(adapter);

        tabLayout = holder.itemView.findViewById(R.id.tab_layout);
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be
        // attached after this call. The loop skips any index for which getTabAt returns null.
        tabLayout.setupWithViewPager(holder.viewPager);
        List<String> titleList = new ArrayList<>();
        titleList.add(context.getResources().getString(R.string.invest_performances));
        titleList.add(context.getResources().getString(R.string.invest_net_worth));

        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (null != tabAt){
                tabAt.setCustomView(getTabView(i, titleList));
            }
        }
        // Starts with tab 0 highlighted, which matches the pager's first page.
        updateTabTextView(0, titleList.size());
        // The listener is added on every bind. onTabSelected takes the tab count from the shared
        // field, not from the tab's own layout.
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Among the first count tabs, the tab at position gets invest_4c68b0 text and a visible
     * tab_view, and every other tab gets invest_0f1224 text and an invisible one. For example,
     * position 1 of 2 highlights the second tab and dims the first. Tabs without a custom view are
     * left unchanged.
     */
    private void updateTabTextView(int position, int count) {
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(null != tab){
                View view = tab.getCustomView();
                if (null != view) {
                    TextView tabTextView = (TextView) view.findViewById(R.id.tab_textview);
                    View tabView = view.findViewById(R.id.tab_view);
                    if (i == position) {
                        tabTextView.setTextColor(context.getResources().getColor(R.color.invest_4c68b0));
                        tabView.setVisibility(View.VISIBLE);
                    } else {
                        tabTextView.setTextColor(context.getResources().getColor(R.color.invest_0f1224));
                        tabView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    private View getTabView (int position, List < String > mTitleList){
        // Inflated without a parent because the tab takes it as a custom view, and the lint
        // warning about the null root is suppressed.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.invest_tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_textview);
        textView.setText(mTitleList.get(position));
        return view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        int count = tabLayout.getTabCount();
        updateTabTextView(position, count);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ViewPager viewPager;

        /**
         * Writes the binder's shared tabLayout field, not a field of the holder.
         */
        public ViewHolder (View itemView){
            super(itemView);
            tabLayout = itemView.findViewById(R.id.tab_layout);
            viewPager = itemView.findViewById(R.id.view_pager);
        }
    }
}

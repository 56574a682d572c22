/*
 * Binds a FundList item as a tabbed pager. Each bind builds three titles from string resources and
 * hands them, with the item, to a GeneralFragmentPagerAdapter on the hosting IncomeActivity's
 * fragment manager. It then links the binder's tabLayout field to the pager and replaces each tab
 * with a custom view made by getTabView. updateTabTextView marks one tab as selected by its text
 * color and by showing its indicator view. It runs once for tab 0 at bind time and again from
 * onTabSelected, because the binder registers itself as the tab listener.
 */
package com.welnetro.money.fund.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.money.R;
import com.welnetro.money.adapter.GeneralFragmentPagerAdapter;
import com.welnetro.money.fund.IncomeActivity;
import com.welnetro.money.fund.bean.FundList;
import com.welnetro.money.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * This binder is also the tab listener. tabLayout is a single field that each new ViewHolder
 * and each bind overwrites, so tab callbacks act on the layout most recently assigned to it.
 */
public class FundListViewBinder extends ItemViewBinder<FundList, FundListViewBinder.ViewHolder> implements TabLayout.OnTabSelectedListener {


    private Context context;

    public FundListViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_fund_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FundList fundList) {
        fundList.getTrade_record_list();
        List<String> listTitle = new ArrayList<>();
        listTitle.add(context.getResources().getString(R.string.money_hold));
        listTitle.add(context.getResources().getString(R.string.money_redeem));
        listTitle.add(context.getResources().getString(R.string.money_turn_out));
        // The context must be an IncomeActivity, because its support fragment manager is reached
        // through a cast that throws ClassCastException for any other context.
        GeneralFragmentPagerAdapter fragmentPagerAdapter = new GeneralFragmentPagerAdapter(((IncomeActivity) context).getSupportFragmentManager(), listTitle,"fund_list",fundList);
        holder.viewPager.setAdapter(fragmentPagerAdapter);
        // With three pages, a limit of two keeps every page alive from whichever one is shown, so
        // switching tabs does not recreate the page fragments.
        holder.viewPager.setOffscreenPageLimit(2);
        tabLayout = holder.itemView.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(holder.viewPager);
        // Tabs are looked up by title index, and a tab that does not exist is skipped rather than
        // failing.
        for (int i = 0; i < listTitle.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i, listTitle));
            }
        }
        updateTabTextView(0, listTitle.size());
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Walks tabs 0 to size minus one and styles each custom view. For position 1 and size 3, tab 1
     * gets the 4c68b0 color with its tab_view visible, while tabs 0 and 2 get 0f1224 with tab_view
     * INVISIBLE. INVISIBLE hides the indicator but keeps its space, so tab widths do not shift.
     * Null tabs and null custom views are skipped.
     */
    private void updateTabTextView(int position, int size) {
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tab_textview);
                    View tabView = view.findViewById(R.id.tab_view);
                    if (i == position) {
                        textView.setTextColor(context.getResources().getColor(R.color.invest_4c68b0));
                        tabView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.invest_0f1224));
                        tabView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CustomViewPager viewPager;

        public ViewHolder(View itemView) {
            super(itemView);
            tabLayout = itemView.findViewById(R.id.tab_layout);
            viewPager = itemView.findViewById(R.id.viewpager);
        }
    }

    private TabLayout tabLayout;

    private View getTabView(int position, List<String> listString) {
        // Inflated with no parent; the tab attaches it once it becomes the tab's custom view.
        View v = LayoutInflater.from(context).inflate(R.layout.money_tab_item, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_textview);
        tv.setText(listString.get(position));
        return v;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Uses the tab count of the layout currently held in the field, so every tab in that
        // layout is recolored.
        updateTabTextView(tab.getPosition(), tabLayout.getTabCount());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

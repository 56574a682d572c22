/*
 * Shows a fund's purchase and redemption rules in two swipeable tabs. The fund id from start's
 * "id" extra goes to two TradeRulesFragment pages, created with types 0 and 1, which the ViewPager
 * shows and the TabLayout mirrors. Each tab gets a custom view holding a text and an indicator
 * view. updateTabTextView recolors them whenever the selection changes, starting with tab 0.
 */
package com.welnetro.fund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.fund.adapter.PerformancesAndNetWorthAdapter;
import com.welnetro.fund.fragment.TradeRulesFragment;

import java.util.ArrayList;
import java.util.List;

public class TradeRulesActivity extends CoreActivity implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invest_rules_activity);
        initViews();
    }
    private void initViews(){
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.rule_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.invest_arrow_back_black));
        toolbar.setNavigationOnClickListener(view -> finish());
        tabLayout = (TabLayout)this.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        // Defaults to 0 when the extra is missing, and that value is passed to both fragments.
        int id  = this.getIntent().getIntExtra("id",0);

        PerformancesAndNetWorthAdapter adapter = new PerformancesAndNetWorthAdapter(getSupportFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        // Fragment order fixes tab order: index 0 is the purchase page and index 1 the redemption
        // page, matching the titles below.
        fragments.add(TradeRulesFragment.newInstance(0, id));
        fragments.add(TradeRulesFragment.newInstance(1, id));
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter, so the custom views can only be
        // attached after this call.
        tabLayout.setupWithViewPager(viewPager);
        ArrayList<String> tabTitles = new ArrayList<>();
        // The titles mean "purchase rules" and "redemption rules", listed in the same order as the
        // fragments.
        tabTitles.add("购买规则");
        tabTitles.add("赎回规则");
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tabItem = tabLayout.getTabAt(i);
            // getTabAt returns null for an index past the tab count, so a title without a matching
            // tab is skipped.
            if (tabItem != null) {
                tabItem.setCustomView(getTabView(i, tabTitles));
            }
        }
        // Called once before the listener is attached, so tab 0 starts highlighted.
        updateTabTextView(0, tabTitles.size());
        tabLayout.addOnTabSelectedListener(this);

    }
    /**
     * Inflates with a null parent; the view gets its layout params when the tab adds it.
     */
    private View getTabView(int position, List<String> titles) {
        View view = LayoutInflater.from(this).inflate(R.layout.invest_archives_item, null);
        TextView textView = view.findViewById(R.id.tab_textview);
        textView.setText(titles.get(position));
        return view;
    }

    /**
     * The selected tab gets text color invest_4c68b0 and a visible indicator. The others get
     * invest_0f1224 and INVISIBLE, which keeps their space so the tabs do not shift. For position
     * 1 of 2, tab 0 is dimmed and tab 1 highlighted.
     */
    private void updateTabTextView(int position, int size) {
        for (int i = 0; i < size; i++) {
            TabLayout.Tab itemAt = tabLayout.getTabAt(i);
            if (itemAt != null) {
                View customView = itemAt.getCustomView();
                if (customView != null) {
                    TextView textTv = customView.findViewById(R.id.tab_textview);
                    View tab_view = customView.findViewById(R.id.tab_view);
                    if (i == position) {
                        textTv.setTextColor(getResources().getColor(R.color.invest_4c68b0));
                        tab_view.setVisibility(View.VISIBLE);
                    } else {
                        textTv.setTextColor(getResources().getColor(R.color.invest_0f1224));
                        tab_view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    public static void start(Context context,int id) {
        Intent intent = new Intent(context, TradeRulesActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Uses the real tab count rather than the title count used at setup.
        updateTabTextView(tab.getPosition(), tabLayout.getTabCount());
    }

    /**
     * No action is needed on unselect or reselect, since onTabSelected repaints every tab.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

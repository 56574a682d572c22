package com.prinonix.kungfufinance.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.ui.main.IndexFragment;
import com.prinonix.kungfufinance.ui.mine.MineNewFragment;
import com.prinonix.kungfufinance.ui.purchased.PurchasedFragment;
import com.welnetro.community.ui.index.DiscoveryCommunityFragment;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.scheme.UrlHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The home shell: the home, purchased, community and mine tabs over the mini playback bar. It is
 * the media host of its tabs. An address handed in the "flag" extra opens its screen.
 */
public class HomeActivity extends AudioBaseActivity implements HomeFragment.NavigationListener {
    private static final String EXTRA_FLAG = "flag";
    private static final String EXTRA_TYPE = "type";

    private final List<Fragment> tabs = new ArrayList<>();
    private TabLayout tabLayout;
    private int current = -1;

    public static Intent newIntent(Context context, String action, String type) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_FLAG, action);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        IndexFragment index = new IndexFragment();
        index.setMediaFragmentListener(this);
        tabs.add(index);
        tabs.add(PurchasedFragment.newInstance());
        tabs.add(DiscoveryCommunityFragment.Companion.newInstance());
        tabs.add(new MineNewFragment());
        HomeFragment.setPositionMine(3);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            transaction.add(R.id.container, tab).hide(tab);
        }
        transaction.commitNow();
        tabLayout = findViewById(R.id.tabs);
        for (int title : new int[]{R.string.home_tab_index, R.string.home_tab_purchased, R.string.home_tab_discovery, R.string.home_tab_mine}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        setCurrentItem(0);
        String flag = getIntent().getStringExtra(EXTRA_FLAG);
        if (!TextUtils.isEmpty(flag)) {
            UrlHandler.handle(flag);
        }
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= tabs.size() || position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs.get(current));
        }
        transaction.show(tabs.get(position)).commitAllowingStateLoss();
        current = position;
        if (tabLayout.getSelectedTabPosition() != position) {
            tabLayout.getTabAt(position).select();
        }
    }

    public void selectTab(int position) {
        setCurrentItem(position);
    }

    @Override
    public void updateNavigation(int position, int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && tab.getText() != null) {
            String title = tab.getText().toString().replaceAll("\\(\\d+\\)$", "");
            tab.setText(count > 0 ? title + "(" + count + ")" : title);
        }
    }
}

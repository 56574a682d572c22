/*
 * Pager adapter that makes one page per tab in the Generalization's tab list. Each page is a
 * FundArchivesFragment built from the tab index and the fund id, and each page's title is that
 * tab's name.
 */
package com.welnetro.fund.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnetro.fund.bean.Generalization;
import com.welnetro.fund.fragment.FundArchivesFragment;

import java.util.ArrayList;

/**
 * Description: 类目标签
 */
public class FundArchivesPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Generalization.TabBean> tabBeans;
    private int fund_id;

    public FundArchivesPagerAdapter(FragmentManager fm, Generalization generalization, int fund_id) {
        super(fm);
        this.tabBeans = generalization.getTab();
        this.fund_id = fund_id;
    }

    @Override
    public Fragment getItem(int i) {
        // The fragment receives only its index and the fund id, not the TabBean itself.
        return FundArchivesFragment.newInstance(i, fund_id);
    }

    @Override
    public int getCount() {
        return tabBeans.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabBeans.get(position).getName();
    }
}

/*
 * Supplies a view pager with fragments, one page per entry in the strings list. The type string
 * chosen at construction decides what each page holds. For "fund_list", each page is a
 * FundIncomeFragment built from its index and the shared FundList.
 */
package com.welnetro.money.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welnetro.money.fund.bean.FundList;
import com.welnetro.money.fund.fragment.FundIncomeFragment;

import java.util.List;

public class GeneralFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> strings;
    private String type;
    private FundList fundList;

    public GeneralFragmentPagerAdapter(FragmentManager fm, List<String> strings, String type, FundList fundList) {
        super(fm);
        this.strings = strings;
        this.type = type;
        this.fundList = fundList;
    }

    @Override
    public Fragment getItem(int position) {
        // A switch on a String compares with equals, so type must match "fund_list" exactly.
        switch (type) {
            case "fund_list":
                return FundIncomeFragment.newInstance(position, fundList);
        }
        return null;
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every existing page as gone on notifyDataSetChanged,
        // so all pages are built again through getItem.
        return POSITION_NONE;
    }
}

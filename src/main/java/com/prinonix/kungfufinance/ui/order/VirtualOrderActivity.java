/*
 * A router-reachable screen that lists virtual orders in four tabs. Each tab is a
 * VirtualOrderFragment filtered by a type code. A separate button opens the physical order list
 * through Router.orderMy(). Creation inflates the data-bound layout, sets up the app bar and up
 * navigation, and then builds the pager.
 */
package com.prinonix.kungfufinance.ui.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.databinding.ActivityVirtualOrderBinding;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/pay/order/virtual")
public class VirtualOrderActivity extends BaseActivity {

    private ActivityVirtualOrderBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reaches the pager, tabs and button through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_virtual_order);
        setSupportAppBar();
        setUpEnabled();
        initView();
    }

    private void initView() {
        // Keeps one page on each side of the current tab alive, so nearby tabs keep their loaded
        // lists when the user swipes between them.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(getPagerAdapter());
        // Runs after the adapter is set, so the tabs are built from the adapter's titles.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.physicalOrder.setOnClickListener(v -> Router.orderMy());
    }

    private BasePagerAdapter getPagerAdapter() {
        // Titles are added below in the same order as these fragments: "A" with all, "C" with
        // recharge, "P" with consumption and "Z" with give. Adding or moving a tab means changing
        // both lists in step.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(VirtualOrderFragment.newInstance("A"));
        fragments.add(VirtualOrderFragment.newInstance("C"));
        fragments.add(VirtualOrderFragment.newInstance("P"));
        fragments.add(VirtualOrderFragment.newInstance("Z"));
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.all));
        titles.add(getString(R.string.recharge));
        titles.add(getString(R.string.consumption));
        titles.add(getString(R.string.give));
        return new BasePagerAdapter(getSupportFragmentManager(), fragments, titles);
    }
}

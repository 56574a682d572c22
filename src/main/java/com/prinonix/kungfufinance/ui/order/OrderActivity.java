/*
 * Shows the user's orders as tabs. onCreate inflates the layout and sets up the app bar, then
 * initView joins a ViewPager to a BasePagerAdapter with four OrderFragment pages and links a
 * TabLayout to it, so that each tab is one filtered page.
 */
package com.prinonix.kungfufinance.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.welnetro.core.base.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/pay/order/my")
public class OrderActivity extends BaseActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order);
    setSupportAppBar();
    setUpEnabled();
    initView();
  }

  private void initView() {
    ViewPager viewPager = findViewById(R.id.view_pager);
    // A limit of 1 keeps the page on each side of the current one alive, so swiping to a
    // neighbouring list does not rebuild it.
    viewPager.setOffscreenPageLimit(1);
    viewPager.setAdapter(getPagerAdapter());
    TabLayout tabLayout = findViewById(R.id.tab_layout);
    // setupWithViewPager takes the tab labels from the adapter, so it has to run after setAdapter.
    tabLayout.setupWithViewPager(viewPager);
  }

  private BasePagerAdapter getPagerAdapter() {
    // Fragments and titles are matched by index. The page built with "p" sits under the
    // pending_payment title, "s" under to_be_delivered, "L" under to_be_received, and the first
    // page, with an empty state, sits under all.
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(OrderFragment.newInstance(""));
    fragments.add(OrderFragment.newInstance("p"));
    fragments.add(OrderFragment.newInstance("s"));
    fragments.add(OrderFragment.newInstance("L"));
    List<String> titles = new ArrayList<>();
    titles.add(getString(R.string.all));
    titles.add(getString(R.string.pending_payment));
    titles.add(getString(R.string.to_be_delivered));
    titles.add(getString(R.string.to_be_received));
    return new BasePagerAdapter(getSupportFragmentManager(), fragments, titles);
  }
}

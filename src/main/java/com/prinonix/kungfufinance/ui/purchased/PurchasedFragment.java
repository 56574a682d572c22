/*
 * Hosts three swipeable tabs, for Q&A, subscriptions and the bookshelf, in a view pager tied to a
 * tab layout. getData builds the title list and the fragment list in matching order and hands them
 * to a pager adapter on the child fragment manager. It then opens on the middle tab.
 */
package com.prinonix.kungfufinance.ui.purchased;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.FragmentPurchasedBinding;
import com.prinonix.kungfufinance.ui.channel.index.ChannelSubsFragment;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.base.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public class PurchasedFragment extends HomeFragment {
    private FragmentPurchasedBinding binding;

    public static PurchasedFragment newInstance() {
        return new PurchasedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchased, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
    }

    @Override
    protected void getData() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.qa));
        titles.add(getString(R.string.subscription_alias));
        titles.add(getString(R.string.book_shelf));
        // Raw List: each fragment pairs with the title at the same index, so both lists must keep
        // the same order and size.
        List fragmentList = new ArrayList<>();
        fragmentList.add(QaFragment.newInstance());
        fragmentList.add(ChannelSubsFragment.newInstance());
        fragmentList.add(BookshelfFragment.newInstance());
        // Uses the child fragment manager, so the tab fragments are nested under this fragment.
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragmentList, titles);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.setScroll(true);
        // A limit equal to the tab count (3) keeps every tab page alive once it has been created,
        // rather than destroying it when it goes off screen.
        binding.viewpager.setOffscreenPageLimit(titles.size());
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // Index 1 selects the second entry, the subscriptions tab.
        binding.viewpager.setCurrentItem(1);
    }
}

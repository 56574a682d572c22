/*
 * Builds the subscribed channel page as two tabs over a ViewPager: the article list and the
 * introduction. The ChannelDetail from "INTENT_SUBSCRIPTION_DETAIL" is repacked into one Bundle
 * that both child fragments share. A BasePagerAdapter on the child fragment manager pairs each
 * fragment with its title, and setupWithViewPager links the tabs to the pager.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.base.BasePagerAdapter;
import com.prinonix.kungfufinance.bean.ChannelDetail;

import java.util.ArrayList;
import java.util.List;

public class SubscribedFragment extends BaseFragment {

    public static SubscribedFragment newInstance() {
        SubscribedFragment instance = new SubscribedFragment();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(R.layout.fragment_subscribed, container, false);

        TabLayout tabLayout = (TabLayout) layout.findViewById(R.id.layout_tab);
        // setupWithViewPager later replaces these tabs with ones built from the adapter's page
        // titles, so changing only these two lines does not change what is shown.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.subscribed_content_list));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.subscribed_column_introduce));

        List<Fragment> fragments = new ArrayList<>();
        ChannelDetail detail = getArguments().getParcelable("INTENT_SUBSCRIPTION_DETAIL");
        Bundle args = new Bundle();
        // Both child fragments receive this same Bundle instance.
        args.putParcelable("INTENT_SUBSCRIPTION_DETAIL", detail);

        SubscribedContentListFragment listFragment = SubscribedContentListFragment.newInstance();
        listFragment.setArguments(args);
        SubscribedContentIntroductionFragment introductionFragment = SubscribedContentIntroductionFragment.newInstance();
        introductionFragment.setArguments(args);
        // The fragments and the titles must stay in the same order, list first and introduction
        // second, so each page gets its own title.
        fragments.add(listFragment);
        fragments.add(introductionFragment);
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.subscribed_content_list));
        titles.add(getString(R.string.subscribed_column_introduce));

        // The child fragment manager is used because the pages are nested inside this fragment.
        BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager(), fragments, titles);

        ViewPager viewPager = (ViewPager) layout.findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);
        return layout;
    }
}

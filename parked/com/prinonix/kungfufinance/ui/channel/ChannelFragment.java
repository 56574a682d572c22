/*
 * Hosts two channel tabs, an index list and a subscription list, in a ViewPager linked to a tab
 * strip, and opens the channel edit screen from the edit button. The binding is created in
 * onCreateView and must exist before getData builds the pager adapter. The two child fragments are
 * wired as each other's listeners and share the inherited navigation-update listener. Because this
 * fragment launches the edit screen, its results arrive here and are passed on to every page.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ChannelFragmentBinding;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelFragment extends HomeFragment {

    /**
     * Sent with the edit screen launch and passed unchanged to the child pages in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_CHANNEL_EDIT = 100;

    public static ChannelFragment newInstance() {
        return new ChannelFragment();
    }

    private ChannelFragmentBinding binding;
    private BasePagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.channel_fragment, container, false);
        binding.edit.setOnClickListener(v -> edit());
        return binding.getRoot();
    }

    @Override
    protected void getData() {
        // Uses binding, so it only works after onCreateView; each call builds fresh child
        // fragments and replaces the previous adapter.
        adapter = new BasePagerAdapter(getChildFragmentManager(), getFragments(), getTitles());
        binding.pager.setAdapter(adapter);
        binding.layoutTab.setupWithViewPager(binding.pager);
    }

    private void edit() {
        // Logged-out users get a toast instead of the edit screen, so no result comes back.
        if (UserInfo.getInstance().isLoggedIn()) {
            startActivityForResult(ChannelEditActivity.newIntent(getActivity()),
                    REQUEST_CODE_CHANNEL_EDIT);
        } else {
            ToastUtils.showToast(R.string.login_for_operate);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter is null until getData has run; results arriving earlier reach only the base
        // class.
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // Children do not receive results for activities this fragment started, so each
                // page gets the same request code, result code and data.
                Fragment fragment = adapter.getItem(i);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();

        ChannelIndexFragment indexFragment = ChannelIndexFragment.newInstance();
        ChannelSubsFragment subsFragment = ChannelSubsFragment.newInstance();

        indexFragment.setOnNavigationUpdateListener(onNavigationUpdateListener);
        // Cross-wiring lets the index page notify the subscription page and vice versa without
        // going through this fragment.
        indexFragment.setOnClearUnreadNumberListener(subsFragment);

        subsFragment.setOnNavigationUpdateListener(onNavigationUpdateListener);
        subsFragment.setOnUnreadClearListener(indexFragment);

        fragments.add(indexFragment);
        fragments.add(subsFragment);

        return fragments;
    }

    private List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        // Order must match getFragments: the first title labels the index page, the second the
        // subscription page.
        titles.add(getString(R.string.discovery));
        titles.add(getString(R.string.mine));
        return titles;
    }
}

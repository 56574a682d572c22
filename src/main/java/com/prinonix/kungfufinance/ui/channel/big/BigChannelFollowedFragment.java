/*
 * Page for a followed channel: a collapsing header and a tab strip over a ViewPager holding the
 * content list, an optional audio list and an introduction. The detail and show flag are read from
 * the arguments that newInstance sets, and every getDetail() call reads them again. Tab titles and
 * pages are built in the same order with the same isShowAudio check, so tab and page indices
 * match. Selecting a tab recolors the custom tab views, and the app bar listener switches the
 * toolbar title between empty and the channel name.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.databinding.BigChannelFollowedFragmentBinding;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.utils.ScrimUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.List;

public class BigChannelFollowedFragment extends BigChannelFragment implements TabLayout.OnTabSelectedListener {

    /**
     * The listener gets a dpToPx(120) threshold. The title is cleared when the bar is expanded and
     * set to the channel name when collapsed; any other state leaves the title as it is.
     */
    protected AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener(Util.getInstance().dpToPx(120F)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            if (state == State.EXPANDED) {
                binding.toolBar.setTitle("");
            } else if (state == State.COLLAPSED) {
                binding.toolBar.setTitle(getDetail().getName());
            }
        }
    };

    private BigChannelFollowedFragmentBinding binding;

    private static final String ARG_DETAIL = "detail";

    private static final String ARG_SHOW = "show";

    public static BigChannelFollowedFragment newInstance(ChannelDetail param, boolean show) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DETAIL, param);
        args.putBoolean(ARG_SHOW, show);
        BigChannelFollowedFragment fragment = new BigChannelFollowedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ChannelDetail getDetail() {
        // Assumes the arguments exist, unlike isShow, which returns false when they are missing.
        return getArguments().getParcelable(ARG_DETAIL);
    }

    @Override
    protected boolean isShow() {
        return getArguments() != null && getArguments().getBoolean(ARG_SHOW);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.big_channel_followed_fragment, container, false);
        setHasOptionsMenu(true);
        // The translucent status bar over the toolbar is applied only on API 23 (M) and above.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTranslucentForImageView(getActivity(),0,binding.toolBar);
        }
        binding.layoutAppBar.addOnOffsetChangedListener(mAppBarStateChangeListener);
        binding.layer.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(ContextCompat.getColor(getActivity(),R.color.black), 8, Gravity.BOTTOM));
        // Both the alter layout and the button call Router.memberOpen with request code 101.
        // BigChannelActivity reloads the detail when that request returns RESULT_OK.
        binding.alterLayout.setOnClickListener(v -> Router.memberOpen(getActivity(), 101));
        binding.appCompatButton.setOnClickListener(v -> Router.memberOpen(getActivity(), 101));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolBar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_round_back_white));
        binding.toolBar.setNavigationOnClickListener(v -> {FragmentActivity activity = getActivity(); if (activity != null) activity.finish();});
        binding.setDetail(getDetail());
        binding.setAlter(getDetail().getAlter());
        binding.executePendingBindings();

        // Example: shareMakeMoney 0 with a gift total of 3 gives a 100dp expanded title bottom
        // margin. With both values at 0 or the gift tip null, the margin stays 32dp.
        float top = 32;
        if (getDetail().getShareMakeMoney() > 0 || (getDetail().getGiftTip() != null && getDetail().getGiftTip().getTotal() > 0)) {
            top = 100;
        }
        binding.collapsingToolbar.setExpandedTitleMarginBottom(Util.getInstance().dpToPx(top));

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ContentListFragment.newInstance(getDetail()));
        // The audio list is added at index 1 only when isShowAudio is true. It receives the
        // activity as its media listener only when the activity implements MediaFragmentListener.
        if (getDetail().isShowAudio()) {
            AudioListFragment audioListFragment = AudioListFragment.newInstance(getDetail());
            if (getActivity() instanceof AudioBaseFragment.MediaFragmentListener) {
                audioListFragment.setMediaFragmentListener(((AudioBaseFragment.MediaFragmentListener) getActivity()));
            }
            fragmentList.add(audioListFragment);
        }
        fragmentList.add(ContentIntroductionFragment.newInstance(getDetail()));

        // Titles mirror the fragment order: content, audio, detail with audio, or content, detail
        // without it.
        List<String> nameList = new ArrayList<>();
        nameList.add(getString(R.string.subscribed_content));
        if (getDetail().isShowAudio()) {
            nameList.add(getString(R.string.subscribed_audio));
        }
        nameList.add(getString(R.string.subscribed_detail));
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragmentList, nameList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Index 1 is the audio list only when audio is shown, and selecting it collapses
                // the app bar. Without audio, index 1 is the introduction and nothing changes.
                if (getDetail().isShowAudio()) {
                    if (position == 1) {
                        binding.layoutAppBar.setExpanded(false);
                    }
                }
            }
        });
        binding.layoutTab.setupWithViewPager(binding.viewPager);
        // Custom views must be set before updateTabTextView(0, ...), because that method skips
        // tabs that have no custom view.
        for (int i = 0; i < nameList.size(); i++) {
            TabLayout.Tab tab = binding.layoutTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i, nameList));
            }
        }
        updateTabTextView(0, nameList.size());
        binding.layoutTab.addOnTabSelectedListener(this);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // AudioListFragment instances attached through the child fragment manager, including
        // restored ones, also get the activity as their media listener here.
        if (childFragment instanceof AudioListFragment && getActivity() instanceof AudioBaseFragment.MediaFragmentListener) {
            ((AudioListFragment) childFragment).setMediaFragmentListener((AudioBaseFragment.MediaFragmentListener) getActivity());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTabTextView(tab.getPosition(), binding.layoutTab.getTabCount());
    }

    /**
     * The selected tab gets color_f2ab63 text and a visible indicator. The others get black text
     * and an INVISIBLE indicator, which still keeps its space in the layout.
     */
    private void updateTabTextView(int position, int count) {
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = binding.layoutTab.getTabAt(i);
            if (tab == null) {
                continue;
            }
            View view = tab.getCustomView();
            if (view == null) {
                continue;
            }
            TextView textView = (TextView) view.findViewById(R.id.tab_name);
            View indicator = view.findViewById(R.id.tab_indicator);
            if (i == position) {
                textView.setTextColor(getResources().getColor(R.color.color_f2ab63));
                indicator.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black));
                indicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private View getTabView(int position, List<String> stringList) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied until the
        // tab hosts the view.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_not_followed, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_name);
        tv.setText(stringList.get(position));
        return v;
    }
}

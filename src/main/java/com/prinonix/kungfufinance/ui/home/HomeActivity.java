/*
 * Builds its tab fragments in onCreate, adds them all hidden to one container in a single
 * transaction, then switches tabs by hiding the current fragment and showing the chosen one, so
 * each tab keeps its state while unseen. The tab bar and the tabs list are built side by side and
 * must keep the same length and order, because a tab position is used directly as an index into
 * tabs. The money and mine positions are passed to HomeFragment and shift by one when the money
 * tab is left out. Tab titles can carry a count suffix that updateNavigation rewrites.
 */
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
import com.prinonix.kungfufinance.bean.Advertisement;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.clipboardUtil.ClipboardUtil;
import com.prinonix.kungfufinance.ui.main.AdvertisementFragmentDialog;
import com.prinonix.kungfufinance.ui.main.IndexFragment;
import com.prinonix.kungfufinance.ui.mine.MineNewFragment;
import com.prinonix.kungfufinance.ui.purchased.PurchasedFragment;
import com.welnetro.community.ui.index.DiscoveryCommunityFragment;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.config.Config;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.money.MoneyHomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home shell: the home, purchased, community, money (when the server's config shows it) and
 * mine tabs over the mini playback bar. It is the media host of its tabs. An address handed in the
 * "flag" extra opens its screen; the server's advertisement shows as a popup.
 */
public class HomeActivity extends AudioBaseActivity implements HomeFragment.NavigationListener, TabCountListener {
    private static final String EXTRA_FLAG = "flag";
    private static final String EXTRA_TYPE = "type";

    /**
     * Indexed by tab position and filled only in onCreate.
     */
    private final List<Fragment> tabs = new ArrayList<>();
    private TabLayout tabLayout;
    /**
     * Index of the tab now shown; it is -1 until the first setCurrentItem, so that first call
     * hides nothing.
     */
    private int current = -1;

    /**
     * action goes into the flag extra that onCreate passes to UrlHandler.
     */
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
        List<Integer> titles = new ArrayList<>(Arrays.asList(R.string.home_tab_index, R.string.home_tab_purchased, R.string.home_tab_discovery));
        // Reset to -1 first so that a money position left in the static state from an earlier
        // setup does not remain when the module is off.
        HomeFragment.setPositionMoney(-1);
        if (Config.getInstance().isShowMoneyModule()) {
            // Recorded before the add, so it equals the index the fragment is about to take, which
            // is 3 here.
            HomeFragment.setPositionMoney(tabs.size());
            tabs.add(MoneyHomeFragment.newInstance());
            titles.add(R.string.home_tab_money);
        }
        // Mine is always last: index 4 with the money tab, 3 without it.
        HomeFragment.setPositionMine(tabs.size());
        tabs.add(new MineNewFragment());
        titles.add(R.string.home_tab_mine);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments the system restored after a recreation would otherwise sit in the container
        // next to the new set, so any left in home_content are removed in the same transaction.
        for (Fragment stale : getSupportFragmentManager().getFragments()) {
            if (stale != null && stale.getId() == R.id.home_content) {
                transaction.remove(stale);
            }
        }
        for (Fragment tab : tabs) {
            transaction.add(R.id.home_content, tab).hide(tab);
        }
        // commitNow applies the adds synchronously, before the tab bar is built and the first tab
        // is shown.
        transaction.commitNow();
        tabLayout = findViewById(R.id.tabs);
        for (int title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // fires no event.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of selection switches fragments; reselecting the current tab does
                // nothing.
                setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // With current at -1 nothing is hidden, and tab 0 is already selected, so no extra
        // selection event fires.
        setCurrentItem(0);
        String flag = getIntent().getStringExtra(EXTRA_FLAG);
        // An empty or missing flag is skipped; otherwise its address is opened after the first tab
        // is shown.
        if (!TextUtils.isEmpty(flag)) {
            UrlHandler.handle(flag);
        }
        showAdvertisement();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A link shared from the app and copied to the clipboard opens its screen.
        ClipboardUtil.initClipboardContent(this);
    }

    private void showAdvertisement() {
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_ADVERTISEMENT), data -> {
            Advertisement advertisement = JsonUtil.fromJson(data.getResponse(), Advertisement.class);
            // A missing advertisement or one without an image shows nothing, and neither does a
            // response that arrives while the activity is finishing.
            if (advertisement != null && !TextUtils.isEmpty(advertisement.getImage()) && !isFinishing()) {
                // The response can arrive after the state is saved, where commit would throw;
                // commitAllowingStateLoss adds the dialog anyway.
                getSupportFragmentManager().beginTransaction()
                        .add(AdvertisementFragmentDialog.newInstance(advertisement), "advertisement")
                        .commitAllowingStateLoss();
            }
        });
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions and the tab already shown are ignored.
        if (position < 0 || position >= tabs.size() || position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs.get(current));
        }
        transaction.show(tabs.get(position)).commitAllowingStateLoss();
        // current is updated before the tab is selected, so the listener's re-entrant call sees
        // position == current and returns.
        current = position;
        // Keeps the bar in step when the switch came from code, such as selectTab, rather than
        // from a tap.
        if (tabLayout.getSelectedTabPosition() != position) {
            tabLayout.getTabAt(position).select();
        }
    }

    public void selectTab(int position) {
        setCurrentItem(position);
    }

    /**
     * Counts reported by tabs go through the same title update as HomeFragment's navigation calls.
     */
    @Override
    public void onCountChanged(int position, int count) {
        updateNavigation(position, count);
    }

    @Override
    public void updateNavigation(int position, int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // An unknown position gives a null tab and is ignored.
        if (tab != null && tab.getText() != null) {
            // A trailing count is stripped before the new one is added, so updates do not stack: a
            // title "Mine(3)" with count 5 becomes "Mine(5)", and with count 0 becomes "Mine".
            String title = tab.getText().toString().replaceAll("\\(\\d+\\)$", "");
            tab.setText(count > 0 ? title + "(" + count + ")" : title);
        }
    }
}

/*
 * Shows a screen that fetches a tab list from the server, keeps the entries whose id is "1" or
 * "2", and builds a view pager with one daily-report or research-report fragment for each kept
 * entry. The "index" launch extra picks the layout. With 0 the screen keeps the collapsing header
 * with its downloaded image, the tab view and swipe paging. Any other value wraps the header,
 * hides the tab view, jumps to that page and turns swiping off. The current tab's id is kept for
 * the batch download button, and each fragment is told when the media session connects.
 */
package com.prinonix.kungfufinance.ui.main.all;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.DailyResearchTab;
import com.prinonix.kungfufinance.databinding.ActivityDailyResearchReportBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.main.fragment.DailyReportFragment;
import com.prinonix.kungfufinance.ui.main.fragment.ResearchReportFragment;
import com.prinonix.kungfufinance.ui.user.MyQuestionAnswerAdapter;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.DrawableAsyncTask;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DailyResearchReportActivity extends AudioBaseActivity implements TabLayout.OnTabSelectedListener {
    private ActivityDailyResearchReportBinding binding;
    private MyQuestionAnswerAdapter adapter;
    private List<DailyResearchTab> tabs;
    /**
     * Id of the tab on screen. It stays null until the tab request succeeds, and the download
     * button does nothing while it is empty.
     */
    private String id;
    private int index;

    public static void start(Context context) {
        Intent starter = new Intent(context, DailyResearchReportActivity.class);
        context.startActivity(starter);
    }

    /**
     * The index is also the page to open. Any non-zero value hides the tab view and disables
     * swiping, and onResume sets a fixed title only for 1.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, DailyResearchReportActivity.class);
        starter.putExtra("index", index);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_research_report);
        initView();
        requestTabData();
    }

    private void initView() {
        // Read before setCollapsingToolbarLayoutHeight and the later checks, which all depend on
        // it.
        index = getIntent().getIntExtra("index", 0);
        binding.tab.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        setCollapsingToolbarLayoutHeight();
        setSupportAppBar();
        setUpEnabled();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTranslucentForImageView(this, 0, binding.toolBar);
        }
        if (index == 0) {
            // The collapse listener is attached only for index 0, because other launches wrap the
            // header and set their title in onResume.
            binding.appBarLayout.addOnOffsetChangedListener(changeListener);
        }
        binding.batchDownload.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(id)) {
                Intent intent = new Intent(this, BatchDownloadActivity.class);
                intent.putExtra("INTENT_BATCH_DOWNLOAD_URL_CODE", id);
                startActivity(intent);
            }
        });
    }

    private void setCollapsingToolbarLayoutHeight() {
        if (index != 0) {
            ViewGroup.LayoutParams params = binding.collapsingToolbar.getLayoutParams();
            // For a non-zero index the collapsing toolbar drops its layout height and wraps its
            // content instead.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.collapsingToolbar.setLayoutParams(params);
        }
    }

    private void requestTabData() {
        // On failure the error message is toasted, the app bar stays hidden and tabs stays null,
        // so onMediaSessionConnected skips its loop.
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_TODAY_GET_TABS), Collections.emptyMap(), responseData -> {
            String imgUrl = responseData.getResponse().optString("head_img");
            if (index == 0) {
                new DrawableAsyncTask(imgUrl, binding.appBarLayout).execute();
            }
            // The app bar appears only once a response has arrived, so the header and tabs show up
            // together.
            binding.appBarLayout.setVisibility(View.VISIBLE);
            List<DailyResearchTab> items = JsonUtil.fromJson(responseData.getResponse().optJSONArray("items"), DailyResearchTab.class);
            tabs = new ArrayList<>();
            if (items != null) {
                for (DailyResearchTab item : items) {
                    // Only ids "1" and "2" have fragments in installTab. Filtering here keeps
                    // tabs, titles and fragments at the same positions. For example, items with
                    // ids 1, 3, 2 give tabs [1, 2].
                    if ("1".equals(item.getId()) || "2".equals(item.getId())) {
                        tabs.add(item);
                    }
                }
            }
            // Also called with an empty list, in which case installTab sets nothing up and the
            // pager keeps no adapter.
            installTab(tabs);
        }, throwable -> ToastUtils.showToast(throwable.getMessage()));
    }

    private void installTab(List<DailyResearchTab> tabs) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabTitle = new ArrayList<>();
        if (tabs != null && !tabs.isEmpty()) {
            for (int i = 0; i < tabs.size(); i++) {
                tabTitle.add(tabs.get(i).getName());
                if (tabs.get(i).getId().equals("1")) {
                    DailyReportFragment dailyReportFragment = DailyReportFragment.newInstance();
                    dailyReportFragment.setMediaFragmentListener(this);
                    fragments.add(dailyReportFragment);
                } else if (tabs.get(i).getId().equals("2")) {
                    ResearchReportFragment researchReportFragment = ResearchReportFragment.newInstance();
                    researchReportFragment.setMediaFragmentListener(this);
                    fragments.add(researchReportFragment);
                }
            }
            adapter = new MyQuestionAnswerAdapter(getSupportFragmentManager(), fragments);
            binding.viewpager.setAdapter(adapter);
            // The offscreen limit equals the tab count so that every fragment stays alive. Two
            // tabs give a limit of 2.
            binding.viewpager.setOffscreenPageLimit(tabs.size());
            binding.tabLayout.setupWithViewPager(binding.viewpager);
            // Custom views are set after setupWithViewPager because that call rebuilds the tabs
            // from the adapter.
            for (int i = 0; i < tabTitle.size(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i, tabTitle));
                }
            }
            // This is the first tab's id. If the page changes to another index, the listener below
            // replaces it.
            id = tabs.get(0).getId();
            updateTabTextView(0, tabTitle.size());
            // The listener is added before setCurrentItem, so jumping to index selects that tab
            // through onTabSelected and updates id and the highlight.
            binding.tabLayout.addOnTabSelectedListener(this);
            binding.viewpager.setCurrentItem(index, true);
            binding.viewpager.setScroll(index == 0);
        }
    }

    private View getTabView(int position, List<String> tabTitle) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_welnetro_classroom, null);
        TextView textView = view.findViewById(R.id.tab_name);
        // The position must be below tabTitle.size(), which installTab's loop guarantees.
        textView.setText(tabTitle.get(position));
        return view;
    }

    /**
     * Highlights the tab at position with the accent colour and its indicator, and turns the rest
     * black. Their indicators are made INVISIBLE, not GONE, so the layout keeps its space.
     */
    private void updateTabTextView(int position, int count) {
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View v = tab.getCustomView();
                if (v != null) {
                    TextView tabTextView = v.findViewById(R.id.tab_name);
                    View tabIndicator = v.findViewById(R.id.tab_indicator);
                    if (i == position) {
                        tabTextView.setTextColor(getResources().getColor(R.color.color_f2ab63));
                        tabIndicator.setVisibility(View.VISIBLE);
                    } else {
                        tabTextView.setTextColor(getResources().getColor(R.color.black));
                        tabIndicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Position indexes tabs directly, which depends on the one-to-one order set up in
        // requestTabData.
        id = tabs.get(position).getId();
        updateTabTextView(position, binding.tabLayout.getTabCount());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onMediaSessionConnected() {
        super.onMediaSessionConnected();
        // The cast for each tab assumes the adapter returns the fragment built for that position
        // in installTab.
        if (tabs != null && !tabs.isEmpty()) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).getId().equals("1")) {
                    DailyReportFragment dailyReportFragment = (DailyReportFragment) adapter.getItem(i);
                    dailyReportFragment.onConnected();
                } else if (tabs.get(i).getId().equals("2")) {
                    ResearchReportFragment researchReportFragment = (ResearchReportFragment) adapter.getItem(i);
                    researchReportFragment.onConnected();
                }
            }
        }
    }

    /**
     * The threshold is 120dp converted to pixels. The title is blank while the bar is expanded and
     * shows the fixed text in every other state.
     */
    private final AppBarStateChangeListener changeListener = new AppBarStateChangeListener(Util.getInstance().dpToPx(120.0F)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            binding.toolBar.setTitle(state == AppBarStateChangeListener.State.EXPANDED ? "" : "免费专区");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Index 1 has no collapse listener, so its fixed title is set on every resume.
        if (index == 1) {
            binding.toolBar.setTitle("功夫研报");
        }
    }
}

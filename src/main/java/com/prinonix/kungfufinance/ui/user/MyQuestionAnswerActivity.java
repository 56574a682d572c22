/*
 * Presents the user's question-and-answer categories as tabs over a ViewPager, with one
 * MyQuestionAnswerFragment per category. The category list is fetched in onCreate and fetched
 * again whenever one of four EventBus events arrives. installData then builds the fragments, the
 * pager and custom tab views that show a name plus an unread badge. Selecting a tab recolors the
 * labels and hides the selected tab's badge. Changing page or stopping the activity stops audio
 * playback, and onStop also empties the audio and history tables.
 */
package com.prinonix.kungfufinance.ui.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.MyQuestionAnswerTabs;
import com.prinonix.kungfufinance.databinding.QuestionAnswerBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.user.fragment.MyQuestionAnswerFragment;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyQuestionAnswerActivity extends AudioBaseActivity implements TabLayout.OnTabSelectedListener {
    private QuestionAnswerBinding binding;
    /**
     * Marks tab positions that have been selected. The array is created once in initView and is
     * not cleared when the tabs are rebuilt after an event.
     */
    private SparseBooleanArray sparseBooleanArray;
    /**
     * Tab titles from the last non-empty response. It is null until then, which
     * onMediaSessionConnected checks before touching any fragment.
     */
    private List<String> titles;
    /**
     * Built over the same fragments as the pager's adapter, but used only by
     * onMediaSessionConnected to reach each fragment by index.
     */
    private BasePagerAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyQuestionAnswerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first request so that a matching event can refresh the tabs until
        // onDestroy unregisters. Handlers run on the main thread.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_question_answer);

        initView();
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Any of these four event names triggers a full reload of the tab list; all other events
        // are ignored.
        if (event.getName().equals("回答成功") || event.getName().equals("pay_success") || event.getName().equals("提问成功") || event.getName().equals("重新回答")) {
            requestData();
        }
    }


    private void initView() {
        sparseBooleanArray = new SparseBooleanArray();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void requestData() {
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_GET_MY_QA_TABS), Collections.emptyMap(), this::success, this::failure);
    }

    private void failure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData data) {
        MyQuestionAnswerTabs tabs = JsonUtil.fromJson(data.getResponse(), MyQuestionAnswerTabs.class);
        List<MyQuestionAnswerTabs.LabBean> labs = tabs.getLabs();
        // A null or empty tab list leaves the current tabs untouched rather than clearing the
        // pager.
        if (labs != null && !labs.isEmpty()) {
            installData(labs);
        }
    }

    private void installData(List<MyQuestionAnswerTabs.LabBean> list) {
        titles = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            titles.add(list.get(index).getName());
            counts.add(list.get(index).getUnreadCount());
            // The category id from the response becomes both the fragment's type argument and,
            // through setId, its id. The activity registers itself as the fragment's media
            // listener.
            MyQuestionAnswerFragment answerFragment = MyQuestionAnswerFragment.newInstance(list.get(index).getId());
            answerFragment.setMediaFragmentListener(this);
            answerFragment.setId(list.get(index).getId());
            fragments.add(answerFragment);
        }
        adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, titles);
        MyQuestionAnswerAdapter pagerAdapter = new MyQuestionAnswerAdapter(getSupportFragmentManager(),fragments);
        // The ViewPager shows MyQuestionAnswerAdapter, and setupWithViewPager creates one tab per
        // page, which the loop below decorates.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change stops playback through the activity's media controller, if one
                // is attached.
                MediaControllerCompat controller = MediaControllerCompat.getMediaController(MyQuestionAnswerActivity.this);
                if (controller != null) {
                    controller.getTransportControls().stop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Custom views are set only after setupWithViewPager, because the tabs exist only once the
        // pager is attached.
        for (int index = 0; index < titles.size(); index++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(index);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(index, titles, counts));
            }
        }
        // The first tab is styled as selected by hand because the selection listener is added only
        // on the next line, so it misses the initial selection.
        updateTabTextView(0, titles.size());
        binding.tabLayout.addOnTabSelectedListener(this);


    }

    private View getTabView(int position, List<String> titles, List<Integer> counts) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_my_question_answer, null);
        TextView tabName = inflate.findViewById(R.id.tab_name);
        tabName.setText(titles.get(position));
        TextView messageCount = inflate.findViewById(R.id.message_count);
        // A count of 0 hides the badge; a count of 3 shows "3".
        if (counts.get(position) != 0) {
            messageCount.setText(String.valueOf(counts.get(position)));
            messageCount.setVisibility(View.VISIBLE);
        } else {
            messageCount.setVisibility(View.GONE);
        }
        return inflate;
    }

    private void updateTabTextView(int currentPosition, int tabCount) {
        // The position is recorded before the badge check, so the check below finds it set and
        // hides the selected tab's badge. Badges of other tabs are not touched here.
        sparseBooleanArray.put(currentPosition, true);
        View view;
        for (int index = 0; index < tabCount; index++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(index);
            if (tabAt != null && (view = tabAt.getCustomView()) != null) {
                TextView textView = view.findViewById(R.id.tab_name);
                View indicator = view.findViewById(R.id.tab_indicator);
                // The selected tab gets the highlight color and a visible indicator. The others
                // turn black with the indicator INVISIBLE, which still keeps its layout space.
                if (index == currentPosition) {
                    textView.setTextColor(getResources().getColor(R.color.color_f2ab63));
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextColor(getResources().getColor(R.color.black));
                    indicator.setVisibility(View.INVISIBLE);
                }
            }
        }
        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(currentPosition);
        if (tabAt != null && tabAt.getCustomView() != null) {
            TextView messageCount = tabAt.getCustomView().findViewById(R.id.message_count);
            if (sparseBooleanArray.get(currentPosition)) {
                messageCount.setVisibility(View.GONE);
            } else {
                messageCount.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTabTextView(tab.getPosition(), binding.tabLayout.getTabCount());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen empties both audio tables, stops playback and hides the base
        // activity's playback controls.
        AudioDatabase.getInstance(this).audioDao().deleteAll();
        AudioDatabase.getInstance(this).historyDao().clear();
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(this);
        if (controllerCompat != null) {
            controllerCompat.getTransportControls().stop();
        }
        hidePlaybackControls();
    }

    @Override
    protected void onMediaSessionConnected() {
        super.onMediaSessionConnected();
        // Before the first successful load there are no fragments, so the loop is skipped.
        // Otherwise every fragment gets onConnected, in tab order.
        if (titles != null && !titles.isEmpty()) {
            for (int i = 0; i < titles.size(); i++) {
                ((MyQuestionAnswerFragment) adapter.getItem(i)).onConnected();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}

package com.prinonix.kungfufinance.ui.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.MyQaBean;
import com.prinonix.kungfufinance.bean.MyQaInfo;
import com.prinonix.kungfufinance.bean.MyQaLab;
import com.prinonix.kungfufinance.databinding.ActivityMyQaBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.user.adapter.MyQaInfoAdapter;
import com.prinonix.kungfufinance.ui.user.fragment.MyQaFragment;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/teacher/qa")
public class MyQAActivity extends AudioBaseActivity implements TabLayout.OnTabSelectedListener {

    private ActivityMyQaBinding binding;

    private BasePagerAdapter adapter;

    private List<String> titles;

    // 记录已选中过的 Tab，选中后隐藏其未读数
    private SparseBooleanArray sparseBooleanArray;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyQAActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_qa);
        initView();
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        switch (event.getName()) {
            case "回答成功":
            case "pay_success":
            case "提问成功":
            case "重新回答":
            case "RefuseAnswerActivity":
                requestData();
                break;
            default:
                break;
        }
    }

    private void initView() {
        sparseBooleanArray = new SparseBooleanArray();
        setSupportAppBar();
        setUpEnabled();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTranslucentForImageView(this, 0, binding.toolBar);
        }
    }

    private void requestData() {
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_GET_MY_QA_INFO), Collections.emptyMap(), data -> success(data), e -> failure(e));
    }

    private void failure(com.welnetro.core.network.Error e) {
        ToastUtils.showToast(e.getMessage());
    }

    private void success(ResponseData data) {
        MyQaBean bean = JsonUtil.fromJson(data.getResponse(), MyQaBean.class);
        List<MyQaInfo> items = bean.getInfos();
        if (null != items && !items.isEmpty()) {
            installInfo(items);
        }
        binding.recyclerView.setVisibility(items == null ? View.GONE : View.VISIBLE);
        List<MyQaLab> labs = bean.getLabs();
        if (null != labs && !labs.isEmpty()) {
            installData(labs);
        }
    }

    private void installInfo(List<MyQaInfo> list) {
        MyQaInfoAdapter infoAdapter = new MyQaInfoAdapter();
        infoAdapter.replace(list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, list.size());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(infoAdapter);
    }

    private void installData(List<MyQaLab> labs) {
        titles = new ArrayList<>();

        List<Integer> numbers = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int index = 0; index < labs.size(); index++) {
            titles.add(labs.get(index).getName());
            numbers.add(labs.get(index).getUnreadCount());
            MyQaFragment myQuestionAnsweredFragment = MyQaFragment.newInstance(labs.get(index).getId());
            myQuestionAnsweredFragment.setMediaFragmentListener(this);
            myQuestionAnsweredFragment.setId(labs.get(index).getId());
            fragmentList.add(myQuestionAnsweredFragment);
        }
        adapter = new BasePagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        MyQuestionAnswerAdapter questionAnswerAdapter =
                new MyQuestionAnswerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(questionAnswerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {
            }

            @Override public void onPageSelected(int i) {
                if (null != MediaControllerCompat.getMediaController(MyQAActivity.this)) {
                    MediaControllerCompat.getMediaController(MyQAActivity.this)
                            .getTransportControls()
                            .stop();
                }
            }

            @Override public void onPageScrollStateChanged(int i) {
            }
        });
        // 底部指示器自定义布局
        for (int i = 0; i < titles.size(); i++) {
            View view = null;
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                view = getTabView(i, titles, numbers);
                tabAt.setCustomView(view);
            }
        }
        updateTabTextView(0, titles.size());
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    private View getTabView(int position, List<String> label, List<Integer> unreadCountList) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.item_my_question_answer, null);
        TextView tvTitle = tabView.findViewById(R.id.tab_name);
        tvTitle.setText(label.get(position));
        TextView messageCount = tabView.findViewById(R.id.message_count);
        if (0 != unreadCountList.get(position)) {
            messageCount.setText(String.valueOf(unreadCountList.get(position)));
            messageCount.setVisibility(View.VISIBLE);
        } else {
            messageCount.setVisibility(View.GONE);
        }
        return tabView;
    }

    private void updateTabTextView(int selectPosition, int tabSize) {
        sparseBooleanArray.put(selectPosition, true);
        for (int i = 0; i < tabSize; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (null != tab) {
                View tabView = tab.getCustomView();
                if (null != tabView) {
                    TextView tvTabTitle = tabView.findViewById(R.id.tab_name);
                    View indicator = tabView.findViewById(R.id.tab_indicator);
                    if (selectPosition == i) {
                        tvTabTitle.setTextColor(getResources().getColor(R.color.color_f2ab63));
                        indicator.setVisibility(View.VISIBLE);
                    } else {
                        tvTabTitle.setTextColor(getResources().getColor(R.color.black));
                        indicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(selectPosition);
        if (null != selectedTab && null != selectedTab.getCustomView()) {
            View customView = selectedTab.getCustomView();
            TextView tvCount = customView.findViewById(R.id.message_count);
            if (sparseBooleanArray.get(selectPosition)) {
                tvCount.setVisibility(View.GONE);
            } else {
                tvCount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override public void onTabSelected(TabLayout.Tab tab) {
        updateTabTextView(tab.getPosition(), binding.tabLayout.getTabCount());
    }

    @Override public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override protected void onStop() {
        super.onStop();
        AudioDatabase.getInstance(this).audioDao().deleteAll();
        AudioDatabase.getInstance(this).historyDao().clear();
        if (null != MediaControllerCompat.getMediaController(this)) {
            MediaControllerCompat.getMediaController(this).getTransportControls().stop();
        }
        hidePlaybackControls();
    }

    @Override protected void onMediaSessionConnected() {
        super.onMediaSessionConnected();
        if (null == titles || titles.isEmpty()) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            ((MyQaFragment) adapter.getItem(i)).onConnected();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

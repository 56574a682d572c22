package com.prinonix.kungfufinance.ui.user;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.Api;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.MoreScholars;
import com.prinonix.kungfufinance.bean.QaTeacher;
import com.prinonix.kungfufinance.databinding.ActivityQaListNewBinding;
import com.prinonix.kungfufinance.ui.user.binder.HotScholarViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.MoreScholarsBinder;
import com.prinonix.kungfufinance.ui.user.fragment.UserStarPersonFragment;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/qa/teacher_list")
public class QaListActivity extends AudioBaseActivity {

    private ActivityQaListNewBinding binding;

    private BasePagerAdapter adapter;
    private String type = "";

    @Autowired boolean newest;

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        boolean switchs = SPUtils.getInstance("qa_switch").getBoolean("switch");
        if (switchs) {
            getMenuInflater().inflate(R.menu.ask_answer_switch_different, menu);
        } else {
            getMenuInflater().inflate(R.menu.ask_answer_switch_same, menu);
        }
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qa_switch:
                new AlertDialog.Builder(this).setMessage("是否切换问答的展示形式")
                        .setPositiveButton("确定",
                                (dialog, which) -> {
                                    invalidateOptionsMenu();
                                    boolean switchs = SPUtils.getInstance("qa_switch").getBoolean(
                                            "switch");
                                    SPUtils.getInstance("qa_switch").put("switch", !switchs);
                                    EventBus.getDefault()
                                            .post(new Event("switch", 0));
                                })
                        .setNegativeButton("取消", null)
                        .show();
                return true;
            default:
                break;
        }
        return false;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qa_list_new);
        initHotScholar();
        initView();
    }

    private void initHotScholar() {
        type = Util.getType();
        setSupportAppBar();
        setUpEnabled();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTranslucentForImageView(this, 0, binding.toolBar);
        }
        MultiTypeItems items = new MultiTypeItems();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(ModuleTitle.class, new ModuleTitleBinder(title -> seeAll(title)));
        adapter.register(QaTeacher.class, new HotScholarViewBinder());
        adapter.register(MoreScholars.class, new MoreScholarsBinder());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        Api.INSTANCE.qaHotScholarList(data -> {
            List<QaTeacher> qaTeachers =
                    JsonUtil.fromJson(data.getResponse().optJSONArray("items"), QaTeacher.class);
            if (null == qaTeachers || qaTeachers.isEmpty()) return;
            items.add(new ModuleTitle.Builder().setHasNext(false)
                    .setTitle(getResources().getString(R.string.hot_scholar))
                    .build());
            items.addAll(qaTeachers);
            items.add(new MoreScholars("更多学者"));
            adapter.notifyDataSetChanged();
        }, e -> ToastUtils.showToast(e.getMessage()));
    }

    private void seeAll(ModuleTitle title) {
        Router.allScholarList();
    }

    private void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        UserStarPersonFragment starPersonFragment1 =
                UserStarPersonFragment.newInstance(String.valueOf(4), 1);
        starPersonFragment1.setMediaFragmentListener(this);
        fragmentList.add(starPersonFragment1);
        UserStarPersonFragment starPersonFragment2 =
                UserStarPersonFragment.newInstance(String.valueOf(4), 2);
        starPersonFragment2.setMediaFragmentListener(this);
        fragmentList.add(starPersonFragment2);
        adapter = new BasePagerAdapter(getSupportFragmentManager(), fragmentList, null);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(newest ? 0 : 1);
        binding.viewPager.setScroll(false);
        binding.setPosition(newest ? 0 : 1);
        binding.newest.setTypeface(newest ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.popular.setTypeface(newest ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        binding.newest.setOnClickListener(view -> {
            MobclickAgent.onEvent(this, "ym_qa_list_newest");
            binding.setPosition(0);
            binding.viewPager.setCurrentItem(0);
            binding.newest.setTypeface(Typeface.DEFAULT_BOLD);
            binding.popular.setTypeface(Typeface.DEFAULT);
        });
        binding.popular.setOnClickListener(view -> {
            MobclickAgent.onEvent(this, "ym_qa_list_hotest");
            binding.setPosition(1);
            binding.viewPager.setCurrentItem(1);
            binding.newest.setTypeface(Typeface.DEFAULT);
            binding.popular.setTypeface(Typeface.DEFAULT_BOLD);
        });
    }

    @Override public void onResume() {
        super.onResume();
        Util.setType("X0010");
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        AudioDatabase.getInstance(this).audioDao().deleteAll();
        AudioDatabase.getInstance(this).historyDao().clear();
        if (null != MediaControllerCompat.getMediaController(this)) {
            MediaControllerCompat.getMediaController(this).getTransportControls().stop();
        }
        hidePlaybackControls();
        Util.setType(type);
    }

    @Override protected void onMediaSessionConnected() {
        super.onMediaSessionConnected();
        ((UserStarPersonFragment) adapter.getItem(0)).onConnected();
        ((UserStarPersonFragment) adapter.getItem(1)).onConnected();
    }
}

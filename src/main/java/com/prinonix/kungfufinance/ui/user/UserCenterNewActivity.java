/*
 * Shows a user's profile page. Launch parameters pick the user, one network request loads the
 * profile, and the response fills the bound views and builds one tab page per server tab. The mid,
 * pid and name fields must be injected before the request is built, which init does before
 * onCreate calls getUserCenter. While open, the page overrides a global type code and restores the
 * saved one on destroy, where it also clears stored audio data and stops playback. When the media
 * session connects, each tab's fragment is told.
 */
package com.prinonix.kungfufinance.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.prinonix.kungfufinance.databinding.UserCenterNewBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.user.fragment.UserStarPersonFragment;
import com.welnetro.component.view.VerticalDrawerLayout;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ActivityManager;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/app/api/user/user_center2")
public class UserCenterNewActivity extends AudioBaseActivity {

    private UserCenterNewBinding binding;
    private BasePagerAdapter adapter;
    /**
     * Global type value saved at creation and restored in onDestroy after onResume overrides it.
     */
    private String type;
    /**
     * User id taken from the loaded profile and used when opening the question screen; stays 0
     * until the response arrives.
     */
    private int mMid;
    @Autowired
    int mid;
    @Autowired
    String name;
    @Autowired
    int pid;
    /**
     * Server-supplied tabs. Index i matches page i of the adapter, which onMediaSessionConnected
     * relies on.
     */
    private List<UserStarPerson.Tab> tabs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_center);
        init();
        getUserCenter();
    }

    private void init() {
        type = Util.getType();
        // Must run before getUserCenter reads mid, pid and name.
        Router.inject(this);
        if (Build.VERSION.SDK_INT >= 23)
            StatusBarUtils.setTranslucentForImageView(this, 0, binding.toolbar);
        // The home button shows only when more than three activities are tracked, for example four
        // open screens.
        if (ActivityManager.getActivitySize() > 3) {
            binding.setGoHome(true);
        }
        binding.back.setOnClickListener(v -> finish());
        binding.goHome.setOnClickListener(v -> startActivity(new Intent(this, HomeActivity.class)));

        // Guests get a prompt that offers the login screen. Logged-in users open the question
        // screen for mMid, which is still 0 if the profile has not loaded.
        binding.ask.setOnClickListener(v -> {
            if (!UserInfo.getInstance().isLoggedIn()) {
                new AlertDialog.Builder(this)
                        .setMessage("登录后才能提问，是否去登录？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> Router.login())
                        .show();
            } else {
                AskQuestionActivity.start(UserCenterNewActivity.this, mMid, 1);
            }

        });
    }

    private void getUserCenter() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USERS_USERCENTER_5);
        HashMap<String, String> params = new HashMap<>();
        // Only one lookup key is sent, chosen in the order mid, then pid, then name; for example
        // mid 0 and pid 12 sends just pid=12.
        if (mid > 0)
            params.put("mid", String.valueOf(mid));
        else if (pid > 0)
            params.put("pid", String.valueOf(pid));
        else {
            // With no positive id and no name there is nothing to look up, so the page shows an
            // error and closes.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(R.string.unknown_error);
                finish();
                return;
            }
            params.put("name", name);
        }
        NetworkHelper.get(url, params, data -> success(data), error -> failure(error));
    }

    private void failure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData data) {
        UserStarPerson person = JsonUtil.fromJson(data.getResponse(), UserStarPerson.class);
        mMid = person.getMid();
        binding.setUserStarPerson(person);
        binding.setUser(person.getUser());
        // The detail panel height is the screen height minus 220dp in pixels; at density 3 on a
        // 1920 pixel screen that is 1920 - 660 = 1260.
        int screenHeight = (int) (Util.getInstance().getScreenHeight() - 220 * getResources().getDisplayMetrics().density);
        binding.starPersonDetail.setHeight(screenHeight);
        tabs = person.getTabs();
        List<String> titles = new ArrayList<>();
        List fragments = new ArrayList<>();
        // Titles and fragments are built in the same order, so the tab strip labels line up with
        // the pages.
        for (int i = 0; i < tabs.size(); i++) {
            titles.add(tabs.get(i).getName());
            UserStarPersonFragment userStarPersonFragment = UserStarPersonFragment
                    .newInstance(tabs.get(i).getType());
            // Every fragment receives the launch name and the full profile, not just its own tab's
            // data.
            userStarPersonFragment.setParameter(name);
            userStarPersonFragment.setDynamicData(person);
            userStarPersonFragment.setMediaFragmentListener(this);
            fragments.add(userStarPersonFragment);
        }
        adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.drawerIcon.setOnClickListener(v -> onDrawerLayoutClick(v));
        binding.starPersonDetail.setOnClickListener(v -> onDrawerLayoutClick(v));
        // Hides the brief and the drawer icon while the drawer is open and shows them again once
        // it closes.
        binding.drawer.setDrawerListener(new VerticalDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                binding.brief.setVisibility(View.INVISIBLE);
                binding.drawerIcon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                binding.brief.setVisibility(View.VISIBLE);
                binding.drawerIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Toggles the drawer, so both the icon and the detail panel open it when closed and close it
     * when open.
     */
    private void onDrawerLayoutClick(View v) {
        if (!binding.drawer.isDrawerOpen()) {
            binding.drawer.openDrawerView();
        } else {
            binding.drawer.closeDrawer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.setType("X006");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Util.setType(type);
        // Leaving this page clears the stored audio list and history, then stops any playback
        // through the session controller.
        AudioDatabase.getInstance(this).audioDao().deleteAll();
        AudioDatabase.getInstance(this).historyDao().clear();
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            controller.getTransportControls().stop();
        }
        hidePlaybackControls();
    }

    @Override
    protected void onMediaSessionConnected() {
        super.onMediaSessionConnected();
        // The session can connect before the profile response has built the tabs and adapter; in
        // that case nothing is forwarded.
        if (tabs == null || tabs.isEmpty()) return;
        for (int i = 0; i < tabs.size(); i++) {
            // The cast holds because success puts only UserStarPersonFragment pages into the
            // adapter.
            UserStarPersonFragment userStarPersonFragment = (UserStarPersonFragment) adapter.getItem(i);
            userStarPersonFragment.onConnected();
        }
    }
}

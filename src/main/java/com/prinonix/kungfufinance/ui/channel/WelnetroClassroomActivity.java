/*
 * Sets up the classroom screen in onCreate. It registers for EventBus events, builds three fixed
 * tabs with custom views, and asks the server for the member button text. Tab styling is done by
 * hand: updateTabTextView recolours every tab and shows only the selected tab's indicator. It runs
 * once for the start index and then on each selection. The member button is visible only while the
 * app bar is fully expanded. Login and settings events fetch the member text again, and the
 * EventBus registration is removed in onDestroy.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ActivityWelnetroClassroomBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.channel.fragment.WelnetroClassroomFragment;
import com.prinonix.kungfufinance.ui.user.MyQuestionAnswerAdapter;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Classroom screen with three tabs, each a WelnetroClassroomFragment picked by its position. It also
 * has a member button whose text comes from the server.
 */
public class WelnetroClassroomActivity extends CoreActivity implements TabLayout.OnTabSelectedListener {
    private ActivityWelnetroClassroomBinding binding;

    /**
     * The threshold is 45dp converted to pixels. Only the EXPANDED state shows the member button;
     * any other state hides it. binding is used only when the callback fires, after initView has
     * attached the listener.
     */
    private final AppBarStateChangeListener changeListener = new AppBarStateChangeListener(Util.getInstance().dpToPx(45.0F)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            binding.beVip.setVisibility(state == State.EXPANDED ? View.VISIBLE : View.GONE);
        }
    };

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, WelnetroClassroomActivity.class));
    }

    /**
     * index selects the start tab, 0 to 2 in the order of titleList; the one-argument start leaves
     * it out, so getIndex returns 0.
     */
    public static void start(Context mContext, int index) {
        Intent intent = new Intent(mContext, WelnetroClassroomActivity.class);
        intent.putExtra("index", index);
        mContext.startActivity(intent);
    }

    private int getIndex() {
        return getIntent().getIntExtra("index", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent receives events only while the
        // activity exists.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welnetro_classroom);
        initView();
        isVipOrNot();
    }

    private void initView() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The translucent status bar is applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTranslucentForImageView(this, 0, binding.toolBar);
        }
        binding.appBarLayout.addOnOffsetChangedListener(changeListener);
        binding.beVip.setOnClickListener(v -> {
            // A logged-in user goes to the member page; anyone else goes to login.
            if (UserInfo.getInstance().isLoggedIn()) {
                Router.memberOpen();
            } else {
                Router.login();
            }
        });

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add("大课");
        titleList.add("小课");
        titleList.add("线下讲堂");
        // Fragment i matches title i, so the pages are newInstance(0), (1) and (2) in tab order.
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(WelnetroClassroomFragment.newInstance(i));
        }
        MyQuestionAnswerAdapter mAdapter = new MyQuestionAnswerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(mAdapter);
        // A limit of 3 keeps every page in memory, since there are only three.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // Tabs exist only after setupWithViewPager, so the custom views are attached afterwards.
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i, titleList));
            }
        }
        //设置默认的显示页面
        updateTabTextView(getIndex(), titleList.size());
        // The start tab is styled by hand just above because the selection listener is added only
        // afterwards. For example, start(context, 2) colours and opens the third tab.
        binding.viewpager.setCurrentItem(getIndex());
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    private void updateTabTextView(int pos, int size) {
        // Example: pos 1 and size 3 colour tab 1 with color_f2ab63 and show its indicator. Tabs 0
        // and 2 turn black, and their indicators become INVISIBLE, so they still take up space.
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView tabName = customView.findViewById(R.id.tab_name);
                    View vv = customView.findViewById(R.id.tab_indicator);
                    if (i == pos) {
                        tabName.setTextColor(getResources().getColor(R.color.color_f2ab63));
                        vv.setVisibility(View.VISIBLE);
                    } else {
                        tabName.setTextColor(getResources().getColor(R.color.black));
                        vv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    private View getTabView(int i, List<String> translations) {
        // Inflated with no parent, so the TabLayout sizes the custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_welnetro_classroom, null);
        TextView tabName = view.findViewById(R.id.tab_name);
        tabName.setText(translations.get(i));
        return view;
    }

    private void isVipOrNot() {
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNELS_INIT),
                Collections.emptyMap(), this::vipSuccess, this::vipFailure);
    }

    private void vipFailure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void vipSuccess(ResponseData responseData) {
        // optString gives an empty string when "discounts_text" is absent. Every '>' is removed,
        // so "a>b>" becomes "ab".
        String response = responseData.getResponse().optString("discounts_text");
        if (response.contains(">")) {
            response = response.replace(">", "");
        }
        binding.setBeVip(response);
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Uses the live tab count, so every tab is recoloured on each selection.
        updateTabTextView(tab.getPosition(), binding.tabLayout.getTabCount());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Only events named "LoginActivity" or "SettingsActivity" fetch the member text again.
        // event.getName() must be non-null.
        if (event.getName().equals("LoginActivity")
                || event.getName().equals("SettingsActivity")) {
            //刷新是否是vip
            isVipOrNot();
        }
    }
}

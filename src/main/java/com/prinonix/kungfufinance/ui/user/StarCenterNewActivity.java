/*
 * Shows a scholar's home page. The scholar is identified by mid, pid or name from the launch
 * intent, and getUserCenter fetches the page data. success either forwards a non-author profile to
 * UserHomePageActivity and closes, or fills the header and builds one UserStarPersonFragment per
 * returned tab in a ViewPager with custom tab views. Selecting a tab restyles those views. A
 * scroll callback from the type "4" fragment slides the ask button aside and back, and
 * media-session connection is passed on to every fragment. On destroy, the saved type value is
 * restored, the audio tables are cleared and playback stops.
 */
package com.prinonix.kungfufinance.ui.user;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.prinonix.kungfufinance.databinding.ActivityUserCenterBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.user.fragment.ScholarDetailIntroDialogFragment;
import com.prinonix.kungfufinance.ui.user.fragment.UserStarPersonFragment;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ActivityManager;
import com.welnetro.core.utils.FontUtil;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.im.uikit.common.util.sys.ScreenUtil;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/app/api/user/user_center2")
public class StarCenterNewActivity extends AudioBaseActivity implements UserStarPersonFragment.OnScrollListener,
        TabLayout.OnTabSelectedListener{

    private ActivityUserCenterBinding binding;
    private BasePagerAdapter adapter;
    private UserStarPerson userStarPerson;
    /**
     * Stays null until success runs; tab styling and onMediaSessionConnected both read it.
     */
    private List<UserStarPerson.Tab> tabs;

    @Autowired(name = "mid")
    int mid;

    @Autowired(name = "pid")
    int pid;

    @Autowired(name = "name")
    String name;

    /**
     * Member id taken from the server response and used when asking a question; it stays 0 until
     * success sets it.
     */
    private int mMid;

    /**
     * Holds the Util.getType() value from when the screen opened; onResume overwrites the global
     * with "X006", and onDestroy puts this value back.
     */
    private String type;
    /**
     * offsetX and transX are the two translationX values that onScroll animates the ask button
     * between.
     */
    private float offsetX;
    private float transX;
    private static final String USER = "user";
    private static final String SCHOLAR_DETAIL_INTRO = "scholar_detail_intro";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_center);
        // init has to run before getUserCenter because Router.inject, called inside it, comes
        // before the request reads mid, pid and name.
        init();
        getUserCenter();
    }

    private void init(){

        // Saved before onResume sets "X006", so onDestroy can restore the earlier value.
        type = Util.getType();

        Router.inject(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            StatusBarUtils.setTranslucentForImageView(this,0,binding.toolbar);
        }

        // The go-home button appears only when more than three activities are tracked.
        if(ActivityManager.getActivitySize() > 3){
            binding.setGoHome(true);
        }


        binding.back.setOnClickListener(v -> finish());
        binding.goHome.setOnClickListener(view -> startActivity(new Intent(StarCenterNewActivity.this,HomeActivity.class)));
        binding.scholarBrief.setOnClickListener(v -> {
            ScholarDetailIntroDialogFragment scholarDetailIntroDialogFragment = new ScholarDetailIntroDialogFragment();
            Bundle args = new Bundle();
            // This depends on userStarPerson, which is only set once success has run.
            args.putParcelable(USER,userStarPerson.getUser());
            scholarDetailIntroDialogFragment.setArguments(args);
            scholarDetailIntroDialogFragment.show(getSupportFragmentManager(),SCHOLAR_DETAIL_INTRO);
        });
        binding.scholars.setOnClickListener(view -> Router.allScholarList());
        binding.ask.setOnClickListener(v -> {
            MobclickAgent.onEvent(this,"ym_teacher_home_page_ask");
            // A logged-out user gets a confirm dialog whose positive button opens login, and the
            // question screen is not opened.
            if(!UserInfo.getInstance().isLoggedIn()){
                new AlertDialog.Builder(this).setMessage("登录后才能提问，是否去登录？")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定",(dialog, which) -> Router.login())
                        .show();
                return;
            }
            // mMid here is the id from the server response, not the mid extra.
            AskQuestionActivity.start(StarCenterNewActivity.this,mMid,1);
        });


        transX = binding.ask.getTranslationX();
        // Example: a resting translation of 0, a width of 100 px and a density of 3 give offsetX =
        // 0 + 50 + 12 = 62 px, pushing the button half its width plus 4 dp to the right.
        offsetX = transX + (binding.ask.getLayoutParams().width / 2.0f) + ScreenUtil.getDensity() * 4.0f;

    }


    private void getUserCenter(){
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USERS_USERCENTER_5);
        HashMap<String, String> params = new HashMap<>();
        // Only one key is sent, checked in the order mid, pid, name; for example, mid 0, pid 7 and
        // name "x" send only pid=7. If none is usable, an error toast appears and the screen
        // closes without a request.
        if(mid > 0){
            params.put("mid", String.valueOf(mid));
        }else if(pid > 0){
            params.put("pid",String.valueOf(pid));
        }else if(!TextUtils.isEmpty(name)){
            params.put("name",name);
        }else{
            ToastUtils.showToast(R.string.unknown_error);
            finish();
            return;
        }
        NetworkHelper.get(url, params, data -> success(data), error -> failure(error));
    }


    private void failure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData data) {
        userStarPerson = JsonUtil.fromJson(data.getResponse(), UserStarPerson.class);
        // A non-author profile is handed to UserHomePageActivity as the raw response text, and
        // this screen closes.
        if(!userStarPerson.isAuthor()){
            UserHomePageActivity.start(this,data.getResponse().toString());
            finish();
        }else {
            mMid = userStarPerson.getMid();
            binding.setUserStarPerson(userStarPerson);
            binding.setUser(userStarPerson.getUser());
            tabs = userStarPerson.getTabs();
            // With no tabs, the empty view is shown and adapter stays null;
            // onMediaSessionConnected checks the same condition before using adapter.
            if(tabs == null || tabs.isEmpty()){
                binding.noDynamic.setVisibility(View.VISIBLE);
                return;
            }
            List<String> titles = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            for(int i = 0;i<tabs.size();i++){
                titles.add(tabs.get(i).getName());
                String type = tabs.get(i).getType();
                UserStarPersonFragment fragment = UserStarPersonFragment.newInstance(type);
                // Only the fragment of type "4" gets the scroll listener, so it alone drives
                // onScroll.
                if(!TextUtils.isEmpty(type) && type.contentEquals("4")){
                    fragment.setScrollListener(this);
                }
                // name is the name extra, which is null when the screen was opened by mid or pid.
                fragment.setParameter(name);
                fragment.setDynamicData(userStarPerson);
                fragment.setMediaFragmentListener(this);
                fragments.add(fragment);
            }
            adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, titles);
            binding.viewPager.setAdapter(adapter);
            // Setting the offscreen limit to the tab count keeps every page alive once it has been
            // created, instead of dropping distant ones.
            binding.viewPager.setOffscreenPageLimit(tabs.size());
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // Custom views are attached after setupWithViewPager, which rebuilds the tabs from the
            // adapter titles and would otherwise discard them.
            for (int i= 0; i<tabs.size();i++){
                TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
                if(tabAt != null){
                    tabAt.setCustomView(getTabView(i,tabs));
                }
            }
            // The first tab is styled as selected here because the listener is added only
            // afterwards and would not fire for it.
            updateTabTextView(0,tabs);
            binding.tabLayout.addOnTabSelectedListener(this);
        }

    }


    /**
     * Styles the tab at position as selected (primary colour, bold name, visible underline). Every
     * other tab turns grey with its underline invisible but still taking space. Tabs without a
     * custom view are skipped.
     */
    private void updateTabTextView(int position,List<UserStarPerson.Tab> tabs){

        if(tabs == null || tabs.isEmpty()){
            return;
        }

        for(int i=0;i < tabs.size();i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if(tabAt != null){
                View customView = tabAt.getCustomView();
                if(customView != null){
                    AppCompatTextView name = customView.findViewById(R.id.name);
                    // The count view id comes from the im module's resources, matching the lookup
                    // in getTabView.
                    AppCompatTextView count = customView.findViewById(com.welnetro.im.R.id.count);
                    View underline = customView.findViewById(R.id.underline);
                    if (i == position) {
                        name.setTextColor(getResources().getColor(R.color.primary));
                        name.setTypeface(Typeface.DEFAULT_BOLD);
                        count.setTextColor(getResources().getColor(R.color.primary));
                        underline.setVisibility(View.VISIBLE);
                    } else {
                        name.setTextColor(getResources().getColor(R.color.color_666666));
                        name.setTypeface(Typeface.DEFAULT);
                        count.setTextColor(getResources().getColor(R.color.color_666666));
                        underline.setVisibility(View.INVISIBLE);
                    }
                }
            }

        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTabTextView(tab.getPosition(),tabs);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }



    private View getTabView(int i,List<UserStarPerson.Tab> tabs) {
        // Inflated with a null parent, so the item's root layout attributes are not applied;
        // TabLayout sizes the view when it becomes the custom view.
        View v = LayoutInflater.from(this).inflate(R.layout.scholar_home_tab_item, null);
        AppCompatTextView name = v.findViewById(R.id.name);
        AppCompatTextView count  = v.findViewById(com.welnetro.im.R.id.count);
        name.setText(tabs.get(i).getName());
        count.setText(tabs.get(i).getCount());
        count.setTypeface(FontUtil.getMisoBoldTypeface(this));
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen is shown, the global type becomes "X006"; the value saved in init
        // is restored in onDestroy.
        Util.setType("X006");

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Util.setType(type);
        // On leaving, both audio tables are cleared, any playback is stopped through the media
        // controller and the playback controls are hidden.
        AudioDatabase.getInstance(this).audioDao().deleteAll();
        AudioDatabase.getInstance(this).historyDao().clear();
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            mediaController.getTransportControls().stop();
        }
        hidePlaybackControls();
    }


    @Override
    protected void onMediaSessionConnected() {
        super.onMediaSessionConnected();
        // Non-empty tabs mean success built the adapter, so every tab's fragment is fetched and
        // told the session is connected.
        if(tabs != null && !tabs.isEmpty()){
            for (int i = 0; i< tabs.size(); i++) {
                UserStarPersonFragment fragment = (UserStarPersonFragment) adapter.getItem(i);
                fragment.onConnected();
            }
        }
    }

    @Override
    public void onScroll(boolean up) {

        // Scrolling up slides ask from offsetX back to transX and restores full opacity when the
        // 250 ms animation ends. Otherwise it slides out to offsetX and drops to half opacity.
        if(up){
            ObjectAnimator animator =ObjectAnimator.ofFloat(binding.ask,"translationX",offsetX,transX);
            animator.setDuration(250);
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    binding.ask.setAlpha(1.0f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }else{
            ObjectAnimator animator =ObjectAnimator.ofFloat(binding.ask,"translationX",transX,offsetX);
            animator.setDuration(250);
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    binding.ask.setAlpha(0.5f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

    }
}

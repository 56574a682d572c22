/*
 * Shows a profile screen for one person, parsed from a JSON string passed in the fragment
 * arguments. onCreate parses that string into a UserStarPerson. onCreateView then inflates the
 * data-bound layout, and initView wires the toolbar, ask button, tab pager and vertical drawer
 * before installData binds the person and sizes the detail panel. Both initView and installData
 * read userStarPerson, so they rely on onCreate having parsed it. The name given to setParameter
 * is copied into each tab fragment, so it only takes effect if set before the view is created.
 */
package com.prinonix.kungfufinance.ui.user.fragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.prinonix.kungfufinance.databinding.UserDetailBinding;
import com.prinonix.kungfufinance.ui.user.AskQuestionActivity;
import com.welnetro.component.view.VerticalDrawerLayout;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailFragment extends AudioBaseFragment {

  private UserDetailBinding binding;
  private UserStarPerson userStarPerson;
  private int pid;
  private String name;

  /**
   * Stores the raw JSON under the "data" key, which onCreate reads back; arguments are kept when
   * the system recreates the fragment.
   */
  public static UserDetailFragment newInstance(String data) {
    UserDetailFragment fragment = new UserDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putString("data", data);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      String data = bundle.getString("data");
      // A JSONException is only logged, which leaves userStarPerson unassigned.
      try {
        JSONObject jsonObject = new JSONObject(data);
        userStarPerson = JsonUtil.fromJson(jsonObject, UserStarPerson.class);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_detail, container, false);
    // initView runs before installData, so tabs and listeners exist before the person is bound to
    // the layout.
    initView();
    installData();
    return binding.getRoot();
  }

  private void installData() {
    binding.setUserStarPerson(userStarPerson);
    binding.setUser(userStarPerson.getUser());
    // The height is the screen height minus 220 dp converted to pixels; for example, a 1920 px
    // screen at density 3 gives 1920 - 660 = 1260 px.
    int offset = (int) (Util.getInstance().getScreenHeight() - 220 * getContext().getResources().getDisplayMetrics().density);
    binding.starPersonDetail.setHeight(offset);
  }

  private void initView() {
    translateStatusBar();
    AppCompatActivity activity = getAppCompatActivity();
    if (activity != null) {
      activity.setSupportActionBar(binding.toolbar);
      if (activity.getSupportActionBar() != null) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
    }
    // A logged-out user gets a confirmation dialog whose positive button routes to login; only a
    // logged-in user opens the question screen with this person's mid and the value 1.
    binding.ask.setOnClickListener(v -> {
      if (!UserInfo.getInstance().isLoggedIn()) {
        new AlertDialog.Builder(getContext())
            .setMessage("登录后才能提问，是否去登录？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", (dialog, which) -> Router.login()).show();
        return;
      }
      AskQuestionActivity.start(getContext(), userStarPerson.getMid(), 1);
    });

    // Builds one title and one UserStarPersonFragment per tab entry, in list order, each given the
    // whole person and the current name.
    List<UserStarPerson.Tab> titles = userStarPerson.getTabs();
    List<String> tabs = new ArrayList<>();
    List fragmentList = new ArrayList();
    for (int i = 0; i < titles.size(); i++) {
      tabs.add(titles.get(i).getName());
      UserStarPersonFragment fragment = UserStarPersonFragment.newInstance(titles.get(i).getType());
      fragment.setDynamicData(userStarPerson);
      fragment.setParameter(name);
      fragmentList.add(fragment);
    }
    BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager(), fragmentList, tabs);
    binding.viewPager.setAdapter(adapter);
    // Keeps up to 3 pages on each side of the current page alive, so switching between nearby tabs
    // does not recreate them.
    binding.viewPager.setOffscreenPageLimit(3);
    binding.tabLayout.setupWithViewPager(binding.viewPager);

    // The icon and the detail panel share one handler that toggles the drawer open or closed.
    binding.drawerIcon.setOnClickListener(this::onDrawerLayoutClick);
    binding.starPersonDetail.setOnClickListener(this::onDrawerLayoutClick);
    binding.drawer.setDrawerListener(new VerticalDrawerLayout.DrawerListener() {
      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {

      }

      // The brief text and the drawer icon are hidden while the drawer is open and shown again
      // when it closes.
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
      public void onDrawerStateChanged(int newState) {

      }
    });
  }

  private void onDrawerLayoutClick(View v) {
    if (!binding.drawer.isDrawerOpen()) {
      binding.drawer.openDrawerView();
    } else {
      binding.drawer.closeDrawer();
    }
  }

  protected void translateStatusBar() {
    // Applied only from API level 23 upward; older versions keep the default status bar.
    if (Build.VERSION.SDK_INT >= 23) {
      StatusBarUtils.setTranslucentForImageView(getActivity(), 0, binding.toolbar);
    }
  }

  /**
   * The cast assumes the host is an AppCompatActivity; getActivity returns null when detached,
   * which initView checks.
   */
  private AppCompatActivity getAppCompatActivity() {
    return (AppCompatActivity) getActivity();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Calls Util.setType with "x006" every time the fragment resumes, including when returning
    // from another screen.
    Util.setType("x006");
  }

  /**
   * Must be called before onCreateView for name to reach the tab fragments, because it is copied
   * into them only when they are built.
   */
  public void setParameter(int pid, String name) {
    this.pid = pid;
    this.name = name;
  }
}

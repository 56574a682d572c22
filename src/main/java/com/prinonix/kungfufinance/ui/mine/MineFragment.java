/*
 * Shows the user's personal center: profile, avatar, member privilege label, badge counts and
 * entries into the app's other screens, all bound through MineFragmentBinding. The shown data
 * comes from the UserInfo singleton, which getUserInfo fills from the server. That fetch runs from
 * onCreateView, pull-to-refresh, login events, some activity results and a ten-minute Handler loop
 * while logged in. Broadcasts feed the feedback count and app update info, and a login Event's
 * payload is kept until the next onResume to show the beginner gift dialog. onCreate registers
 * EventBus, the receiver and the Handler, and onDestroy releases all three.
 */
package com.prinonix.kungfufinance.ui.mine;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Update;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.prinonix.kungfufinance.databinding.MineFragmentBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.coupon.CouponCenterActivity;
import com.prinonix.kungfufinance.ui.download.AudioDownloadActivity;
import com.prinonix.kungfufinance.ui.gift.beginner.BeginnerGiftPackageFragmentDialog;
import com.prinonix.kungfufinance.ui.huodong.MyHuodongListActivity;
import com.prinonix.kungfufinance.ui.mall.ScoreTaskActivity;
import com.prinonix.kungfufinance.ui.mine.article.MyArticleActivity;
import com.prinonix.kungfufinance.ui.mine.collect.MyFavActivity;
import com.prinonix.kungfufinance.ui.mine.comment.MyCommentActivity;
import com.prinonix.kungfufinance.ui.mine.information.ModifyInformationActivity;
import com.prinonix.kungfufinance.ui.mine.message.MyMessageActivity;
import com.prinonix.kungfufinance.ui.mine.money.MakeMoneyActivity;
import com.prinonix.kungfufinance.ui.mine.settings.SettingsActivity;
import com.prinonix.kungfufinance.ui.order.CartActivity;
import com.prinonix.kungfufinance.ui.order.OrderActivity;
import com.prinonix.kungfufinance.ui.user.MyQAActivity;
import com.avos.avoscloud.feedback.FeedbackAgent;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.live.LiveMyActivity;
import com.welnetro.pay.ui.address.AddressActivity;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 个人中心
 */
@Deprecated
public class MineFragment extends HomeFragment {

  private static final String TAG = LogHelper.makeLogTag(MineFragment.class);

  /**
   * Request codes matched in onActivityResult: a return from downloads recounts downloads, from
   * the member center refetches the user only on RESULT_OK, and from messages always refetches the
   * user.
   */
  private static final int REQUEST_CODE_AUDIO_DOWNLOAD = 1001;
  public static final int REQUEST_CODE_MEMBER_CENTER = 1002;
  private static final int REQUEST_CODE_MESSAGE = 1003;

  /**
   * 10 * 60 * 1000 = 600000 ms, ten minutes between the periodic user fetches in startUpdateUser.
   */
  private static final int USER_INFO_DELAY = 10 * 60 * 1000;

  private MineFragmentBinding binding;
  /**
   * Raised when the bounce animation starts and lowered on end or cancel, so startAnimator calls
   * from onResume and setUserVisibleHint during a run don't start a second animator.
   */
  private boolean animating;

  /**
   * Last known update info, set by the ACTION_APP_UPDATE broadcast or by the fetch in
   * layoutCheckUpdate; null until one of those arrives, which hides nothing and shows no badge.
   */
  private Update update;

  /**
   * Drives the repeating user fetch; all its callbacks are removed in onDestroy.
   */
  private Handler mHandler;
  private BroadcastReceiver receiver;

  /**
   * Payload of the last login Event, held until onResume can show the beginner gift dialog, then
   * cleared.
   */
  private JSONObject object;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    registerReceiver();
    mHandler = new Handler();
  }

  /**
   * Registers on the host activity, so onDestroy must unregister from that same activity.
   */
  private void registerReceiver() {
    receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
          case "ACTION_FEEDBACK_COUNT_CHANGE":
            // Re-reads the stored feedback count without resetting it.
            initFeedbackCount(false);
            break;
          case "ACTION_APP_UPDATE":
            // Replaces the cached update, then recomputes the update badge from it.
            update = intent.getParcelableExtra("INTENT_APP_UPDATE");
            refreshUpdateInfo();
            break;
        }
      }
    };
    IntentFilter filter = new IntentFilter();
    filter.addAction("ACTION_FEEDBACK_COUNT_CHANGE");
    filter.addAction("ACTION_APP_UPDATE");
    filter.addAction("ACTION_LOGOUT");
    getActivity().registerReceiver(receiver, filter);
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    getActivity().unregisterReceiver(receiver);
    // Null clears every pending callback, which stops the self-reposting fetch runnable from
    // outliving the fragment.
    mHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  public static MineFragment newInstance() {
    return new MineFragment();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_mine, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.settings:
        startActivity(new Intent(getActivity(), SettingsActivity.class));
        return true;
      default:
        return false;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    initUserInfo();
    startAnimator();
    // opt returns null when the key is missing, so the dialog appears only for an event payload
    // carrying "new_comer_package"; clearing object makes it show once per event.
    if (object != null && getActivity() != null && object.opt("new_comer_package") != null) {
      BeginnerGiftPackageFragmentDialog.newInstance(object.toString()).show(getActivity().getSupportFragmentManager
          (), "MineFragment");
      object = null;
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment, container, false);
    binding.toolBar.inflateMenu(R.menu.menu_mine);
    binding.toolBar.setTitle("");
    // false means a logged-out user gets no toast here; pull-to-refresh passes true instead.
    getUserInfo(false);
    binding.refresh.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.primary));
    binding.refresh.setOnRefreshListener(() -> refresh());
    setHasOptionsMenu(true);
    rotateMemberLayout();
    binding.beginnerGiftPackage.setOnClickListener(v -> onClick(v));
    binding.sign.setOnClickListener(v -> onClick(v));
    return binding.getRoot();
  }

  /**
   * Only the beginner gift package id is matched; it sends the user to login through Router.
   */
  private void onClick(View v) {
    switch (v.getId()) {
      case R.id.beginner_gift_package:
        Router.login();
        break;
    }
  }

  private void refresh() {
    getUserInfo(true);
  }

  /**
   * Tilts the member layout by -10 degrees around its top-right corner: pivot y is 0 and pivot x
   * is the layout-params width, which lands on the right edge only when the layout declares a
   * fixed width.
   */
  private void rotateMemberLayout() {
    ViewGroup.LayoutParams params = binding.layoutMember.getLayoutParams();
    binding.layoutMember.setPivotY(0);
    binding.layoutMember.setPivotX(params.width);
    binding.layoutMember.setRotation(-10);
  }

  /**
   * Runs only for a loaded user whose isShowPrivilege is true and while no run is in progress. It
   * moves from the current translation y up 24 px and back over 2000 ms; repeat count 3 means four
   * plays, about eight seconds. Reading y each time keeps the bounce relative to wherever the
   * layout sits.
   */
  private void startAnimator() {
    if ((UserInfo.getInstance().getUser() != null && UserInfo.getInstance().getUser().isShowPrivilege()) && !animating) {
      float y = binding.layoutMember.getTranslationY();
      ObjectAnimator animator = ObjectAnimator.ofFloat(binding.layoutMember, "translationY", y, y - 24f, y);
      animator.setDuration(2000);
      animator.setRepeatCount(3);
      animator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
          animating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          animating = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
          animating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
      });
      animator.start();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // binding is null before onCreateView, so an early visibility hint is ignored; the cast
    // assumes an AppCompatActivity host.
    if (isVisibleToUser && binding != null) {
      ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolBar);
      startAnimator();
    }
  }

  /**
   * Sets the click handler first so layout bindings have a target, shows the cached user with
   * initUserInfo, then fetches fresh data and starts the ten-minute loop. The banner is only
   * requested for logged-out users.
   */
  @Override
  protected void getData() {
    binding.setHandler(new ClickHandler());
    initFeedbackCount(false);
    initUserInfo();
    getUserInfo(false);
    startUpdateUser();
    refreshUpdateInfo();
    refreshDownload();
    if (!UserInfo.getInstance().isLoggedIn()) {
      getBeginnerGiftPackageBanner();
    }
  }

  private void getBeginnerGiftPackageBanner() {
    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_GIFT_BAG_GET_NEW_GIFT_BANNER);
    Map<String, String> headers = new HashMap<>();
    // Sends header type=2 with the banner request.
    headers.put("type", "2");
    NetworkHelper.get(url, headers, this::getBannerSuccess, this::getBannerFailure);
  }

  private void getBannerFailure(com.welnetro.core.network.Error error) {
    ToastUtils.showToast(error.getMessage());
  }

  private void getBannerSuccess(ResponseData data) {
    // A missing "banner" key yields null and binds no banner.
    String banner = (String) data.getResponse().opt("banner");
    binding.setBanner(banner);
  }

  /**
   * Clearing pending callbacks first keeps repeated calls from running two loops. The runnable
   * reposts itself with this, so it fetches every ten minutes until onDestroy. Login is checked
   * only here, when the loop starts.
   */
  private void startUpdateUser() {
    mHandler.removeCallbacksAndMessages(null);
    if (UserInfo.getInstance().isLoggedIn()) {
      mHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          getUserInfo(false);
          mHandler.postDelayed(this, USER_INFO_DELAY);
        }
      }, USER_INFO_DELAY);
    }
  }

  /**
   * With reset true the stored count is zeroed and the navigation badge updated before reading, so
   * the bound count becomes 0; executePendingBindings applies it at once instead of on the next
   * frame.
   */
  private void initFeedbackCount(boolean reset) {
    if (reset) {
      UserInfo.getInstance().setCountFeedback(0);
      refreshNavigation();
    }
    int count = UserInfo.getInstance().getCountFeedback();
    binding.setFeedbackCount(count);
    binding.executePendingBindings();
  }

  /**
   * Badge total is feedback plus message plus huodong counts: 2 feedback, 3 messages and 1 huodong
   * give 6. With no user loaded only the feedback count is used.
   */
  private void refreshNavigation() {
    int fbCount = UserInfo.getInstance().getCountFeedback();
    User user = UserInfo.getInstance().getUser();
    if (user != null) {
      fbCount += user.getMessageCount() + user.getHuodongCount();
    }
    updateNavigation(getPositionMine(), fbCount);
  }

  private void refreshDownload() {
    // Binds the size of the list DownloadAudioDAO returns for argument 1.
    int count = DownloadAudioDAO.INSTANCE.getDownloadAudios(1).size();
    binding.setDownloadCount(count);
    binding.executePendingBindings();
  }

  /**
   * Shows the badge when the offered version exceeds the installed version code: 42 over 41 shows
   * it, 41 over 41 hides it. Nothing changes while update is null.
   */
  private void refreshUpdateInfo() {
    if (update != null) {
      int versionCode = Util.getInstance().getVersionCode();
      binding.setShowUpdate(update.getVersion() > versionCode);
      binding.executePendingBindings();
    }
  }

  /**
   * Returns early when not added or detached, since later steps need the activity and resources. A
   * cached photo bitmap wins over loading the user's photo URL.
   */
  private void initUserInfo() {
    if (!isAdded() || isDetached()) {
      return;
    }
    if (UserInfo.getInstance().isLoggedIn()) {
      User user = UserInfo.getInstance().getUser();
      binding.setIsLogin(true);
      binding.setUser(user);
      binding.executePendingBindings();
      if (UserInfo.getInstance().getUserPhoto() != null) {
        binding.avatar.setImageBitmap(UserInfo.getInstance().getUserPhoto());
      } else {
        ImageUtils.load(binding.avatar, user.getPhoto(), R.drawable.image_default_1_1);
      }
      // Level above 0 with no privileges shows the view-privilege text, level 0 or below shows the
      // privilege count in the string; level above 0 with a positive count leaves the text
      // unchanged.
      if (user.getLevel() > 0) {
        if (user.getPrivilegeCount() <= 0) {
          binding.countPrivilege.setText(R.string.view_member_privilege);
        }
      } else {
        binding.countPrivilege.setText(getString(R.string.enjoy_privilege_count, user.getPrivilegeCount()));
      }
    } else {
      binding.avatar.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.image_default_1_1));
      binding.setIsLogin(false);
      // A blank User keeps binding expressions from reading a null user after logout.
      binding.setUser(new User());
      binding.executePendingBindings();
    }
    refreshNavigation();
  }

  /**
   * Called on the main thread for every posted Event; the banner is fetched whatever the login
   * state.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshLoginStatus(Event event) {
    getBeginnerGiftPackageBanner();
    getUserInfo(false);
    object = event.getObject();
  }

  /**
   * fromClick only decides whether a logged-out user sees the login toast. On success the "user"
   * object is parsed, stored in the shared UserInfo singleton, its QA unread count bound, and
   * initUserInfo reruns to refresh avatar, privilege label and navigation badge. Success and error
   * both stop the refresh spinner.
   */
  private void getUserInfo(boolean fromClick) {
    if (UserInfo.getInstance().isLoggedIn()) {
      NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_MY_INFO),
          Collections.emptyMap(), data -> {
            JSONObject userObject = data.getResponse().optJSONObject("user");
            User user = JsonUtil.fromJson(userObject, User.class);
            UserInfo.getInstance().setUser(user);
            binding.setUnreadMessageCount(user.getQaUnreadCount());
            initUserInfo();
            binding.refresh.setRefreshing(false);
            binding.setUser(user);
          }, error -> binding.refresh.setRefreshing(false));
    } else {
      if (fromClick) {
        ToastUtils.showToast(R.string.login_for_operate);
      }
      binding.refresh.setRefreshing(false);
    }
  }

  /**
   * Returns true when logged in; otherwise opens login through Router and returns false, so
   * callers return without navigating.
   */
  private boolean checkLogin() {
    if (UserInfo.getInstance().isLoggedIn()) {
      return true;
    } else {
      Router.login();
      return false;
    }
  }

  private void showUpdateDialog(Update update) {
    new AlertDialog.Builder(getActivity()).setTitle(R.string.update_warning)
        .setMessage(update.getInfo())
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          Uri uri = Uri.parse(update.getUrl());
          startActivity(new Intent(Intent.ACTION_VIEW, uri));
        })
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_CODE_AUDIO_DOWNLOAD:
        //返回后刷新下载数量
        refreshDownload();
        break;
      case REQUEST_CODE_MEMBER_CENTER:
        if (resultCode == Activity.RESULT_OK) {
          getUserInfo(false);
        }
        break;
      case REQUEST_CODE_MESSAGE:
        getUserInfo(false);
        break;
    }
  }

  /**
   * Set on the binding in getData; the layout calls these methods on clicks. Most pass checkLogin
   * first; layoutHuodong, layoutCheckUpdate and layoutFeedback do not.
   */
  public class ClickHandler {

    public void layoutAvatar() {
      if (!checkLogin()) {
        return;
      }
      Router.userCenter(-1, UserInfo.getInstance().getUser().getId());
    }

    public void layoutHuodong() {
      Intent intent = MyHuodongListActivity.newIntent(getActivity(), getString(R.string.my_huodong), true);
      startActivity(intent);
    }

    public void layoutMessage() {
      if (!checkLogin()) {
        return;
      }
      // Sends the "news" analytics event to Umeng before opening messages.
      MobclickAgent.onEvent(getActivity(), "news");
      // Opened for result so the return refetches the user and its unread counts.
      startActivityForResult(new Intent(getActivity(), MyMessageActivity.class), REQUEST_CODE_MESSAGE);
    }

    public void layoutComment() {
      if (!checkLogin()) {
        return;
      }
      MobclickAgent.onEvent(getActivity(), "comment");
      startActivity(new Intent(getActivity(), MyCommentActivity.class));
    }

    public void layoutCollect() {
      if (!checkLogin()) {
        return;
      }
      MobclickAgent.onEvent(getActivity(), "collect");
      startActivity(new Intent(getActivity(), MyFavActivity.class));
    }

    public void layoutTweet() {
      if (!checkLogin()) {
        return;
      }
      Router.myTweet();
    }

    public void layoutArticle() {
      if (!checkLogin()) {
        return;
      }
      startActivity(new Intent(getActivity(), MyArticleActivity.class));
    }

    public void layoutAudioDownload() {
      if (!checkLogin()) {
        return;
      }
      Intent intent = new Intent(getActivity(), AudioDownloadActivity.class);
      // Opened for result so the download count is recounted on return.
      startActivityForResult(intent, REQUEST_CODE_AUDIO_DOWNLOAD);
    }

    public void layoutOrder() {
      if (!checkLogin()) {
        return;
      }
      startActivity(new Intent(getActivity(), OrderActivity.class));
    }

    public void layoutCart() {
      if (!checkLogin()) {
        return;
      }
      startActivity(new Intent(getActivity(), CartActivity.class));
    }

    public void layoutAddress() {
      if (!checkLogin()) {
        return;
      }
      startActivity(AddressActivity.newIntent(getActivity(), false));
    }

    public void layoutPersonalInformation() {
      if (!checkLogin()) {
        return;
      }
      startActivity(new Intent(getActivity(), ModifyInformationActivity.class));
    }

    /**
     * A cached update answers at once. Otherwise the home API's "update" object is fetched and
     * cached for later taps; either way a higher version opens the dialog and an equal or lower
     * one toasts that the app is current.
     */
    public void layoutCheckUpdate() {
      if (update != null) {
        int versionCode = Util.getInstance().getVersionCode();
        if (update.getVersion() > versionCode) {
          showUpdateDialog(update);
        } else if (update.getVersion() <= versionCode) {
          Toast.makeText(getActivity(), R.string.now_latest, Toast.LENGTH_SHORT).show();
        }
        return;
      }
      NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_HOME), new HashMap<>(),
          data -> {
            int versionCode = Util.getInstance().getVersionCode();

            JSONObject updateObject = data.getResponse().optJSONObject("update");
            update = JsonUtil.fromJson(updateObject, Update.class);

            if (update.getVersion() > versionCode) {
              showUpdateDialog(update);
            } else if (update.getVersion() <= versionCode) {
              Toast.makeText(getActivity(), R.string.now_latest, Toast.LENGTH_SHORT).show();
            }
          }, error -> ToastUtils.showToast(error.getMessage()));
    }

    public void layoutFeedback() {
      // Resets the feedback count first so the badge clears before the feedback screen opens.
      initFeedbackCount(true);
      // Builds "$name|model|sdk|versionCode$", for example "$u1|M1|28|120$", and passes it to the
      // feedback agent as device info.
      String deviceInfo =
          "$" + UserInfo.getInstance().getUser().getName() + "|" + Build.MODEL + "|" + Build.VERSION.SDK_INT + "|" +
              Util
                  .getInstance()
                  .getVersionCode() + "$";
      FeedbackAgent agent = new FeedbackAgent(getActivity(), deviceInfo);
      agent.startDefaultThreadActivity();
    }

    public void layoutCoupons() {
      if (!checkLogin()) {
        return;
      }
      User user = UserInfo.getInstance().getUser();
      // Zeroes the coupon count on the shared User and rebinds so the badge clears at once; the
      // next server fetch replaces it.
      user.setCouponCount(0);
      binding.setUser(user);
      startActivity(new Intent(getActivity(), CouponCenterActivity.class));
    }

    public void layoutMember() {
      if (!checkLogin()) {
        return;
      }
      // Members with level above 0 go to the member center, others to the membership opening
      // screen.
      if (UserInfo.getInstance().getUser().getLevel() > 0) {
        Router.memberCenter();
      } else {
        Router.memberOpen();
      }
    }

    public void liveMy() {
      if (!checkLogin()) {
        return;
      }
      Intent intent = LiveMyActivity.newIntent(getActivity());
      startActivity(intent);
    }

    public void layoutMakeMoney() {
      if (!checkLogin()) {
        return;
      }
      Intent intent = MakeMoneyActivity.newIntent(getActivity());
      startActivity(intent);
    }

    public void layoutWallet() {
      if (!checkLogin()) {
        return;
      }
      // Passes "MineFragment" as the wallet's source tag.
      Router.wallet("MineFragment");
    }

    public void my_qa() {
      if (!checkLogin()) {
        return;
      }
      Intent intent = MyQAActivity.newIntent(getActivity());
      startActivity(intent);
      // Clears the QA unread badge locally after launching; the next fetch sets it from the server
      // again.
      binding.setUnreadMessageCount(0);
    }

    public void sign() {
      if (!checkLogin()) {
        return;
      }
      startActivity(ScoreTaskActivity.newIntent(getContext()));
      User user = UserInfo.getInstance().getUser();
      // Marks today as signed on the shared User and rebinds so the sign button updates without
      // waiting for a fetch.
      user.setSignToday(true);
      binding.setUser(user);
    }
  }
}

/*
 * Shows the signed-in user's personal center: name, avatar, member icon and badge counts for
 * messages, orders, cart, coupons, privileges, feedback and audio downloads, plus menu rows that
 * open other screens. Display values come from the cached user in UserSession, which fetchUserInfo
 * replaces from the server and refreshUserInfo then redraws. A broadcast receiver registered on
 * the host activity reacts to update, feedback-count and logout actions, and a handler re-fetches
 * the user on a fixed delay while the view exists. Most menu rows first pass checkLoggedIn, which
 * sends logged-out users to the login screen. Screens opened for a result report back through
 * onActivityResult, which refreshes the matching data.
 */
package com.prinonix.kungfufinance.ui.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.AudioPlayer;
import com.prinonix.kungfufinance.download.DownloadManager;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.bean.Update;
import com.prinonix.kungfufinance.bean.User;
import com.prinonix.kungfufinance.session.UserSession;
import com.prinonix.kungfufinance.util.AppHolder;
import com.prinonix.kungfufinance.util.ImageLoader;
import com.prinonix.kungfufinance.util.JsonParser;
import com.prinonix.kungfufinance.network.ApiCallback;
import com.prinonix.kungfufinance.network.ApiResponse;
import com.prinonix.kungfufinance.network.NetworkUtils;
import com.prinonix.kungfufinance.ui.address.AddressActivity;
import com.prinonix.kungfufinance.ui.coupon.CouponCenterActivity;
import com.prinonix.kungfufinance.ui.download.AudioDownloadActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.home.TabCountListener;
import com.prinonix.kungfufinance.ui.login.LoginActivity;
import com.prinonix.kungfufinance.ui.mine.article.MyArticleActivity;
import com.prinonix.kungfufinance.ui.mine.collect.MyFavActivity;
import com.prinonix.kungfufinance.ui.mine.comment.MyCommentActivity;
import com.prinonix.kungfufinance.ui.mine.information.ModifyInformationActivity;
import com.prinonix.kungfufinance.ui.mine.member.MemberBuyActivity;
import com.prinonix.kungfufinance.ui.mine.member.MemberCenterActivity;
import com.prinonix.kungfufinance.ui.mine.message.MyMessageActivity;
import com.prinonix.kungfufinance.ui.mine.settings.SettingsActivity;
import com.prinonix.kungfufinance.ui.order.CartActivity;
import com.prinonix.kungfufinance.ui.order.OrderActivity;
import com.prinonix.kungfufinance.ui.user.UserCenterActivity;
import com.avos.avoscloud.feedback.FeedbackAgent;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class PersonalCenterFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Delay in milliseconds, as passed to Handler.postDelayed.
   */
  private static final int REFRESH_INTERVAL = 600000;
  /**
   * Request codes let onActivityResult tell which launched screen is returning.
   */
  private static final int REQUEST_AUDIO_DOWNLOAD = 1001;
  private static final int REQUEST_MEMBER_CENTER = 1002;
  private static final int REQUEST_MESSAGE = 1003;
  private BroadcastReceiver receiver;
  private Handler handler;
  private View rootView;
  private View memberLayout;
  private View articleLayout;
  private AppCompatTextView messageCountView;
  private AppCompatTextView orderCountView;
  private AppCompatTextView cartCountView;
  private AppCompatTextView feedbackCountView;
  private AppCompatTextView audioDownloadCountView;
  private AppCompatTextView couponCountView;
  private AppCompatTextView privilegeCountView;
  private CircleImageView avatarView;
  private AppCompatImageView memberIcon;
  private AppCompatTextView updateView;
  private AppCompatTextView nameView;
  /**
   * Latest update info, set by the update broadcast or by checkUpdate's request; it stays null
   * until one of them supplies it, and while null the badge is not touched.
   */
  private Update update;
  /**
   * Optional receiver of the combined badge total; notifyTabCounts does nothing while it is null.
   */
  private TabCountListener listener;

  public void setListener(TabCountListener listener) {
    this.listener = listener;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered in onCreate and removed in onDestroy, so the receiver outlives view destruction
    // and can fire while the view fields still point at an old or not yet inflated layout.
    registerActionReceiver();
    // Created before onCreateView runs, so scheduleRefresh can always post to it.
    handler = new Handler();
  }

  private void registerActionReceiver() {
    receiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Each action maps to one refresh; logout redraws from the session, which takes the
        // logged-out branch of refreshUserInfo.
        switch (action) {
          case "ACTION_APP_UPDATE":
            update = intent.getParcelableExtra("INTENT_APP_UPDATE");
            refreshUpdateBadge();
            break;
          case "ACTION_FEEDBACK_COUNT_CHANGE":
            refreshFeedbackCount(false);
            break;
          case "ACTION_LOGOUT":
            refreshUserInfo();
            break;
        }
      }
    };
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("ACTION_FEEDBACK_COUNT_CHANGE");
    intentFilter.addAction("ACTION_APP_UPDATE");
    intentFilter.addAction("ACTION_LOGOUT");
    // The receiver is attached to the activity's context, so it must be unregistered from that
    // same activity in onDestroy.
    getActivity().registerReceiver(receiver, intentFilter);
  }

  @Override public void onDestroy() {
    getActivity().unregisterReceiver(receiver);
    super.onDestroy();
  }

  @Override public void onDestroyView() {
    // Removing every callback also ends the self-reposting refresh loop; a new view starts it
    // again through scheduleRefresh in onCreateView.
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  public static PersonalCenterFragment newInstance() {
    return new PersonalCenterFragment();
  }

  @Override public void onResume() {
    super.onResume();
    // Redraws from the cached session only, with no network call, so changes made on other screens
    // show when returning here.
    refreshUserInfo();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_personal_center, container, false);
    // initViews must run first, because every refresh method below writes to the view fields it
    // assigns.
    initViews();
    refreshFeedbackCount(false);
    refreshUserInfo();
    // Asynchronous: the refreshUserInfo just above shows cached data now, and the success callback
    // redraws again with fresh data.
    fetchUserInfo();
    scheduleRefresh();
    refreshUpdateBadge();
    refreshAudioDownloadCount();
    return rootView;
  }

  private void initViews() {
    messageCountView = (AppCompatTextView) rootView.findViewById(R.id.count_message);
    orderCountView = (AppCompatTextView) rootView.findViewById(R.id.count_order);
    cartCountView = (AppCompatTextView) rootView.findViewById(R.id.count_cart);
    feedbackCountView = (AppCompatTextView) rootView.findViewById(R.id.count_feedback);
    avatarView = (CircleImageView) rootView.findViewById(R.id.avatar);
    memberIcon = (AppCompatImageView) rootView.findViewById(R.id.member);
    updateView = (AppCompatTextView) rootView.findViewById(R.id.has_update);
    nameView = (AppCompatTextView) rootView.findViewById(R.id.name);
    articleLayout = rootView.findViewById(R.id.layout_article);
    audioDownloadCountView =
        (AppCompatTextView) rootView.findViewById(R.id.count_audio_download);
    couponCountView = (AppCompatTextView) rootView.findViewById(R.id.count_coupons);
    privilegeCountView = (AppCompatTextView) rootView.findViewById(R.id.count_privilege);
    memberLayout = rootView.findViewById(R.id.layout_member);
    memberLayout.setOnClickListener(this);
    rootView.findViewById(R.id.layout_avatar).setOnClickListener(this);
    rootView.findViewById(R.id.layout_article).setOnClickListener(this);
    rootView.findViewById(R.id.layout_message).setOnClickListener(this);
    rootView.findViewById(R.id.layout_comment).setOnClickListener(this);
    rootView.findViewById(R.id.layout_collect).setOnClickListener(this);
    rootView.findViewById(R.id.layout_audio_download).setOnClickListener(this);
    rootView.findViewById(R.id.layout_order).setOnClickListener(this);
    rootView.findViewById(R.id.layout_cart).setOnClickListener(this);
    rootView.findViewById(R.id.layout_address).setOnClickListener(this);
    rootView.findViewById(R.id.layout_personal_information).setOnClickListener(this);
    rootView.findViewById(R.id.layout_check_update).setOnClickListener(this);
    rootView.findViewById(R.id.layout_settings).setOnClickListener(this);
    rootView.findViewById(R.id.layout_feedback).setOnClickListener(this);
    rootView.findViewById(R.id.layout_coupons).setOnClickListener(this);
  }

  // While logged in, reloads the user info every ten minutes.
  private void scheduleRefresh() {
    // Login is checked only when scheduling; once posted, the runnable reposts itself every
    // interval until onDestroyView clears the handler, and fetchUserInfo checks login again on
    // each run.
    if (UserSession.getInstance().isLogin()) {
      handler.postDelayed(new Runnable() {
        @Override public void run() {
          fetchUserInfo();
          handler.postDelayed(this, REFRESH_INTERVAL);
        }
      }, REFRESH_INTERVAL);
    }
  }

  /**
   * When isReplyActivity is true the stored feedback count is zeroed and the tab total recomputed
   * before the badge is drawn, so the badge hides immediately.
   */
  private void refreshFeedbackCount(boolean isReplyActivity) {
    if (isReplyActivity) {
      UserSession.getInstance().setFeedbackCount(0);
      notifyTabCounts();
    }
    int count = UserSession.getInstance().getFeedbackCount();
    // A positive count shows the number; zero or negative clears the text and hides the badge.
    if (count > 0) {
      feedbackCountView.setText(String.valueOf(count));
      feedbackCountView.setVisibility(View.VISIBLE);
    } else if (count <= 0) {
      feedbackCountView.setText("");
      feedbackCountView.setVisibility(View.GONE);
    }
  }

  /**
   * Sums messages, coupons, orders, stored feedback and non-negative privileges into one total
   * sent as tab index 2. Example: messages 3, coupons 2, orders 1, feedback 4, privilege count -1
   * gives 3 + 2 + 1 + 4 + 0 = 10.
   */
  private void notifyTabCounts() {
    if (listener != null) {
      User user = UserSession.getInstance().getUser();
      int unUsedPrivilege = 0;
      // A negative privilege count is treated as zero here, while refreshUserInfo shows a buy
      // prompt for it.
      if (user.getPrivilegeCount() > 0) {
        unUsedPrivilege = user.getPrivilegeCount();
      }
      int msg = user.getMessageCount() + user.getCouponCount();
      int orders = user.getOrderCount();
      msg = msg + orders + UserSession.getInstance().getFeedbackCount() + unUsedPrivilege;
      listener.onCountChanged(2, msg);
    }
  }

  private void refreshAudioDownloadCount() {
    if (audioDownloadCountView != null) {
      // Counts the entries DownloadManager returns for argument 1; the null check lets this run
      // safely before initViews.
      int count = DownloadManager.getDownloads(1).size();
      if (count > 0) {
        audioDownloadCountView.setText(String.valueOf(count));
        audioDownloadCountView.setVisibility(View.VISIBLE);
      } else if (count <= 0) {
        audioDownloadCountView.setText("");
        audioDownloadCountView.setVisibility(View.GONE);
      }
    }
  }

  private void refreshUpdateBadge() {
    if (updateView != null && update != null) {
      int versionCode = AppHolder.getInstance().getVersionCode();
      // Plain integer comparison: a server version 46 against installed 45 shows the update text;
      // 45 or lower clears it.
      if (update.getVersion() > versionCode) {
        updateView.setText(R.string.update_to_lastet);
      } else {
        updateView.setText("");
      }
    }
  }

  private void refreshUserInfo() {
    // isAdded guards calls from the receiver or a late network callback after the fragment has
    // left its activity, since getString and getActivity need an attached fragment.
    if (isAdded()) {
      if (UserSession.getInstance().isLogin()) {
        User user = UserSession.getInstance().getUser();
        messageCountView.setText(String.valueOf(user.getMessageCount()));
        messageCountView.setVisibility(user.getMessageCount() > 0 ? View.VISIBLE : View.GONE);
        orderCountView.setText(String.valueOf(user.getOrderCount()));
        orderCountView.setVisibility(user.getOrderCount() > 0 ? View.VISIBLE : View.GONE);
        // The cart badge stays visible while logged in even at zero; only its text is emptied.
        cartCountView.setVisibility(View.VISIBLE);
        if (user.getShoppingCount() > 0) {
          cartCountView.setText(getString(R.string.cart_count, user.getShoppingCount()));
        } else {
          cartCountView.setText("");
        }
        nameView.setText(user.getName());
        // A bitmap cached in the session takes priority over loading the user's photo URL.
        if (UserSession.getInstance().getAvatar() != null) {
          avatarView.setImageBitmap(UserSession.getInstance().getAvatar());
        } else {
          ImageLoader.load(getActivity(), avatarView, user.getPhoto(), R.drawable.image_default_1_1);
        }
        if (!TextUtils.isEmpty(user.getVipIcon())) {
          ImageLoader.load(getActivity(), memberIcon, user.getVipIcon(), R.drawable.image_default_1_1);
          memberIcon.setVisibility(View.VISIBLE);
        } else {
          memberIcon.setVisibility(View.GONE);
        }
        articleLayout.setVisibility(user.isAuthor() ? View.VISIBLE : View.GONE);
        // The article divider is looked up each time instead of being cached in initViews, and it
        // follows the same author flag as the article row.
        rootView.findViewById(R.id.divider_article)
            .setVisibility(user.isAuthor() ? View.VISIBLE : View.GONE);
        couponCountView.setText(String.valueOf(user.getCouponCount()));
        couponCountView.setVisibility(user.getCouponCount() > 0 ? View.VISIBLE : View.GONE);
        memberLayout.setVisibility(user.isShowPrivilege() ? View.VISIBLE : View.GONE);
        // Three cases: positive shows the formatted count, zero shows nothing, negative shows the
        // member-buy label.
        if (user.getPrivilegeCount() > 0) {
          privilegeCountView.setText(getString(R.string.count_privilege, user.getPrivilegeCount()));
        } else if (user.getPrivilegeCount() == 0) {
          privilegeCountView.setText("");
        } else {
          privilegeCountView.setText(R.string.member_buy);
        }
        // Only the logged-in branch pushes a new tab total; the logged-out branch leaves the last
        // total in place.
        notifyTabCounts();
      } else {
        messageCountView.setVisibility(View.GONE);
        cartCountView.setVisibility(View.GONE);
        orderCountView.setVisibility(View.GONE);
        nameView.setText(R.string.click_to_login);
        avatarView.setImageResource(R.drawable.image_default_1_1);
        memberIcon.setVisibility(View.GONE);
        memberLayout.setVisibility(View.GONE);
        articleLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.divider_article).setVisibility(View.GONE);
        couponCountView.setVisibility(View.GONE);
        // Privilege text is only emptied, not hidden, unlike the other badges here.
        privilegeCountView.setText("");
      }
    }
  }

  private void fetchUserInfo() {
    // Logged-out users trigger no request at all, so the periodic refresh is idle until login.
    if (UserSession.getInstance().isLogin()) {
      // Sends request type 8 through the base fragment with no parameters; only success is
      // handled, and the trailing null leaves failure to the base class.
      request(8,
          new HashMap<String, String>(),
          new ApiCallback() {
            @Override public void onSuccess(ApiResponse response) {
              User user =
                  JsonParser.parse(response.getData().optJSONObject("user"),
                      User.class);
              // The parsed user replaces the session's copy, so every later refresh and count
              // reads the server's values.
              UserSession.getInstance().setUser(user);
              refreshUserInfo();
            }
          },
          null);
    }
  }

  /**
   * Routes each clickable row registered in initViews to its handler; unknown ids are ignored.
   */
  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_avatar:
        openUserCenter();
        break;
      case R.id.layout_member:
        openMember();
        break;
      case R.id.layout_message:
        openMessages();
        break;
      case R.id.layout_article:
        openArticles();
        break;
      case R.id.layout_audio_download:
        openAudioDownloads();
        break;
      case R.id.layout_comment:
        openComments();
        break;
      case R.id.layout_collect:
        openCollections();
        break;
      case R.id.layout_order:
        openOrders();
        break;
      case R.id.layout_cart:
        openCart();
        break;
      case R.id.layout_address:
        openAddress();
        break;
      case R.id.layout_coupons:
        openCoupons();
        break;
      case R.id.layout_personal_information:
        openPersonalInformation();
        break;
      case R.id.layout_check_update:
        checkUpdate();
        break;
      case R.id.layout_settings:
        openSettings();
        break;
      case R.id.layout_feedback:
        sendFeedback();
        break;
    }
  }

  private void openUserCenter() {
    if (checkLoggedIn()) {
      startActivity(UserCenterActivity.newIntent(getActivity(), 0,
          UserSession.getInstance().getUser().getId()));
    }
  }

  /**
   * Returns false and opens the login screen when logged out, so callers simply skip their action.
   */
  private boolean checkLoggedIn() {
    boolean isLoggedIn = UserSession.getInstance().isLogin();
    if (!isLoggedIn) {
      startActivity(new Intent(getActivity(), LoginActivity.class));
    }
    return isLoggedIn;
  }

  public void openMessages() {
    if (checkLoggedIn()) {
      MobclickAgent.c(getActivity(), "news");
      // Opened for a result so that returning re-fetches the user and updates the message count.
      startActivityForResult(new Intent(getActivity(), MyMessageActivity.class), REQUEST_MESSAGE);
    }
  }

  public void openComments() {
    if (checkLoggedIn()) {
      MobclickAgent.c(getActivity(), "comment");
      startActivity(new Intent(getActivity(), MyCommentActivity.class));
    }
  }

  public void openCollections() {
    if (checkLoggedIn()) {
      MobclickAgent.c(getActivity(), "collect");
      startActivity(new Intent(getActivity(), MyFavActivity.class));
    }
  }

  public void openArticles() {
    if (checkLoggedIn()) {
      startActivity(new Intent(getActivity(), MyArticleActivity.class));
    }
  }

  private void openAudioDownloads() {
    if (checkLoggedIn()) {
      Intent intent = new Intent(getActivity(), AudioDownloadActivity.class);
      // If audio is playing, playback is paused then stopped, and the extra tells the download
      // screen it was opened that way; when nothing is playing the extra is absent.
      if (AudioPlayer.getInstance().isPlaying()) {
        AudioPlayer.getInstance().pause();
        AudioPlayer.getInstance().stop();
        intent.putExtra("INTENT_IS_AUDIO_DOWNLOAD", true);
      }
      // On return, onActivityResult recounts downloads, since items may have been added or
      // removed.
      startActivityForResult(intent, REQUEST_AUDIO_DOWNLOAD);
    }
  }

  public void openOrders() {
    if (checkLoggedIn()) {
      startActivity(new Intent(getActivity(), OrderActivity.class));
    }
  }

  public void openCart() {
    if (checkLoggedIn()) {
      startActivity(new Intent(getActivity(), CartActivity.class));
    }
  }

  public void openAddress() {
    if (checkLoggedIn()) {
      startActivity(new Intent(getActivity(), AddressActivity.class));
    }
  }

  public void openPersonalInformation() {
    if (checkLoggedIn()) {
      startActivity(new Intent(getActivity(), ModifyInformationActivity.class));
    }
  }

  /**
   * Uses the cached update when present; otherwise requests one if online, or shows a no-network
   * toast.
   */
  public void checkUpdate() {
    if (update != null) {
      int versionCode = AppHolder.getInstance().getVersionCode();
      if (update.getVersion() > versionCode) {
        showUpdateDialog(update);
      } else if (update.getVersion() <= versionCode) {
        Toast.makeText(getActivity(), R.string.now_latest, Toast.LENGTH_SHORT).show();
      }
    } else if (NetworkUtils.isConnected()) {
      request(7,
          new HashMap<String, String>(),
          new ApiCallback() {
            @Override public void onSuccess(ApiResponse response) {
              int versionCode = AppHolder.getInstance().getVersionCode();
              // The parsed result is stored in the field, so later taps use it without another
              // request.
              update = JsonParser.parse(response.getData().optJSONObject("update"),
                  Update.class);
              if (update.getVersion() > versionCode) {
                showUpdateDialog(update);
              } else if (update.getVersion() <= versionCode) {
                Toast.makeText(getActivity(), R.string.now_latest, Toast.LENGTH_SHORT)
                    .show();
              }
            }
          },
          null);
    } else {
      Toast.makeText(getActivity(), R.string.no_network_message,
          Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * The positive button opens the update's URL with ACTION_VIEW; cancel just closes the dialog.
   */
  private void showUpdateDialog(final Update update) {
    new AlertDialog.Builder(getActivity()).setTitle(R.string.update_warning)
        .setMessage(update.getInfo())
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            Uri updateUri = Uri.parse(update.getUrl());
            Intent updateIntent = new Intent(Intent.ACTION_VIEW, updateUri);
            startActivity(updateIntent);
          }
        })
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  /**
   * Settings is the only row here that opens without a login check.
   */
  public void openSettings() {
    startActivity(new Intent(getActivity(), SettingsActivity.class));
  }

  public void sendFeedback() {
    // Opening feedback counts as reading replies, so the stored count is zeroed and both the badge
    // and tab total update first.
    refreshFeedbackCount(true);
    // Builds a tagged string of user name, device model, SDK level and app version code. Example:
    // name u1, model X1, SDK 23, version 45 gives $u1|X1|23|45$.
    String userId = "$" + UserSession.getInstance().getUser().getName();
    String model = "|" + Build.MODEL;
    String version = "|" + Build.VERSION.SDK_INT;
    String appVersion = "|" + AppHolder.getInstance().getVersionCode() + "$";
    String userInfo = userId + model + version + appVersion;
    FeedbackAgent agent = new FeedbackAgent(getActivity(), userInfo);
    agent.startDefaultThreadActivity();
  }

  private void openCoupons() {
    if (checkLoggedIn()) {
      startActivity(new Intent(getActivity(), CouponCenterActivity.class));
    }
  }

  private void openMember() {
    if (checkLoggedIn()) {
      // A level above zero goes to the member center, opened for a result; other users go to the
      // purchase screen with no result expected.
      if (UserSession.getInstance().getUser().getLevel() > 0) {
        startActivityForResult(new Intent(getActivity(), MemberCenterActivity.class),
            REQUEST_MEMBER_CENTER);
      } else {
        startActivity(new Intent(getActivity(), MemberBuyActivity.class));
      }
    }
  }

  /**
   * Request codes are matched against the constants above; results from unknown codes are ignored
   * after the superclass call.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_AUDIO_DOWNLOAD:
        refreshAudioDownloadCount();
        break;
      case REQUEST_MEMBER_CENTER:
        // RESULT_OK means the membership may have changed, so the user is re-fetched; other result
        // codes are ignored except 103.
        switch (resultCode) {
          case Activity.RESULT_OK:
            fetchUserInfo();
            break;
          // Member center asks the home screen to switch to another tab.
          case 103:
            ((HomeActivity) getActivity()).selectTab(1);
            break;
        }
        break;
      case REQUEST_MESSAGE:
        // Any return from messages re-fetches the user, whatever the result code, so the message
        // badge reflects items just read.
        fetchUserInfo();
        break;
    }
  }
}

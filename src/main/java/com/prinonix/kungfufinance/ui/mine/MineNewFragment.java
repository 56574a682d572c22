/*
 * Shows the "mine" tab: the user's profile, counters and shortcuts, plus the total unread badge on
 * the home navigation. The latest user comes from the server into the UserInfo singleton and is
 * then rendered through data binding. Refetches come from the view being created, pull-to-refresh,
 * a repeating ten-minute timer, login events and returning activities. Badge counters are cleared
 * on the cached user, copied back into UserInfo, and the badge is then summed again. Callbacks
 * registered in onCreate are released in onDestroy.
 */
package com.prinonix.kungfufinance.ui.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.prinonix.kungfufinance.databinding.FragmentMineNewBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.coupon.CouponCenterActivity;
import com.prinonix.kungfufinance.ui.download.AudioDownloadActivity;
import com.prinonix.kungfufinance.ui.gift.beginner.BeginnerGiftPackageFragmentDialog;
import com.prinonix.kungfufinance.ui.huodong.MyHuodongListActivity;
import com.prinonix.kungfufinance.ui.mall.ScoreTaskActivity;
import com.prinonix.kungfufinance.ui.mine.article.MyArticleActivity;
import com.prinonix.kungfufinance.ui.mine.collect.MyFavActivity;
import com.prinonix.kungfufinance.ui.mine.message.MyMessageActivity;
import com.prinonix.kungfufinance.ui.mine.money.MakeMoneyActivity;
import com.prinonix.kungfufinance.ui.mine.settings.SettingsActivity;
import com.prinonix.kungfufinance.ui.order.CartActivity;
import com.prinonix.kungfufinance.ui.user.MyQAActivity;
import com.avos.avoscloud.feedback.FeedbackAgent;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.FontUtil;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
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

public class MineNewFragment extends HomeFragment {
    private FragmentMineNewBinding binding;
    /**
     * Request codes are matched in onActivityResult to decide what to reload when the launched
     * screen returns.
     */
    private final static int REQUEST_CODE_AUDIO_DOWNLOAD = 1001;
    private static final int REQUEST_CODE_MESSAGE = 1003;
    public final static int REQUEST_CODE_MEMBER_CENTER = 1002;
    private BroadcastReceiver receiver;
    /**
     * Payload of the last login event, kept until onResume can show the beginner gift dialog.
     */
    private JSONObject object;
    /**
     * User parsed from the latest successful my-info response; null until the first one arrives.
     */
    private User user;
    /**
     * Size of the DownloadAudioDAO list for argument 1; it is added into the navigation badge sum.
     */
    private int downloadCount;
    private Handler mHandler;
    /**
     * 10 * 60000 ms = 600000 ms, the period of the repeating user refresh.
     */
    private static final int USER_INFO_DELAY = 10 * 60000;//10分钟

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // EventBus registration, the broadcast receiver and the handler are all undone in
        // onDestroy, so the two methods must stay paired.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        registerReceiver();
        mHandler = new Handler();
    }

    /**
     * Only ACTION_FEEDBACK_COUNT_CHANGE has a case; it re-reads the feedback count without zeroing
     * it.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "ACTION_FEEDBACK_COUNT_CHANGE":
                        initFeedbackCount(false);
                        break;
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_FEEDBACK_COUNT_CHANGE");
        intentFilter.addAction("ACTION_APP_UPDATE");
        intentFilter.addAction("ACTION_LOGOUT");
        FragmentActivity activity = getActivity();
        // If there is no activity yet, nothing is registered, and onDestroy skips unregistering
        // under the same check.
        if(activity != null){
            activity.registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Passing null drops every pending runnable, which stops the self-reposting refresh from
        // startUpdateUser.
        mHandler.removeCallbacksAndMessages(null);
        FragmentActivity activity = getActivity();
        if(activity != null){
            activity.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it touches the binding; the event object is only stored
     * here, and the dialog waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoginStatus(Event event) {
        getBeginnerGiftPackageBanner();
        getUserInfo(false);
        object = event.getObject();
    }

    @Override
    public void onResume() {
        super.onResume();
        initUserInfo();
        // opt returns null when the key is absent, so the dialog appears only for payloads with
        // "new_comer_package". Clearing object makes it show once.
        if (object != null && getActivity() != null && object.opt("new_comer_package") != null) {
            BeginnerGiftPackageFragmentDialog fragment = BeginnerGiftPackageFragmentDialog.newInstance(object.toString());
            fragment.show(getActivity().getSupportFragmentManager(), "MineFragment");
            object = null;
        }
    }

    public static MineNewFragment newInstance() {
        return new MineNewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_new, container, false);
        binding.settings.setOnClickListener(v -> startActivity(new Intent(getActivity(), SettingsActivity.class)));
        binding.notice.setOnClickListener(v -> {
            // Zeroes the message count on the cached user and pushes it to UserInfo before opening
            // messages, so the badge drops right away; the REQUEST_CODE_MESSAGE result then
            // refetches real counts.
            if (checkLogin()) {
                if (user != null) {
                    user.setMessageCount(0);
                }
                refreshNavigationCount();
                MobclickAgent.onEvent(getActivity(), "news");
                startActivityForResult(new Intent(getActivity(), MyMessageActivity.class), REQUEST_CODE_MESSAGE);

            }
        });
        // Silent fetch (tip false), so a logged-out user sees no toast when the view is built.
        getUserInfo(false);
        Context context = getContext();
        if(context != null) {
            binding.refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.primary));
        }
        // Pull-to-refresh calls getUserInfo(true), which toasts a login prompt when logged out;
        // every branch stops the spinner.
        binding.refresh.setOnRefreshListener(this::refresh);
        binding.beginnerGiftPackage.setOnClickListener(this::onClick);
        binding.sign.setOnClickListener(this::onClick);
        binding.layoutWallet.countOrder.setTypeface(FontUtil.getMisoBoldTypeface(getContext()));
        binding.layoutMakeMoney.countOrder.setTypeface(FontUtil.getMisoBoldTypeface(getContext()));
        binding.layoutTweet.countOrder.setTypeface(FontUtil.getMisoBoldTypeface(getContext()));
        binding.layoutCoupon.countOrder.setTypeface(FontUtil.getMisoBoldTypeface(getContext()));
        return binding.getRoot();
    }

    /**
     * Copies the locally edited user into UserInfo, because refreshNavigation reads counts from
     * UserInfo, not from the field.
     */
    private void refreshNavigationCount() {
        if (user != null) {
            UserInfo.getInstance().setUser(user);
        }
        refreshNavigation();
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.beginner_gift_package:
                Router.login();
                break;
        }
    }

    private void refresh() {
        getUserInfo(true);
    }

    /**
     * Sets the ClickHandler used by the layout's bindings, then loads counts and user data, starts
     * the timer and reads download totals. The banner is fetched only when logged out.
     */
    @Override
    protected void getData() {
        binding.setHandler(new ClickHandler());
        initFeedbackCount(false);
        initUserInfo();
        getUserInfo(false);
        startUpdateUser();
        refreshDownload();
        if (!UserInfo.getInstance().isLoggedIn()) {
            getBeginnerGiftPackageBanner();
        }
    }

    private void getBeginnerGiftPackageBanner() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_GIFT_BAG_GET_NEW_GIFT_BANNER);
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        NetworkHelper.get(url, params, responseData -> getBannerSuccess(responseData), error -> getBannerFailure(error));
    }

    private void getBannerFailure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void getBannerSuccess(ResponseData responseData) {
        // opt returns an Object, so the value is cast; a missing key gives a null banner.
        String banner = (String) responseData.getResponse().opt("banner");
        binding.setBanner(banner);
    }

    private void refreshDownload() {
        downloadCount = DownloadAudioDAO.INSTANCE.getDownloadAudios(1).size();
        binding.setDownloadCount(downloadCount);
    }

    /**
     * Clearing first means repeated calls never stack timers. The first fetch runs after 10
     * minutes, and the runnable reposts itself every 10 minutes. The timer starts only if logged
     * in at call time.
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
     * tip only controls the logged-out toast. On success the "user" JSON is parsed, stored in both
     * the field and UserInfo, and re-rendered.
     */
    private void getUserInfo(boolean tip) {
        if (UserInfo.getInstance().isLoggedIn()) {
            NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_MY_INFO), Collections.emptyMap(), responseData -> {
                user = JsonUtil.fromJson(responseData.getResponse().optJSONObject("user"), User.class);
                UserInfo.getInstance().setUser(user);
                initUserInfo();
                binding.refresh.setRefreshing(false);
                binding.setUser(user);
            }, error -> binding.refresh.setRefreshing(false));
        } else {
            if (tip) {
                ToastUtils.showToast(R.string.login_for_operate);
            }
            binding.refresh.setRefreshing(false);
        }
    }

    private void initUserInfo() {
        // Guards against callbacks, such as a late network response, arriving when the fragment is
        // not attached.
        if (!isAdded() || isDetached()) {
            return;
        }
        if (UserInfo.getInstance().isLoggedIn()) {
            User user = UserInfo.getInstance().getUser();
            binding.setIsLogin(true);
            binding.setUser(user);
            // An in-memory photo bitmap takes precedence over loading user.getPhoto(), with the
            // default image as placeholder.
            if (UserInfo.getInstance().getUserPhoto() != null) {
                binding.avatar.setImageBitmap(UserInfo.getInstance().getUserPhoto());
            } else {
                ImageUtils.load(binding.avatar, user.getPhoto(), R.drawable.image_default_1_1);
            }
            // Members (level > 0) see the to-exchange text if privilegeCount > 0, otherwise a
            // view-privileges text. Non-members see the count formatted, for example level 0 with
            // 3 gives the enjoy string with 3.
            if (user.getLevel() > 0) {
                if (user.getPrivilegeCount() > 0) {
                    binding.countPrivilege.setText(getString(R.string.to_be_exchanged_privilege_count));
                } else {
                    binding.countPrivilege.setText(R.string.view_member_privilege);
                }
            } else {
                binding.countPrivilege.setText(getString(R.string.enjoy_privilege_count, user.getPrivilegeCount()));
            }
        } else {
            // A blank User clears bound fields; executePendingBindings applies the logged-out
            // state immediately rather than on the next frame.
            binding.avatar.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.image_default_1_1));
            binding.setIsLogin(false);
            binding.setUser(new User());
            binding.executePendingBindings();
        }
        refreshNavigation();
    }

    /**
     * click true means the user opened feedback, so the stored count is zeroed and the badge
     * recomputed before the view shows the count.
     */
    private void initFeedbackCount(boolean click) {
        if (click) {
            UserInfo.getInstance().setCountFeedback(0);
            refreshNavigation();
        }
        int feedbackCount = UserInfo.getInstance().getCountFeedback();
        binding.setFeedbackCount(feedbackCount);
        binding.executePendingBindings();
    }

    /**
     * Badge = feedback + messages + downloads + activities + orders + unread QA + consults. For
     * example 1 feedback, 2 messages and 3 downloads with the rest 0 gives 6. Without a user, only
     * feedback counts.
     */
    private void refreshNavigation() {
        int feedbackCount = UserInfo.getInstance().getCountFeedback();
        User user = UserInfo.getInstance().getUser();
        int count = feedbackCount;
        if (user != null) {
            count += user.getMessageCount() + downloadCount + user.getHuodongCount() + user.getOrderCount()
                    + user.getQaUnreadCount() + user.getConsultCount();
        }
        updateNavigation(HomeFragment.getPositionMine(), count);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_AUDIO_DOWNLOAD:
                refreshDownload();
                break;
            // The member center triggers a refetch only when it returns RESULT_OK; messages and
            // downloads reload on any result.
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
     * Its methods are invoked from the layout through binding.setHandler in getData. Every method
     * except layoutFeedback first passes checkLogin.
     */
    public class ClickHandler {
        public void layoutMember() {
            if (checkLogin()) {
                // Level above 0 is treated as an existing member, who goes to the member center;
                // others go to the open-membership flow.
                if (UserInfo.getInstance().getUser().getLevel() > 0) {
                    Router.memberCenter();
                } else {
                    Router.memberOpen();
                }
            }
        }

        public void layoutAvatar() {
            if (checkLogin()) {
                Router.userCenter(-1, UserInfo.getInstance().getUser().getId());
            }
        }

        public void sign() {
            if (checkLogin()) {
                startActivity(ScoreTaskActivity.newIntent(MineNewFragment.this.getContext()));
                User user = UserInfo.getInstance().getUser();
                // Marks signed-in-today locally and rebinds, so the view changes without waiting
                // for the next user fetch.
                user.setSignToday(true);
                binding.setUser(user);
            }
        }

        public void layoutWallet() {
            if (checkLogin()) {
                Router.wallet("MineFragment");
            }
        }

        public void layoutMakeMoney() {
            if (checkLogin()) {
                Intent intent = MakeMoneyActivity.newIntent(getActivity());
                startActivity(intent);
            }} public void layoutTweet() { if (checkLogin()) { Router.myTweet(); }}


        public void layoutCoupon() {
            if (checkLogin()) {
                User user = UserInfo.getInstance().getUser();
                // Zeroes the coupon count on the UserInfo user and rebinds before opening the
                // coupon center.
                user.setCouponCount(0);
                binding.setUser(user);
                startActivity(new Intent(getActivity(), CouponCenterActivity.class));
            }
        }

        public void layoutQa() {
            if (checkLogin()) {
                Intent intent = MyQAActivity.newIntent(getActivity());
                startActivity(intent);
                // Edits the fetched field user, not the UserInfo user; refreshNavigationCount then
                // copies it into UserInfo so the badge drops.
                user.setQaUnreadCount(0);
                refreshNavigationCount();
            }
        }

        public void layoutFav() {
            if (checkLogin()) {
                MobclickAgent.onEvent(getActivity(), "collect");
                startActivity(new Intent(getActivity(), MyFavActivity.class));
            }
        }

        public void layoutAudio() {
            if (checkLogin()) {
                // Clears the download part of the badge while the screen is open.
                // REQUEST_CODE_AUDIO_DOWNLOAD recounts from the DAO on return.
                downloadCount = 0;
                refreshNavigation();
                Intent intent = new Intent(getActivity(), AudioDownloadActivity.class);
                startActivityForResult(intent, REQUEST_CODE_AUDIO_DOWNLOAD);
            }
        }

        public void layoutLive() {
            if (checkLogin()) {
                Intent intent = LiveMyActivity.newIntent(getActivity());
                startActivity(intent);
            }
        }

        public void layoutActivity() {
            if (checkLogin()) {
                // Pushes the current field user into UserInfo and recomputes the badge, without
                // zeroing any counter.
                refreshNavigationCount();
                Intent intent = MyHuodongListActivity.newIntent(getActivity(), getString(R.string.my_huodong), true);
                startActivity(intent);
            }
        }

        public void layoutConsult() {
            if (checkLogin()) {
                refreshNavigationCount();
                // The consult destination is the URL carried on the user, resolved by UrlHandler
                // rather than an explicit Intent.
                UrlHandler.handle(UserInfo.getInstance().getUser().getMyConsultUrl());
            }
        }

        public void layoutArticle() {
            if (checkLogin()) {
                startActivity(new Intent(getActivity(), MyArticleActivity.class));
            }
        }

        public void layoutOrder() {
            if (checkLogin()) {
                // Same pattern as layoutQa: zero the order count on the field user, sync it to
                // UserInfo, then route to virtual orders.
                user.setOrderCount(0);
                refreshNavigationCount();
                Router.virtualOrder();
            }
        }

        public void layoutCart() {
            if (checkLogin()) {
                startActivity(new Intent(getActivity(), CartActivity.class));
            }
        }

        public void layoutAddress() {
            if (checkLogin()) {
                startActivity(AddressActivity.newIntent(getActivity(), false));
            }
        }

        public void layoutFeedback() {
            MineNewFragment.this.initFeedbackCount(true);
            // Builds "$name|model|sdk|versionCode$", for example "$Ann|Pixel|28|120$", and hands
            // it to the feedback thread as context.
            String info = "$" + UserInfo.getInstance().getUser().getName() + "|" + android.os.Build.MODEL + "|" + Build.VERSION.SDK_INT + "|" + Util.getInstance().getVersionCode() + "$";
            FeedbackAgent agent = new FeedbackAgent(getActivity(), info);
            agent.startDefaultThreadActivity();
        }
    }

    /**
     * Any handler gated on this routes to login and does nothing else when logged out.
     */
    private boolean checkLogin() {
        if (UserInfo.getInstance().isLoggedIn()) {
            return true;
        }
        Router.login();
        return false;
    }
}

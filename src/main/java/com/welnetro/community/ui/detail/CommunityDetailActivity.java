/*
 * Hosts a community's detail screen, choosing between a followed and a not-followed fragment based
 * on the server's answer. The screen marks its window secure. It is filled with the
 * router-injected id and loads data only for a logged-in user. Data is reloaded in three cases: a
 * named EventBus event arrives, the retry button is pressed, or a child fragment flags a refresh
 * that runs on the next onResume. Activity results are forwarded to every attached fragment,
 * because the list fragments start detail screens through this activity.
 */
package com.welnetro.community.ui.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityDetailActivityBinding;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.Resource;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

@Route(path = "/community/detail")
public class CommunityDetailActivity extends CoreActivity {

    private CommunityDetailActivityBinding binding;

    @Autowired
    int id;

    @Autowired
    boolean fromShare; // 是否要显示社区单篇分享返回提示

    private boolean showBackDialog; // 显示社区单篇分享返回提示

    private boolean isNeedRefresh; // 刷新该页面数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.community_detail_activity);
        // Injection must precede getData, which sends the injected id to the server.
        Router.inject(this);
        // Registered before the login branch so that a later "LoginActivity" event can trigger the
        // first load.
        EventBus.getDefault().register(this);
        if (!UserInfo.getInstance().isLoggedIn()) {
            Router.login();
        } else {
            getData();
        }
    }

    public void getData() {
        // executePendingBindings applies the loading state at once instead of waiting for the next
        // frame.
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        CommunityApi.Companion.communityDetail(id, data -> {
            binding.setResource(Resource.success());
            CommunityDetail detail = JsonUtil.fromJson(data.getResponse(), CommunityDetail.class);
            // Only the not-followed layout fits system windows; the followed fragment draws under
            // the status bar.
            binding.constraintLayout.setFitsSystemWindows(!detail.isFollowed());
            if (detail.isFollowed()) {
                FollowedCommunityFragment followedCommunityFragment = FollowedCommunityFragment.Companion.newInstance(data.getResponse().toString());
                // commitAllowingStateLoss tolerates the response arriving after the activity has
                // saved its state, where a plain commit would throw.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, followedCommunityFragment).commitAllowingStateLoss();
            } else {
                NotFollowedCommunityFragment notFollowedCommunityFragment = NotFollowedCommunityFragment.newInstance(data.getResponse().toString());
                // The not-followed fragment can ask for an immediate reload, or only mark a
                // refresh for the next onResume.
                notFollowedCommunityFragment.setCallback(() -> getData());
                notFollowedCommunityFragment.setIsNeedRefresh(() -> setNeedRefresh());
                getSupportFragmentManager().beginTransaction().replace(R.id.container, notFollowedCommunityFragment).commitAllowingStateLoss();
            }
        }, error -> {
            binding.setResource(Resource.error(error.getMessage()));
            // The retry button reruns the whole request, including the loading state.
            binding.setRetryCallback(() -> getData());
            binding.executePendingBindings();
        });
    }

    private void setNeedRefresh() {
        isNeedRefresh = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for requests started through getActivity() land here, so each fragment filters
        // on its own request code.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for(Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // shareReturn runs on every resume but shows its dialog once per activity instance.
        shareReturn();
        if (isNeedRefresh) {
            getData();
            // The flag is cleared so a refresh request is honoured on one resume only.
            isNeedRefresh = false;
        }
    }

    private void shareReturn() {
        // showBackDialog is set before the dialog shows, which prevents a second dialog on later
        // resumes even if the first is dismissed.
        if (fromShare && !showBackDialog) {
            showBackDialog = true;
            new AlertDialog.Builder(this)
                    .setMessage(R.string.community_confirm_left_community)
                    .setPositiveButton(R.string.community_left_community, null)
                    .setNegativeButton(R.string.community_back, (dialog, which) -> finish()).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate; otherwise the bus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Only these event names cause a reload; any other name falls through the switch and is
        // ignored.
        switch (event.getName()) {
            case "LoginActivity":
            case "post_homework":
            case "renewal":
            case "pay_success":
            case "exit_community":
                getData();
                break;
        }
    }
}

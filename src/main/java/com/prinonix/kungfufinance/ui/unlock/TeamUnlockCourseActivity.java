/*
 * Shows a course's team-unlock details and lets the user act on the team. onCreate sets up the
 * list with one view binder per item type, then fetches details from the unlock-detail endpoint,
 * unless the user has to log in first. parse rebuilds the whole list from each response. Taps on
 * the team section go to onClick, which acts according to the team's unlock status; a successful
 * join or a login event triggers a fresh fetch. The activity stays registered on EventBus from
 * onCreate until onDestroy.
 */
package com.prinonix.kungfufinance.ui.unlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Course;
import com.prinonix.kungfufinance.bean.CourseIntroduce;
import com.prinonix.kungfufinance.bean.TeamUnlockCourse;
import com.prinonix.kungfufinance.bean.UnlockMode;
import com.prinonix.kungfufinance.databinding.ActivityTeamUnlockCourseBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamUnlockCourseActivity extends CoreActivity {
    private ActivityTeamUnlockCourseBinding binding;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;

    /**
     * The id and group id travel as the intent extras "id" and "group_id", and later calls read
     * them back from the intent.
     */
    public static void start(Context context, String id, String groupId) {
        Intent intent = new Intent(context, TeamUnlockCourseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("group_id", groupId);
        if (!(context instanceof Activity)) {
            // The URL handlers start it from the app's set-up service, outside any task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private String getId() {
        return getIntent().getStringExtra("id");
    }

    private String getGroupId() {
        return getIntent().getStringExtra("group_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before the login check lets the login event reach onEvent after a logged-out
        // user has been sent to log in, so the data can still load.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_unlock_course);
        initView();
        // A logged-out user triggers no request here; the list is set up but stays empty until a
        // login event arrives.
        if (!UserInfo.getInstance().isLoggedIn()) {
            Router.login();
            return;
        }
        requestData();
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_13142f),
                0);
        setStatusTypeFaceColor();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        // parse adds items of exactly these four classes, so every list entry finds its binder
        // here.
        adapter.register(CourseIntroduce.class, new CourseIntroduceViewBinder());
        adapter.register(UnlockMode.class, new UnlockModeViewBinder());
        // Taps on the team binder's initiate-team control are routed to onClick.
        adapter.register(TeamUnlockCourse.class, new TeamMemberViewBinder(this::onClick));
        adapter.register(Course.class, new CourseCanUnlockViewBinder());
        binding.recyclerView.setAdapter(adapter);
    }

    private void onClick(TeamUnlockCourse item) {
        String url;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", item.getId());
        // Any status outside 0 to 5 falls through to default and the tap is ignored.
        switch (item.getUnlockStatus()) {
            case 0:
            case 2:
                //加入团队
                url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API2_UNLOCK_JOIN);
                // A join sends the group id carried by the response item, not the one from the
                // intent; on success joinSuccess calls requestData to reload the screen.
                params.put("group_id", item.getGroupId());
                NetworkHelper.post(url, params, data -> joinSuccess(data), e -> joinFail(e));
                break;
            case 1:
                //分享邀请
                ShareInfo.Builder builder = new ShareInfo.Builder(this)
                        .setTitle(item.getShareTitle())
                        .setId(Integer.parseInt(item.getId()))
                        .setImage(item.getThumb())
                        .setUrl(item.getShareUrl())
                        .setContent(item.getShareTitle2())
                        .setShareWechatInfo(item.getShareWechatInfo())
                        .setShareType(ShareInfo.ShareType.TEAM_UNLOCK);
                builder.share();
                break;
            case 3:
            case 4:
                //重新加载
                url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API2_UNLOCK_DETAIL);
                // This reload sends only the course id, without the group id that requestData may
                // add, and passes the result to the same parse.
                NetworkHelper.get(url, params, data -> parse(data), e -> error(e));
                break;
            case 5:
                //查看文章
                Router.article(Integer.valueOf(item.getItemId()));
                break;
            default:
                break;
        }
    }

    private void joinFail(com.welnetro.core.network.Error e) {
        ToastUtils.showToast(e.getMessage());
    }

    private void joinSuccess(ResponseData data) {
        requestData();
    }

    private void requestData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API2_UNLOCK_DETAIL);
        HashMap<String, String> params = new HashMap<>();
        // group_id is added only when the screen was started with a non-empty one. Started from
        // CourseCanUnlockViewBinder, it is empty, so only id is sent.
        if(!TextUtils.isEmpty(getGroupId())){
            params.put("group_id", getGroupId());
        }
        params.put("id", getId());
        NetworkHelper.get(url, params, data -> parse(data), e -> error(e));
    }

    private void error(com.welnetro.core.network.Error e) {
        ToastUtils.showToast(e.getMessage());
    }

    private void parse(ResponseData data) {
        TeamUnlockCourse responseData = JsonUtil.fromJson(data.getResponse(),
                TeamUnlockCourse.class);
        // Clearing first makes each response replace the whole list instead of adding to it.
        items.clear();
        // The list order is fixed: introduction, unlock rules, the team section itself, then the
        // other courses carried in the response.
        items.add(new CourseIntroduce(responseData.getTitle(), responseData.getThumb(),
                responseData.getDetail()));
        items.add(new UnlockMode(responseData.getRule()));
        items.add(responseData);
        items.addAll(responseData.getOther());
        // A full refresh is used because every entry may have changed.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Only events named "LoginActivity" trigger a reload; other events are ignored.
        if (event.getName().equals("LoginActivity")) {
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate, so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a user's profile page: it requests the user center by mid, pid or name, then builds one
 * flat list with a header for the user and sections of lives, big channels, small channels and
 * timeline, each a title row followed by its rows. When a timeline section is present, more
 * timeline pages are fetched as the list reaches its bottom and inserted just above a load-more
 * footer that stays the last row. The fields items, adapter, loadMore and pid are shared across
 * these callbacks. The edit menu appears only once the loaded user reports being the owner.
 */
package com.prinonix.kungfufinance.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.bean.Timeline;
import com.prinonix.kungfufinance.bean.UserCenter;
import com.prinonix.kungfufinance.ui.mine.information.ModifyInformationActivity;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.component.binder.live.IndexLiveBinder;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.live.LiveListByTeacherActivity;
import com.welnetro.router.Router;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Deprecated
public class UserCenterActivity extends BaseActivity implements View.OnClickListener, LoadMoreViewBinder.OnLoadFailClickListener {

    private BaseRecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Rows in display order. Once a timeline section is loaded, the last row is the loadMore
     * footer, and positions computed from the end rely on that.
     */
    private Items items = new Items();
    private UserCenter userCenter;
    /**
     * The footer row and the paging state: current page number, whether more pages exist, and
     * whether a request is in flight.
     */
    private LoadMore loadMore = new LoadMore();
    /**
     * Filled from intent extras before getUserCenter reads them. They are package-private so the
     * generated injector in this package can assign them.
     */
    @Autowired
    int mid;
    @Autowired
    int pid;
    @Autowired
    String name;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Before the first response userCenter is null, so no edit menu is inflated.
        // invalidateOptionsMenu in parse makes this run again with the loaded data.
        if (userCenter != null && userCenter.isOwner()) {
            getMenuInflater().inflate(R.menu.menu_user_center, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit) {
            editInformation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void editInformation() {
        startActivity(new Intent(this, ModifyInformationActivity.class));
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        // Must run before getUserCenter, which chooses its request parameter from mid, pid and
        // name.
        Router.inject(this);
        translateStatusBar();
        setSupportAppBar();
        setUpEnabled();
        init();
        getUserCenter();
    }

    private void init() {
        recyclerView = findViewById(com.welnetro.buy.R.id.list);
        // Until the first response arrives, an empty list shows the init layout. parse and fail
        // later swap it for the empty or error layout.
        recyclerView.setEmptyView(findViewById(R.id.layout_init));
        adapter = new MultiTypeAdapter(items);
        adapter.register(Channel.class, new ChannelViewBinder());
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(Live.class, new IndexLiveBinder(this::handleLiveClick));
        recyclerView.setAdapter(adapter);
    }

    private void getUserCenter() {
        HashMap<String, String> params = new HashMap<>();
        // Only one key is sent, in the order mid, pid, name. For example, mid=0 and pid=7 sends
        // only pid=7. With none usable the screen toasts and finishes, and the return stops any
        // request from being sent.
        if (mid > 0) {
            params.put("mid", String.valueOf(mid));
        } else if (pid > 0) {
            params.put("pid", String.valueOf(pid));
        } else if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        } else {
            ToastUtils.showToast(R.string.unknown_error);
            finish();
            return;
        }
        sendRequest(UrlFactory.CODE_API_USERS_USER_CENTER, params, this::parse, this::fail);
    }

    private void parse(ResponseData responseData) {
        userCenter = JsonUtil.fromJson(responseData.getResponse(), UserCenter.class);
        invalidateOptionsMenu();
        // Stores the loaded user's id, so the lives "more" callback and timeline paging have a pid
        // even when the screen was opened by mid or name.
        pid = userCenter.getUser().getId();
        // Clearing first means a retry from the error view rebuilds the list rather than
        // duplicating it. The order of the load calls below is the order of the sections on
        // screen.
        items.clear();
        loadTitle();
        loadLives(userCenter.getLives());
        loadChannel(userCenter.getBigChannels());
        loadChannel(userCenter.getSmallChannels());
        loadTimeLines(userCenter.getTimeline());
        adapter.notifyDataSetChanged();
        // After a successful load, an empty list shows the empty layout instead of the init
        // layout.
        recyclerView.setEmptyView(findViewById(R.id.layout_empty));
        findViewById(R.id.layout_init).setVisibility(View.GONE);
    }

    private void fail(com.welnetro.core.network.Error error) {
        // Shows the error layout as the empty view, shows the server message when there is one,
        // and wires its load button to onClick for a retry.
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        View emptyView = findViewById(R.id.layout_error);
        recyclerView.setEmptyView(emptyView);
        if (!TextUtils.isEmpty(error.getMessage())) {
            TextView text = emptyView.findViewById(R.id.text);
            text.setText(error.getMessage());
        }
        emptyView.findViewById(R.id.load).setOnClickListener(this);
    }

    private void loadTitle() {
        User user = userCenter.getUser();
        if (user != null) {
            ((CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar))
                    .setTitle(user.getName());
            CircleImageView avatar = findViewById(R.id.avatar);
            ImageUtils.load(avatar, user.getPhoto(), R.drawable.image_default_1_1);
            avatar.setOnClickListener(this);
            if (!TextUtils.isEmpty(user.getVipIcon())) {
                AppCompatImageView member = findViewById(R.id.member);
                ImageUtils.load(member, user.getVipIcon());
                member.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadChannel(ModuleTitle<Channel> moduleTitle) {
        // A section with a null or empty item list adds nothing, not even its title row.
        if (moduleTitle != null && moduleTitle.getItems() != null && !moduleTitle.getItems().isEmpty()) {
            items.add(moduleTitle);
            items.addAll(moduleTitle.getItems());
        }
    }

    private void loadLives(ModuleTitle<Live> moduleTitle) {
        if (moduleTitle != null && moduleTitle.getItems() != null && !moduleTitle.getItems().isEmpty()) {
            // The lambda reads the pid field when it is clicked, which by then holds the loaded
            // user's id.
            moduleTitle.setCallback(() -> startActivity(LiveListByTeacherActivity.newIntent(this, moduleTitle.getName(), pid)));
            items.add(moduleTitle);
            items.addAll(moduleTitle.getItems());
        }
    }

    private void loadTimeLines(ModuleTitle<Timeline> moduleTitle) {
        if (moduleTitle != null && moduleTitle.getItems() != null && !moduleTitle.getItems().isEmpty()) {
            // The Timeline binder is registered only here, because it needs the loaded user passed
            // to it.
            TimelineViewBinder timelineViewBinder = new TimelineViewBinder(this);
            timelineViewBinder.setUser(userCenter.getUser());
            adapter.register(Timeline.class, timelineViewBinder);
            // Advances the page counter past the page that came with the user center response, so
            // the next pn that getMoreTimeLine sends follows the rows already shown.
            loadMore.addCurrentPageNumber();
            loadMore.setHasMore(moduleTitle.isHasNext());
            // paging is handled by the load-more footer instead of the title
            moduleTitle.setHasNext(false);
            items.add(moduleTitle);
            items.addAll(moduleTitle.getItems());
            items.add(loadMore);
            // Clearing first keeps a rebuilt list from stacking a second bottom listener on top of
            // the old one.
            recyclerView.clearOnScrollListeners();
            LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();
            scrollListener.setOnBottomListener(() -> {
                if (loadMore.isHasMore()) {
                    getMoreTimeLine();
                } else {
                    // With no pages left, only the footer row, which is the last position, is
                    // refreshed.
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
            });
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onLoadFailClick() {
        // Refreshes the footer row before retrying, so it can leave its failed state while the new
        // request runs.
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        getMoreTimeLine();
    }

    private void getMoreTimeLine() {
        // The guard drops repeated bottom callbacks while a page is loading, and after the last
        // page. loading() is set before sending so the next callback sees it.
        if (!loadMore.isLoading() && loadMore.isHasMore()) {
            loadMore.loading();
            HashMap<String, String> params = new HashMap<>();
            // Unlike getUserCenter there is no name fallback here. parse has already set pid from
            // the loaded user.
            if (mid > 0) {
                params.put("mid", String.valueOf(mid));
            } else if (pid > 0) {
                params.put("pid", String.valueOf(pid));
            }
            params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
            sendRequest(UrlFactory.CODE_API_USERS_TIMELINE, params, this::parseMore, error -> failMore());
        }
    }

    private void parseMore(ResponseData response) {
        loadMore.setHasMore(response.getResponse().optBoolean("has_next"));
        loadMore.success();
        loadMore.addCurrentPageNumber();
        ArrayList<Timeline> timelines = JsonUtil.fromJson(response.getResponse().optJSONArray("items"), Timeline.class);
        // insert before the load-more footer
        int position = adapter.getItemCount() - 1;
        items.addAll(position, timelines);
        adapter.notifyItemRangeInserted(position, timelines.size());
        if (!loadMore.isHasMore()) {
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
            // Once there are no more pages, removing the listener stops any further bottom
            // callbacks.
            recyclerView.clearOnScrollListeners();
        }
    }

    private void failMore() {
        loadMore.fail();
        // items.size() - 1 is the footer position, the same index as adapter.getItemCount() - 1.
        adapter.notifyItemChanged(items.size() - 1);
    }

    @Override
    public void onBackPressed() {
        // restartApp runs before the default back handling finishes the activity.
        restartApp();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.load) {
            findViewById(R.id.layout_error).setVisibility(View.GONE);
            findViewById(R.id.layout_init).setVisibility(View.VISIBLE);
            getUserCenter();
        }
    }

    private void handleLiveClick(Live live) {
        // Opening a live requires a logged-in user. Otherwise only a toast is shown.
        if (UserInfo.getInstance().isLoggedIn()) {
            Router.live(live.getId());
        } else {
            ToastUtils.showToast(R.string.login_for_operate);
        }
    }
}

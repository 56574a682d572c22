/*
 * Shows the user's points tasks and opens the points detail screen. The screen is reachable by
 * route path, sets RESULT_OK at once and starts login for logged-out users. Every resume,
 * pull-to-refresh or task click reloads the task info. The list is rebuilt as a summary row
 * followed by the daily and new-task sections, each added only when present. An error with code 5
 * asks the user to log in or to leave.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.DailyTask;
import com.prinonix.kungfufinance.bean.ScoreTask;
import com.prinonix.kungfufinance.databinding.ActivityScoreTaskBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.Collections;

@Route(path = "/stock/score/mall")
public class ScoreTaskActivity extends CoreActivity {
    private ActivityScoreTaskBinding binding;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;

    public static Intent newIntent(Context context) {
        return new Intent(context, ScoreTaskActivity.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_task);
        // Set before anything else can run, so a caller that started this screen for a result
        // receives RESULT_OK.
        setResult(RESULT_OK);
        initView();
        // The view is already built here, and onResume will still request data. Router.login is
        // only started, not awaited.
        if (!UserInfo.getInstance().isLoggedIn()) Router.login();
    }


    private void initView() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        binding.scoreDetail.setOnClickListener(v -> ScoreDetailActivity.start(this));
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        adapter.register(ScoreTask.class, new MyScoreBinder());
        // A title binder with no click handler, unlike the see-all titles in the mall.
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(DailyTask.class, new DailyTaskBinder(this::onItemClick));
        binding.recyclerView.setAdapter(adapter);
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.primary));
        // Pull-to-refresh reuses requestData, which toggles the spinner itself.
        binding.refresh.setOnRefreshListener(this::requestData);
    }

    /**
     * The clicked task is not inspected; any click reloads the whole list.
     */
    private void onItemClick(DailyTask dailyTask) {
        requestData();
    }

    private void requestData() {
        // The spinner shows for every reload source and is turned off in both the success and
        // error callbacks.
        binding.refresh.setRefreshing(true);
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_TASK_INFO), Collections.emptyMap(), data -> {
            items.clear();
            ScoreTask scoreTask = JsonUtil.fromJson(data.getResponse(), ScoreTask.class);
            items.add(scoreTask);
            // A section is added only when its list is non-null and non-empty. A response with no
            // new tasks therefore yields the summary, the daily title and the daily rows only.
            if (scoreTask.getDailyTasks() != null && !scoreTask.getDailyTasks().isEmpty()) {
                ModuleTitle moduleTitle = new ModuleTitle();
                moduleTitle.setName("每日任务");
                items.add(moduleTitle);
                items.addAll(scoreTask.getDailyTasks());
            }
            if (scoreTask.getNewTasks() != null && !scoreTask.getNewTasks().isEmpty()) {
                ModuleTitle moduleTitle = new ModuleTitle();
                moduleTitle.setName("新手任务");
                items.add(moduleTitle);
                items.addAll(scoreTask.getNewTasks());
            }
            adapter.notifyDataSetChanged();
            binding.refresh.setRefreshing(false);
        }, e -> {
            binding.refresh.setRefreshing(false);
            // Code 5 shows a dialog: the positive button opens login and the negative button
            // closes this screen. Every other error code only shows a toast.
            if (e.getErrorCode() == 5) {
                new AlertDialog.Builder(this)
                        .setMessage(e.getMessage())
                        .setPositiveButton("确定", (dialog, which) -> Router.login())
                        .setNegativeButton("取消", (dialog, which) -> finish())
                        .show();
            } else {
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    private void showSignResult(ScoreTask scoreTask) {
        if (!scoreTask.getSignTask().getSignResult().equals("今天已签到")) {
            new AlertDialog.Builder(this)
                    .setMessage(scoreTask.getSignTask().getSignResult())
                    .setPositiveButton("确定", null)
                    .show();
        }
    }

    /**
     * Reloads on every resume, so data is refreshed after returning from login or from the detail
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }
}

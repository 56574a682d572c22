/*
 * Binds one DailyTask row that has two buttons. The toFinish button sends the user to the screen
 * the task's link names: it first matches a few fixed keywords, then parses channel links or hands
 * the link to UrlHandler. The toReceive button posts the task's action to the rank task endpoint
 * and keeps the row disabled while the request runs. On success it reports the task to the
 * listener that the owner passed in.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.DailyTask;
import com.prinonix.kungfufinance.databinding.DailyTaskBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.main.all.DailyResearchReportActivity;
import com.prinonix.kungfufinance.ui.main.scholars.StarScholarsListActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.HashMap;

public class DailyTaskBinder extends DataBoundViewBinder<DailyTask, DailyTaskBinding> {
    /**
     * Called with the task after a successful receive request. It is used without a null check, so
     * the owner must pass a listener.
     */
    private OnItemClickListener<DailyTask> listener;

    DailyTaskBinder(OnItemClickListener<DailyTask> listener) {
        this.listener = listener;
    }

    @Override
    public DailyTaskBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        DailyTaskBinding binding = DataBindingUtil.inflate(inflater, R.layout.daily_task, root, false);
        binding.toFinish.setOnClickListener(v -> {
            DailyTask dailyTask = binding.getItem();
            if (dailyTask != null) {
                // A null link is switched as an empty string, because switching on a null String
                // throws NullPointerException. A link that matches no case does nothing here.
                switch (dailyTask.getTaskLinkUrl() == null ? "" : dailyTask.getTaskLinkUrl()) {
                    case "free-audio":
                        DailyResearchReportActivity.start(root.getContext());
                        break;
                    case "qa-teacher-list":
                        StarScholarsListActivity.start(root.getContext(), "-1");
                        break;
                    case "community-list":
                        CommunityListActivity.start(root.getContext());
                        break;
                    case "bind-mobile":
                        // The cast assumes the list's context is an Activity.
                        Router.updatePhone((Activity) root.getContext(), 1, true);
                        break;
                    default:
                        break;
                }
                // This chain runs after the keyword switch for every link. A keyword link such as
                // "free-audio" contains no "channel", so it also reaches the final UrlHandler
                // branch.
                String taskLinkUrl = dailyTask.getTaskLinkUrl();
                if (!TextUtils.isEmpty(taskLinkUrl)) {
                    // The slash forms must be tested before the bare forms, because
                    // "channel-small/3" also contains "channel-small". Small-channel forms must
                    // come before "channel", which they contain. For "channel-small/12", the text
                    // after the last "/" is "12".
                    if (taskLinkUrl.contains("channel-small/") || taskLinkUrl.contains("small-channel/")) {
                        // Everything after the last "/" must be digits only, or parseInt throws
                        // NumberFormatException.
                        Router.smallChannel(Integer.parseInt(taskLinkUrl.substring(taskLinkUrl.lastIndexOf("/") + 1)), true);
                    } else if (taskLinkUrl.contains("channel-small") || taskLinkUrl.contains("small-channel")) {
                        // The bare small-channel form takes the id after the first "=", so
                        // "small-channel?id=7" yields 7. With no "=", indexOf returns -1 and the
                        // whole link is parsed, which throws NumberFormatException.
                        Router.smallChannel(Integer.parseInt(taskLinkUrl.substring(taskLinkUrl.indexOf("=") + 1)), true);
                    } else if (taskLinkUrl.contains("channel/")) {
                        // In the big-channel slash form, "channel/5" yields id 5.
                        Router.bigChannel(Integer.parseInt(taskLinkUrl.substring(taskLinkUrl.lastIndexOf("/") + 1)), true);
                    } else if (taskLinkUrl.contains("channel")) {
                        // The bare big-channel form reads the id after the first "=", the same way
                        // as the small-channel case.
                        Router.bigChannel(Integer.parseInt(taskLinkUrl.substring(taskLinkUrl.indexOf("=") + 1)), true);
                    } else {
                        UrlHandler.handle(dailyTask.getTaskLinkUrl());
                    }
                } else {
                    // An empty or null link is still handed to UrlHandler.
                    UrlHandler.handle(dailyTask.getTaskLinkUrl());
                }
            }
        });
        binding.toReceive.setOnClickListener(v -> {
            // The enable flag is cleared before the post and set again in both callbacks, so more
            // taps cannot send duplicate posts while one is pending.
            binding.setEnable(false);
            DailyTask dailyTask = binding.getItem();
            String postUrl = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_TASK_DO);
            HashMap<String, String> map = new HashMap<>();
            map.put("action", dailyTask.getAction());
            NetworkHelper.post(postUrl, map, (data) -> {
                binding.setEnable(true);
                // The listener gets the task captured at tap time, not whatever item the row holds
                // when the response arrives.
                listener.onItemClick(dailyTask);
            }, t -> {
                binding.setEnable(true);
                ToastUtils.showToast(t.getMessage());
            });
        });
        return binding;
    }

    @Override
    public void bind(DailyTaskBinding binding, DailyTask item) {
        binding.setItem(item);
        // Resetting the enable flag keeps a recycled row from staying disabled after its earlier
        // item's request.
        binding.setEnable(true);
    }
}

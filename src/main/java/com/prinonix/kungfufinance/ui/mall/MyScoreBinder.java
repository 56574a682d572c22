/*
 * Binds the score summary card. Four controls are wired once, when the card is inflated. Two show
 * the sign task's reminder introduction or its rules in a dialog, one opens ScoreMallActivity, and
 * the reminder switch sends a toggle request. Each bind builds a fresh SignedRecordAdapter over
 * the sign task's days and sets the switch from the task's reminder flag.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScoreTask;
import com.prinonix.kungfufinance.bean.SignTask;
import com.prinonix.kungfufinance.databinding.MyScoreBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ToastUtils;

import java.util.Collections;

public class MyScoreBinder extends DataBoundViewBinder<ScoreTask, MyScoreBinding> {

    @Override
    public MyScoreBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        MyScoreBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_score, root, false);
        binding.remind.setOnClickListener(v -> {
            // This assumes the bound item has a non-null sign task. The dialog has a single
            // confirm button with no click action.
            SignTask signTask = binding.getItem().getSignTask();
            new AlertDialog.Builder(root.getContext()).setMessage(signTask.getSignAlertIntroduce()).setPositiveButton("确定", null).show();
        });
        binding.rules.setOnClickListener(v -> {
            SignTask signTask = binding.getItem().getSignTask();
            new AlertDialog.Builder(root.getContext()).setMessage(signTask.getRules()).setPositiveButton("确定", null).show();
        });
        binding.shoppingMall.setOnClickListener(v -> ScoreMallActivity.start(root.getContext()));
        binding.switchSign.setOnClickListener(v -> {
            String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_SWITCH_OP);
            // Only the failure callback does anything: it shows the error message as a toast.
            NetworkHelper.get(url, Collections.emptyMap(), (rd) -> {
            }, t -> ToastUtils.showToast(t.getMessage()));
        });
        return binding;
    }

    @Override
    public void bind(MyScoreBinding binding, ScoreTask item) {
        binding.setItem(item);
        // A new adapter on every bind means a recycled card never shows the days of its previous
        // item.
        SignedRecordAdapter adapter = new SignedRecordAdapter();
        if (item.getSignTask() != null && item.getSignTask().getDays() != null && !item.getSignTask().getDays().isEmpty()) {
            // Only the last day gets a position. With seven days, index 6 is set to 6 and the
            // other six are left as they were.
            for (int i = 0; i < item.getSignTask().getDays().size(); i++) {
                if (i == item.getSignTask().getDays().size() - 1) {
                    item.getSignTask().getDays().get(i).setPosition(i);
                }
            }
        }
        // replace runs only when a sign task exists, so a card without one gets an adapter with
        // nothing loaded.
        if (item.getSignTask() != null) {
            adapter.replace(item.getSignTask().getDays());
        }
        binding.recyclerView.setAdapter(adapter);
        // The switch follows the item's reminder state on every bind.
        binding.switchSign.setChecked(item.getSignTask() != null && item.getSignTask().getSignAlertSwitch());
    }

}

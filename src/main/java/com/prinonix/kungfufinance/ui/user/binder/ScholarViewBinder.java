/*
 * Renders one entry in the full teacher list: an expandable intro with a status label, price
 * fields, a photo link and an ask button. Listeners and typefaces are applied once when the view
 * is created. Each tap reads binding.getItem(), so a recycled view acts on its current teacher,
 * and bind only swaps the item and the intro text. The ask button needs a logged-in user; it then
 * opens the question screen if the teacher accepts questions, or the teacher's user center if not.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.QaTeacher;
import com.prinonix.kungfufinance.databinding.ScholarItemBinding;
import com.prinonix.kungfufinance.ui.user.AskQuestionActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.FontUtil;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

public class ScholarViewBinder extends DataBoundViewBinder<QaTeacher, ScholarItemBinding> {

    @Override
    public ScholarItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        ScholarItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.scholar_item, container, false);
        binding.scholarIntro.setOnExpandStateChangeListener((view, isExpanded) -> {
            MobclickAgent.onEvent(binding.getRoot().getContext(), "ym_all_teachers_intro");
            binding.status.setText(isExpanded ? "收起" : "展开");
        });
        binding.scholarPhoto.setOnClickListener(v -> {
            MobclickAgent.onEvent(binding.getRoot().getContext(), "ym_all_teachers_photo");
            Router.userCenter(binding.getItem().getMemberId(), -1);
        });
        binding.ask.setOnClickListener(v -> {
            MobclickAgent.onEvent(binding.getRoot().getContext(), "ym_all_teachers_ask");
            QaTeacher item = binding.getItem();
            if (!UserInfo.getInstance().isLoggedIn()) {
                new AlertDialog.Builder(binding.getRoot().getContext())
                        .setMessage("当前操作需要登录，是否立即去登录？")
                        .setPositiveButton("确定", (dialog, which) -> Router.login())
                        .setNegativeButton("取消", null)
                        .show();
                return;
            }
            // A teacher who does not allow questions still answers the tap: the user lands on the
            // profile instead of the question screen.
            if (item.isAllowQuestion()) {
                AskQuestionActivity.start(binding.getRoot().getContext(), item.getMemberId(), 1);
            } else {
                Router.userCenter(item.getMemberId(), -1);
            }
        });
        // Both price fields use the same bold typeface, set here once per view so that rebinding
        // does not redo it.
        binding.price.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        binding.marketPrice.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        return binding;
    }

    @Override
    public void bind(ScholarItemBinding binding, QaTeacher item) {
        binding.setItem(item);
        binding.scholarIntro.setText(item.getIntro(), binding.status);
    }

}

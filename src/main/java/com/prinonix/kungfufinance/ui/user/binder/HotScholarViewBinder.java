/*
 * Renders one featured teacher row in a data-bound list and wires its two taps. Listeners are
 * attached once when the view is created and read binding.getItem() at tap time, so a recycled
 * view always acts on the teacher it currently shows, and bind only swaps that item. The photo
 * opens the teacher's user center. Asking needs a logged-in user and otherwise offers a login
 * dialog.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.QaTeacher;
import com.prinonix.kungfufinance.databinding.HotScholarItemBinding;
import com.prinonix.kungfufinance.ui.user.AskQuestionActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.user.UserInfo;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

public class HotScholarViewBinder extends DataBoundViewBinder<QaTeacher, HotScholarItemBinding> {

    @Override
    public HotScholarItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        HotScholarItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.hot_scholar_item, container,
                false);
        binding.scholarPhoto.setOnClickListener(v -> {
            // Each tap logs an analytics event before it navigates.
            MobclickAgent.onEvent(binding.getRoot().getContext(), "ym_qa_list_teacher_photo");
            Router.userCenter(binding.getItem().getMemberId(), -1);
        });
        binding.askRoot.setOnClickListener(v -> {
            MobclickAgent.onEvent(binding.getRoot().getContext(), "ym_qa_list_ask");
            QaTeacher item = binding.getItem();
            // Without a session the ask screen is never opened. The dialog's confirm button routes
            // to login, and cancel only dismisses it.
            if (!UserInfo.getInstance().isLoggedIn()) {
                new AlertDialog.Builder(binding.getRoot().getContext())
                        .setMessage("当前操作需要登录，是否立即去登录？")
                        .setPositiveButton("确定", (dialog, which) -> Router.login())
                        .setNegativeButton("取消", null)
                        .show();
                return;
            }
            AskQuestionActivity.start(binding.getRoot().getContext(), item.getMemberId(), 1);
        });
        return binding;
    }

    @Override
    public void bind(HotScholarItemBinding binding, QaTeacher item) {
        binding.setItem(item);
    }
}

/*
 * Shows each QaTeacher row in a list: the item layout holds the teacher, a one-line summary of
 * answer and onlooker counts, and two click targets. A tap on the row opens the teacher's user
 * center. A tap on the price area logs an analytics event, then asks a logged-out user to log in.
 * Otherwise it opens the ask screen, or the user center when questions are not allowed. The
 * listeners are set once at inflation and read binding.item at click time, so they act on whatever
 * item bind set last.
 */
package com.prinonix.kungfufinance.ui.user.binder

import android.app.AlertDialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.QaTeacher
import com.prinonix.kungfufinance.databinding.QaTeacherItemBinding
import com.prinonix.kungfufinance.ui.user.AskQuestionActivity
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.user.UserInfo
import com.welnetro.router.Router
import com.umeng.analytics.MobclickAgent

class QaTeacherBinder(val context: Context) : DataBoundViewBinder<QaTeacher, QaTeacherItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): QaTeacherItemBinding {
        val binding = DataBindingUtil.inflate<QaTeacherItemBinding>(inflater, R.layout.qa_teacher_item, parent, false)
        binding.root.setOnClickListener { _ -> binding.item?.let { Router.userCenter(it.memberId, -1) } }//查看老师详情
        binding.priceLayout.setOnClickListener {
            MobclickAgent.onEvent(binding.root.context, "ym_qa_detail_ask")
            if (!UserInfo.getInstance().isLoggedIn) {
                AlertDialog.Builder(context)
                        .setMessage("当前操作需要登录，是否立即去登录？")
                        .setPositiveButton("确定") { _, _ -> Router.login() }
                        .setNegativeButton("取消", null)
                        .show()
                return@setOnClickListener
            }

            // binding.item is set only in bind, so this assumes the row was bound before it can be
            // clicked.
            val item = binding.item!!
            if (item.isAllowQuestion)
                AskQuestionActivity.start(context, item.memberId, 1)
            else
                Router.userCenter(item.memberId, -1)
        }
        return binding
    }

    override fun bind(binding: QaTeacherItemBinding, item: QaTeacher) {
        binding.item = item
        // Each count sits directly before its matching Val text, e.g. answerCount 12 followed by
        // answerVal, then a middle dot, then onlookerCount and onlookerVal.
        binding.data.text = "${item.answerCount}${item.answerVal} · ${item.onlookerCount}${item.onlookerVal}"
    }
}

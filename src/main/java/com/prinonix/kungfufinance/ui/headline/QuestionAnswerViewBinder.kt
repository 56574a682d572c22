/*
 * Binds a question-and-answer headline row that has no audio controls. bind only copies the item
 * and its tweet into the binding, and the click handlers set up once in createDataBinding read
 * that item back when tapped.
 */
package com.prinonix.kungfufinance.ui.headline

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.HeadLine
import com.prinonix.kungfufinance.databinding.HeadLineQuestionAnswerBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.router.Router

class QuestionAnswerViewBinder(val context: Context) : DataBoundViewBinder<HeadLine, HeadLineQuestionAnswerBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): HeadLineQuestionAnswerBinding {
        val binding: HeadLineQuestionAnswerBinding = DataBindingUtil.inflate(inflater, R.layout.head_line_question_answer, parent, false)
        // The handler reads headLine with !! at tap time, so the row must be bound before it can
        // be clicked.
        binding.root.setOnClickListener {
            //进入问答详情
            binding.headLine
            Router.qaDetailActivity(binding.headLine!!.id)
        }

        binding.teacherPhoto.setOnClickListener {
            //进入老师的用户主页
            Router.userCenter(binding.headLine!!.answerMemberId, -1)
        }
        // As in the audio row, the asker's page opens only for a non-private question with a
        // non-zero askMemberId.
        binding.userPhoto.setOnClickListener {
            //进入提问用户的主页
            if (!binding.headLine!!.isPrivate && binding.headLine!!.askMemberId != 0) Router.userCenter(binding.headLine!!.askMemberId, -1)
        }

        return binding
    }

    override fun bind(binding: HeadLineQuestionAnswerBinding, item: HeadLine) {
        binding.headLine = item
        binding.tweet = item.tweet
    }

}

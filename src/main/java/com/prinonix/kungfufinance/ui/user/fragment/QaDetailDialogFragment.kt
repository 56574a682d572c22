/*
 * Bottom dialog of actions for one question-and-answer item: share, answer again, toggle anonymity
 * and cancel. newInstance packs the tweet, question id and two flags into the arguments, and
 * onCreate unpacks them into fields. initView, which runs after onCreate, uses those fields to
 * show or hide each action and to build its request. Each successful request posts an Event on the
 * default EventBus so other screens can react, and the dialog then closes.
 */
package com.prinonix.kungfufinance.ui.user.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.network.UrlFactory
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity
import com.welnetro.core.base.BaseBottomDialogFragment
import com.welnetro.core.model.Event
import com.welnetro.core.model.Tweet
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.ToastUtils
import com.welnetro.share.ShareInfo
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus

class QaDetailDialogFragment : BaseBottomDialogFragment() {
    /**
     * Null until onCreate reads the arguments; initView dereferences it with !!, so the fragment
     * must be created with a tweet argument.
     */
    private var tweet: Tweet? = null
    private var questionId: Int = 0
    /**
     * When false, the anonymity button is hidden, so isPrivate only affects a visible control when
     * this is true.
     */
    private var modifyPrivate: Boolean = false
    /**
     * Whether the question is currently anonymous; it picks both the button label and the
     * is_private value sent on toggle.
     */
    private var isPrivate: Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_qa_detail_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Without arguments the fields keep their defaults: tweet null, questionId 0 and both
        // flags false.
        if (null != bundle) {
            tweet = bundle.getParcelable("tweet")
            questionId = bundle.getInt("questionId")
            modifyPrivate = bundle.getBoolean("modifyPrivate")
            isPrivate = bundle.getBoolean("isPrivate")
        }
    }

    override fun initView(rootView: View?) {
        //分享按钮
        val share = rootView!!.findViewById<TextView>(R.id.share)
        share.visibility = if (tweet!!.isForbidShare) View.GONE else View.VISIBLE
        share.setOnClickListener { v ->
            MobclickAgent.onEvent(v.context, "ym_qa_detail_share")
            dismiss()
            // The host context must be a FragmentActivity or this cast throws.
            ShareInfo.Builder(context as FragmentActivity)
                    .setTitle(tweet!!.shareTitle)
                    .setContent(tweet!!.shareText)
                    .setImage(tweet!!.shareImage)
                    .setUrl(tweet!!.shareUrl)
                    .setId(tweet!!.id)
                    .setShareWechatInfo(tweet!!.shareWechatInfo)
                    .showWeiBo(true)
                    .setShareType(ShareInfo.ShareType.QA).share()
        }
        //重新回答
        val answerAgain = rootView.findViewById<TextView>(R.id.answer_again)
        answerAgain.visibility = if (tweet!!.isRedo) View.VISIBLE else View.GONE
        answerAgain.setOnClickListener {
            AlertDialog.Builder(context)
                    .setMessage("是否重新回答该问题？")
                    .setPositiveButton("确定") { _, _ ->
                        val url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_REDO)
                        // The redo request sends only the question id, as a string.
                        val params = HashMap<String, String>()
                        params["id"] = questionId.toString()
                        // The context is captured before the request so the callback can still
                        // reach the host. The cast to the nullable AskAnswerDetailActivity type
                        // lets a null host pass, in which case nothing is finished.
                        val host = context
                        NetworkHelper.post(url, params, ResponseListener {
                            EventBus.getDefault().post(Event("重新回答", 0))
                            // isAdded stops dismiss from running on a dialog that has already been
                            // removed while the request was in flight.
                            if (isAdded) dismiss()
                            (host as AskAnswerDetailActivity?)?.finish()
                        }, FailureListener { error -> ToastUtils.showToast(error.message) })
                    }
                    .setNegativeButton("取消", null)
                    .show()
        }

        //取消
        rootView.findViewById<TextView>(com.welnetro.im.R.id.cancel).setOnClickListener {
            // Closes the dialog without any request or event.
            dismiss()
        }

        //匿名
        val anonymous = rootView.findViewById<TextView>(R.id.anonymous)
        anonymous.visibility = if (modifyPrivate) View.VISIBLE else View.GONE
        anonymous.text = if (isPrivate) "取消匿名" else "匿名"
        anonymous.setOnClickListener {
            // The value sent is the opposite of the current state, e.g. isPrivate true gives
            // is_private "0" and the label "取消匿名", which makes the question public.
            val private = if (isPrivate) "0" else "1"
            val params = hashMapOf("id" to questionId.toString(), "is_private" to private)
            val url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_MODIFY_PRIVATE)
            NetworkHelper.post(url, params, ResponseListener {
                // isPrivate is not updated here; the dialog is dismissed on success, and the
                // posted Anonymous event lets listeners refresh.
                EventBus.getDefault().post(Event("Anonymous", 0))
                dismiss()
                ToastUtils.showToast("修改成功")
            }, FailureListener { error -> ToastUtils.showToast(error.message) })
        }
    }


    companion object {

        /**
         * Argument keys here must match the ones read in onCreate, or the fields silently keep
         * their defaults.
         */
        fun newInstance(tweet: Tweet, questionId: Int, modifyPrivate: Boolean, isPrivate: Boolean): QaDetailDialogFragment {
            val fragment = QaDetailDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("tweet", tweet)                     //动态详情
            bundle.putInt("questionId", questionId)                  //问题id
            bundle.putBoolean("modifyPrivate", modifyPrivate)        //是否可以修改动态的隐私属性
            bundle.putBoolean("isPrivate", isPrivate)
            fragment.arguments = bundle
            return fragment
        }
    }
}

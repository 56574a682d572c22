/*
 * Backs the home-screen menu grid: each row is inflated with data binding and shows one IndexMenu
 * entry with its icon. The click handler is attached once, when the binding is created, and reads
 * whichever item is bound at click time, so it stays correct as rows are recycled. A click picks a
 * destination from the item's generated type, such as router screens, activities, URL handling or
 * the constructor's listener. After any branch runs, it records a statistics event tagged with a
 * channel string and the item's type.
 */
package com.prinonix.kungfufinance.ui.main.adapter

import android.databinding.DataBindingUtil
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.IndexMenu
import com.prinonix.kungfufinance.bean.IndexMenuType.*
import com.prinonix.kungfufinance.bean.generateType
import com.prinonix.kungfufinance.databinding.IndexMenuItemBinding
import com.prinonix.kungfufinance.ui.channel.WelnetroClassroomActivity
import com.prinonix.kungfufinance.ui.main.all.DailyResearchReportActivity
import com.prinonix.kungfufinance.ui.mall.ScoreTaskActivity
import com.bumptech.glide.Glide
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.helper.StatisticsHelper
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.core.user.UserInfo
import com.welnetro.core.utils.ToastUtils
import com.welnetro.core.utils.Util
import com.welnetro.router.Router
import com.umeng.analytics.MobclickAgent

/**
 * The optional listener is used only for MONEY items; every other type navigates on its own.
 */
class IndexMenuAdapter(onItemClickListener: OnItemClickListener<IndexMenu>?) : DataBoundListAdapter<IndexMenu, IndexMenuItemBinding>(onItemClickListener) {

    override fun areItemsTheSame(oldItem: IndexMenu?, newItem: IndexMenu?): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: IndexMenu?, newItem: IndexMenu?): Boolean {
        return false
    }

    override fun createBinding(parent: ViewGroup?): IndexMenuItemBinding {

        // parent is asserted non-null here, so a null parent throws instead of inflating.
        val binding = DataBindingUtil.inflate<IndexMenuItemBinding>(LayoutInflater.from(parent!!.context), R.layout.index_menu_item, parent, false)
        binding.root.setOnClickListener {
            // binding.item is null until bind has run once; a click before that is ignored and
            // records nothing.
            val item = binding.item ?: return@setOnClickListener
            var channel: String? = null
            // The id sent to statistics is the raw type rendered as text, so a type of 3 becomes
            // "3".
            val id = "${item.type}"
            when (item.generateType()) {
                BIG_CHANNEL -> {
                    channel = "dake"
                    Router.bigChannelList(item.name)
                }
                SMALL_CHANNEL -> {
                    channel = "xiaoke"
                    Router.smallChannelList(item.name)
                }
                RESEARCH_REPORT -> {
                    channel = "yanbao"
                    DailyResearchReportActivity.start(binding.root.context, 1)
                }
                ACTIVITY -> {
                    channel ="huodong"
                    Router.huodongList(item.name)
                }
                LIVE -> {
                    channel ="zhibo"
                    Router.liveList(item.name)
                }
                BOOK_LIST -> {
                    channel ="shudan"
                    Router.bookListList()
                }
                LISTEN_BOOK -> {
                    channel = "tingshu"
                    Router.listenBookAll()
                }
                MONEY -> {
                    channel = "qianzhuang"
                    // MONEY clicks are handed back to the caller; if no listener was supplied, the
                    // click only records statistics.
                    onItemClickListener?.onItemClick(item)
                }
                CLASS_ROOM -> {
                    channel = "jiangtang"
                    WelnetroClassroomActivity.start(parent.context)
                }
                QUESTION_ANSWER -> {
                    channel = "wenda"
                    Router.qaTeacherList(true)
                    MobclickAgent.onEvent(parent.context, "ym_index_qa_click")
                }
                SCORE_MALL -> {
                    channel = "jifen"
                    // When the user is not logged in, checkLogin opens the login screen and the
                    // score task screen is not started. The statistics call below still runs.
                    if (checkLogin()) parent.context.startActivity(ScoreTaskActivity.newIntent(parent.context))
                }
                GUESS_RISE_FALL -> {
                    channel = "guess_rise_fall"
                    UrlHandler.handle(item.url)
                }
                CONSULT -> {
                    channel = "consult"
                    UrlHandler.handle(item.url)
                }
                // A type this code has no branch for only shows a toast asking for a newer
                // version.
                UNKNOWN -> {
                    channel = "unknown"
                    ToastUtils.showToast("请下载最新版本")
                }
            }
            // This runs after whichever branch was taken, including UNKNOWN and the not-logged-in
            // SCORE_MALL path.
            StatisticsHelper.channelClickNumber(channel,"",id,"", Util.getInstance().channel)

        }
        return binding
    }

    override fun bind(binding: IndexMenuItemBinding, item: IndexMenu) {
        binding.item = item
        // A non-empty gif takes priority over the static image. TextUtils.isEmpty treats null as
        // empty, so a missing gif falls back to item.image.
        Glide.with(binding.root.context).load(if (TextUtils.isEmpty(item.gif)) item.image else item.gif).into(binding.image)
    }


    /**
     * Returns true when the user is logged in; otherwise starts the login route and returns false,
     * so the caller skips its action.
     */
    private fun checkLogin(): Boolean {
        if (UserInfo.getInstance().isLoggedIn) {
            return true
        }
        Router.login()
        return false
    }
}

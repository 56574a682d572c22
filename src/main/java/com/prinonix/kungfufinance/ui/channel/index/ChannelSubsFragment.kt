/*
 * Shows the signed-in user's subscribed channels and bookshelf as one list, and a logged-out state
 * otherwise. Every load goes through getData, which sends one request whose reply ends in parse on
 * success or fail on error. parse rebuilds the shared items list and stores the reply in
 * channelSubs, which the click handlers later read to recompute the tab badge. Reloads come from
 * swipe-to-refresh, a broadcast, EventBus events, results from screens this fragment opened, and
 * lazyLoad when a refresh was flagged. The receiver and the EventBus subscription live from
 * onCreate to onDestroy, and binding must exist before onViewCreated uses it.
 */
package com.prinonix.kungfufinance.ui.channel.index

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Book
import com.prinonix.kungfufinance.bean.Bookshelf
import com.prinonix.kungfufinance.bean.ChannelSubs
import com.prinonix.kungfufinance.databinding.ChannelSubsFragmentBinding
import com.prinonix.kungfufinance.network.UrlFactory
import com.prinonix.kungfufinance.ui.book.BookShelfActivity
import com.prinonix.kungfufinance.ui.book.BookshelfIndexBinder
import com.prinonix.kungfufinance.ui.channel.WelnetroClassroomActivity
import com.prinonix.kungfufinance.ui.channel.index.adapter.ChannelSubsBinder
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.component.binder.ModuleTitleBinder
import com.welnetro.core.api.Callback
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.HomeFragment
import com.welnetro.core.model.Channel
import com.welnetro.core.model.Event
import com.welnetro.core.model.ModuleTitle
import com.welnetro.core.model.Resource
import com.welnetro.core.network.Error
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.user.UserInfo
import com.welnetro.core.utils.JsonUtil
import com.welnetro.router.Router

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChannelSubsFragment : HomeFragment() {
    /**
     * Set only through indexListener and cleared by each successful parse; lazyLoad reloads only
     * while it is true.
     */
    private var needRefresh: Boolean = false

    /**
     * Told when a clicked book or channel had unread updates; nothing in this class assigns it.
     */
    var listener: ChannelFragmentListener? = null

    private lateinit var binding: ChannelSubsFragmentBinding
    /**
     * Assigned only in parse, so updateNavigation is valid only after a successful load; clicks
     * reach it only once parse has filled the list.
     */
    private lateinit var channelSubs: ChannelSubs

    /**
     * Flat list where each non-empty module adds a header item followed by its body item.
     */
    private val items = MultiTypeItems()
    private val adapter = MultiTypeAdapter(items)
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any other action is ignored.
            when (intent.action) {
                "ACTION_NEW_SUBSCRIPTION" -> getData()
            }
        }
    }

    /**
     * The getter builds a new object on each access, and its onRefresh only flags needRefresh, so
     * the reload waits for the next lazyLoad.
     */
    val indexListener: ChannelFragmentListener
        get() = object : ChannelFragmentListener {
            override fun onRefresh() {
                needRefresh = true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter()
        // Both registrations are undone in onDestroy, keeping them paired over the fragment's
        // life.
        EventBus.getDefault().register(this)
        filter.addAction("ACTION_NEW_SUBSCRIPTION")
        activity!!.registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        activity!!.unregisterReceiver(receiver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.channel_subs_fragment, container, false)
        binding.clickText = getString(R.string.find_good_class)
        binding.jump = object : Callback {
            override fun callback() {
                WelnetroClassroomActivity.start(context!!)
            }

        }
        // Retry goes through login so that a logged-out user is sent to sign in instead of making
        // a request.
        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                login()
            }

        }
        return binding.getRoot()
    }

    fun login() {
        if (!UserInfo.getInstance().isLoggedIn) {
            Router.login()
        } else {
            getData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.primary))
        binding.refresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                getData()
            }

        })
        // Only a book with updateCount above 0 notifies listener and recomputes the badge; other
        // clicks change nothing here.
        adapter.register(Bookshelf::class.java, BookshelfIndexBinder(context!!, object : OnItemClickListener<Book> {
            override fun onItemClick(book: Book) {
                if (book.updateCount > 0) {
                    listener?.onRefresh()
                    updateNavigation()
                }
            }

        }))
        adapter.register(ModuleTitle::class.java, ModuleTitleBinder())
        // Same rule for channels, keyed on unreadNum.
        adapter.register(ChannelSubs::class.java, ChannelSubsBinder(context!!, object : OnItemClickListener<Channel> {
            override fun onItemClick(channel: Channel) {
                if (channel.unreadNum > 0) {
                    listener?.onRefresh()
                    updateNavigation()
                }
            }

        }))
        binding.list.adapter = adapter
    }

    /**
     * The tab's badge: unread articles of the subscribed channels and updated books on the shelf.
     */
    private fun updateNavigation() = updateNavigation(2, (channelSubs.channel?.items?.sumBy { it.unreadNum } ?: 0)
            + (channelSubs.bookshelf?.items?.sumBy { it.updateCount } ?: 0))

    override fun lazyLoad() {
        super.lazyLoad()
        // Both conditions are needed: a flagged refresh on a hidden fragment waits for a later
        // lazyLoad.
        if (needRefresh && isVisible) {
            getData()
        }
    }

    /**
     * Logged in: show loading, then request with no parameters. Logged out: stop the spinner and
     * empty the list, so no stale data stays visible.
     */
    override fun getData() {
        if (UserInfo.getInstance().isLoggedIn) {
            binding.isLogin = true
            binding.resource = Resource.loading()
            binding.executePendingBindings()
            NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNELS_MY_CHANNEL), emptyMap(), ResponseListener { data -> parse(data) }, FailureListener { e -> fail(e) })
        } else {
            binding.isLogin = false
            binding.refresh.setRefreshing(false)
            binding.executePendingBindings()
            items.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds items from scratch in a fixed order: bookshelf header, bookshelf body, channel
     * header, channel body. For example, an empty bookshelf with three channels gives items
     * [channel, channelSubs] and count 2.
     */
    private fun parse(responseData: ResponseData) {
        needRefresh = false
        items.clear()
        channelSubs = JsonUtil.fromJson(responseData.response, ChannelSubs::class.java) as ChannelSubs
        val bookshelf = channelSubs.bookshelf
        if (bookshelf != null && bookshelf.items != null) {
            val books = bookshelf.items
            if (!books.isEmpty()) {
                // Marks the header as having more, so it shows its see-all action.
                bookshelf.isHasNext = true
                // moreText is replaced only when updateCount is above 0; otherwise the parsed
                // value stays.
                if (bookshelf.updateCount > 0) {
                    bookshelf.moreText = getString(R.string.update_count, bookshelf.updateCount)
                }
                bookshelf.callback = object : ModuleTitle.Callback {
                    override fun onSeeAll() {
                        // A RESULT_OK from this screen triggers a reload in onActivityResult.
                        startActivityForResult(BookShelfActivity.newIntent(context!!), REQUEST_CODE_BOOK_SHELF)
                    }
                }
                items.add(bookshelf)
                // The parsed object goes in as the header, and a new Bookshelf wrapping the same
                // book list is the item the registered Bookshelf binder draws.
                items.add(Bookshelf(bookshelf.items))
            }
        }
        val channel = channelSubs.channel
        if (channel != null && channel.items != null) {
            val channels = channel.items
            if (!channels.isEmpty()) {
                channel.isHasNext = true
                // A fixed label for the header's see-all text.
                channel.moreText = "编辑顺序"
                channel.callback = object : ModuleTitle.Callback {
                    override fun onSeeAll() {
                        startActivityForResult(ChannelEditActivity.newIntent(context!!), REQUEST_CODE_CHANNEL_EDIT)
                    }
                }
                items.add(channel)
                // The whole reply object is the body item, drawn by the ChannelSubs binder.
                items.add(channelSubs)
            }
        }
        adapter.notifyDataSetChanged()
        binding.refresh.setRefreshing(false)
        // 0 when both modules are empty or missing, which the layout can use for an empty state.
        binding.count = items.size
        binding.resource = Resource.success()
        binding.executePendingBindings()
    }

    /**
     * Leaves items untouched, so the last loaded list stays while the error is shown.
     */
    private fun fail(error: Error) {
        binding.refresh.setRefreshing(false)
        binding.resource = Resource.error(error.message)
        binding.executePendingBindings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only a RESULT_OK from the channel edit or bookshelf screen reloads; other codes and
            // results fall through to super.
            REQUEST_CODE_CHANNEL_EDIT, REQUEST_CODE_BOOK_SHELF -> if (resultCode == Activity.RESULT_OK) {
                getData()
            }
            else -> {
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: Event) {
        // Only events named for these two screens reload; all other Event names are ignored.
        if (event.name == "LoginActivity" || event.name == "SettingsActivity") {
            getData()
        }
    }

    companion object {
        /**
         * Tags for the screens opened from the two headers' see-all actions, matched in
         * onActivityResult.
         */
        const val REQUEST_CODE_CHANNEL_EDIT = 100
        const val REQUEST_CODE_BOOK_SHELF = 101

        @JvmStatic
        fun newInstance(): ChannelSubsFragment = ChannelSubsFragment()
    }
}

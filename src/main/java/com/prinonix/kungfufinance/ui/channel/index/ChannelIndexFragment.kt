/*
 * Builds a channel home screen as one multi-type list: getData requests the channel index, and
 * parse turns the JSON into a flat item list. The list is filled in a fixed order (menu, big
 * banner, updates, content banner, listen books), followed by the big channel, small channel and
 * small banner modules sorted by their index field. Each rotating block keeps a current-group
 * counter and an Exchange item whose callback swaps the shown group in place. Pull-to-refresh, the
 * flag set through subsListener and read by lazyLoad, and the retry callback set in fail all lead
 * back to getData, while binding.resource carries the loading, success or error state to the
 * layout.
 */
package com.prinonix.kungfufinance.ui.channel.index

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Carousel
import com.prinonix.kungfufinance.bean.CarouselList
import com.prinonix.kungfufinance.bean.CarouselType
import com.prinonix.kungfufinance.bean.ChannelIndex
import com.prinonix.kungfufinance.bean.ChannelIndexUpdated
import com.prinonix.kungfufinance.databinding.ChannelIndexFragmentBinding
import com.prinonix.kungfufinance.network.UrlFactory
import com.prinonix.kungfufinance.ui.adapter.Exchange
import com.prinonix.kungfufinance.ui.adapter.ExchangeBinder
import com.prinonix.kungfufinance.ui.adapter.IndexMenuList
import com.prinonix.kungfufinance.ui.adapter.IndexMenuListBinder
import com.prinonix.kungfufinance.ui.book.listen.ListenBookActivity
import com.prinonix.kungfufinance.ui.channel.ChannelViewBinder
import com.prinonix.kungfufinance.ui.channel.index.adapter.ChannelIndexBannerBinder
import com.prinonix.kungfufinance.ui.channel.index.adapter.ChannelIndexSmallBannerBinder
import com.prinonix.kungfufinance.ui.channel.index.adapter.ChannelIndexUpdatedBinder
import com.prinonix.kungfufinance.ui.channel.index.adapter.ChannelIndexUpdatedList
import com.prinonix.kungfufinance.ui.channel.index.adapter.ListenBooks
import com.prinonix.kungfufinance.ui.channel.index.adapter.ListenBooksBinder
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.component.binder.ContentBannerBinder
import com.welnetro.component.binder.ModuleTitleBinder
import com.welnetro.core.api.Callback
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.HomeFragment
import com.welnetro.core.model.Channel
import com.welnetro.core.model.ContentBanner
import com.welnetro.core.model.ModuleTitle
import com.welnetro.core.model.Resource
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.user.UserInfo
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.ToastUtils
import com.welnetro.router.Router

@Deprecated(message = "已购版本-删除")
class ChannelIndexFragment : HomeFragment() {

    /**
     * Set only by subsListener. lazyLoad reloads while it is true and the fragment is visible.
     */
    private var needRefresh = false
    private lateinit var binding: ChannelIndexFragmentBinding
    /**
     * Told when an updates item that still has unread content is clicked.
     */
    var refreshListener: ChannelFragmentListener? = null
    /**
     * Shared with the adapter. parse clears and refills it, and the Exchange callbacks edit it in
     * place, so each change must be followed by an adapter notification.
     */
    private var items = MultiTypeItems()
    private var adapter = MultiTypeAdapter(items)
    /**
     * Assigned only in parse. updateNavigation and every Exchange callback read it, so they must
     * not run before a successful parse.
     */
    private lateinit var index: ChannelIndex
    /**
     * The rotation counters are fields rather than locals, so they survive a refresh, and parse
     * wraps them into the new group count.
     */
    private var currentBigChannelIndex = 0
    private var currentSmallChannelIndex = 0
    private var currentListenBooksIndex = 0
    /**
     * The classroom tab's badge: the unread items left in the updates block.
     */
    private fun updateNavigation() = updateNavigation(2, index.updated?.items?.sumBy { it.unreadNum } ?: 0)

    /**
     * The getter builds a new listener on every access. onRefresh only sets the flag, so the
     * reload waits for the next lazyLoad.
     */
    val subsListener: ChannelFragmentListener
        get() = object: ChannelFragmentListener {
            override fun onRefresh() {
                needRefresh = true
            }
        }

    companion object {
        fun newInstance() = ChannelIndexFragment()
    }

    /**
     * Items are matched to binders by their class, so every class that parse adds to items needs a
     * registration here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.channel_index_fragment, container, false)
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.primary))
        binding.refresh.setOnRefreshListener {
            getData()
        }
        adapter.register(Channel::class.java, ChannelViewBinder(activity!!))
        adapter.register(ModuleTitle::class.java, ModuleTitleBinder())
        // Menu clicks are handled by an empty listener.
        adapter.register(IndexMenuList::class.java, IndexMenuListBinder(context!!, OnItemClickListener {  }))
        // Banners use the big binder, cards the small one
        adapter.register(CarouselList::class.java)
            .to(ChannelIndexBannerBinder(context!!), ChannelIndexSmallBannerBinder(context!!))
            .withLinker { carouselList ->
                when(carouselList.type) {
                    // The returned number is the position of the binder in the to(...) call above.
                    CarouselType.BANNER   -> 0
                    CarouselType.CARD     -> 1
                }
            }
        adapter.register(Exchange::class.java, ExchangeBinder())
        adapter.register(ChannelIndexUpdatedList::class.java, ChannelIndexUpdatedBinder(object : OnItemClickListener<ChannelIndexUpdated> {
            override fun onItemClick(t: ChannelIndexUpdated?) {
                // The badge is recomputed from the current index, and the listener is notified
                // only for items that still had unread content.
                if (t!!.unreadNum > 0) {
                    updateNavigation()
                    refreshListener?.onRefresh()
                }
            }
        }))
        // Logged-in users are routed to the member page, and others get a toast asking them to log
        // in.
        adapter.register(ContentBanner::class.java, ContentBannerBinder(OnItemClickListener { item ->
            if (UserInfo.getInstance().isLoggedIn) {
                Router.memberOpen()
            }else {
                ToastUtils.showToast(R.string.login_for_operate)
            }
        }))
        adapter.register(ListenBooks::class.java, ListenBooksBinder(activity!!))
        binding.list.adapter = adapter
        return binding.root
    }

    /**
     * Reloads only when a refresh was requested through subsListener and the fragment is showing.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (needRefresh && isVisible) {
            getData()
        }
    }

    /**
     * The spinner and loading state are applied immediately with executePendingBindings before the
     * request, whose result goes to parse on success or to fail otherwise.
     */
    override fun getData() {
        binding.refresh.isRefreshing = true
        binding.resource = Resource.loading()
        binding.executePendingBindings()
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNELS_INDEX), HashMap<String, String>(), ResponseListener {data ->
            parse(data)
        }, FailureListener {error ->
            fail(error)
        })
    }

    private fun parse(response: ResponseData) {
        // Clearing first makes a refresh replace the list instead of appending to it.
        items.clear()
        binding.refresh.isRefreshing = false
        index = JsonUtil.fromJson(response.response, ChannelIndex::class.java)
        if (index.menu != null) {
            items.add(IndexMenuList(index.menu!!))
        }
        val bigBanner = index.bigBanner
        if (bigBanner != null && !bigBanner.isEmpty()) {
            items.add(CarouselList(bigBanner))
        }
        // The updates block takes two rows: the block object itself, then a list row built from
        // its items.
        if (index.updated?.items != null && !index.updated?.items!!.isEmpty()) {
            items.add(index.updated!!)
            items.add(ChannelIndexUpdatedList(index.updated?.items!!))
        }
        if (index.contentBanner != null) {
            items.add(index.contentBanner!!)
        }
        // The listen books title is added whenever present, but the rotating row and its Exchange
        // item are added only when there are groups to rotate.
        if (index.listenBooks != null) {
            index.listenBooks!!.callback = object : ModuleTitle.Callback {
                override fun onSeeAll() {
                    ListenBookActivity.start(context!!)
                }
            }
            items.add(index.listenBooks!!)
            if (index.listenBooksNext != null && !index.listenBooksNext!!.isEmpty()) {
                // The rotation index fields are only wrapped into range in parse, so the group shown
                // before a refresh is shown again after it while it still exists.
                currentListenBooksIndex %= index.listenBooksNext!!.size
                // For example, with 3 groups and a stored counter of 4, the wrap gives 4 % 3 = 1,
                // so group 1 is shown.
                items.add(ListenBooks(index.listenBooksNext!![currentListenBooksIndex].items!!))
                items.add(Exchange(object : Callback {
                    override fun callback() {
                        // Replace the books row after the title with the next group
                        var position = items.indexOf(index.listenBooks)
                        // Prefix increment binds tighter than %, so with 3 groups a counter of 2
                        // becomes 3 % 3 = 0 and the rotation starts over.
                        currentListenBooksIndex = ++ currentListenBooksIndex % index.listenBooksNext!!.size
                        // This relies on the ListenBooks row sitting directly after the title, as
                        // added above, so only that one row is replaced and redrawn.
                        items[++ position] = ListenBooks(index.listenBooksNext!![currentListenBooksIndex].items!!)
                        adapter.notifyItemChanged(position)
                    }
                }))
            }
        }
        // Null modules and modules with empty items are dropped, and sorting by index decides
        // their order. For example, a small banner with index 1 comes before big channels with
        // index 2.
        val moduleList = arrayListOf<ModuleTitle<*>?>(
            index.bigChannels,
            index.smallChannels,
            index.smallBanner)
            .asSequence()
            .filterNotNull()
            .filter { it.items != null && !it.items.isEmpty() }
            .sortedBy {
                it.index
            }
            .toList()

        moduleList.forEach {
            // The module kind is chosen from its first item: Carousel means small banner, and
            // Channel means big or small by isBigChannel. Any other item type adds nothing.
            if (it.items[0] is Carousel) {
                loadSmallBanner()
            }else if (it.items[0] is Channel) {
                if ((it.items[0] as Channel).isBigChannel) {
                    loadBigChannel()
                }else {
                    loadSmallChannel()
                }
            }
        }
        // A full notify is used because the whole list was rebuilt.
        adapter.notifyDataSetChanged()
        binding.resource = Resource.success()
        binding.executePendingBindings()
    }

    private fun loadSmallBanner() {
        if (index.smallBanner != null) {
            if (index.smallBanner?.items != null && !index.smallBanner?.items!!.isEmpty()) {
                // CARD makes the linker pick the small banner binder.
                items.add(CarouselList(index.smallBanner!!.items!!, CarouselType.CARD))
            }
        }
    }

    /**
     * Adds the title, the current group's channels as separate rows, then an Exchange item.
     * Nothing is added unless smallChannelsNext has at least one group.
     */
    private fun loadSmallChannel() {
        val moduleTitle = index.smallChannels
        if (moduleTitle != null) {
            if (index.smallChannelsNext != null && !index.smallChannelsNext!!.isEmpty()) {
                moduleTitle.callback = object : ModuleTitle.Callback {
                    override fun onSeeAll() {
                        Router.smallChannelList(moduleTitle.name)
                    }
                }
                items.add(moduleTitle)
                currentSmallChannelIndex %= index.smallChannelsNext!!.size
                items.addAll(index.smallChannelsNext!![currentSmallChannelIndex].items!!)
                items.add(Exchange(object : Callback {
                    override fun callback() {
                        // Swap the channels after the title for the next group
                        var position = items.indexOf(index.smallChannels)
                        items.removeAll(index.smallChannelsNext!![currentSmallChannelIndex].items!!)
                        currentSmallChannelIndex = ++ currentSmallChannelIndex % index.smallChannelsNext!!.size
                        items.addAll(position + 1, index.smallChannelsNext!![currentSmallChannelIndex].items!!)
                        // The old and new groups can differ in size, so the whole list is redrawn.
                        adapter.notifyDataSetChanged()
                    }
                }))
            }
        }
    }

    /**
     * Same layout and rotation as loadSmallChannel, applied to bigChannels and bigChannelsNext.
     */
    private fun loadBigChannel() {
        val moduleTitle = index.bigChannels
        if (moduleTitle != null) {
            if (index.bigChannelsNext != null && !index.bigChannelsNext!!.isEmpty()) {
                moduleTitle.callback = object : ModuleTitle.Callback{
                    override fun onSeeAll() {
                        Router.bigChannelList(moduleTitle.name)
                    }
                }
                items.add(moduleTitle)
                currentBigChannelIndex %= index.bigChannelsNext!!.size
                items.addAll(index.bigChannelsNext!![currentBigChannelIndex].items!!)
                items.add(Exchange(object : Callback {
                    override fun callback() {
                        // Swap the channels after the title for the next group
                        var position = items.indexOf(index.bigChannels)
                        items.removeAll(index.bigChannelsNext!![currentBigChannelIndex].items!!)
                        currentBigChannelIndex = ++ currentBigChannelIndex % index.bigChannelsNext!!.size
                        items.addAll(position + 1, index.bigChannelsNext!![currentBigChannelIndex].items!!)
                        adapter.notifyDataSetChanged()
                    }
                }))
            }
        }
    }

    /**
     * Stops the spinner, shows the error message through the binding, and sets a retry callback
     * that runs getData again.
     */
    private fun fail(error: com.welnetro.core.network.Error) {
        binding.refresh.isRefreshing = false
        binding.resource = Resource.error(error.message)
        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                getData()
            }
        }
        binding.executePendingBindings()
    }
}

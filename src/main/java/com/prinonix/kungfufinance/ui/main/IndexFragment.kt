/*
 * Builds the scrolling home feed: index data comes from the cache or the network, is flattened
 * into one MultiTypeItems list, and is drawn by a MultiTypeAdapter that picks a binder by item
 * class. `load()` is the single rebuild path; it clears `items`, runs one loader per module in the
 * order set by ModuleTitleIndexComparator, then appends articles and the LoadMore footer. More
 * articles are inserted just before that footer as the user scrolls. EventBus events,
 * pull-to-refresh and navigation reselect all lead back to `initData` or `getIndexData`. Playback
 * callbacks track the current media id and the row it occupies, so only that row is redrawn.
 * Binders must be registered in `onViewCreated` before `onActivityCreated` triggers the first
 * load, since `load()` uses `list` and `binding`.
 */
package com.prinonix.kungfufinance.ui.main

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.SimpleItemAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.audio.OnPlayClickListener
import com.prinonix.kungfufinance.audio.model.AudioPlay
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment
import com.prinonix.kungfufinance.bean.Advertisement
import com.prinonix.kungfufinance.bean.Article
import com.prinonix.kungfufinance.bean.ArticleDate
import com.prinonix.kungfufinance.bean.Book
import com.prinonix.kungfufinance.bean.BookList
import com.prinonix.kungfufinance.bean.CarouselList
import com.prinonix.kungfufinance.bean.Daily
import com.prinonix.kungfufinance.bean.HeadLine
import com.prinonix.kungfufinance.bean.Index
import com.prinonix.kungfufinance.bean.IndexAudio
import com.prinonix.kungfufinance.bean.SmallChannel
import com.prinonix.kungfufinance.common.OnNavigationSelectListener
import com.prinonix.kungfufinance.database.CacheDAO
import com.prinonix.kungfufinance.databinding.IndexFragment1Binding
import com.prinonix.kungfufinance.ui.adapter.Exchange
import com.prinonix.kungfufinance.ui.adapter.ExchangeBinder
import com.prinonix.kungfufinance.ui.adapter.IndexMenuList
import com.prinonix.kungfufinance.ui.adapter.IndexMenuListBinder
import com.prinonix.kungfufinance.ui.advertisement.AdvertisementBinder
import com.prinonix.kungfufinance.ui.book.BookListViewBinder
import com.prinonix.kungfufinance.ui.channel.ChannelViewBinder
import com.prinonix.kungfufinance.ui.channel.ChannelsViewBinder
import com.prinonix.kungfufinance.ui.channel.WelnetroClassroomActivity
import com.prinonix.kungfufinance.ui.channel.index.adapter.ListenBooks
import com.prinonix.kungfufinance.ui.channel.index.adapter.ListenBooksBinder
import com.prinonix.kungfufinance.ui.download.AudioDownloadActivity
import com.prinonix.kungfufinance.ui.headline.HeadLineArticleViewBinder
import com.prinonix.kungfufinance.ui.headline.HeadLineListActivity
import com.prinonix.kungfufinance.ui.headline.HeadLineListenBookViewBinder
import com.prinonix.kungfufinance.ui.headline.PayColumnViewBinder
import com.prinonix.kungfufinance.ui.headline.QuestionAnswerAudioViewBinder
import com.prinonix.kungfufinance.ui.headline.QuestionAnswerViewBinder
import com.prinonix.kungfufinance.ui.home.HomeActivity
import com.prinonix.kungfufinance.ui.login.LoginActivity
import com.prinonix.kungfufinance.ui.main.adapter.ArticleDateBinder
import com.prinonix.kungfufinance.ui.main.adapter.CarouselsViewBinder
import com.prinonix.kungfufinance.ui.main.adapter.DailyNewViewBinder
import com.prinonix.kungfufinance.ui.main.adapter.IndexAudioBinder
import com.prinonix.kungfufinance.ui.main.adapter.LargeArticleViewBinder
import com.prinonix.kungfufinance.ui.main.adapter.NormalArticleViewBinder
import com.prinonix.kungfufinance.ui.main.all.ArticleScanRecordActivity
import com.prinonix.kungfufinance.ui.main.scholars.StarScholarsListActivity
import com.prinonix.kungfufinance.ui.main.scholars.binder.HomeStarScholarsBinder
import com.prinonix.kungfufinance.ui.mine.message.MyMessageActivity
import com.prinonix.kungfufinance.ui.search.SearchActivity
import com.prinonix.kungfufinance.ui.user.fragment.PayForKnowledgeFragment
import com.prinonix.kungfufinance.network.UrlFactory
import com.welnetro.community.model.StarScholars
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.component.binder.ModuleTitleBinder
import com.welnetro.component.binder.huodong.IndexHuodongBinder
import com.welnetro.component.binder.live.IndexLiveBinder
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder
import com.welnetro.core.api.LoadMoreScrollListener
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.HomeFragment
import com.welnetro.core.helper.StatisticsHelper
import com.welnetro.core.model.Author
import com.welnetro.core.model.Channel
import com.welnetro.core.model.Channels
import com.welnetro.core.model.Event
import com.welnetro.core.model.Huodong
import com.welnetro.core.model.Live
import com.welnetro.core.model.LoadMore
import com.welnetro.core.model.ModuleTitle
import com.welnetro.core.model.Resource
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.core.user.UserInfo
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.TimeUtils
import com.welnetro.core.utils.Util
import com.welnetro.router.Router
import com.umeng.analytics.MobclickAgent
import java.text.MessageFormat
import kotlinx.android.synthetic.main.index_fragment1.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the footer's retry listener and reacts to the home navigation tab being selected
 * again.
 */
class IndexFragment : AudioBaseFragment(), LoadMoreViewBinder.OnLoadFailClickListener, OnNavigationSelectListener {
    /**
     * Set in onCreateView; every later access uses !!, so it must not be touched before the view
     * is inflated.
     */
    private var binding: IndexFragment1Binding? = null

    /**
     * Single backing list for the adapter; any change to it must be followed by a notify call on
     * the adapter.
     */
    private val items = MultiTypeItems()
    private val adapter = MultiTypeAdapter(items)
    /**
     * Serves as both the footer row at the end of items and the paging state (page number,
     * has-more, loading); replaced on every load().
     */
    private var loadMore = LoadMore()

    /**
     * Row index of the item now playing; -1 means none was found yet, and updatePlaybackState then
     * skips the redraw.
     */
    private var currentPlayPosition: Int = -1
    private var currentBigChannelIndex: Int = 0
    /**
     * Which page of smallChannelsNext is shown; survives reloads and is wrapped with modulo in
     * loadSmallChannel.
     */
    private var currentSmallChannelIndex: Int = 0
    private var index: Index? = null
    private var headLine: HeadLine? = null
    /**
     * Balance compared against a headline's price in the pay dialog; reset from index on each load
     * and raised by "IndexFragment" events.
     */
    private var walletMoney: Double = 0.toDouble()

    /**
     * Set by the recharge event and consumed once in onResume to reopen the pay dialog.
     */
    private var rechargeSuccess: Boolean = false

    /**
     * Playlist for the audio module, built by loadAudio from Daily items whose subType is "R";
     * read by onPlayAll.
     */
    private var audioList: ArrayList<AudioPlay>? = null
    /**
     * Keyed by headline id and filled in loadHeadLine; load() does not clear it, so ids from
     * earlier loads stay.
     */
    private val mediaIdMap: HashMap<Int, String> = HashMap()//功夫头条
    private val audioPlayMap: HashMap<Int, AudioPlay> = HashMap()//功夫头条
    /**
     * Media id of the last metadata reported by the player, set in updateMetadata.
     */
    private var mediaId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; between the two, refresh() receives events.
        EventBus.getDefault().register(this)
        MobclickAgent.onEvent(activity, "main")
    }

    /**
     * Runs on the main thread because every branch touches views. "over_five_minutes" goes through
     * initData and so may use the cache first. The other reload events always fetch from the
     * network. The "IndexFragment" event only adjusts state: with walletMoney 3 and value 10 the
     * balance becomes 13, and the dialog reopens on the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: Event) {
        when (event.name) {
            "over_five_minutes" -> initData()
            "LoginActivity" -> getIndexData()
            "SettingsActivity" -> getIndexData()
            "pay_success" -> getIndexData()
            "IndexFragment" -> {
                this.walletMoney += event.value
                this.rechargeSuccess = true
            }
            "回答成功" -> getIndexData()
        }
    }

    override fun onResume() {
        super.onResume()
        // headLine holds the item whose pay dialog was opened last, or the first headline item
        // if none was. The flag is cleared so the dialog opens only once per recharge.
        if (rechargeSuccess) {
            showPayForKnowledgeFragment(headLine!!)
            rechargeSuccess = false
        }
        // Runs on every resume so the unread count stays current after returning from other
        // screens.
        initMessage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.index_fragment1, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.searchLayout.setOnClickListener {
            MobclickAgent.onEvent(activity, "search_click")
            val intent = Intent(activity, SearchActivity::class.java)
            // Carries the hint text currently shown in the search bar into the search screen.
            intent.putExtra("message", binding!!.message.text)
            startActivity(intent)
        }

        // Notice, download and history all open their screens only for logged-in users, otherwise
        // route to login.
        binding!!.notice.setOnClickListener {
            if (UserInfo.getInstance().isLoggedIn()) {
                MobclickAgent.onEvent(activity, "news")
                startActivity(Intent(activity, MyMessageActivity::class.java))
            } else {
                Router.login()
            }
        }

        binding!!.download.setOnClickListener {
            if (UserInfo.getInstance().isLoggedIn()) {
                //跳转到下载界面
                startActivity(Intent(activity, AudioDownloadActivity::class.java))
            } else {
                Router.login()
            }
        }

        binding!!.history.setOnClickListener {
            if (UserInfo.getInstance().isLoggedIn()) {
                startActivity(Intent(activity, ArticleScanRecordActivity::class.java))
            } else {
                Router.login()
            }
        }

        // Builds a one-element color array so the refresh spinner uses the primary color.
        refresh.setColorSchemeColors(*IntArray(1) { ContextCompat.getColor(context!!, R.color.primary) })
        refresh.setOnRefreshListener { getIndexData() }
        list.apply {
            // The cast assumes the default SimpleItemAnimator. Disabling change animations lets
            // the frequent notifyItemChanged calls from playback updates redraw rows in place
            // without a cross-fade.
            val animator = itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
        }

        // Each registration maps an item class to its binder; every class that load() may put in
        // items needs an entry here.
        adapter.register(CarouselList::class.java, CarouselsViewBinder(context!!))
        adapter.register(ModuleTitle::class.java, ModuleTitleBinder())
        adapter.register(LoadMore::class.java, LoadMoreViewBinder(this))

        // Articles use one of two binders, chosen per item by ArticleViewModeLinker.
        adapter.register(Article::class.java)
            .to(LargeArticleViewBinder(context!!), NormalArticleViewBinder(context!!))
            .withLinker(ArticleViewModeLinker)

        adapter.register(Huodong::class.java, IndexHuodongBinder(context) { handleHuodongItemClick(it) })
        adapter.register(Live::class.java, IndexLiveBinder { handleLiveItemClick(it) })
        // After a Daily item is handed to the media listener, the whole list is rebound so play
        // indicators update.
        adapter.register(Daily::class.java, DailyNewViewBinder(activity!!, OnPlayClickListener { item, position ->
            mMediaFragmentListener?.onMediaItemSelected(item, position)
            adapter.notifyDataSetChanged()
        }))
        // Switches the host HomeActivity to the tab index in HomeFragment.positionMoney when it is
        // positive; the cast requires HomeActivity as host.
        adapter.register(IndexMenuList::class.java, IndexMenuListBinder(context!!) {
            val positionMoney = HomeFragment.positionMoney
            if (positionMoney > 0) {
                val homeActivity = activity as HomeActivity
                homeActivity.setCurrentItem(positionMoney)
                Util.setHome("home")
            }
        })

        adapter.register(ListenBooks::class.java, ListenBooksBinder(context!!))
        adapter.register(IndexAudio::class.java, IndexAudioBinder(context!!) {
            onPlayAll()
        })
        adapter.register(Channels::class.java, ChannelsViewBinder(context!!))
        adapter.register(Channel::class.java, ChannelViewBinder(context!!))
        adapter.register(BookList::class.java, BookListViewBinder())
        adapter.register(Exchange::class.java, ExchangeBinder())
        // HeadLine rows pick one of five binders through HeadLineLinker; only the audio Q&A binder
        // gets the pay-dialog and playAudio callbacks.
        adapter.register(HeadLine::class.java)
            .to(
                PayColumnViewBinder(),
                HeadLineListenBookViewBinder(),
                QuestionAnswerViewBinder(context!!),
                QuestionAnswerAudioViewBinder(
                    context!!, OnItemClickListener<HeadLine> { showPayForKnowledgeFragment(it) },
                    OnPlayClickListener { genre, itemId -> playAudio(genre, itemId) }
                ),
                HeadLineArticleViewBinder()
            ).withLinker(HeadLineLinker)

        adapter.register(StarScholars::class.java, HomeStarScholarsBinder(this))
        adapter.register(Advertisement::class.java, AdvertisementBinder())
        adapter.register(ArticleDate::class.java, ArticleDateBinder())

        list.adapter = adapter
        // Shows the loading state until load() sets success or fail() sets error;
        // executePendingBindings applies it at once.
        binding!!.resource = Resource.loading()
        binding!!.executePendingBindings()
    }

    /**
     * Builds a one-entry playlist for the tapped headline, subscribes it under the name stored in
     * mediaIdMap, then selects that item. The genre argument is not read.
     */
    private fun playAudio(genre: String, itemId: Int) {
        // Only headline items with tweet audio were put in mediaIdMap/audioPlayMap by loadHeadLine. Any other id
        // is ignored.
        if (mediaIdMap.containsKey(itemId)) {
            val audioList = ArrayList<AudioPlay>()
            val audio = audioPlayMap[itemId]
            audioList.add(audio!!)
            subscribe(mediaIdMap[itemId], audioList, false)
            mMediaFragmentListener.onMediaItemSelected(mediaIdMap[itemId], itemId)
        }
    }

    /**
     * Remembers the item in headLine so onResume can reopen this dialog after a recharge. Only
     * showStatus 2 and 3 open a dialog; other values do nothing. Example: price 5 with walletMoney
     * 3 shows the recharge button and a shortfall of 2; with walletMoney 8 it shows the pay button
     * with price 5.
     */
    private fun showPayForKnowledgeFragment(item: HeadLine) {
        headLine = item
        val price = item.peepPrice
        val id = item.id
        when (item.showStatus) {
            // Branches 2 and 3 build the same dialog and differ only in the payButtonName label.
            2 -> if (checkLogin()) {
                val content: String
                val buttonName: String
                val payButtonName = "偷听支付"
                if (price > walletMoney) {
                    buttonName = "去充值"
                    content = MessageFormat.format("余额不足，还需支付{0}功夫币", price - walletMoney)
                } else {
                    buttonName = MessageFormat.format("功夫币支付{0}", price)
                    content = "点击下方按钮即会扣款，请再次确认"
                }
                PayForKnowledgeFragment
                    .newInstance("24", id, payButtonName, content, buttonName)
                    .show((context as FragmentActivity).supportFragmentManager, "IndexFragment")
            }

            3 -> if (checkLogin()) {
                val content: String
                val buttonName: String
                val payButtonName = "偷看支付"
                if (price > walletMoney) {
                    buttonName = "去充值"
                    content = MessageFormat.format("余额不足，还需支付{0}功夫币", price - walletMoney)
                } else {
                    buttonName = MessageFormat.format("功夫币支付{0}", price)
                    content = "点击下方按钮即会扣款，请再次确认"
                }

                PayForKnowledgeFragment
                    .newInstance("24", id, payButtonName, content, buttonName)
                    .show((context as FragmentActivity).supportFragmentManager, "IndexFragment")
            }
        }
    }

    /**
     * Returns false and shows a confirm dialog when logged out; the positive button is handled by
     * CheckLoginClickListener.
     */
    private fun checkLogin(): Boolean {
        val login = UserInfo.getInstance().isLoggedIn()
        if (!login) {
            AlertDialog.Builder(context!!)
                .setTitle("提示")
                .setMessage("当前操作需要登录，是否立即前往登录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", CheckLoginClickListener)
                .show()
            return false
        }
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loads here rather than in onCreate because load() needs the list and binding created in
        // the view callbacks.
        initData()
        initMessage()
    }

    /**
     * Fetches the unread message summary. optString and optInt yield "" and 0 when a key is
     * missing, so the badge still binds.
     */
    private fun initMessage() {
        val params = HashMap<String, String>()
        sendRequest(UrlFactory.CODE_API_USERS_MESSAGE_INFO, params, ResponseListener { responseData ->
            val defaultMessage = responseData.response.optString("default_message")
            val count = responseData.response.optInt("message_count")
            binding!!.defaultMessage = defaultMessage
            binding!!.count = count
        }, InitMessageFailureListener)
    }

    /**
     * Cache first: a cached index is rendered immediately, then a refetch follows if the cache is
     * stale and the network is up, or if the user is logged out. Example: cached UPDATE_TIME 1000
     * and now 2500 gives 1500 > DEFAULT_UPDATE_TIME, so it refetches. The return stops a second
     * fetch for logged-out users. A stale cache while offline and logged in is shown as is.
     */
    private fun initData() {
        val indexData = CacheDAO.getIndexData()
        if (indexData != null) {
            val json = indexData.optJSONObject("INDEX_JSON")
            index = JsonUtil.fromJson(json, Index::class.java)
            walletMoney = index!!.walletMoney
            load()

            val currentTime = System.currentTimeMillis() / 1000

            if (currentTime - indexData.optInt("UPDATE_TIME") > DEFAULT_UPDATE_TIME && NetworkHelper.isNetworkAvailable()) {
                getIndexData()
                return
            }
            if (!UserInfo.getInstance().isLoggedIn()) {
                getIndexData()
            }
        } else {
            getIndexData()
        }
    }

    private fun getIndexData() {
        // Shows the spinner; load() or fail() turns it off again.
        binding!!.refresh.isRefreshing = true
        // Asks the index endpoint for version "3" of the payload; success rebuilds through parse,
        // failure shows the retry state.
        sendRequest(UrlFactory.CODE_INDEX, hashMapOf("v" to "3"),
            ResponseListener { parse(it) },
            FailureListener { fail(it) })
    }

    /**
     * Replaces index and the wallet balance from the server response, then rebuilds the whole
     * list.
     */
    private fun parse(response: ResponseData) {
        index = JsonUtil.fromJson(response.response, Index::class.java)
        walletMoney = index!!.walletMoney
        load()
    }

    /**
     * Switches the page to its error state and wires retry to a fresh index request; rows already
     * in items stay as they were.
     */
    private fun fail(error: com.welnetro.core.network.Error) {
        binding!!.refresh.isRefreshing = false
        binding!!.resource = Resource.error(error.message)
        binding!!.retryCallback = RetryCallback { getIndexData() }
        binding!!.executePendingBindings()
    }

    /**
     * Page numbering restarts and is advanced once on each full load, so the first "pn" sent by getMoreArticles
     * follows the articles already in the index response. The list is then rebuilt in this fixed
     * order: banner, menu, first ad, sorted modules, articles.
     */
    private fun load() {
        loadMore = LoadMore()
        loadMore.addCurrentPageNumber()
        // The list is emptied and refilled, then notified once with notifyDataSetChanged.
        items.clear()
        loadBanner()
        loadIndexMenu()
        loadFirstAdvertisement()
        // Ten module candidates, any of which may be null; HasItemsPredicate drops those without
        // items, and ModuleTitleIndexComparator sets their display order.
        val moduleTitleList = arrayListOf<ModuleTitle<*>?>(index!!.audio, index!!.lives,
            index!!.bigChannels, index!!.smallChannels, index!!.teacherBooks, index!!.activities,
            index!!.listenBooks, index!!.channels, index!!.headLine, index!!.authors)

        moduleTitleList.asSequence().filter(HasItemsPredicate)
            .sortedWith(ModuleTitleIndexComparator()).forEach {
                // The class of a module's first item decides which loader runs; a module whose
                // first item matches none of these types adds nothing.
                when (it?.items!![0]) {
                    is Daily -> loadAudio()
                    is SmallChannel -> loadSmallChannel()
                    is BookList -> loadBooks()
                    is Huodong -> loadActivities()
                    is Live -> loadLives()
                    is Book -> loadListenBooks()
                    is Channel -> loadChannels()
                    is HeadLine -> loadHeadLine()
                    is Author -> loadStarScholars()
                }
            }
        // Articles come last so the footer stays the final row and load-more can insert just
        // before it.
        loadArticle()
        adapter.notifyDataSetChanged()
        binding!!.refresh.isRefreshing = false
        list.smoothScrollToPosition(0)
        binding!!.resource = Resource.success()
        binding!!.executePendingBindings()
        // If the server flags the session as needing login, shows the expired-login dialog.
        checkLogin(index!!.isNeedLogin)
    }

    /**
     * The first ad goes right after the banner and menu rows.
     */
    private fun loadFirstAdvertisement() {
        if (index!!.ads != null && !index!!.ads.isEmpty()) {
            if (index!!.ads.size >= 1){
                val image = index!!.ads[0].image
                val path = index!!.ads[0].url
                items.add(Advertisement(image, path))
            }
        }
    }

    /**
     * Adds the title, then one StarScholars row wrapping all authors; its see-all opens the
     * scholar list.
     */
    private fun loadStarScholars() {
        loadSecondAdvertisement()
        if (index!!.authors != null && index!!.authors.items != null && !index!!.authors.items.isEmpty()) {
            items.add(index!!.authors)
            items.add(StarScholars(index!!.authors.items))
            index!!.authors.setCallback { StarScholarsListActivity.start(context!!, "-1") }
        }
    }

    private fun loadHeadLine() {
        loadSecondAdvertisement()
        if (index!!.headLine != null) {
            // headLine defaults to the first item so onResume has an item to reopen after a
            // recharge even if no dialog was opened.
            if (index!!.headLine != null && !index!!.headLine!!.items.isEmpty()) {
                headLine = index!!.headLine!!.items[0]
                items.add(index!!.headLine!!)
                items.addAll(index!!.headLine!!.items)
                // Headline items with audio are indexed by id: mediaIdMap holds the playlist name and
                // audioPlayMap holds a one-entry AudioPlay, both used by playAudio.
                index!!.headLine!!.items
                    .filter { it.tweet != null && it.tweet.audio != null }
                    .forEach {
                        // Only headlines with tweet audio are indexed, so playAudio ignores taps
                        // on the others.
                        mediaIdMap.put(it.id, "功夫头条")
                        audioPlayMap.put(it.id,
                            AudioPlay.Builder()
                                .setId(it.id)
                                .setAudio(it.tweet.audio.url)
                                .build())
                    }
                index!!.headLine!!.setCallback {
                    HeadLineListActivity.start(context!!)
                    StatisticsHelper.channelClickNumber("toutiao_more", "", "", "", Util.getInstance().channel)
                }
            }
        }
    }

    /**
     * Every module loader calls this before adding its rows, so the second ad lands before the
     * first module that starts when items holds exactly 5 rows. Example: banner, menu, first ad, a
     * title and one item make 5, so ads[1] goes before the next module. The list then has 6 rows
     * and later calls add nothing. If the count skips past 5, no second ad appears.
     */
    private fun loadSecondAdvertisement() {
        if (items.size == 5) {
            if (index!!.ads != null && !index!!.ads.isEmpty()) {
                if (index!!.ads.size >= 2) {
                    val image = index!!.ads[1].image
                    val path = index!!.ads[1].url
                    items.add(Advertisement(image, path))
                }
            }
        }
    }

    /**
     * Adds the title marked as having more, then one Channels row holding all channel items;
     * see-all opens the classroom screen.
     */
    private fun loadChannels() {
        loadSecondAdvertisement()
        if (index!!.channels != null) {
            index!!.channels.setCallback {
                WelnetroClassroomActivity.start(context!!)
                StatisticsHelper.channelClickNumber("jiangtang_tag_more", "", "", "", Util.getInstance().channel)
            }
            index!!.channels.setHasNext(true)
            items.add(index!!.channels)
            items.add(Channels(index!!.channels.items))
        }
    }

    /**
     * Non-cancelable dialog; dismissing it clears the user and deletes the cached index, so the
     * next initData goes to the network, then opens LoginActivity.
     */
    private fun checkLogin(needLogin: Boolean) {
        if (needLogin && activity != null) {
            AlertDialog.Builder(activity!!)
                .setMessage(R.string.login_expired)
                .setPositiveButton(R.string.ok, null)
                .setCancelable(false)
                .setOnDismissListener {
                    UserInfo.getInstance().clear()
                    CacheDAO.deleteIndexData()
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
                .show()
        }
    }

    /**
     * Adds one menu row when the index carries a menu.
     */
    private fun loadIndexMenu() {
        if (index!!.menu != null) {
            items.add(IndexMenuList(index!!.menu))
        }
    }

    /**
     * Adds a single carousel row wrapping all banners, only when there is at least one.
     */
    private fun loadBanner() {
        if (index!!.carousels != null && !index!!.carousels.isEmpty()) {
            items.add(CarouselList(index!!.carousels))
        }
    }

    /**
     * The module title shows no "more", and each Daily item becomes its own row. Every item with
     * subType "R" gets its genre set to the module name. This happens in the inner loop before the
     * first item is converted, so each AudioPlay is built with that genre. The playlist is
     * subscribed under the module name.
     */
    private fun loadAudio() {
        loadSecondAdvertisement()
        index!!.audio.setHasNext(false)
        items.add(index!!.audio)
        audioList = ArrayList()
        items.addAll(index!!.audio.items)
        for (bean in index!!.audio.items) {
            for (daily in index!!.audio.items) {
                if (daily.subType == "R") {
                    daily.genre = index!!.audio.name
                }
            }
            if (bean.subType == "R") {
                audioList?.add(bean.let { it ->
                    AudioPlay.Builder()
                        .setId(it.item)
                        .setDetailId(it.item)
                        .setType(0)
                        .setTitle(it.title)
                        .setAudio(it.banner)
                        .setAuthor(it.authorName)
                        .setLength(it.length)
                        .setSubTitle(it.audioSubTitle)
                        .setGenre(it.genre)
                        .setThumb(it.audioPicture)
                        .setAudioSize(it.size)
                        .setGenreType(it.audioType)
                        .setGenreId(it.parentId)
                        .setGenreName(it.parentName)
                        .setGenreThumb(it.parentLogo)
                        .build()
                })
            }
        }
        subscribe(index!!.audio.name, audioList, true)
    }

    /**
     * Shows one page of smallChannelsNext at a time, followed by an Exchange row that swaps pages.
     * The modulo keeps a saved index in range when new data has fewer pages: index 4 with 3 pages
     * becomes 1.
     */
    private fun loadSmallChannel() {
        loadSecondAdvertisement()
        if (index!!.smallChannels != null) {
            index!!.smallChannels.setCallback(SmallChannelSeeAllCallback(index!!.smallChannels))
            if (index!!.smallChannelsNext != null && !index!!.smallChannelsNext.isEmpty()) {
                currentSmallChannelIndex %= index!!.smallChannelsNext.size
                items.add(index!!.smallChannels)
                items.addAll(index!!.smallChannelsNext[currentSmallChannelIndex].items)
                // On swap, the current page's rows are removed and the next page is inserted right
                // after the module title. With 3 pages the index goes 2 to 0. The changed range
                // starts just below the title.
                items.add(Exchange(com.welnetro.core.api.Callback {
                    var smallChannel = items.indexOf(index!!.smallChannels)
                    val smallChannels = index!!.smallChannelsNext[currentSmallChannelIndex].items
                    items.removeAll(smallChannels)
                    currentSmallChannelIndex = (currentSmallChannelIndex + 1) % index!!.smallChannelsNext.size
                    smallChannel += 1
                    items.addAll(smallChannel, index!!.smallChannelsNext[currentSmallChannelIndex].items)
                    adapter.notifyItemRangeChanged(smallChannel, index!!.smallChannelsNext[currentSmallChannelIndex].items.size)
                }))
            }
        }
    }

    /**
     * Adds the teacher book title and each book as its own row.
     */
    private fun loadBooks() {
        loadSecondAdvertisement()
        if (index!!.teacherBooks != null) {
            index!!.teacherBooks.setCallback(BookListSeeAllCallback)
            items.add(index!!.teacherBooks)
            items.addAll(index!!.teacherBooks.items)
        }
    }

    private fun loadActivities() {
        loadSecondAdvertisement()
        if (index!!.activities != null) {
            index!!.activities.setCallback {
                // Opens the classroom screen with 2 as its second argument.
                WelnetroClassroomActivity.start(context!!, 2)
            }
            items.add(index!!.activities)
            items.addAll(index!!.activities.items)
        }
    }

    private fun loadLives() {
        loadSecondAdvertisement()
        if (index!!.lives != null) {
            // See-all opens the live list using the module's name.
            index!!.lives.setCallback { Router.liveList(index!!.lives.name) }
            items.add(index!!.lives)
            items.addAll(index!!.lives.items)
        }
    }

    /**
     * All listen books share one ListenBooks row under the title.
     */
    private fun loadListenBooks() {
        loadSecondAdvertisement()
        index!!.listenBooks.setCallback(ListenBooksSeeAllCallback)
        items.add(index!!.listenBooks)
        items.add(ListenBooks(index!!.listenBooks.items))
    }

    /**
     * Date string of the last article appended; a date header is inserted only when the next
     * article's date differs.
     */
    private var firstDate = ""

    /**
     * Reads hasNext into the footer before clearing it on the title. The first date header is
     * added here, so loadArticleItems adds none for the first article. Old scroll listeners are
     * removed so repeated loads do not stack them. At the bottom with nothing more, the footer is
     * set to its fail state.
     */
    private fun loadArticle() {
        if (index!!.articles != null) {
            loadMore.isHasMore = index!!.articles.isHasNext
            index!!.articles.setHasNext(false)
            items.add(index!!.articles)

            if (!index!!.articles.items.isEmpty()) {
                firstDate = TimeUtils.getArticleDate(index!!.articles.items[0].postd)
                val dateDay = TimeUtils.getDay(index!!.articles.items[0].postd)
                val dateMonth = TimeUtils.getMonth(index!!.articles.items[0].postd)
                items.add(ArticleDate(dateDay, dateMonth))
            }
            loadArticleItems(index!!.articles.items, false)
            items.add(loadMore)

            list.clearOnScrollListeners()
            val listener = LoadMoreScrollListener()
            listener.setOnBottomListener {
                if (loadMore.isHasMore) {
                    getMoreArticles()
                } else {
                    loadMore.fail()
                    adapter.notifyItemChanged(adapter.itemCount - 1)
                }
            }
            list.addOnScrollListener(listener)
        }
    }

    /**
     * With loadMore true, rows go in at itemCount - 1, just before the footer; otherwise they are
     * appended. Example: with firstDate A and articles dated A, A, B, the rows are article,
     * article, header B, article.
     */
    private fun loadArticleItems(articles: List<Article>, loadMore: Boolean) {
        for (i in articles.indices) {
            val date = TimeUtils.getArticleDate(articles[i].postd)
            if (date != firstDate) {
                if (loadMore) {
                    val position = adapter.itemCount - 1
                    val dateDay = TimeUtils.getDay(articles[i].postd)
                    val dateMonth = TimeUtils.getMonth(articles[i].postd)
                    items.add(position, ArticleDate(dateDay, dateMonth))
                } else {
                    val dateDay = TimeUtils.getDay(articles[i].postd)
                    val dateMonth = TimeUtils.getMonth(articles[i].postd)
                    items.add(ArticleDate(dateDay, dateMonth))
                }
            }
            if (loadMore)
                items.add(adapter.itemCount - 1, articles[i])
            else
                items.add(articles[i])
            firstDate = date
        }
    }

    private fun getMoreArticles() {
        // The loading guard drops bottom-scroll events while a page request is in flight.
        if (!loadMore.isLoading && loadMore.isHasMore) {
            loadMore.loading()
            val parameters = HashMap<String, String>()
            parameters["pn"] = loadMore.currentPageNumber.toString()
            sendRequest(UrlFactory.CODE_ARTICLES_LIST, parameters,
                ResponseListener { loadMore(it) },
                FailureListener { failLoadMore() })
        }
    }

    /**
     * Puts the footer in its fail state; a tap on it calls onLoadFailClick to retry.
     */
    private fun failLoadMore() {
        loadMore.fail()
        adapter.notifyItemChanged(adapter.itemCount - 1)
    }

    /**
     * start is the footer position before inserting. Example: footer at 40, ten articles plus two
     * date headers move it to 52, so 12 rows are reported from 40. On the last page the footer is
     * redrawn and the scroll listener removed, so reaching the bottom no longer requests pages.
     */
    private fun loadMore(data: ResponseData) {
        loadMore.isHasMore = data.response.optBoolean("has_next")
        loadMore.addCurrentPageNumber()
        val articles = JsonUtil.fromJson(data.response.optJSONArray("articles"), Article::class.java)
        val start = adapter.itemCount - 1
        loadArticleItems(articles, true)
        adapter.notifyItemRangeInserted(start, adapter.itemCount - 1 - start)
        if (!loadMore.isHasMore) {
            adapter.notifyItemChanged(adapter.itemCount - 1)
            list.clearOnScrollListeners()
        }
        loadMore.success()
    }

    /**
     * Redraws the footer, then retries; getMoreArticles still skips if a request is in flight or
     * there are no more pages.
     */
    override fun onLoadFailClick() {
        adapter.notifyItemChanged(adapter.itemCount - 1)
        getMoreArticles()
    }

    /**
     * 将当前slider的数据作为播放列表
     */
    private fun onPlayAll() {
        // Returns on an empty list only; a null list falls through to the state checks. If paused,
        // resumes the current item when it is in the list, otherwise the first. If playing, it
        // switches only when the current item is not in the list. Any other state, or no state,
        // starts the first item.
        if (audioList?.isEmpty() == true) return
        when {
            lastPlaybackState != null -> when (lastPlaybackState!!.state) {
                //判断播放状态，是否是当前列表中的音频
                PlaybackStateCompat.STATE_PAUSED -> {
                    if (audioList != null && mediaId != null) {
                        val metadata = audioList!!.firstOrNull { mediaItem -> mediaItem.id.toString() == mediaId }
                        if (metadata != null) {
                            mMediaFragmentListener?.onMediaItemSelected(metadata.genre, metadata.id)
                        } else {
                            mMediaFragmentListener?.onMediaItemSelected(audioList!![0].genre, audioList!![0].id)
                        }
                    }
                }
                PlaybackStateCompat.STATE_PLAYING -> {
                    if (audioList != null && mediaId != null) {
                        val metadata = audioList!!.firstOrNull { mediaItem -> mediaItem.id.toString() == mediaId }
                        if (metadata == null) {
                            mMediaFragmentListener?.onMediaItemSelected(audioList!![0].genre, audioList!![0].id)
                        }
                    }
                }
                else -> {
                    if (audioList != null) {
                        mMediaFragmentListener?.onMediaItemSelected(audioList!![0].genre, audioList!![0].id)
                    }
                }
            }
            audioList != null -> {
                mMediaFragmentListener?.onMediaItemSelected(audioList!![0].genre, audioList!![0].id)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Records the new media id, finds its row for later targeted redraws, and rebinds the whole
     * list.
     */
    override fun updateMetadata(metadata: MediaMetadataCompat?) {
        super.updateMetadata(metadata)
        if (metadata != null) {
            val description = metadata.description
            this.mediaId = description.mediaId
            refreshPlayingPosition(mediaId)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Redraws only the playing row; nothing is redrawn before a row has been found.
     */
    override fun updatePlaybackState(state: PlaybackStateCompat?) {
        super.updatePlaybackState(state)
        if (currentPlayPosition < 0) {
            return
        }
        adapter.notifyItemChanged(currentPlayPosition)
    }

    /**
     * Walks rows in order and stops at the first Article, since all playable Daily and HeadLine
     * rows come before the articles. If no match is found, currentPlayPosition keeps its previous
     * value. The returns inside forEach leave the whole method.
     */
    private fun refreshPlayingPosition(itemId: String?) {
        if (!TextUtils.isEmpty(itemId)) {
            val integer = Integer.parseInt(itemId!!)
            items.forEach {
                if (it is Daily && it.item == integer) {
                    currentPlayPosition = items.indexOf(it)
                    return
                }
                if (it is Article) {
                    return
                }
                if (it is HeadLine) {
                    if (it.id == integer) {
                        currentPlayPosition = items.indexOf(it)
                        return
                    }
                }
            }
        }
    }

    override fun select() {
        // list is null once the view is gone, so the reselect is ignored then.
        list ?: return
        // Reselecting the tab scrolls back to the top when scrolled, and otherwise reloads the
        // index.
        if (list.canScrollVertically(-1)) {
            list.scrollToPosition(0)
        } else {
            getIndexData()
        }
    }

    private fun handleHuodongItemClick(item: Huodong ) {
        // Activity rows open their url through UrlHandler, with the item passed along.
        UrlHandler.handle(item.url, item)
    }

    /**
     * Live rows open the live room only for logged-in users.
     */
    private fun handleLiveItemClick(item: Live) {
        if (UserInfo.getInstance().isLoggedIn()) {
            Router.live(item.id)
        } else {
            Router.login()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery registered in onCreate.
        EventBus.getDefault().unregister(this)
    }

    companion object {

        /**
         * Compared against the difference in epoch seconds in initData, so the cache counts as
         * stale after 1000 seconds.
         */
        private const val DEFAULT_UPDATE_TIME = 1000

        fun newInstance(): IndexFragment {
            return IndexFragment()
        }
    }
}

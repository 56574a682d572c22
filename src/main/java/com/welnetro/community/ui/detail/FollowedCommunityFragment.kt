/*
 * The detail arrives as a JSON string in the arguments. onActivityCreated parses it once into
 * detail, binds the header, builds the three tabs from the same string, sets up the post menu,
 * then starts the notice and guess requests. Each network callback checks isAdded before it
 * touches the views, since a response can arrive after the fragment is detached. Posting screens
 * are started through the host activity with request code 100. onActivityResult passes any result
 * it receives on to every child tab.
 */
package com.welnetro.community.ui.detail

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.community.CommunityApi
import com.welnetro.community.R
import com.welnetro.community.databinding.FollowedFragmentNewBinding
import com.welnetro.community.model.CommunityDetail
import com.welnetro.community.model.MarketGuessUpDownInfo
import com.welnetro.community.model.Notice
import com.welnetro.community.model.Notices
import com.welnetro.community.ui.binder.MarketGuessUpDownViewBinder
import com.welnetro.community.ui.manage.notice.NoticeActivity
import com.welnetro.community.ui.manage.notice.NoticeDetailActivity
import com.welnetro.community.ui.post.PostArticleActivity
import com.welnetro.community.ui.post.PostAudioActivity
import com.welnetro.community.ui.post.PostTweetActivity
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.BasePagerAdapter
import com.welnetro.core.base.CoreFragment
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.network.FailureListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.ToastUtils
import com.welnetro.share.ShareInfo
import org.json.JSONObject

/**
 * The community page for a member: the header of the community, its pinned notices, the guess of
 * its stock, the tweets (all and hot) and the management panel in tabs, and the menu to post a
 * tweet, an article or an audio.
 */
class FollowedCommunityFragment : CoreFragment() {

    companion object {
        private const val ARG_DETAIL = "detail"

        /**
         * The detail is stored as raw JSON, and the tabs are created from that same string. The
         * caller must pass valid CommunityDetail JSON, because onActivityCreated parses it without
         * checks.
         */
        fun newInstance(detail: String): FollowedCommunityFragment {
            val fragment = FollowedCommunityFragment()
            val args = Bundle()
            args.putString(ARG_DETAIL, detail)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FollowedFragmentNewBinding
    private lateinit var detail: CommunityDetail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FollowedFragmentNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolBar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Missing arguments or a missing key throw here, and malformed text makes the JSONObject
        // constructor throw.
        val json = arguments!!.getString(ARG_DETAIL)!!
        detail = JsonUtil.fromJson(JSONObject(json), CommunityDetail::class.java)
        binding.detail = detail
        binding.message = detail.name
        // Flushed at once so the header shows the detail before the tabs and requests below start.
        binding.executePendingBindings()

        // The index and manage tabs get the full JSON; the hot list gets only the id and
        // watermark.
        val manage = CommunityManageFragment.newInstance(json)
        val fragments = listOf(CommunityIndexFragment.newInstance(json),
                CommunityHotListFragment.newInstance(detail.id, detail.watermark), manage)
        val titles = listOf(getString(R.string.community_tab_all), getString(R.string.community_tab_hot),
                getString(R.string.community_tab_manage))
        binding.viewPager.adapter = BasePagerAdapter(childFragmentManager, fragments, titles)
        // A limit equal to the page count (3) keeps every tab's fragment alive while swiping. Each
        // tab then keeps its state and is among the children that get forwarded results.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.layoutTab.setupWithViewPager(binding.viewPager)
        // indexOf(manage) is 2, so this jumps to the management tab.
        binding.communityManage.setOnClickListener { binding.viewPager.currentItem = fragments.indexOf(manage) }

        binding.menuTweet.setOnClickListener { post(PostTweetActivity.newIntent(context, detail.id)) }
        binding.article.setOnClickListener { post(PostArticleActivity.newIntent(context, detail.id)) }
        binding.audio.setOnClickListener { post(PostAudioActivity.newIntent(context, detail.id)) }
        binding.seeMore.setOnClickListener {
            startActivity(NoticeActivity.newIntent(context, detail.id, getString(R.string.community_notice)))
        }
        loadNotices()
        loadGuess()
    }

    /**
     * The activity hands results to this fragment; the tabs that asked for them are its children.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    private fun post(intent: android.content.Intent) {
        binding.menu.close(false)
        // All three post screens share request code 100, so a child cannot tell by the code which
        // one returned.
        activity?.startActivityForResult(intent, 100)
    }

    /**
     * Shows the pinned notices; the block stays hidden when there are none or they fail to load.
     */
    private fun loadNotices() {
        // Hidden first, so the block becomes visible only through the success path below.
        binding.noticeGroup.visibility = View.GONE
        CommunityApi.noticeList(detail.id, ResponseListener { data ->
            if (!isAdded) return@ResponseListener
            val notices = JsonUtil.fromJson(data.response, Notices::class.java)
            // A null items list counts as empty, and only pinned notices are kept.
            val top = notices.items.orEmpty().filter { it.isTop }
            if (top.isEmpty()) return@ResponseListener
            // hasNext comes from the whole response, not from the filtered list of pinned notices.
            binding.hasNext = notices.hasNext
            val adapter = CommunityNoticeAdapter(OnItemClickListener<Notice> { item ->
                startActivity(NoticeDetailActivity.newIntent(context, item))
            })
            adapter.replace(top)
            binding.noticeList.layoutManager = LinearLayoutManager(context)
            binding.noticeList.adapter = adapter
            binding.noticeGroup.visibility = View.VISIBLE
        }, FailureListener { })
    }

    /**
     * Shows the guess of the community's stock; a guess is sent and the guess is loaded again.
     */
    private fun loadGuess() {
        // The visibility is set before the early return, so a community without a stock hides the
        // block and makes no request.
        binding.stockGroup.visibility = if (detail.isHasStock) View.VISIBLE else View.GONE
        if (!detail.isHasStock) return
        CommunityApi.stockVotesInfo(ResponseListener { data ->
            if (!isAdded) return@ResponseListener
            // A one-item adapter is built and replaced on every load, including the reload after a
            // vote.
            val adapter = MultiTypeAdapter(listOf(JsonUtil.fromJson(data.response, MarketGuessUpDownInfo::class.java)))
            // The binder passes the chosen value. A successful vote reloads the guess if the
            // fragment is still added, and a failure is shown as a toast.
            adapter.register(MarketGuessUpDownInfo::class.java, MarketGuessUpDownViewBinder(OnItemClickListener<String> { value ->
                CommunityApi.stockVotesDo(value, ResponseListener { if (isAdded) loadGuess() }, FailureListener { ToastUtils.showToast(it) })
            }, View.OnClickListener { share() }))
            binding.upDownList.adapter = adapter
        }, FailureListener { })
    }

    /**
     * Shares the current contest with what the server gives for its share.
     */
    private fun share() {
        CommunityApi.stockVotesShare(ResponseListener { data ->
            if (!isAdded) return@ResponseListener
            val share = data.response
            // optString returns an empty string for a missing key, so absent fields are shared as
            // empty text. The share is tagged with the community's id and the COMMUNITY type.
            ShareInfo.Builder(context)
                    .setTitle(share.optString("title"))
                    .setContent(share.optString("content"))
                    .setImage(share.optString("image"))
                    .setUrl(share.optString("url"))
                    .setId(detail.id)
                    .setShareType(ShareInfo.ShareType.COMMUNITY)
                    .share()
        }, FailureListener { ToastUtils.showToast(it) })
    }
}

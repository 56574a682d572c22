/*
 * Shows the member's privileges screen. It requests the privileges from MemberApi, parses the JSON
 * into a MemberCenter, binds it to the layout, and flattens the privilege sections into one
 * mixed-type list for the adapter. Loading, success and error states go through binding.resource,
 * and on failure a retry callback reruns getData. The renewal and upgrade buttons open other
 * activities for a result, and onActivityResult calls getData again when the matching success code
 * comes back, so the screen reloads.
 */
package com.welnetro.member.ui.open

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.welnetro.component.Divider
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.component.binder.DividerBinder
import com.welnetro.component.binder.huodong.IndexHuodongBinder
import com.welnetro.component.binder.live.IndexLiveBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.model.Huodong
import com.welnetro.core.model.Live
import com.welnetro.core.model.Resource
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.SpanUtils
import com.welnetro.member.MemberApi
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberCenterNewActivityBinding
import com.welnetro.member.model.Banner
import com.welnetro.member.model.BannerList
import com.welnetro.member.model.ChannelList
import com.welnetro.member.model.MemberCenter
import com.welnetro.member.model.Privilege
import com.welnetro.member.model.PrivilegeBanner
import com.welnetro.member.model.PrivilegeChannel
import com.welnetro.member.model.PrivilegeFreeChannel
import com.welnetro.member.model.PrivilegeGoods
import com.welnetro.member.model.PrivilegeHuodong
import com.welnetro.member.model.PrivilegeIntro
import com.welnetro.member.model.PrivilegeLive
import com.welnetro.member.ui.adapter.BannerBinder
import com.welnetro.member.ui.adapter.BannerListBinder
import com.welnetro.member.ui.adapter.ChannelListBinder
import com.welnetro.member.ui.adapter.PrivilegeBinder
import com.welnetro.pay.WelnetroPayActivity
import com.welnetro.pay.model.Payment
import com.welnetro.router.Router

@Deprecated("")
class MemberCenterActivity : CoreActivity() {

    companion object {
        /**
         * Any leftDay above this count is shown as the forever-member text instead of a day count.
         */
        private const val FOREVER_MEMBER_DAY = 1095
        private val REQUEST_CODE_PAY = 100
        private val REQUEST_CODE_UPGRADE = 102
    }

    /**
     * Assigned in onCreate before getData runs, so every callback below can use it.
     */
    private lateinit var binding: MemberCenterNewActivityBinding
    /**
     * Set only in the success callback, so reading it before the first successful response would
     * throw.
     */
    private lateinit var center: MemberCenter
    private val adapter = MultiTypeAdapter()
    /**
     * Flat row list the adapter renders, rebuilt from scratch on each successful load.
     */
    private val items = MultiTypeItems()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.member_center_new_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Starts the first load; later loads come from retry or from a returning pay or upgrade
        // screen.
        getData()
    }

    private fun getData() {
        // Shows the loading state before the request; executePendingBindings applies it at once
        // rather than on the next frame.
        binding.resource = Resource.loading()
        binding.executePendingBindings()

        MemberApi.myPrivileges(ResponseListener {
            center = convertJsonToMemberCenter(it)
            binding.center = center
            binding.resource = Resource.success()
            binding.executePendingBindings()
            // For example, leftDay 1200 is above 1095 and shows the forever text, while leftDay 30
            // shows the formatted day string.
            binding.memberLeft.text = if (center.leftDay > FOREVER_MEMBER_DAY) getString(R.string.member_forever_member) else {
                val leftStr = getString(R.string.member_left_day, center.leftDay)
                // For renewing members the text from index 7 to the end is colored, so a
                // 12-character string gets its last 5 characters colored.
                if (center.isFeeContinue) SpanUtils.getColoredSpannableString(leftStr, 7, leftStr.length, ContextCompat.getColor(this, R.color.color_DE574F)) else leftStr
            }

            // Maps each item class to its binder; clicking a Huodong opens the web router with its
            // url, and clicking a Live opens the live router by id.
            adapter.run {
                setItems(this@MemberCenterActivity.items)
                register(Divider::class.java, DividerBinder())
                register(Privilege::class.java, PrivilegeBinder(this@MemberCenterActivity))
                register(ChannelList::class.java, ChannelListBinder(this@MemberCenterActivity))
                register(BannerList::class.java, BannerListBinder())
                register(Banner::class.java, BannerBinder())
                register(Huodong::class.java, IndexHuodongBinder(this@MemberCenterActivity, OnItemClickListener<Huodong> { huodong -> Router.web(huodong.url, huodong) }))
                register(Live::class.java, IndexLiveBinder(OnItemClickListener<Live> { live -> Router.live(live.id) }))

            }

            // Clearing first keeps repeated loads from appending the same sections again.
            items.clear()
            // A null or empty privilege list leaves the row list empty.
            center.privileges?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        when (it) {
                            is PrivilegeChannel -> {
                                // A channel section becomes its header row, then all its items
                                // grouped as one ChannelList row, then a divider.
                                items += it
                                items += ChannelList(it.items)
                                items += Divider()
                            }
                            is PrivilegeBanner -> {
                                // An empty banner section adds nothing, and because it returns
                                // before the removal below, the previous divider stays.
                                if(it.items.isEmpty()) return@forEach
                                // a banner takes the place of the divider after the previous section
                                if(items.size > 1 && items[items.size - 1] is Divider){
                                    items.removeAt(items.size - 1)
                                }
                                // A single banner is added directly as a Banner row, and two or
                                // more are wrapped in one BannerList. For example, after [channel
                                // header, ChannelList, Divider], a three-banner section gives
                                // [channel header, ChannelList, BannerList].
                                if (it.items.size == 1){
                                    items.addAll(it.items)
                                }else items += BannerList(it.items)
                            }
                            is PrivilegeFreeChannel -> {
                                items += it
                                items += Divider()
                            }
                            is PrivilegeGoods -> {
                                items += it
                                items += Divider()
                            }
                            is PrivilegeHuodong -> {
                                // Huodong and live sections add their header and then each child
                                // as its own row, unlike channels, which group their children into
                                // one row.
                                items += it
                                items.addAll(it.items)
                                items += Divider()
                            }
                            is PrivilegeIntro -> {
                                items += it
                                items += Divider()
                            }
                            is PrivilegeLive -> {
                                items += it
                                items.addAll(it.items)
                                items += Divider()
                            }

                        }
                    }
                }
            }

            // The adapter is attached only after the rows are filled, and the button handlers are
            // set again on each successful load.
            adapter.notifyDataSetChanged()
            binding.list.adapter = adapter
            binding.upgrade.setOnClickListener {
                upgradeLevel()
            }

            binding.feeContinue.setOnClickListener {
                feeContinue()
            }

        }, FailureListener {
            // On failure the error message is shown, and the retry callback reruns the whole load,
            // including the loading state.
            binding.resource = Resource.error(it.message)
            binding.setRetryCallback(RetryCallback { getData() })
            binding.executePendingBindings()
        })
    }

    /**
     * Opens the pay screen with a fixed order type and fixed prices; the outcome comes back under
     * REQUEST_CODE_PAY.
     */
    private fun feeContinue() {
        val paymentArgs = Payment.Builder()
            .setOrderType(21)
            .setChannelPrice(-1.0)
                .setPrice(1.0)
            .build()
        startActivityForResult(WelnetroPayActivity.newIntent(this, paymentArgs), REQUEST_CODE_PAY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code reloads only on its own success code: 100 for the pay screen and
        // RESULT_OK for the upgrade screen. Any other result leaves the screen unchanged.
        when (requestCode) {
            REQUEST_CODE_PAY -> {
                if (resultCode == 100) {
                    getData()
                }
            }

            REQUEST_CODE_UPGRADE -> {
                if (resultCode == Activity.RESULT_OK) {
                    getData()
                }
            }
        }
    }

    private fun upgradeLevel() {
        // The upgrade screen's result comes back under REQUEST_CODE_UPGRADE.
        startActivityForResult(Intent(this, MemberUpgradeActivity::class.java), REQUEST_CODE_UPGRADE)
    }


    /**
     * Parses the top-level fields with JsonUtil, then rebuilds privileges from the items array,
     * choosing a Privilege subclass from each entry's type string.
     */
    private fun convertJsonToMemberCenter(responseData: ResponseData): MemberCenter {
        val memberCenter = JsonUtil.fromJson(responseData.response, MemberCenter::class.java)
        val items = responseData.response.optJSONArray("items")
        val privileges = mutableListOf<Privilege>()
        for (i in 0 until items.length()) {
            val jsonObject = items.optJSONObject(i)
            // big_channel and small_channel both map to PrivilegeFreeChannel, and channel and
            // channel_small both map to PrivilegeChannel. Any other type gives null.
            val privilege = when (jsonObject.optString("type")) {
                "big_channel" -> JsonUtil.fromJson(jsonObject, PrivilegeFreeChannel::class.java)
                "activity" -> JsonUtil.fromJson(jsonObject, PrivilegeHuodong::class.java)
                "banner" -> JsonUtil.fromJson(jsonObject, PrivilegeBanner::class.java)
                "live" -> JsonUtil.fromJson(jsonObject, PrivilegeLive::class.java)
                "goods" -> JsonUtil.fromJson(jsonObject, PrivilegeGoods::class.java)
                "intro" -> JsonUtil.fromJson(jsonObject, PrivilegeIntro::class.java)
                "small_channel" -> JsonUtil.fromJson(jsonObject, PrivilegeFreeChannel::class.java)

                "channel" -> JsonUtil.fromJson(jsonObject, PrivilegeChannel::class.java )
                "channel_small" -> JsonUtil.fromJson(jsonObject, PrivilegeChannel::class.java )
                else -> null
            }
            // Null results are skipped, so unrecognised entries drop out while the rest keep their
            // order.
            privilege?.let { privileges.add(it) }
            // The same growing list is reassigned on every pass, so after the loop privileges
            // holds all kept entries.
            memberCenter.privileges = privileges
        }
        return memberCenter
    }
}

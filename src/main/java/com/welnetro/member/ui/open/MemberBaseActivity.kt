/*
 * Loads a membership offer through a subclass-supplied request, turns the JSON into a Member whose
 * privilege levels carry typed privilege lists, and shows one tab per level plus a selectable
 * category list with its price. Control runs from onCreate to getData: on success it parses the
 * data, fills the category list and the pages, then wires the buy button; on failure it shows the
 * error and a retry that repeats the request. The member and category fields are shared by these
 * steps, with category replaced on each list click. After payment returns, user info is refreshed
 * before the success dialog and RESULT_OK.
 */
package com.welnetro.member.ui.open

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import com.welnetro.core.api.CoreApi
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.BasePagerAdapter
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.model.Resource
import com.welnetro.core.network.Error
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberBuyActivityBinding
import com.welnetro.member.model.Member
import com.welnetro.member.model.Privilege
import com.welnetro.member.model.PrivilegeBanner
import com.welnetro.member.model.PrivilegeChannel
import com.welnetro.member.model.PrivilegeFreeChannel
import com.welnetro.member.model.PrivilegeGoods
import com.welnetro.member.model.PrivilegeHuodong
import com.welnetro.member.model.PrivilegeIntro
import com.welnetro.member.model.PrivilegeLevel
import com.welnetro.member.model.PrivilegeLive
import com.welnetro.member.ui.adapter.CategoryAdapter
import com.welnetro.pay.WelnetroPayActivity
import com.welnetro.pay.model.Payment
import org.json.JSONObject

abstract class MemberBaseActivity : CoreActivity() {
    /**
     * Subclasses supply the order type that buyNow passes to the Payment builder.
     */
    abstract fun getOrderType(): Int
    private lateinit var binding: MemberBuyActivityBinding
    /**
     * Assigned only in the success callback of getData, so it must not be read before the first
     * successful response.
     */
    lateinit var member: Member
    /**
     * Selected category, read by refreshPrice, buyNow and onMemberOpened; set first in
     * initCategory and then by each list click.
     */
    private lateinit var category: Member.Category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.member_buy_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        getData()
    }

    fun getData() {
        getData(object : ResponseListener {
            override fun onResponse(data: ResponseData) {
                binding.resource = Resource.success()
                member = convertJsonToMember(data.response)
                binding.member = member
                // Categories are set up before the pages and the buy listener, so category is
                // already assigned by the time a click can reach buyNow.
                initCategory()
                initFragment()
                // The listener is attached only after a successful load, so buyNow cannot run
                // while member or category is unset.
                binding.buy.setOnClickListener {
                    buyNow()
                }

            }

        }, object : FailureListener {
            override fun onFailure(e: Error) {
                binding.resource = Resource.error(e.message)
                binding.retryCallback = object : RetryCallback {
                    override fun retry() {
                        // Retry reruns the whole load with fresh listeners, so a later success
                        // rebuilds the list, the pages and the click listener.
                        getData()
                    }

                }
                // Forces the error state and retry callback into the layout right away instead of
                // on the next frame.
                binding.executePendingBindings()
            }

        })
    }

    /**
     * Subclasses perform the actual request and report its outcome through the given listeners.
     */
    abstract fun getData(responseListener: ResponseListener, failureListener: FailureListener)

    fun initFragment() {
        // Titles and fragments are index-aligned, so title i labels page i. For example, two
        // privilege levels give two tabs.
        val dataList = ArrayList<Fragment>(member.privileges.size)
        val pageTiles = ArrayList<String>(member.privileges.size)
        for (privilegeLevel: PrivilegeLevel in member.privileges) {
            pageTiles.add(privilegeLevel.name)
            dataList.add(PrivilegeFragment.newInstance(privilegeLevel))
        }
        val basePagerAdapter = BasePagerAdapter(supportFragmentManager, dataList, pageTiles)
        binding.viewPager.adapter = basePagerAdapter
        binding.layoutTab.setupWithViewPager(binding.viewPager)
    }

    fun initCategory() {
        binding.executePendingBindings()
        val adapter = CategoryAdapter(object : OnItemClickListener<Member.Category> {
            override fun onItemClick(category: Member.Category) {
                this@MemberBaseActivity.category = category
                refreshPrice()
            }
        })
        adapter.replace(member.categoryPrices)
        binding.levelList.adapter = adapter
        // The first category is the default selection, so categoryPrices is expected to hold at
        // least one entry.
        category = member.categoryPrices[0]
        refreshPrice()
    }

    private fun refreshPrice() {
        // The price is inserted as its toString text into the formatted price string.
        binding.price.text = getString(R.string.price_rmb, category.price.toString())
    }

    /**
     * Generic parsing fills Member, then each level's privilege list is rebuilt with the subclass
     * chosen by "type". Entry i of the JSON array updates member.privileges[i], so both must have
     * the same order and length.
     */
    fun convertJsonToMember(response: JSONObject): Member {
        val member = JsonUtil.fromJson(response, Member::class.java)
        val jsonArray = response.optJSONArray("privileges")
        for (i in 0..jsonArray.length() - 1) {
            val levelJsonObject = jsonArray.optJSONObject(i)
            val privilegeArray = levelJsonObject.optJSONArray("items")
            val privileges = ArrayList<Privilege>()
            for (j in 0..privilegeArray.length() - 1) {
                val privilegeObject = privilegeArray.optJSONObject(j)
                val typeString = privilegeObject.optString("type")
                // Several type strings share a class: "channel" and "channel_small" both give
                // PrivilegeChannel, while "big_channel" and "small_channel" give
                // PrivilegeFreeChannel.
                val privilege = when (typeString) {
                    "big_channel" -> JsonUtil.fromJson(privilegeObject, PrivilegeFreeChannel::class.java)
                    "channel" -> JsonUtil.fromJson(privilegeObject, PrivilegeChannel::class.java)
                    "channel_small" -> JsonUtil.fromJson(privilegeObject, PrivilegeChannel::class.java)
                    "small_channel" -> JsonUtil.fromJson(privilegeObject, PrivilegeFreeChannel::class.java)
                    "activity" -> JsonUtil.fromJson(privilegeObject, PrivilegeHuodong::class.java)
                    "goods" -> JsonUtil.fromJson(privilegeObject, PrivilegeGoods::class.java)
                    "intro" -> JsonUtil.fromJson(privilegeObject, PrivilegeIntro::class.java)
                    "live" -> JsonUtil.fromJson(privilegeObject, PrivilegeLive::class.java)
                    "banner" -> JsonUtil.fromJson(privilegeObject, PrivilegeBanner::class.java)
                    else -> null
                }
                // Items with an unlisted type are dropped, so a level may end up with fewer
                // privileges than its "items" array.
                privilege?.let {
                    privileges.add(privilege)
                }
            }
            member.privileges[i].privileges = privileges
        }
        return member
    }

    fun buyNow() {
        // The order item joins member id and category id with a colon. For example, member 7 and
        // category 3 give "7:3".
        val items = "${member.id}:${category.id}"
        val payment = Payment.Builder()
                .setItems(items)
                .setOrderType(getOrderType())
                .setChannelPrice(-1.0)
                .setPrice(category.price)
                .build()
        val intent = WelnetroPayActivity.newIntent(this, payment)
        // The payment outcome returns to onActivityResult under REQUEST_CODE_PAY.
        startActivityForResult(intent, REQUEST_CODE_PAY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must equal REQUEST_CODE_PAY. Any other result leaves the screen unchanged.
        if (requestCode == REQUEST_CODE_PAY && resultCode == REQUEST_CODE_PAY) {
            // RESULT_OK and the dialog follow the user info refresh. The payment has already
            // succeeded, so a failed refresh reports them too.
            CoreApi.updateUserInfo(object : ResponseListener {
                override fun onResponse(data: ResponseData) {
                    onMemberOpened()
                }

            }, object : FailureListener {
                override fun onFailure(e: Error) {
                    onMemberOpened()
                }

            })
        }
    }

    private fun onMemberOpened() {
        // The dialog shows the category selected when payment started, tagged with the dialog's
        // simple class name.
        MemberOpenSuccessDialogFragment.newInstance(category).apply {
            show(supportFragmentManager, this.javaClass.simpleName)
        }
        // Only the result is set here. The activity stays open under the dialog.
        setResult(RESULT_OK)
    }

    companion object {
        private const val REQUEST_CODE_PAY = 100
    }
}

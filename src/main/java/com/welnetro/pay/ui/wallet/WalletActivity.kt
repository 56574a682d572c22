/*
 * Shows the wallet balance and a three-column grid of coin prices from PayApi.walletMy, and starts
 * a payment for the chosen price. onCreate binds the views and calls getData(false). A response
 * fills the balance and the adapter, and a failure shows an error state with a retry. pay launches
 * WelnetroPayActivity for a result, and a matching result reloads with getData(true), which posts
 * the new balance as an Event and sets recharge. onDestroy reads recharge and tag to decide
 * whether to post Recharge(false).
 */
package com.welnetro.pay.ui.wallet

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.Menu
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.model.Event
import com.welnetro.core.model.Resource
import com.welnetro.core.network.Error
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.pay.WelnetroPayActivity
import com.welnetro.pay.PayApi
import com.welnetro.pay.R
import com.welnetro.pay.databinding.PayWalletActivityBinding
import com.welnetro.pay.model.Payment
import com.welnetro.pay.model.Recharge
import com.welnetro.pay.model.WalletMy
import com.welnetro.router.Router
import org.greenrobot.eventbus.EventBus

@Route(path = "/pay/api/wallet/my")
class WalletActivity : CoreActivity() {
    /**
     * Returning true is what makes the inflated menu_wallet items appear.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_wallet, menu)
        return true
    }

    /**
     * The super result is discarded, so only the records item reports true and every other item,
     * the home-up arrow included, returns false here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        return when(item.itemId) {
            R.id.records -> {
                consumeLogs()
                true
            }
            else -> false
        }
    }

    /**
     * Assigned in onCreate before getData runs, and every callback and click handler reads it, so
     * touching it before setContentView throws.
     */
    private lateinit var binding: PayWalletActivityBinding

    /**
     * Router.inject fills this from the "tag" intent extra. It is used as the Event key and
     * compared with "WelnetroPayActivity" in onDestroy.
     */
    @Autowired @JvmField var tag: String = ""

    /**
     * Becomes true only when a reload after a payment succeeds, and onDestroy uses it to skip
     * posting Recharge(false).
     */
    var recharge = false

    /**
     * Holds both the price list and the current selection that pay reads.
     */
    private val adapter = CoinPriceAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.pay_wallet_activity)
        setSupportActionBar(binding.toolbar)
        // The !! relies on setSupportActionBar just above having installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        binding.pay.setOnClickListener{pay()}

        getData(false)
    }

    /**
     * type is true only when reloading after a payment result. The first load passes false, and a
     * retry reuses the value of the load that failed.
     */
    private fun getData(type: Boolean) {
        // executePendingBindings pushes the loading state to the views at once instead of on the
        // next frame, so it is visible before the request returns.
        binding.resource = Resource.loading()
        binding.executePendingBindings()

        PayApi.walletMy(object : ResponseListener {
            override fun onResponse(data: ResponseData) {
                binding.resource = Resource.success()
                binding.executePendingBindings()
                val walletMy = JsonUtil.fromJson(data.response, WalletMy::class.java)
                binding.total.text = walletMy.total
                adapter.replace(walletMy.prices)
                // After a completed recharge, notify the caller identified by tag of the new balance
                if (type) {
                    // Set only in this branch, so a plain first load never marks the wallet as
                    // recharged.
                    recharge = true
                    val event = Event(tag, 0)
                    event.value = walletMy.total.toDouble()
                    EventBus.getDefault().post(event)
                }
            }
        }, object : FailureListener {
            override fun onFailure(e: Error) {
                binding.resource = Resource.error(e.message)
                // A retry reloads with the same type as the load that failed.
                binding.retryCallback = object : RetryCallback {
                    override fun retry() {
                        getData(type)
                    }
                }
                binding.executePendingBindings()
            }
        })
    }

    private fun pay() {
        // With nothing selected the method returns and no payment screen opens.
        val coinPrice = adapter.selectedPrice ?: return
        // Items carries the selected price's id as text and price its price as a Double, while the
        // channel price and order type are fixed values passed through as they are.
        val payment = Payment.Builder()
                .setItems(coinPrice.id.toString())
                .setChannelPrice(-1.0)
                .setPrice(coinPrice.price.toDouble())
                .setOrderType(6)
                .build()
        startActivityForResult(WelnetroPayActivity.newIntent(this, payment), REQUEST_CODE_PAY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must equal 100, so a cancelled or otherwise different result leaves the shown
        // balance unchanged and no Event is posted.
        if (requestCode == REQUEST_CODE_PAY && resultCode == REQUEST_CODE_PAY) {
            getData(true)
        }
    }

    private fun consumeLogs() {
        ConsumeLogsActivity.start(this)
    }

    companion object {
        private const val REQUEST_CODE_PAY = 100
    }

    override fun onDestroy() {
        super.onDestroy()
        // For example, opened with tag "WelnetroPayActivity", paid, but the reload after payment
        // failed: recharge is still false, so Recharge(false) is posted on close.
        if ("WelnetroPayActivity" == tag && !recharge) {
            EventBus.getDefault().post(Recharge(false))
        }
    }
}

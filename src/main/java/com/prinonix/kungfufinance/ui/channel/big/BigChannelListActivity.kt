/*
 * Shows a full-screen list of channels fetched from the channel-list API. onCreate injects the
 * routed title, sets up the toolbar, registers ChannelViewBinder and attaches the adapter, then
 * calls getList. getList shows the loading state and sends a GET request. On success, parse shows
 * the result and adds the items. On failure, fail shows the error and sets a retry callback that
 * calls getList again. The adapter is built over the same items list, so changes to items appear
 * once the adapter is notified.
 */
package com.prinonix.kungfufinance.ui.channel.big

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.databinding.ListActivityBinding
import com.prinonix.kungfufinance.network.UrlFactory
import com.prinonix.kungfufinance.ui.channel.ChannelViewBinder
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.model.Channel
import com.welnetro.core.model.Resource
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.router.Router

@Deprecated("已购版本：删除")
@Route(path = "/app/api/channels/list")
class BigChannelListActivity : CoreActivity() {
    /**
     * Router.inject sets this from the launching intent. It stays null when no title was passed,
     * and the toolbar then has no title.
     */
    @Autowired
    @JvmField
    var title: String? = null

    private lateinit var binding: ListActivityBinding
    private var items = MultiTypeItems()
    private var adapter = MultiTypeAdapter(items)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.list_activity)
        // Injection must run before title is read for the action bar below, or the toolbar would
        // get null.
        Router.inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.title = title
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The binder is registered before the adapter is attached and before any data arrives, so
        // Channel items always have a binder.
        adapter.register(Channel::class.java, ChannelViewBinder(this))
        findViewById<RecyclerView>(R.id.list).adapter = adapter
        getList()
    }

    private fun getList() {
        binding.resource = Resource.loading()
        // Applies the loading state at once instead of waiting for the next frame.
        binding.executePendingBindings()
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNEL_LIST), emptyMap(),
                ResponseListener { response -> parse(response) },
                FailureListener { e -> fail(e) }
        )
    }

    private fun parse(response: ResponseData) {
        binding.resource = Resource.success()
        binding.executePendingBindings()
        // addAll appends to the shared items list, which nothing clears first, so each successful
        // response adds to the channels already listed.
        items.addAll(JsonUtil.fromJson(response.response.optJSONArray("items"), Channel::class.java))
        // A full refresh is needed because the adapter holds the same list object that was changed
        // in place.
        adapter.notifyDataSetChanged()
    }

    private fun fail(e: com.welnetro.core.network.Error) {
        binding.resource = Resource.error(e.message)
        // Retrying runs getList again, which first resets the screen to the loading state.
        binding.retryCallback = RetryCallback { getList() }
        binding.executePendingBindings()
    }

}

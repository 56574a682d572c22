/*
 * Fetches a list of channels from the network and shows it in a RecyclerView, with loading,
 * success and error states bound to the layout. onCreate sets up the binding, fills the routed
 * title, configures the toolbar and adapter, then calls getList. getList marks the state as
 * loading and sends a GET request whose callbacks hand off to parse or fail. fail installs a retry
 * callback that runs getList again.
 */
package com.prinonix.kungfufinance.ui.channel.small

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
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
@Route(path = "/app/api/channels/small_channel_list")
class SmallChannelListActivity : CoreActivity() {
	private lateinit var binding: ListActivityBinding
	private val items = MultiTypeItems()
	private val adapter = MultiTypeAdapter(items)
	@JvmField
	@Autowired
	var title: String? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.list_activity)
		Router.inject(this)

		setSupportActionBar(findViewById(R.id.toolbar))
		supportActionBar!!.setTitle(title)
		supportActionBar!!.setDisplayHomeAsUpEnabled(true)

		// The Channel binder must be registered before parse adds Channel items, so the adapter
		// can bind them.
		adapter.register(Channel::class.java, ChannelViewBinder(this))
		val view = findViewById<RecyclerView>(R.id.list)
		view.adapter = adapter
		getList()
	}

	private fun getList() {
		binding.resource = Resource.loading()
		// Applies the loading state to the views now instead of on the next frame.
		binding.executePendingBindings()
		NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNELS_SMALL_CHANNEL_LIST), emptyMap(), object : ResponseListener {
			override fun onResponse(data: ResponseData) {
				parse(data)
			}
		}, object : FailureListener {
			override fun onFailure(e: com.welnetro.core.network.Error) {
				fail(e)
			}
		})
	}

	private fun parse(response: ResponseData) {
		binding.resource = Resource.success()
		binding.executePendingBindings()
		val list = JsonUtil.fromJson(response.response.optJSONArray("items"), Channel::class.java)
		// Appends to the items already held, because nothing clears them first.
		items.addAll(list)
		adapter.notifyDataSetChanged()
	}

	private fun fail(error: com.welnetro.core.network.Error) {
		binding.resource = Resource.error(error.message)
		// Retrying calls getList again, which sets the state back to loading before the new
		// request.
		binding.retryCallback = object : RetryCallback {
			override fun retry() {
				getList()
			}
		}
		binding.executePendingBindings()
	}

}

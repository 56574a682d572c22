/*
 * Shows a single scrolling list of community discovery content and lets the user open a community,
 * a banner target or a group's see-all screen. onCreate binds the layout, initView registers one
 * binder per item type on the shared adapter, and only then does requestData fill the shared items
 * list from the discovery response. The binding's resource field drives the loading, success and
 * error state. On failure, a retry callback calls requestData again.
 */
package com.prinonix.kungfufinance.ui.mall

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.databinding.ActivityCommunityListBinding
import com.welnetro.community.CommunityApi
import com.welnetro.community.model.Community
import com.welnetro.community.model.CommunityDiscovery
import com.welnetro.community.ui.index.CommunityMoreActivity
import com.welnetro.community.ui.index.adapter.CommunityItemBinder
import com.welnetro.community.ui.index.adapter.StarPerson
import com.welnetro.community.ui.index.adapter.StarPersonBinder
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.component.binder.ContentBannerBinder
import com.welnetro.component.binder.ModuleTitleBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.model.ContentBanner
import com.welnetro.core.model.ModuleTitle
import com.welnetro.core.model.Resource
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.router.Router

class CommunityListActivity : CoreActivity() {

    lateinit var binding: ActivityCommunityListBinding
    /**
     * Backing list for adapter; the adapter is built over this same instance, so rows appended
     * here appear after notifyDataSetChanged.
     */
    var items = MultiTypeItems()
    var adapter = MultiTypeAdapter(items)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_list)
        initView()
        requestData()
    }


    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Each model class needs a registered binder before it is added to items, which is why
        // initView runs before requestData in onCreate.
        adapter.register(ModuleTitle::class.java, ModuleTitleBinder())
        adapter.register(Community::class.java, CommunityItemBinder(object : OnItemClickListener<Community> {
            override fun onItemClick(v: Community) = handleCommunityClick(v)
        }))

        adapter.register(StarPerson::class.java, StarPersonBinder())
        adapter.register(ContentBanner::class.java, ContentBannerBinder(object : OnItemClickListener<ContentBanner> {
            override fun onItemClick(banner: ContentBanner) {
                Router.memberCenter()
            }
        }))
        binding.list.adapter = adapter
    }


    private fun requestData() {
        binding.resource = Resource.loading()
        // Flushes the binding at once so the loading state shows before the network call starts.
        binding.executePendingBindings()
        CommunityApi.discoveryCommunities(ResponseListener {
            binding.resource = Resource.success()
            binding.executePendingBindings()
            // Rows are appended in order: star-person rows, then the banner, then each group
            // header followed by its members.
            val discovery = JsonUtil.fromJson(it.response, CommunityDiscovery::class.java)
            //明星老师
            val starPerson=discovery.starPerson
            // The starPerson object is added, followed by a StarPerson wrapper around its items,
            // so both appear only when at least one item exists.
            if (starPerson?.items != null && starPerson.items.isNotEmpty()) {
                items.add(starPerson)
                items.add(StarPerson(starPerson.items))
            }
            //banner
            discovery.contentBanner?.let { items.add(it) }

            //加入既定项目
            discovery.items?.forEach {

                // A group with null or empty items is skipped whole, so no header appears without
                // rows under it.
                if (it.items == null || it.items.isEmpty()) return@forEach
                // The callback captures this group's id and name, so the header's see-all action
                // opens that group's more screen.
                it.callback = object : ModuleTitle.Callback {
                    override fun onSeeAll() {
                        startActivity(CommunityMoreActivity.newIntent(this@CommunityListActivity, it.id, it.name))
                    }
                }
                //自定义社群的
                items.add(it)
                // A group's members go directly after its header, e.g. a group with 3 communities
                // adds 4 rows.
                items.addAll(it.items)

            }

            // One full refresh after all rows are added, not a notify per row.
            adapter.notifyDataSetChanged()

        }, FailureListener {
            binding.resource = Resource.error(it.message)
            // Retrying calls requestData again, which first resets the state to loading.
            binding.retryCallback = object : RetryCallback {
                override fun retry() {
                    requestData()
                }
            }
            binding.executePendingBindings()

        })

    }

    private fun handleCommunityClick(community: Community) {
        Router.communityDetail(community.id)
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {

            context.startActivity(Intent(context, CommunityListActivity::class.java))
        }
    }
}

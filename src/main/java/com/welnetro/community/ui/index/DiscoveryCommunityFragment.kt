/*
 * Shows a community discovery feed as one mixed-type list. onCreateView inflates the data-bound
 * layout, and onActivityCreated registers one binder per row class on the adapter and attaches it
 * to the list. getData fetches the discovery payload, flattens it into the items that the adapter
 * shares, and then refreshes the list. The binding's resource field switches between loading,
 * success and error states, and on failure a retry callback calls getData again.
 */
package com.welnetro.community.ui.index

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welnetro.community.CommunityApi
import com.welnetro.community.R
import com.welnetro.community.databinding.DiscoveryCommunityFragmentBinding
import com.welnetro.community.model.Community
import com.welnetro.community.model.CommunityDiscovery
import com.welnetro.community.ui.index.adapter.CommunityItemBinder
import com.welnetro.community.ui.index.adapter.StarPerson
import com.welnetro.community.ui.index.adapter.StarPersonBinder
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.component.binder.ContentBannerBinder
import com.welnetro.component.binder.ModuleTitleBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.HomeFragment
import com.welnetro.core.model.ContentBanner
import com.welnetro.core.model.ModuleTitle
import com.welnetro.core.model.Resource
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.router.Router

class DiscoveryCommunityFragment : HomeFragment() {
    private lateinit var binding: DiscoveryCommunityFragmentBinding
    /**
     * The adapter is built on this same items instance, so rows appended here appear after
     * notifyDataSetChanged. getData only appends and never clears, so each successful call adds
     * its rows after the ones already present.
     */
    private var items = MultiTypeItems()
    private var adapter = MultiTypeAdapter(items)

    companion object {
        fun newInstance(): DiscoveryCommunityFragment {
            val args = Bundle()
            val fragment = DiscoveryCommunityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<DiscoveryCommunityFragmentBinding>(inflater, R.layout.discovery_community_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers a binder for each row class that getData appends, so the adapter can render
        // every kind of row.
        adapter.register(ModuleTitle::class.java, ModuleTitleBinder())
        adapter.register(Community::class.java, CommunityItemBinder(object : OnItemClickListener<Community> {
            override fun onItemClick(item: Community) {
                handleCommunityClick(item)
            }
        }))
        adapter.register(StarPerson::class.java, StarPersonBinder())
        adapter.register(ContentBanner::class.java, ContentBannerBinder(object : OnItemClickListener<ContentBanner> {
            override fun onItemClick(item: ContentBanner) {
                // Every banner click opens the member center, whichever banner was tapped.
                Router.memberCenter()
            }
        }))
        binding.list.adapter = adapter
    }

    override fun getData() {
        binding.resource = Resource.loading()
        // Applies the loading state at once instead of waiting for the next frame.
        binding.executePendingBindings()
        CommunityApi.discoveryCommunities(ResponseListener {
            binding.resource = Resource.success()
            binding.executePendingBindings()
            val data = JsonUtil.fromJson(it.response, CommunityDiscovery::class.java)

            val starPerson = data.starPerson
            // The star-person section is added only when its list is non-null and non-empty. It
            // becomes two rows: the section itself, then one StarPerson row that wraps all the
            // people.
            if (starPerson != null && starPerson.items != null && starPerson.items!!.isNotEmpty()) {
                items.add(starPerson)
                items.add(StarPerson(starPerson.items!!))
            }

            val banner = data.contentBanner
            if (banner != null) {
                items.add(banner)
            }

            val communities = data.items
            // Each group with at least one community becomes a title row followed by its
            // communities, and empty groups are dropped. For example, a group with 3 communities
            // and a group with 0 give 4 rows.
            communities?.forEach {
                if (it.items != null && it.items!!.isNotEmpty()) {
                    it.callback = object : ModuleTitle.Callback {
                        override fun onSeeAll() {
                            // "See all" opens the group's full list by its id and name; the cast
                            // throws if the fragment has no activity.
                            startActivity(
                                    CommunityMoreActivity.newIntent(activity as Context, it.id, it.name))
                        }
                    }
                    items.add(it)
                    items.addAll(it.items!!)
                }
            }
            // Rows were appended in bulk, so the whole list is refreshed once.
            adapter.notifyDataSetChanged()
        }, FailureListener {
            // Shows the error message and attaches a retry that reruns the whole fetch.
            binding.resource = Resource.error(it.message)
            binding.retryCallback = object : RetryCallback {
                override fun retry() {
                    getData()
                }
            }
            binding.executePendingBindings()
        })
    }

    private fun handleCommunityClick(community: Community) {
        Router.communityDetail(community.id)
    }
}

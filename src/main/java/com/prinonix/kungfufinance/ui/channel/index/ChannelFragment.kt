/*
 * A home tab that holds two pages, the channel index and subscriptions, in a ViewPager linked to a
 * tab layout. getData builds the pager adapter from freshly created pages, and their tab titles
 * follow in the same order. onActivityResult passes results on to every page.
 */
package com.prinonix.kungfufinance.ui.channel.index

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.databinding.ChannelFragmentBinding
import com.welnetro.core.base.BasePagerAdapter
import com.welnetro.core.base.HomeFragment

@Deprecated("已购版本：讲堂->已购")
class ChannelFragment : HomeFragment() {
    private lateinit var binding: ChannelFragmentBinding
    private var adapter: BasePagerAdapter? = null

    /**
     * Each read creates a new pair of pages wired to each other. Pages from a second read would
     * not be the ones held by the adapter.
     */
    private val fragments: List<Fragment>
        get() {
            val index = ChannelIndexFragment.newInstance()
            val subs = ChannelSubsFragment.newInstance()
            index.onNavigationUpdateListener = onNavigationUpdateListener
            // Cross-links the pages both ways: index refreshes through subs.indexListener, and
            // subs notifies index through index.subsListener.
            index.refreshListener = subs.indexListener
            subs.onNavigationUpdateListener = onNavigationUpdateListener
            subs.listener = index.subsListener
            // The order must match titles: index sits under "discovery" and subs under "mine".
            return arrayListOf<HomeFragment>(index, subs)
        }

    private val titles: List<String>
        get() = arrayListOf(getString(R.string.discovery), getString(R.string.mine))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.channel_fragment, container, false)
        return binding.getRoot()
    }

    /**
     * Each call builds a new adapter with new pages and links the tabs to them again.
     */
    override fun getData() {
        adapter = BasePagerAdapter(childFragmentManager, fragments, titles)
        binding.pager.adapter = adapter
        binding.layoutTab.setupWithViewPager(binding.pager)
    }

    /**
     * Results are passed to each page by hand. Before getData runs, the adapter is null and
     * nothing is forwarded, and any position whose item is null is skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        adapter?.let {
            for (i in 0 until it.count) {
                it.getItem(i)?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {

        fun newInstance(): ChannelFragment {
            return ChannelFragment()
        }
    }
}

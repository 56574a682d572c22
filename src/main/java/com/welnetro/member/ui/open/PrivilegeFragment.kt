/*
 * Shows the perks of one membership level as a single scrolling list. The level arrives in the
 * fragment arguments, and onViewCreated turns it into a flat list of rows. MultiTypeAdapter then
 * draws each row with the binder registered for that row's class. Each privilege section becomes a
 * header row, then its content rows, then a Divider. Banners are the exception: they attach to the
 * section before them by removing that section's trailing Divider. The fragment must be created
 * through newInstance, because the level argument is force-unwrapped.
 */
package com.welnetro.member.ui.open

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welnetro.component.Divider
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.component.binder.DividerBinder
import com.welnetro.component.binder.huodong.IndexHuodongBinder
import com.welnetro.component.binder.live.IndexLiveBinder
import com.welnetro.core.base.CoreFragment
import com.welnetro.core.model.Huodong
import com.welnetro.core.model.Live
import com.welnetro.member.R
import com.welnetro.member.model.Banner
import com.welnetro.member.model.BannerList
import com.welnetro.member.model.ChannelList
import com.welnetro.member.model.Privilege
import com.welnetro.member.model.PrivilegeBanner
import com.welnetro.member.model.PrivilegeChannel
import com.welnetro.member.model.PrivilegeFreeChannel
import com.welnetro.member.model.PrivilegeGoods
import com.welnetro.member.model.PrivilegeHuodong
import com.welnetro.member.model.PrivilegeIntro
import com.welnetro.member.model.PrivilegeLevel
import com.welnetro.member.model.PrivilegeLive
import com.welnetro.member.ui.adapter.BannerBinder
import com.welnetro.member.ui.adapter.BannerListBinder
import com.welnetro.member.ui.adapter.ChannelListBinder
import com.welnetro.member.ui.adapter.PrivilegeBinder
import com.welnetro.member.ui.adapter.SaveMoneyBinder

import com.welnetro.router.Router

class PrivilegeFragment : CoreFragment() {

    private val adapter = MultiTypeAdapter()
    /**
     * The adapter renders this shared row list, and it lives as long as the fragment instance
     * rather than its view.
     */
    private val items = MultiTypeItems()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.member_privilege_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.items = items
        // Binders are chosen by row class, so every String row, here only the money text, renders
        // as SaveMoneyBinder.
        adapter.register(String::class.java, SaveMoneyBinder(context!!))
        adapter.register(Divider::class.java, DividerBinder())
        adapter.register(Privilege::class.java, PrivilegeBinder(context!!))
        adapter.register(ChannelList::class.java, ChannelListBinder(context!!))
        adapter.register(BannerList::class.java, BannerListBinder())
        adapter.register(Banner::class.java, BannerBinder())
        // Tapping an activity row opens its url through the web route, and tapping a live row
        // opens the live route by id.
        adapter.register(Huodong::class.java, IndexHuodongBinder(context) {
            Router.web(it.url, it)
        })
        adapter.register(Live::class.java, IndexLiveBinder { Router.live(it.id) })

        // The view can be created again on the same fragment instance, so rows are rebuilt from
        // scratch rather than appended twice.
        items.clear()
        arguments!!.getParcelable<PrivilegeLevel>(ARGS_PRIVILEGE_LEVEL)!!.apply {
            // TextUtils.isEmpty treats null as empty, so the !! below only runs on non-null text.
            if (!TextUtils.isEmpty(money)) {
                items.add(money!!)
            }
            // Any privilege type not matched below adds no rows.
            for (item in privileges) {
                when (item) {
                    is PrivilegeChannel -> {
                        items.add(item)
                        // Channel entries are grouped into one ChannelList row, while live and
                        // activity entries each become their own row.
                        items.add(ChannelList(item.items))
                        items.add(Divider())
                    }
                    is PrivilegeLive -> {
                        items.add(item)
                        items.addAll(item.items)
                        items.add(Divider())
                    }
                    is PrivilegeFreeChannel -> {
                        items.add(item)
                        items.add(Divider())
                    }
                    is PrivilegeGoods -> {
                        items.add(item)
                        items.add(Divider())
                    }
                    is PrivilegeIntro -> {
                        items.add(item)
                        items.add(Divider())
                    }
                    is PrivilegeHuodong -> {
                        items.add(item)
                        items.addAll(item.items)
                        items.add(Divider())
                    }
                    is PrivilegeBanner -> {
                        // A null or empty banner list adds nothing and leaves the previous Divider
                        // in place.
                        if (!item.items.isNullOrEmpty()) {
                            // Banners follow the previous section directly, so drop its trailing divider
                            if (items.size > 1) {
                                val lastItem = items[items.size - 1]
                                if (lastItem is Divider) {
                                    items.removeAt(items.size - 1)
                                }
                            }
                            // One banner becomes a plain Banner row, and two or more are wrapped
                            // in a single BannerList row. No Divider is added after banners.
                            if (item.items.size == 1) {
                                items.addAll(item.items)
                            } else {
                                items.add(BannerList(item.items))
                            }
                        }
                    }
                }
            }
        }
        // The rows were changed directly, so the adapter has to be told to redraw everything.
        adapter.notifyDataSetChanged()
        view.findViewById<RecyclerView>(R.id.list).also {
            it.adapter = adapter
        }
    }

    companion object {
        private const val ARGS_PRIVILEGE_LEVEL = "args_privilege_level"

        /**
         * Packs the level into the arguments, which onViewCreated later reads under the same key.
         */
        fun newInstance(level: PrivilegeLevel): PrivilegeFragment {
            return PrivilegeFragment().apply {
                arguments = Bundle().also { it.putParcelable(ARGS_PRIVILEGE_LEVEL, level) }
            }
        }
    }
}

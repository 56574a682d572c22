/*
 * Shows a HouseIndex as one scrolling list. The index arrives as a parcelable argument and is
 * flattened into a MultiTypeItems list. A MultiTypeAdapter renders that list, choosing a binder by
 * item class. An optional banner row comes first, then each group header followed by its houses,
 * and each house row takes one of three layouts.
 */
package com.welnetro.house.ui.index

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.core.base.CoreFragment
import com.welnetro.house.R
import com.welnetro.house.model.House
import com.welnetro.house.model.HouseGroup
import com.welnetro.house.model.HouseIndex
import com.welnetro.house.model.HouseShowType
import com.welnetro.house.model.generateShowType
import com.welnetro.house.ui.index.adapter.HouseGroupBinder
import com.welnetro.house.ui.index.adapter.HouseIndexBannerBinder
import com.welnetro.house.ui.index.adapter.HouseIndexCardBinder
import com.welnetro.house.ui.index.adapter.HouseIndexListBannerBinder
import com.welnetro.house.ui.index.adapter.HouseIndexNormalBinder

class HouseIndexFragment : CoreFragment() {
    companion object {
        private const val ARGS_HOUSE_INDEX = "args_house_index"

        /**
         * The fragment must be created here, because onViewCreated reads this argument back with
         * !! and would throw without it.
         */
        fun newInstance(index: HouseIndex): HouseIndexFragment {
            return HouseIndexFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        ARGS_HOUSE_INDEX,
                        index
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.house_index_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(this.view!!.findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val items = MultiTypeItems()
        val adapter = MultiTypeAdapter(items).apply {
            register(
                HouseIndex::class.java,
                HouseIndexBannerBinder()
            )
            register(HouseGroup::class.java, HouseGroupBinder())
            // One House class maps to three binders, and the linker returns a position in this
            // to() list. So 0, 1 and 2 must stay in the order banner, card, normal.
            register(House::class.java).to(
                HouseIndexListBannerBinder(),
                HouseIndexCardBinder(),
                HouseIndexNormalBinder()
            ).withLinker {
                // The when has no else branch, so it covers every HouseShowType and each house
                // gets exactly one layout.
                when (it.generateShowType()) {
                    HouseShowType.BANNER -> 0
                    HouseShowType.CARD -> 1
                    HouseShowType.NORMAL -> 2
                }
            }
        }

        this.view!!.findViewById<RecyclerView>(R.id.list).adapter = adapter

        val index = arguments!!.getParcelable<HouseIndex>(ARGS_HOUSE_INDEX)!!

        // The index object itself is the item for the banner row. With an empty banner list, no
        // header row is added.
        if (index.banners.isNotEmpty()) {
            items.add(index)
        }

        // Example: group A with houses a1 and a2, and group B with b1, give rows A, a1, a2, B, b1,
        // after the banner row if there is one.
        index.items.forEach { group ->
            items.add(group)
            items.addAll(group.items)
        }

        // Items were added after the adapter was attached, so this redraws the list with them.
        adapter.notifyDataSetChanged()
    }
}

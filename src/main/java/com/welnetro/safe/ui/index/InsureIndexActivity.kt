/*
 * Builds the insurance home screen in code, fetches its data through SafeApi.index and shows it in
 * one RecyclerView. onResponse parses the reply into a SafeIndex and flattens it into a single
 * list of mixed objects. The MultiTypeAdapter picks a binder for each entry by its class, and for
 * products by their show type as well. The binders registered in init are what make those classes
 * displayable, so they must be in place before items are set.
 */
package com.welnetro.safe.ui.index

import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.component.ui.LoadingActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi
import com.welnetro.safe.databinding.SafeIndexBottomBinding
import com.welnetro.safe.databinding.SafeIndexGroupItemBinding
import com.welnetro.safe.databinding.SafeIndexTopBinding
import com.welnetro.safe.model.IndexGroup
import com.welnetro.safe.model.IndexItem
import com.welnetro.safe.model.SafeIndex
import com.welnetro.safe.model.ShowType
import com.welnetro.safe.model.type
import com.welnetro.safe.ui.index.adapter.CardItemBinder
import com.welnetro.safe.ui.index.adapter.NormalItemBinder
import com.welnetro.safe.ui.order.SafeOrderActivity
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Insurance home (route /safe/index): the totals on top, then each group with its products, each
 * shown as a card or a row by its show type, and a link to the user's orders at the bottom.
 */
@Route(path = "/safe/index")
class InsureIndexActivity : LoadingActivity() {

    private val adapter = MultiTypeAdapter()
    private lateinit var list: RecyclerView

    override fun init() {
        setTitle(R.string.safe_index_title)
        val toolbar = Toolbar(this)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        adapter.register(SafeIndex::class.java, TopBinder())
        adapter.register(IndexGroup::class.java, GroupBinder())
        // A product can match two binders. The linker returns an index into the to(...) list, 0
        // for the card binder and 1 for the row binder, so any show type other than CARD is drawn
        // as a row.
        adapter.register(IndexItem::class.java)
                .to(CardItemBinder(this), NormalItemBinder(this))
                .withLinker { item -> if (item.type == ShowType.CARD) 0 else 1 }
        adapter.register(Bottom::class.java, BottomBinder())
        list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(toolbar)
        layout.addView(list)
        // The toolbar sits above the list in a vertical layout, and the whole layout goes into the
        // view with id container.
        findViewById<ViewGroup>(R.id.container).addView(layout)
    }

    override fun getData(responseListener: ResponseListener, failureListener: FailureListener) {
        SafeApi.index(responseListener, failureListener)
    }

    override fun onResponse(data: ResponseData) {
        val index = JsonUtil.fromJson(data.response, SafeIndex::class.java)
        val items = Items()
        items.add(index)
        // Flattening keeps each group's products right after its heading. A SafeIndex with one
        // group of two products gives five entries: the totals, the group, the two products and
        // Bottom.
        for (group in index.items) {
            items.add(group)
            items.addAll(group.items)
        }
        items.add(Bottom)
        // The whole list is replaced, so the adapter is told that everything changed rather than
        // which rows moved.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    /** The bottom row's item. */
    object Bottom

    private class TopBinder : DataBoundViewBinder<SafeIndex, SafeIndexTopBinding>() {
        override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeIndexTopBinding =
                DataBindingUtil.inflate(inflater, R.layout.safe_index_top, parent, false)

        override fun bind(binding: SafeIndexTopBinding, item: SafeIndex) {
            binding.index = item
        }
    }

    private class GroupBinder : DataBoundViewBinder<IndexGroup, SafeIndexGroupItemBinding>() {
        override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeIndexGroupItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.safe_index_group_item, parent, false)

        override fun bind(binding: SafeIndexGroupItemBinding, item: IndexGroup) {
            binding.item = item
        }
    }

    private class BottomBinder : DataBoundViewBinder<Bottom, SafeIndexBottomBinding>() {
        override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeIndexBottomBinding {
            val binding = DataBindingUtil.inflate<SafeIndexBottomBinding>(inflater, R.layout.safe_index_bottom, parent, false)
            // The orders link needs no data from the item, so its listener is set once per
            // inflated row here and bind has nothing to do.
            binding.orders.setOnClickListener { SafeOrderActivity.start(it.context) }
            return binding
        }

        override fun bind(binding: SafeIndexBottomBinding, item: Bottom) {
        }
    }
}

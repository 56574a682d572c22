/*
 * Binds a BookTags item to a row that shows its tags as a horizontal list of chips. Each binder
 * holds one ListenBookTagAdapter, and every binding it inflates gets that same adapter plus its
 * own ChipsLayoutManager. bind pushes the item's tags into the adapter, and tag clicks go to the
 * listener passed to the constructor.
 */
package com.prinonix.kungfufinance.ui.book.listen

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.BookTags
import com.prinonix.kungfufinance.bean.Tag
import com.prinonix.kungfufinance.databinding.ListenBookTagsItemBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener

class ListenBookTagsBinder(context: Context, onTagClickListener: OnItemClickListener<Tag>)
    : DataBoundViewBinder<BookTags, ListenBookTagsItemBinding>() {

    /**
     * One instance per binder, so rows inflated by the same binder all display whatever tags were
     * bound last.
     */
    private val adapter = ListenBookTagAdapter(context, onTagClickListener)

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): ListenBookTagsItemBinding {
        val binding = DataBindingUtil.inflate<ListenBookTagsItemBinding>(inflater, R.layout.listen_book_tags_item,
                parent, false)
        binding.list.apply {
            // The qualified this is needed because inside apply a bare adapter would name the
            // list's own adapter property.
            adapter = this@ListenBookTagsBinder.adapter
            // A new layout manager is built for every inflated list, since a RecyclerView layout
            // manager can be attached to only one list.
            layoutManager = getLayoutManager(parent.context)
        }
        return binding
    }

    override fun bind(binding: ListenBookTagsItemBinding, item: BookTags) {
        // The adapter's contents are swapped for this item's tags; no state is kept on the binding
        // itself.
        adapter.replace(item.items)
    }

    private fun getLayoutManager(context: Context): ChipsLayoutManager {
        // Chips are laid out in rows, each chip centered within its row
        return ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setGravityResolver { Gravity.CENTER }
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build()

    }
}

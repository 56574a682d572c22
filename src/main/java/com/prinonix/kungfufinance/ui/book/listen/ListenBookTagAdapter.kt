/*
 * Binds the tag chips in the tag row and tracks the selected one, so that only a real change of
 * selection reaches the click listener. Until a chip is clicked, selectedItem is null and each
 * chip is highlighted from the tag's own selected flag. After that, only the tracked tag is
 * highlighted. Clicks on the tag that is already selected are swallowed, so the fragment does not
 * reload the same books.
 */
package com.prinonix.kungfufinance.ui.book.listen

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Tag
import com.prinonix.kungfufinance.databinding.ListenBookTagItemBinding
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter

class ListenBookTagAdapter(
        private val context: Context,
        onItemClickListener: OnItemClickListener<Tag>
) : DataBoundListAdapter<Tag, ListenBookTagItemBinding>(onItemClickListener) {

    /**
     * Defined with a getter, so each read calls ContextCompat.getDrawable again.
     */
    private val selectBackground: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_16dp_corner_yellow)
    private val normalBackground: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_16dp_corner_c4c4c4)
    private var selectedItem: Tag? = null

    override fun createBinding(parent: ViewGroup?): ListenBookTagItemBinding {
        val binding = DataBindingUtil.inflate<ListenBookTagItemBinding>(
                LayoutInflater.from(parent!!.context),
                R.layout.listen_book_tag_item,
                parent, false)
        binding.name.setOnClickListener {
            binding.item?.apply {
                // A first click on the preselected tag only records it, with no redraw and no
                // listener call, because its books are already shown.
                if (selectedItem == null && selected) {
                    selectedItem = this
                    return@apply
                }
                if (this == selectedItem) return@apply
                selectedItem = this
                // Redraws every chip so the old highlight is cleared, then tells the listener,
                // which in the fragment fetches that tag's books.
                notifyDataSetChanged()
                onItemClickListener.onItemClick(this)
            }
        }
        return binding
    }

    override fun bind(binding: ListenBookTagItemBinding, item: Tag) {
        binding.item = item
        // Tags are matched with ==, so the tracked tag is found by Tag's equals.
        val same = if (selectedItem == null) item.selected else selectedItem == item
        binding.name.background = if (same) selectBackground else normalBackground
    }

    override fun areItemsTheSame(oldItem: Tag, newItem: Tag) = oldItem.id == newItem.id

    /**
     * Contents are compared by name only, so a change to other fields alone does not count as a
     * content change in the diff.
     */
    override fun areContentsTheSame(oldItem: Tag, newItem: Tag) = oldItem.name == newItem.name
}

/*
 * Shows channel tags as clickable chips with a single highlighted selection. While selectedItem is
 * null, each tag's own isSelected flag decides its background; the first click sets selectedItem,
 * and after that only the tag equal to it is highlighted. Clicking a different tag redraws the
 * whole list and forwards the tag to the click listener, while list diffing matches tags by id and
 * compares their names.
 */
package com.prinonix.kungfufinance.ui.channel

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.ChannelsBean
import com.prinonix.kungfufinance.databinding.TagItemBinding
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter

class TagAdapter(private val context: Context, onItemClickListener: OnItemClickListener<ChannelsBean.TagsBean>)
    : DataBoundListAdapter<ChannelsBean.TagsBean, TagItemBinding>(onItemClickListener) {

    /**
     * Null until the first click; the code here only ever assigns it a non-null tag, so it never
     * returns to null.
     */
    private var selectedItem: ChannelsBean.TagsBean? = null
    override fun createBinding(parent: ViewGroup?): TagItemBinding {
        val binding = DataBindingUtil.inflate<TagItemBinding>(LayoutInflater.from(parent!!.context),
                R.layout.tag_item, parent, false)
        binding.name.setOnClickListener {
            // The tag is read at click time, so a recycled view reports the item it currently
            // shows.
            binding.tag?.let {
                // Clicking the initially preselected tag only records it as the selection
                if (selectedItem == null && it.isSelected) {
                    selectedItem = it
                } else if (it != selectedItem) {
                    selectedItem = it
                    // Every row is rebound because the position of the previously highlighted tag
                    // is not tracked.
                    notifyDataSetChanged()
                    onItemClickListener.onItemClick(it)
                }
            }
        }

        return binding
    }

    override fun bind(binding: TagItemBinding?, item: ChannelsBean.TagsBean?) {
        binding!!.tag = item
        val selected = if (selectedItem == null) item!!.isSelected else selectedItem == item
        binding.name.background = if (selected) selectBackground else normalBackground
    }

    override fun areItemsTheSame(oldItem: ChannelsBean.TagsBean?, newItem: ChannelsBean.TagsBean?): Boolean {
        return oldItem!!.id == newItem!!.id
    }

    /**
     * Only the name counts as content, so a change to another field alone does not trigger a
     * rebind through diffing.
     */
    override fun areContentsTheSame(oldItem: ChannelsBean.TagsBean?, newItem: ChannelsBean.TagsBean?): Boolean {
        return oldItem!!.name == newItem!!.name
    }

    /**
     * These getters are evaluated on each access; nothing is cached in this class.
     */
    private val selectBackground: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_16dp_corner_yellow)
    private val normalBackground: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_16dp_corner_c4c4c4)
}

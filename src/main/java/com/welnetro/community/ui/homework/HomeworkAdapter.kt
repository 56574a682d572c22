/*
 * Shows Homework items in a data-bound list for the shared list adapter base class. createBinding
 * inflates each row and sends a click on the row to the listener with that row's bound item, while
 * bind fills the state label and then sets the item on the binding. Finished homework gets a grey
 * label and the rest get the primary color. The two comparison methods tell the base adapter which
 * rows match by id and which rows need redrawing.
 */
package com.welnetro.community.ui.homework

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.community.R
import com.welnetro.community.databinding.CommunityHomeworkItemBinding
import com.welnetro.community.model.Homework
import com.welnetro.community.model.generateState
import com.welnetro.community.model.isFinished
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter

class HomeworkAdapter(
        private val context: Context,
        onItemClickListener: OnItemClickListener<Homework>
) : DataBoundListAdapter<Homework, CommunityHomeworkItemBinding>(onItemClickListener) {

    override fun createBinding(parent: ViewGroup?): CommunityHomeworkItemBinding {
        val binding: CommunityHomeworkItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent!!.context),
                R.layout.community_homework_item,
                parent,
                false
        )
        binding.root.setOnClickListener {
            // The item is read when the click happens, so a recycled row reports the Homework
            // bound to it last, and a row with no item yet ignores the click.
            binding.item?.let {
                onItemClickListener?.onItemClick(it)
            }
        }
        return binding
    }

    override fun bind(binding: CommunityHomeworkItemBinding, item: Homework) {
        binding.state.text = item.generateState()

        binding.state.setTextColor(ContextCompat.getColor(
                context,
                if (item.isFinished()) R.color.color_999999 else R.color.primary
        ))

        binding.item = item
    }

    override fun areItemsTheSame(oldItem: Homework, newItem: Homework): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Homework, newItem: Homework): Boolean {
        // Contents count as equal when name and content match; other fields are not compared.
        return oldItem.name == newItem.name && oldItem.content == newItem.content
    }
}

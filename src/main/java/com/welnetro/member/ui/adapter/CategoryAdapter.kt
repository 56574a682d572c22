/*
 * Lists member categories with single selection tracked by id. replace resets the selection to the
 * first category, a row click moves it and redraws every row, and bind marks a row selected by
 * comparing its id. Diffing treats equal ids as the same item.
 */
package com.welnetro.member.ui.adapter

import android.databinding.DataBindingUtil
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.utils.SpanUtils
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberCategoryItemBinding
import com.welnetro.member.model.Member

@Deprecated("")
class CategoryAdapter(onItemClickListener: OnItemClickListener<Member.Category>) : DataBoundListAdapter<Member.Category, MemberCategoryItemBinding>(onItemClickListener) {
    private var selectedId: String = ""

    override fun replace(update: MutableList<Member.Category>?) {
        super.replace(update)
        // Needs a non-null, non-empty list; whatever comes first is selected after every replace.
        selectedId = update!![0].id
    }

    override fun createBinding(parent: ViewGroup): MemberCategoryItemBinding {
        val binding = DataBindingUtil.inflate<MemberCategoryItemBinding>(LayoutInflater.from(parent.context), R.layout.member_category_item, parent, false)
        binding.root.setOnClickListener {
            selectedId = binding.item!!.id
            // A full refresh, so the previously selected row is rebound and loses its selected
            // state.
            notifyDataSetChanged()
            // Called after selectedId is updated, so the listener runs with the new selection in
            // place.
            onItemClickListener.onItemClick(binding.item)
        }
        return binding
    }

    override fun bind(binding: MemberCategoryItemBinding, item: Member.Category) {
        binding.item = item
        val selected = selectedId == item.id
        binding.layoutRoot.isSelected = selected
        binding.name.isSelected = selected
        binding.price.isSelected = selected
        // Strike-through text is set only when originalPrice is non-null and non-empty; otherwise it is cleared.
        binding.originalPrice.text = item.originalPrice?.takeIf { !TextUtils.isEmpty(it) }?.let {
            SpanUtils.getStrikeSpannableString(it)
        }
    }

    override fun areItemsTheSame(oldItem: Member.Category, newItem: Member.Category): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only name, price and photo count as content, so a change to originalPrice alone does not
     * trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: Member.Category, newItem: Member.Category): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.price == newItem.price &&
                oldItem.photo == newItem.photo
    }
}

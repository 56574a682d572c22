/*
 * Fills one privilege row in a list: the row layout is inflated once with a click handler, and
 * each bind copies a Privilege into it and formats its count line. The click handler reads the
 * item held by the binding when the tap happens, so a recycled row always acts on the item it
 * currently shows. How the count is written depends on whether the host is MemberOpenActivity.
 */
package com.welnetro.member.ui.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.utils.SpanUtils
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberPrivilegeItemBinding
import com.welnetro.member.model.Privilege
import com.welnetro.member.ui.open.MemberOpenActivity

class PrivilegeBinder(val context: Context) : DataBoundViewBinder<Privilege, MemberPrivilegeItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): MemberPrivilegeItemBinding {
        val binding = DataBindingUtil.inflate<MemberPrivilegeItemBinding>(inflater, R.layout.member_privilege_item, parent, false)
        // Set once at inflation, not in bind; binding.item is read at tap time and throws if the
        // row is tapped before bind has assigned an item.
        binding.root.setOnClickListener(View.OnClickListener {
            binding.item!!.handleMoreClick(context)
        })
        return binding
    }

    /**
     * Assigning binding.item first is what makes the click handler above reach this privilege.
     */
    override fun bind(binding: MemberPrivilegeItemBinding, item: Privilege) {
        binding.item = item
        binding.more.setTextColor(item.moreColor(context))
        // Inside MemberOpenActivity only the total ticket count is shown, as plain text.
        if (context is MemberOpenActivity) {
            binding.unusedCount.text = context.getString(R.string.member_ticket_count, item.total)
        } else {
            // Highlight the unused count that follows the 4-character prefix
            binding.unusedCount.text = SpanUtils.getColoredSpannableString(
                    context.getString(R.string.member_unused_count,
                            item.unusedCount, item.total), 4,
                    4 + item.unusedCount.toString().length,
                    ContextCompat.getColor(context, R.color.color_DE574F))
        }
    }
}

/*
 * Binds a single saved-money amount string into a row, colouring the amount inside a localised
 * sentence.
 */
package com.welnetro.member.ui.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.utils.SpanUtils
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberSaveMoneyItemBinding

class SaveMoneyBinder(private val context: Context) : DataBoundViewBinder<String, MemberSaveMoneyItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): MemberSaveMoneyItemBinding {
        return DataBindingUtil.inflate(inflater,
                R.layout.member_save_money_item, parent, false)
    }

    /**
     * Both arguments are nullable in the signature but are dereferenced with !!, so a null binding
     * or item throws.
     */
    override fun bind(binding: MemberSaveMoneyItemBinding?, item: String?) {
        val content = context.getString(R.string.member_save_money, item)
        // The span starts at index 4 and covers the item plus one more character: for item "35.5"
        // (length 4) it runs from 4 to 9.
        val coloredText = SpanUtils.getColoredSpannableString(content, 4,
                item!!.length + 4 + 1, ContextCompat.getColor(context, R.color.primary))
        binding!!.text.text = coloredText
    }
}

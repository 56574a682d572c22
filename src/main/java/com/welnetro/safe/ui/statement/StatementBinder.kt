/*
 * Renders a StatementItem as a row whose binding receives both the item and its lines joined into
 * one newline-separated string.
 */
package com.welnetro.safe.ui.statement

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeStatementItemBinding
import com.welnetro.safe.model.StatementItem

class StatementBinder : DataBoundViewBinder<StatementItem, SafeStatementItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeStatementItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.safe_statement_item, parent, false)

    override fun bind(binding: SafeStatementItemBinding, item: StatementItem) {
        // every line, including the last, ends with a newline
        val content = buildString {
            // For items ["a", "b"] the content is a, newline, b, newline; an empty list gives an
            // empty string.
            for (s in item.items) {
                append(s)
                append("\n")
            }
        }
        binding.content = content
        binding.item = item
    }
}

/*
 * A clickable span that passes a tap to the owning binder's item listener with the tweet it was
 * built for; TweetBinderBase appends it as the "...查看全部" suffix on cut text.
 */
package com.welnetro.community.ui.binder

import android.view.View
import android.widget.TextView

import com.welnetro.component.common.CustomClickSpan
import com.welnetro.core.model.Tweet

class TweetItemClickSpan internal constructor(color: Int, private val base: TweetBinderBase<*>?, private val item: Tweet, private val textView: TextView) : CustomClickSpan(color) {

    override fun onClick(widget: View?) {
        if (base!!.onItemClickListener != null) {
            base.onItemClickListener!!.onItemClick(item)
        }
    }
}

package com.welnetro.community.ui.binder

import android.content.Context
import android.view.View

import com.welnetro.component.common.CustomClickSpan
import com.welnetro.core.model.Comment
import com.welnetro.router.Router

/**
 * Tapping the name opens that commenter's user center. The span draws in color, an already
 * resolved color.
 */
class CommentUserSpan(private val colorRes: Int, color: Int, private val comment: Comment, private val context: Context) : CustomClickSpan(color) {
    override fun onClick(widget: View?) {
        Router.userCenter(-1, comment.user.id)
    }
}

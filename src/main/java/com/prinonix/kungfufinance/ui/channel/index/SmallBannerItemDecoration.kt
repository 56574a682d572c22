/*
 * Pads every item by 2dp on all four sides, so neighbouring items end up 4dp apart and edge items
 * are inset 2dp.
 */
package com.prinonix.kungfufinance.ui.channel.index

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

import com.welnetro.core.utils.Util

class SmallBannerItemDecoration : RecyclerView.ItemDecoration() {
    private val GAP = Util.getInstance().dpToPx(2f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(GAP, GAP, GAP, GAP)
    }
}

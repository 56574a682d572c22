package com.welnetro.safe.view

/**
 * Interface to listen the scrolling state of the widget.
 */
interface OnScrollListener {

    /**
     * scrollState is expected to be one of the SCROLL_STATE_ constants below.
     */
    fun onScrollStateChange(view: PickerView, scrollState: Int)

    /**
     * These are plain Ints, so the compiler accepts any other value too.
     */
    companion object {
        /**
         * The view is not scrolling.
         */
        const val SCROLL_STATE_IDLE = 0

        /**
         * The view is being dragged by touch.
         */
        const val SCROLL_STATE_TOUCH_SCROLL = 1

        /**
         * The view is scrolling (the view do not touch by human).
         */
        const val SCROLL_STATE_FLING = 2
    }

}

/*
 * Audio section of Daily items with a settable callback that data-class equality also compares.
 */
package com.prinonix.kungfufinance.bean

data class IndexAudioModule(val name: String, val index: Int, val items: List<Daily>, val type: Int,
                            var callback: Callback? = null) {

    interface Callback {
        fun onSeeAll()
    }
}

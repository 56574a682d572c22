/*
 * Maps a headline's head type to the index of one of five registered MultiType binders, defaulting
 * to binder 0.
 */
package com.prinonix.kungfufinance.ui.main

import com.prinonix.kungfufinance.bean.HeadLine
import com.welnetro.core.model.Tweet

import me.drakeet.multitype.Linker

internal object HeadLineLinker : Linker<HeadLine> {

    override fun index(data: HeadLine) = when (data.headType) {
        1 -> 0
        3 -> 1
        // Type 5 uses binder 2 only when showStatus is 1 and the tweet is not audio; the tweet is
        // read only after showStatus matches, so a type 5 headline with showStatus 1 and an audio
        // tweet gets binder 3.
        5 -> when {
            data.showStatus == 1 && data.tweet!!.type != Tweet.TYPE.AUDIO -> 2
            else -> 3
        }
        8 -> 4
        else -> 0
    }
}

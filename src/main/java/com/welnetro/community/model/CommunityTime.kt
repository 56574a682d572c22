/*
 * Holds join time, month counts and top/push flags.
 */
package com.welnetro.community.model

data class CommunityTime(
        val joinTime: String?,
        val effectiveMonth: Int,
        val effectiveMonths: String?,
        val push: Boolean,
        val top: Boolean,
        val id: Int
){
    /**
     * Mutable copies of top and push; as body properties, equals and copy ignore them.
     */
    var cTop = top
    var cPush = push
}

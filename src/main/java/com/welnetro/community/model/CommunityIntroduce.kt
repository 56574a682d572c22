/*
 * Holds a community's introduction texts and photo, all nullable, plus a non-null integer pid.
 */
package com.welnetro.community.model

data class CommunityIntroduce(val brief: String?,
                              val name: String?,
                              val communityTips: String?,
                              val photo: String?,
                              val noticeOfPayment: String?,
                              val pid: Int)

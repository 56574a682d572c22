/*
 * Holds one team-unlock course as Gson parses it from JSON: course text, share data, unlock state,
 * related courses and people. Properties without @SerializedName take their JSON key from the
 * property name itself, while annotated ones read the snake_case key named in the annotation.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.ShareWechatInfo

/**
 * Only persons and shareWechatInfo are declared nullable, so callers must handle null there.
 * status, unlockStatus and unlockStatusVal come from three separate keys, two Int and one String.
 * reserveCount is a String, so any arithmetic on it needs parsing first.
 */
data class TeamUnlockCourse(val detail: String, //详情
                            val id: String,
                            val rule: String, //规则
                            val status: Int,
                            val thumb: String, //缩略图
                            val title: String, //课程标题
                            @SerializedName("item_id")
                            val itemId: String,
                            @SerializedName("group_id")
                            val groupId: String,
                            @SerializedName("share_url")
                            val shareUrl: String,
                            @SerializedName("share_title")
                            val shareTitle: String,
                            @SerializedName("share_image")
                            val shareImage: String,
                            @SerializedName("share_title2")
                            val shareTitle2: String,
                            @SerializedName("unlock_status")
                            val unlockStatus: Int,
                            @SerializedName("unlock_status_val")
                            val unlockStatusVal: String,
                            @SerializedName("reserve_count")
                            val reserveCount: String,
                            val other: List<Course>, //其他课程
                            val persons: List<Photo>?,
                            @SerializedName("share_wechat_info")
                            val shareWechatInfo: ShareWechatInfo?) {

}

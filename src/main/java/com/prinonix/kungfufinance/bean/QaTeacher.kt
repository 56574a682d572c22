/*
 * Holds one answering teacher's profile as parsed from JSON, with @SerializedName mapping
 * snake_case keys onto camelCase properties.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

/**
 * Properties with no annotation (label, price, intro) are matched by their own names; introText
 * reads introduce_text rather than intro, and the counts arrive as Int beside string forms such as
 * answerVal.
 */
data class QaTeacher(
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("person_name")
    val personName: String,
    @SerializedName("person_icon")
    val personIcon: String,
    val label: String,
    @SerializedName("sub_title")
    val subTitle: String,
    val price: String,
    @SerializedName("price_val")
    val priceVal: String,
    @SerializedName("answer_count")
    val answerCount: Int,
    @SerializedName("answer_val")
    val answerVal: String,
    @SerializedName("onlooker_count")
    val onlookerCount: Int,
    @SerializedName("onlooker_val")
    val onlookerVal: String,
    @SerializedName("market_price")
    val marketPrice: String,
    @SerializedName("free_qa_text")
    val freeQaText: String,
    val intro: String,
    @SerializedName("introduce_voice_url")
    val introduceVoiceUrl: String,
    @SerializedName("introduce_text")
    val introText: String,
    @SerializedName("vip_icon")
    val vipIcon: String,
    @SerializedName("is_allow_question")
    val isAllowQuestion: Boolean
)

/*
 * Holds one order's details as parsed by Gson, where each SerializedName maps a snake_case JSON
 * key such as insure_num onto its field. Parcelize makes the whole object, with its lists of
 * Person, ProtectItem and Introduce, Parcelable so it can be passed in an Intent or Bundle.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.ShareWechatInfo
import kotlinx.android.parcel.Parcelize

/**
 * shareWechatInfo is the only nullable field, so callers must handle null before using it.
 */
@Parcelize
data class OrderDetail(
    @SerializedName("insure_num")
    val insureNum: String,
    val name: String,
    val price: String,
    val state: Int,
    @SerializedName("state_value")
    val stateValue: String,
    val applicant: List<Person>,
    val insurant: List<Person>,
    val projects: List<ProtectItem>,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    val flows: List<Introduce>,
    @SerializedName("share_title")
    val shareTitle: String,
    @SerializedName("share_link")
    val shareLink: String,
    @SerializedName("share_image")
    val shareImage: String,
    @SerializedName("share_wechat_info")
    val shareWechatInfo: ShareWechatInfo?   //分享
) : Parcelable

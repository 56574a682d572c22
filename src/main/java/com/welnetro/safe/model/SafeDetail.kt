/*
 * Holds one product's detail record, which Gson fills from JSON and Parcelize lets travel between
 * Android components; the SerializedName annotations map snake_case JSON keys such as
 * "company_name" onto the camelCase properties.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.ShareWechatInfo
import com.welnetro.core.model.Teacher
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties alone, so
 * every property type, including Introduce, Protect, Teacher and ShareWechatInfo, must be one
 * Parcelize supports; teacher and shareWechatInfo are the only properties declared nullable.
 */
@Parcelize
data class SafeDetail(
		val banner: String,
		@SerializedName("company_name") val companyName: String,
		val deadline: String,
		val id: Int,
		@SerializedName("insurance_age") val insuranceAge: String,
		@SerializedName("insurance_time") val insuranceTime: String,
		val name: String,
		val price: String,
		@SerializedName("price_type") val priceType: String,
		val faqs: MutableList<Introduce>,
		val features: List<String>,
		val flows: MutableList<Introduce>,
		val introduces: MutableList<Introduce>,
		@SerializedName("protect_items") val protects: MutableList<Protect>,
		val teacher: Teacher?,
		@SerializedName("share_link") val shareLink: String,
		@SerializedName("share_msg") val shareMsg: String,
		@SerializedName("share_image") val shareImage: String,
		@SerializedName("share_wechat_info") val shareWechatInfo: ShareWechatInfo?
) : Parcelable

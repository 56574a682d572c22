/*
 * Carries the fields of one share as a single Parcelable value, so it can travel in an Intent or
 * Bundle.
 */
package com.welnetro.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShareWechatInfo(
        val path: String,
        val hdImageData: String,
        val withShareTicket: Boolean,
        val description: String,
        val thumbData: String,
        val title: String,
        val userName: String,
        val webpageUrl: String,
        val miniprogramType: Int
) : Parcelable

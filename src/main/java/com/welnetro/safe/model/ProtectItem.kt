/*
 * Parcelable entry held in a Protect item list; only text may be null.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProtectItem(
    val description: String,
    val text: String?,
    val name: String,
    val value: String
) : Parcelable

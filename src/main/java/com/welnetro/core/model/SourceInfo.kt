/*
 * Carries an optional image, message and path as one Parcelable value, and any of them may be
 * null.
 */
package com.welnetro.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SourceInfo(
    val image: String?,
    val message: String?,
    val path: String?
) : Parcelable

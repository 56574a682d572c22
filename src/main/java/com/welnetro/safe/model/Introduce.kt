/*
 * Parcelable record pairing an image string and a url with width and height.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Introduce(
    var image: String,
    var url: String,
    var width: Int,
    var height: Int
) : Parcelable

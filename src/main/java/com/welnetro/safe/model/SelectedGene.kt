/*
 * Parcelable, mutable key and value pair tied to a protectItemId, where value may be null.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectedGene(
        var protectItemId: Int,
        var key: String,
        var value: String?
) : Parcelable

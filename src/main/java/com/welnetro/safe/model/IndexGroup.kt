/*
 * Groups a list of IndexItem entries under a name and tip, parcelable through @Parcelize with
 * read-only properties.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IndexGroup(
    val name: String,
    val tip: String,
    val items: List<IndexItem>
) : Parcelable

/*
 * Parcelable tree node whose nullable items list holds child Job entries.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Unless set at construction, level starts at 1 and expanded starts false.
 */
@Parcelize
data class Job(
    val name: String,
    val id: Int,
    val items: List<Job>?,
    var level: Int = 1,
    var expanded: Boolean = false
) : Parcelable

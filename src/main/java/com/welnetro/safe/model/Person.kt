/*
 * Parcelable name and value pair, used in OrderDetail's applicant and insurant lists.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Person(
    val name: String,
    val value: String
) : Parcelable

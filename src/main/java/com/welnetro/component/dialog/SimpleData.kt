/*
 * This row value is Parcelable, so lists of it fit into fragment argument Bundles.
 */
package com.welnetro.component.dialog

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimpleData(var value: String,
                      val selected: Boolean = false) : Parcelable

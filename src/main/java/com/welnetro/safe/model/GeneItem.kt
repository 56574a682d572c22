/*
 * Holds one named option value with a mutable selected flag, parcelable through @Parcelize.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GeneItem(var name: String, var selected: Boolean, var value: String) : Parcelable

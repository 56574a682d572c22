/*
 * A parcelable pairing of a name with its ordered list of text lines.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StatementItem(val name: String, val items: List<String>) : Parcelable

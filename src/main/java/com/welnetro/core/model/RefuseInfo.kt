/*
 * Holds one content string; Parcelize writes its Parcelable code.
 */
package com.welnetro.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RefuseInfo(val content:String):Parcelable

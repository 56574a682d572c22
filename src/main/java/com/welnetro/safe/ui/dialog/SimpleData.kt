/*
 * Wraps one string so it can travel in a Bundle as a Parcelable. The Parcel constructor reads the
 * field in the same order that writeToParcel writes it.
 */
package com.welnetro.safe.ui.dialog

import android.os.Parcel
import android.os.Parcelable

data class SimpleData(var value: String) : Parcelable {
    /**
     * A null string in the parcel throws here instead of producing a SimpleData.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SimpleData> {
        override fun createFromParcel(parcel: Parcel): SimpleData {
            return SimpleData(parcel)
        }

        override fun newArray(size: Int): Array<SimpleData?> {
            return arrayOfNulls(size)
        }
    }
}

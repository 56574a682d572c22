/*
 * Wraps an Author list as a Parcelable, with Parcelize generating the parceling code.
 */
package com.welnetro.community.model

import android.os.Parcelable
import com.welnetro.core.model.Author
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StarScholars(
        val starScholars : List<Author>
):Parcelable

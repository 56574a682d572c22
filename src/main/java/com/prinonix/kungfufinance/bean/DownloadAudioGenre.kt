/*
 * Holds one genre of downloaded audio with its items, sent between Android components as a
 * Parcelable.
 */
package com.prinonix.kungfufinance.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class DownloadAudioGenre(var audioType: Int = 0,
                         var id: Int = 0,
                         var name: String? = null,
                         var size: Int = 0,
                         var count: Int = 0,
                         var thumb: String? = null,
                         var items: List<DownloadAudio>? = null) : Parcelable

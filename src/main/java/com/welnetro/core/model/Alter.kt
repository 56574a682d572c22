/*
 * Describes a dialog as a title, a message, a type code and two buttons, each with a label and an
 * action code; only rightButtonUrl may be null.
 */
package com.welnetro.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code, and SerializedName maps snake_case JSON keys such as
 * left_button to the camelCase fields.
 */
@Parcelize
data class Alter(
    val title: String,
    val msg: String,
    val type: Int, //弹窗类型
    @SerializedName(value = "left_button")
    val leftButton: String,
    @SerializedName(value = "left_button_type")
    val leftButtonType: Int, //左边按钮操作
    @SerializedName(value = "right_button")
    val rightButton: String,
    @SerializedName(value = "right_button_type")
    val rightButtonType: Int,  //右边按钮操作
    @SerializedName(value = "right_button_url")
    val rightButtonUrl: String?
) : Parcelable

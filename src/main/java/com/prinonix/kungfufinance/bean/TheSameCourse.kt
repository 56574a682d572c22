/*
 * Data class wrapping a Channel list, so equality compares list contents.
 */
package com.prinonix.kungfufinance.bean

import com.welnetro.core.model.Channel

data class TheSameCourse(val channels: List<Channel>)

/*
 * Holds a logo string, an integer type and a string value.
 */
package com.prinonix.kungfufinance.ui.download

class DownloadAudioInfo(val logo: String, val type: Int, val value: String) {
}

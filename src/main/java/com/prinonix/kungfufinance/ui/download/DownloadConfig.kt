/*
 * Keeps the download audio configuration in a process-wide singleton. On first access it reads a
 * JSON string from the default shared preferences and loads its "title" and "items". restore
 * replaces both in memory and saves the same JSON, so the next process start loads it again.
 */
package com.prinonix.kungfufinance.ui.download

import android.preference.PreferenceManager
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.Util
import org.json.JSONObject

object DownloadConfig {
    private const val PREFERENCE_KEY_DOWNLOAD_AUDIO_INFO = "download_audio_info"

    /**
     * Stays at this default until a stored or restored config supplies "title".
     */
    var genreName: String = "专辑"

    private var items: List<DownloadAudioInfo> = ArrayList()

    init {
        //init download audio config data
        val context = Util.getInstance().context
        val preference = PreferenceManager.getDefaultSharedPreferences(context)
        val jsonInfo = preference.getString(PREFERENCE_KEY_DOWNLOAD_AUDIO_INFO, "")
        if (!jsonInfo.isNullOrEmpty()) {
            populate(JSONObject(jsonInfo))
        }
    }

    private fun populate(json: JSONObject) {
        genreName = json.optString("title")
        items = JsonUtil.fromJson(json.optJSONArray("items"), DownloadAudioInfo::class.java)
    }

    fun restore(json: JSONObject) {
        populate(json)
        val context = Util.getInstance().context
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(PREFERENCE_KEY_DOWNLOAD_AUDIO_INFO, json.toString())
        editor.apply()
    }

    /**
     * Returns the first item with a matching type, or null when none matches or no config was ever
     * loaded.
     */
    fun find(type: Int) = items.firstOrNull { it.type == type }
}

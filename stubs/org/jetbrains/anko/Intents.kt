// Stands in for Anko (org.jetbrains.anko:anko-commons), which no registry serves: its reified activity starters.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent

fun intentWith(intent: Intent, params: Array<out Pair<String, Any?>>): Intent {
    for ((key, value) in params) {
        // Float, Double and Char land in the Serializable branch here, whereas Anko puts them as
        // typed extras that getFloatExtra and similar methods read.
        when (value) {
            null -> intent.putExtra(key, null as java.io.Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is android.os.Parcelable -> intent.putExtra(key, value)
            is java.io.Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }
    return intent
}

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
        startActivity(intentWith(Intent(this, T::class.java), params))

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
        startActivityForResult(intentWith(Intent(this, T::class.java), params), requestCode)

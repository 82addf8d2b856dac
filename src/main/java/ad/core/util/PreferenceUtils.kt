/*
 * Reads and writes String and Boolean values in one private preferences file shared by every
 * caller. get returns Any?, so callers cast the result to the default's type; any other type
 * throws IllegalArgumentException.
 */
package ad.core.util

import android.content.Context

/**
 * Values kept in the ad layer's own preference file; the type of the default (or of the value)
 * picks the getter (or the setter).
 */
object PreferenceUtils {
    private const val FILE_NAME = "ad_core"

    private fun preferences(context: Context) =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun get(context: Context, key: String, default: Any): Any? {
        val preferences = preferences(context)
        return when (default) {
            is String -> preferences.getString(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            else -> throw IllegalArgumentException("unsupported preference type: ${default.javaClass}")
        }
    }

    fun put(context: Context, key: String, value: Any) {
        val editor = preferences(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("unsupported preference type: ${value.javaClass}")
        }
        // apply writes to disk in the background, but get sees the new value at once.
        editor.apply()
    }
}

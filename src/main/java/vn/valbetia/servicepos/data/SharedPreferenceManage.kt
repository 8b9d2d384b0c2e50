/*
 * Stores int settings in one private SharedPreferences file; putInt uses apply, which updates
 * memory at once and disk in the background, so an immediate getInt sees the value.
 */
package vn.valbetia.servicepos.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in the preferences file named Constants.CONFIG_APP.
 */
class SharedPreferenceManage(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(Constants.CONFIG_APP, Context.MODE_PRIVATE)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }
}

package app.prefs

import android.content.Context

/**
 * The app's general key-value store, one preferences file shared by the classes that are handed
 * this helper.
 */
class SharedPreferencesHelper(context: Context) {
    /**
     * The file name is stored; changing it loses saved values.
     */
    private val prefs = context.getSharedPreferences("app_shared_prefs", Context.MODE_PRIVATE)

    fun getString(key: String, default: String? = null): String? = prefs.getString(key, default)

    fun putString(key: String, value: String?) {
        // apply writes to disk in the background. Reads in this process see the value at once.
        prefs.edit().putString(key, value).apply()
    }
}

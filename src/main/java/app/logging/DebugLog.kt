package app.logging

import android.util.Log

/** Debug lines of the dispatch helpers. */
object DebugLog {
    @JvmStatic
    fun log(message: String) {
        // One fixed tag, so all dispatch lines can be filtered together in logcat.
        Log.d("DebugLog", message)
    }
}

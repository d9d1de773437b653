package app.prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/** The keys of a usage session: whether one is running and when it began. */
object SessionPrefs {
    /**
     * These names are stored on disk; renaming one loses saved values.
     */
    val activeKey = booleanPreferencesKey("session_active")
    val startedAtKey = longPreferencesKey("session_started_at")
}

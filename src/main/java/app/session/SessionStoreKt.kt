/*
 * Declares the preferences DataStore named session_prefs, which SessionManager2 writes session
 * data to.
 */
package app.session

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * A corrupt file is replaced with empty preferences, so the session count starts again from 1.
 */
val Context.sessionDataStore by preferencesDataStore(
    name = "session_prefs",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)

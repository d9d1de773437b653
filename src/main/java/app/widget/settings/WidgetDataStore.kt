package app.widget.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

// Corrupted widget preferences are replaced with an empty set
val Context.widgetDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "widget_prefs",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)

package app.analytics

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

// DataStore singleton
val Context.revenueDataStore by preferencesDataStore(
    name = "revenue_analytics",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)

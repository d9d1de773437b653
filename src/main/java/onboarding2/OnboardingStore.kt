/*
 * Declares the preferences DataStore that OnboardingManager reads and writes through a Context
 * extension.
 */
package onboarding2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * A corrupted file is replaced with empty preferences, so every key reads as unset and the
 * defaults apply again.
 */
val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "onboarding_prefs",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)

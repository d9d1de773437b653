/*
 * Reads widget settings from the shared widget DataStore: the style and three boolean flags as
 * flows that emit again on every store change, and the saved position as one suspend read.
 */
package app.widget.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class WidgetSettings(private val context: Context) {
    
    companion object {
        val STYLE_KEY = stringPreferencesKey("widget_style")
        val AUTO_HIDE_KEY = booleanPreferencesKey("auto_hide")
        val SHOW_ON_LOCK_SCREEN_KEY = booleanPreferencesKey("show_on_lock_screen")
        val HAPTIC_FEEDBACK_KEY = booleanPreferencesKey("haptic_feedback")
        val WIDGET_X_KEY = intPreferencesKey("widget_x")
        val WIDGET_Y_KEY = intPreferencesKey("widget_y")
    }
    
    val styleRepository = context.widgetDataStore.data.map { it[STYLE_KEY] }
    /**
     * Emits the auto-hide flag, false when unset; the next two read the lock-screen flag (default
     * false) and the haptic flag (default true).
     */
    val pageRepository = context.widgetDataStore.data.map { it[AUTO_HIDE_KEY] ?: false }
    val positionRepository = context.widgetDataStore.data.map { it[SHOW_ON_LOCK_SCREEN_KEY] ?: false }
    val settingsRepository = context.widgetDataStore.data.map { it[HAPTIC_FEEDBACK_KEY] ?: true }
    
    suspend fun loadWidgetPosition(): Pair<Int, Int> {
        // Takes only the current snapshot, so later moves are not seen; unset values give (0,
        // 100).
        val preferences = context.widgetDataStore.data.first()
        val x = preferences[WIDGET_X_KEY] ?: 0
        val y = preferences[WIDGET_Y_KEY] ?: 100
        return Pair(x, y)
    }
}

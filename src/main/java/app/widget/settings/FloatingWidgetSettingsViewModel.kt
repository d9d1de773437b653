package app.widget.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AdEventTracker
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Settings of the floating status widget: its style and options, kept in [WidgetSettings] (the
 * widget reads them while it runs), and the widget itself, switched on and off like the switch
 * screen does (PremiumNavigator): "floating_widget_enabled" in the "fix_settings" prefs and
 * FloatingStatusService.
 */
class FloatingWidgetSettingsViewModel(
    private val context: Context,
    private val preferences: WidgetSettings,
    private val analyticsHelper: AdEventTracker,
) : ViewModel() {

    private val fixSettings: SharedPreferences =
        context.getSharedPreferences("fix_settings", Context.MODE_PRIVATE)

    /**
     * Eagerly, so collection starts with the view model; the screen sees the initial values until
     * the store's first read arrives.
     */
    val widgetStyle: StateFlow<AudioMode> =
        preferences.widgetStyle.stateIn(viewModelScope, SharingStarted.Eagerly, AudioMode.STANDARD)
    val autoHide: StateFlow<Boolean> =
        preferences.pageRepository.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val showOnLockScreen: StateFlow<Boolean> =
        preferences.positionRepository.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Before that read, haptic feedback shows as on and the other toggles as off.
     */
    val hapticFeedback: StateFlow<Boolean> =
        preferences.settingsRepository.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Read once here; later changes, including those made by the service, arrive through
     * enabledListener.
     */
    private val _floatingWidgetEnabled =
        MutableStateFlow(fixSettings.getBoolean("floating_widget_enabled", false))
    val floatingWidgetEnabled: StateFlow<Boolean> = _floatingWidgetEnabled.asStateFlow()

    private val _overlayPermissionNeeded = MutableStateFlow(false)
    val overlayPermissionNeeded: StateFlow<Boolean> = _overlayPermissionNeeded.asStateFlow()

    // The service clears the flag when it switches itself off (feature expired, permission gone,
    // close button), so the switch follows it.
    private val enabledListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == "floating_widget_enabled") {
            _floatingWidgetEnabled.value = prefs.getBoolean(key, false)
        }
    }

    init {
        // enabledListener is kept in a field because SharedPreferences holds its listeners only
        // weakly; onCleared unregisters it.
        fixSettings.registerOnSharedPreferenceChangeListener(enabledListener)
    }

    fun setWidgetStyle(style: AudioMode) {
        viewModelScope.launch {
            // The name is stored, so the widget finds the style by name.
            context.widgetDataStore.edit { it[WidgetSettings.STYLE_KEY] = style.name }
            analyticsHelper.logEvent("widget_style_changed", mapOf("style" to style.name))
        }
    }

    fun setAutoHide(enabled: Boolean) {
        viewModelScope.launch {
            context.widgetDataStore.edit { it[WidgetSettings.AUTO_HIDE_KEY] = enabled }
        }
    }

    fun setShowOnLockScreen(enabled: Boolean) {
        viewModelScope.launch {
            context.widgetDataStore.edit { it[WidgetSettings.SHOW_ON_LOCK_SCREEN_KEY] = enabled }
        }
    }

    fun setHapticFeedback(enabled: Boolean) {
        viewModelScope.launch {
            context.widgetDataStore.edit { it[WidgetSettings.HAPTIC_FEEDBACK_KEY] = enabled }
        }
    }

    /** Forgets the saved position; the widget starts at its default place the next time it shows. */
    fun resetPosition() {
        viewModelScope.launch {
            context.widgetDataStore.edit {
                it.remove(WidgetSettings.WIDGET_X_KEY)
                it.remove(WidgetSettings.WIDGET_Y_KEY)
            }
            // edit returns after the change is written, so the event follows a completed reset.
            analyticsHelper.logEvent("widget_position_reset", emptyMap())
        }
    }

    /**
     * The request flag is cleared either way so the UI does not ask again; a grant runs the
     * toggle, which checks the permission itself.
     */
    fun onOverlayPermissionResult(granted: Boolean) {
        _overlayPermissionNeeded.value = false
        if (granted) {
            analyticsHelper.logEvent("overlay_permission_granted", emptyMap())
            toggleFloatingWidget()
        } else {
            analyticsHelper.logEvent("overlay_permission_denied", emptyMap())
        }
    }

    fun toggleFloatingWidget() {
        // Without the overlay permission nothing is switched; the flag asks the UI to request it.
        if (!Settings.canDrawOverlays(context)) {
            _overlayPermissionNeeded.value = true
            analyticsHelper.logEvent("overlay_permission_requested", emptyMap())
            return
        }

        // State and flag change before the start; a refused start below sets both back to false.
        val newStatus = !_floatingWidgetEnabled.value
        _floatingWidgetEnabled.value = newStatus
        fixSettings.edit().putBoolean("floating_widget_enabled", newStatus).apply()

        val intent = Intent(context, FloatingStatusService::class.java).apply {
            action = if (newStatus) "START_FLOATING_STATUS" else "STOP_FLOATING_STATUS"
        }
        if (newStatus) {
            // startForegroundService can throw, for example from the background on Android 12 and
            // later; the switch then stays off.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                _floatingWidgetEnabled.value = false
                fixSettings.edit().putBoolean("floating_widget_enabled", false).apply()
            }
        } else {
            // stopService finds the service by component, so the STOP action is not delivered to
            // it.
            context.stopService(intent)
        }
        // Logs the requested state, even after a failed start has put the switch back off.
        analyticsHelper.logEvent("floating_widget_toggled", mapOf("enabled" to newStatus))
    }

    override fun onCleared() {
        fixSettings.unregisterOnSharedPreferenceChangeListener(enabledListener)
        super.onCleared()
    }
}

/*
 * Turns start on boot on or off by updating the observable flag, saving it to shared preferences
 * and enabling or disabling the BootReceiver component in the package manager. The change is then
 * reported to local analytics, the settings repository and, if it is initialized, the analytics
 * facade.
 */
package app.settings2

import android.util.Log
import analytics.facade.AnalyticsFacade
import com.brisania.earphonemodeoffon.feature.premium.ui.BootReceiver
import android.content.ComponentName
import android.content.pm.PackageManager

suspend fun MainViewModel.toggleAutoStart(enabled: Boolean) {
    _autoStartEnabled.value = enabled
    // apply writes the preference in the background, so the component change below does not wait
    // for the disk.
    prefs.edit().putBoolean("auto_start_enabled", enabled).apply()
    val receiver = ComponentName(appContext, BootReceiver::class.java)
    val newState = if (enabled) {
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    } else {
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }
    // DONT_KILL_APP asks the system not to kill the running app process when the component state
    // changes.
    appContext.packageManager.setComponentEnabledSetting(
        receiver, newState, PackageManager.DONT_KILL_APP
    )
    analytics.logEvent("settings_auto_start_toggled", mapOf("enabled" to enabled))
    settingsRepository.trackSettingChange("auto_start", enabled.toString())
    try {
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("setting_changed", "auto_start")
    } catch (e: Exception) {
        Log.w("ExampleAnalytics", "Track failed: " + e.message)
    }
}

package telmera.domain

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import com.galtafen.core.premium.PremiumFeature

// Restarts the floating widget the user left on, if the overlay permission and the feature's
// unlock are still there; otherwise the switch and its pref are turned off
internal suspend fun PremiumNavigator.restoreFloatingWidgetState() {
    // Nothing is restored, and the pref is left alone, when the user had the widget off.
    if (!floatingWidgetEnabled.value) return
    val allowed = Settings.canDrawOverlays(context) &&
        premiumManager.isFeatureUnlocked(PremiumFeature.FLOATING_WIDGET)
    if (!allowed) {
        // Both the switch and the saved pref go off, so the next start does not try again.
        _floatingWidgetEnabled.value = false
        prefs.edit().putBoolean("floating_widget_enabled", false).apply()
        return
    }
    val intent = Intent(context, FloatingStatusService::class.java).apply {
        action = "START_FLOATING_STATUS"
    }
    try {
        // From Android O a service started from here must be a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    } catch (e: Exception) {
        // A start that throws is handled like a lost permission: the switch and pref turn off.
        _floatingWidgetEnabled.value = false
        prefs.edit().putBoolean("floating_widget_enabled", false).apply()
    }
}

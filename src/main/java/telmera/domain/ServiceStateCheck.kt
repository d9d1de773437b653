package telmera.domain

import android.app.ActivityManager
import android.content.Context
import com.brisania.earphonemodeoffon.service.AudioMonitoringService
import com.brisania.earphonemodeoffon.service.FloatingStatusService

// Sets both switches to whether their service is actually running; the saved prefs are left as
// they are, so a service stopped by the system is shown off without forgetting the user's choice
internal fun PremiumNavigator.checkServiceStates() {
    // Without an ActivityManager both switches keep the values they already have.
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return
    // getRunningServices is deprecated for other apps' services but still lists this app's own.
    @Suppress("DEPRECATION")
    val running = activityManager.getRunningServices(Int.MAX_VALUE).map { it.service.className }.toSet()
    // Class names are compared, so moving or renaming a service class makes it read as stopped.
    // Int.MAX_VALUE asks for every running service.
    _floatingWidgetEnabled.value = FloatingStatusService::class.java.name in running
    _monitoringEnabled.value = AudioMonitoringService::class.java.name in running
}

package autostart

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.brisania.earphonemodeoffon.feature.premium.ui.BootReceiver

/**
 * Auto-start is the boot receiver being enabled (settings toggle it with the auto_start_enabled
 * preference); restoring it enables the receiver again, so the services come back after a boot.
 */
object AutoStartHelper {
    @JvmStatic
    fun restore(context: Context) {
        // DONT_KILL_APP leaves the running process alive; the enabled state is kept across
        // reboots.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, BootReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP,
        )
    }
}

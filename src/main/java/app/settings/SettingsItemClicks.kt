package app.settings

import android.content.Intent
import com.inmobi.media.Fj
import com.inmobi.media.Ie
import com.inmobi.media.Qd
import com.inmobi.media.km
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity
import earphone.EarphoneModeManager
import earphone.ModeReapplyRunnable
import viewmodel.SettingsViewModel

/**
 * id picks the action; each case casts owner to the type that case expects.
 */
class SettingsItemClicks(
    val owner: Any,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            7 -> {
                (owner as () -> Any?).invoke()
                Unit
            }
            6 -> {
                (owner as fa.e_2).a.k0()
                Unit
            }
            5 -> {
                km.o(owner as km)
            }
            4 -> {
                Qd.b(owner as Qd)
            }
            3 -> {
                Ie.e(owner as Ie)
            }
            2 -> {
                Fj.s(owner as Fj)
            }
            1 -> {
                (owner as SettingsViewModel).reload()
                Unit
            }
            0 -> {
                val settingsActivity = owner as SettingsActivity
                val intent = Intent(settingsActivity, FloatingWidgetSettingsActivity::class.java)
                settingsActivity.startActivity(intent)
                Unit
            }
            else -> {
                val manager = owner as EarphoneModeManager
                // When the manager is disabled, no mode is applied and no reapply is scheduled.
                if (!manager.isEnabled) {
                    Unit
                } else {
                    manager.applyMode()
                    val pending = manager.pendingReapply
                    // Any earlier pending reapply is cancelled first, so repeated clicks leave at
                    // most one scheduled.
                    if (pending != null) {
                        manager.handler().removeCallbacks(pending)
                    }
                    manager.pendingReapply = null
                    // the listed manufacturers get the shorter reapply delay
                    val aggressiveDeviceSet: Set<EarphoneModeManager.Manufacturer> =
                        setOf(
                            EarphoneModeManager.Manufacturer.XIAOMI,
                            EarphoneModeManager.Manufacturer.SAMSUNG,
                            EarphoneModeManager.Manufacturer.MOTOROLA,
                            EarphoneModeManager.Manufacturer.VIVO,
                            EarphoneModeManager.Manufacturer.MEDIATEK,
                        )
                    val value = manager.manufacturer
                    val delayMs =
                        if (aggressiveDeviceSet.contains(value)) 400L else 800L
                    // The runnable is stored before posting so a later call can cancel it.
                    manager.pendingReapply = ModeReapplyRunnable(manager, delayMs)
                    manager.handler().postDelayed(manager.pendingReapply!!, delayMs)
                    Unit
                }
            }
        }
}

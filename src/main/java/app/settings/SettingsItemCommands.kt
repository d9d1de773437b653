package app.settings

import android.content.Intent
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity

/**
 * id picks the action; each case casts owner to the type that case expects. Kind 0: the ads
 * settings entry of the settings screen, which opens the premium screen (going premium is the
 * app's only ads setting).
 */
class SettingsItemCommands(
    val owner: Any,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            0 -> {
                // Throws ClassCastException unless owner is a SettingsActivity. That cast is this
                // case's precondition.
                val settingsActivity = owner as SettingsActivity
                settingsActivity.startActivity(Intent(settingsActivity, PremiumActivity::class.java))
                // Unit gives this branch a value, because the when is the function's Any? result.
                Unit
            }
            else -> throw IllegalArgumentException("SettingsItemCommands kind $id")
        }
}

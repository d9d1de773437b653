/*
 * Chooses the screen content for an activity by an integer kind and hands it to adaptiveContent as
 * its content slot. Kind 0 expects a PremiumActivity, 1 a SpeakerCleanActivity, 2 a
 * FloatingWidgetSettingsActivity, and any other value a MelreTraActivity. Each branch casts the
 * activity, so a mismatched pair throws ClassCastException when invoke runs.
 */
package app.premium.ui

import androidx.compose.runtime.Composable
import app.adaptive.adaptiveContent
import app.melretra.ui.MelreTraContent
import app.albedor.ui.SpeakerCleanPremiumContent
import app.widget.ui.FloatingWidgetSettingsContent
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity
import com.galtafen.core.base.BaseActivity

class ActivityContentDispatcher(
    val activity: BaseActivity,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            // All branches share the same flags; the first four arguments keep their defaults.
            0 -> adaptiveContent(
                content = PremiumRootContent(activity as PremiumActivity),
            )

            // Kind 1 passes a new lambda that calls SpeakerCleanPremiumContent, while the other
            // kinds pass a content object directly.
            1 -> adaptiveContent(
                content = { SpeakerCleanPremiumContent(activity as SpeakerCleanActivity) },
            )

            2 -> adaptiveContent(
                content = FloatingWidgetSettingsContent(activity as FloatingWidgetSettingsActivity),
            )

            else -> adaptiveContent(
                content = MelreTraContent(activity as MelreTraActivity),
            )
        }
    }
}

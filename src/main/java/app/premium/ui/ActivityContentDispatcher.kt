package app.premium.ui

import androidx.compose.runtime.Composer
import app.adaptive.AdaptiveScaffold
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
) : Function2<Composer, Int, Unit> {
    /**
     * kind chooses which activity's content to render; it must match the activity's runtime type
     * or the cast throws.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            // All branches share the same flags; 24576 marks the content lambda stable and 15
            // defaults the first four arguments.
            0 -> AdaptiveScaffold.adaptiveContent(
                false,
                false,
                null,
                false,
                k0.b_2.c(-403631149, composer, PremiumRootContent(activity as PremiumActivity)),
                composer,
                24576,
                15,
            )

            1 -> AdaptiveScaffold.adaptiveContent(
                false,
                false,
                null,
                false,
                k0.b_2.c(-1838854419, composer, SpeakerCleanPremiumContent(activity as SpeakerCleanActivity)),
                composer,
                24576,
                15,
            )

            2 -> AdaptiveScaffold.adaptiveContent(
                false,
                false,
                null,
                false,
                k0.b_2.c(
                    -2048196774,
                    composer,
                    FloatingWidgetSettingsContent(activity as FloatingWidgetSettingsActivity),
                ),
                composer,
                24576,
                15,
            )

            else -> AdaptiveScaffold.adaptiveContent(
                false,
                false,
                null,
                false,
                k0.b_2.c(857348207, composer, MelreTraContent(activity as MelreTraActivity)),
                composer,
                24576,
                15,
            )
        }
    }
}

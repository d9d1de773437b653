package app.premium.ui

import Y.Q_2
import Y.R1_2
import Y.S_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity

class PremiumRootContent(
    val activity: PremiumActivity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The color comes from the current theme composition local, so the surface follows
            // theme changes.
            R1_2.a(
                g_2.c,
                null,
                (composer.consume(S_2.a_5) as Q_2).n,
                0L,
                0.0f,
                0.0f,
                null,
                k0.b_2.c(-365759890, composer, PremiumBodyContent(activity)),
                composer,
                12582918,
                122
            )
        }
    }
}

package app.settings

import Y.Q_2
import Y.R1_2
import Y.S_2
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import com.galtafen.core.monetization.premium.PremiumViewModelV2

class SettingsPremiumContent(val activity: SettingsActivity) : (c0.k_2, Int) -> Unit {
    override fun invoke(
        composer: c0.k_2,
        changed: Int,
    ) {
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            // The premium state is read on every composition that is not skipped.
            val premiumViewModelV2: PremiumViewModelV2 = activity.premiumViewModelV2
            H1.a_2.d(premiumViewModelV2.isPremium, composer, 0)
            // The whole settings tree is wrapped in a full-size surface whose colour comes from
            // the current theme.
            R1_2.a(
                androidx.compose.foundation.layout.g_2.c,
                null,
                (composer.r(S_2.a_5) as Q_2).n,
                0L,
                0.0f,
                0.0f,
                null,
                k0.b_2.c(-807113932, composer, SettingsRootContent(activity)),
                composer,
                12582918,
                122,
            )
        }
    }
}

package app.premium.ui

import F.u0_2
import R.N1_2
import androidx.compose.runtime.Composer
import app.audio.widget.SettingsScreen
import app.sdktest.BackPressAction
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity
import com.galtafen.core.base.BaseActivity
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import premium.ui.PremiumScreen

class PremiumScreenContent(
    val kind: Int,
    val action: Pc.c_2,
    val state: N1_2,
    val activity: BaseActivity,
) : Function3<u0_2, Composer, Int, Unit> {
    /**
     * innerPadding is the only parameter whose change is tracked here, so the skip test depends on
     * its bits alone.
     */
    override fun invoke(innerPadding: u0_2, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left bits 1-2 unset, compare innerPadding with the last value: 4 means
        // changed, 2 means same.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        // 0x13 covers innerPadding's bits plus the force bit; 18 means padding unchanged and
        // nothing forced.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // kind must match the activity's runtime type: 0 needs a PremiumActivity, any other value
        // a FloatingWidgetSettingsActivity, or the cast throws.
        when (kind) {
            0 -> {
                val premiumActivity: PremiumActivity = activity as PremiumActivity
                val viewModel = premiumActivity.premiumViewModelV2
                val adStrategy = premiumActivity.hybridAdStrategy
                // The replace group and remembered value cache the size-class callback, rebuilt
                // only when the activity instance changes.
                composer.startReplaceGroup(5004770)
                val activityChanged = composer.changedInstance(premiumActivity)
                var rememberedAction = composer.rememberedValue()
                if (activityChanged || rememberedAction === Composer.Empty) {
                    rememberedAction = SizeClassLayout(premiumActivity, 0)
                    composer.updateRememberedValue(rememberedAction)
                }
                val sizeClassAction = rememberedAction as () -> Unit
                composer.endReplaceGroup()
                PremiumScreen(
                    viewModel,
                    adStrategy,
                    innerPadding,
                    sizeClassAction,
                    composer,
                    PremiumViewModelV2.`$stable` or 0x40 or (dirty shl 6 and 0x380)
                )
                // The back callback is rebuilt when state, action or activity changes, so it never
                // holds a stale activity.
                composer.startReplaceGroup(-1746271574)
                val backChanged = composer.changed(state) or composer.changedInstance(action) or
                    composer.changedInstance(premiumActivity)
                var rememberedBack = composer.rememberedValue()
                if (backChanged || rememberedBack === Composer.Empty) {
                    rememberedBack = BackPressAction(state, action, premiumActivity, 1)
                    composer.updateRememberedValue(rememberedBack)
                }
                val onBack = rememberedBack as () -> Unit
                composer.endReplaceGroup()
                // false keeps the handler enabled flag off as given; last argument 1 marks the
                // first parameter as defaulted.
                e.d_2.a(false, onBack, composer, 0, 1)
            }

            else -> {
                composer.startReplaceGroup(5004770)
                val widgetActivity: FloatingWidgetSettingsActivity =
                    activity as FloatingWidgetSettingsActivity
                val activityChanged = composer.changedInstance(widgetActivity)
                var rememberedAction = composer.rememberedValue()
                if (activityChanged || rememberedAction === Composer.Empty) {
                    // Tag 2 selects the widget-settings variant of SizeClassLayout, matching
                    // BackPressAction below.
                    rememberedAction = SizeClassLayout(widgetActivity, 2)
                    composer.updateRememberedValue(rememberedAction)
                }
                val sizeClassAction = rememberedAction as () -> Unit
                composer.endReplaceGroup()
                val adStrategy = widgetActivity.hybridAdStrategy
                SettingsScreen(
                    sizeClassAction,
                    innerPadding,
                    adStrategy,
                    null,
                    composer,
                    dirty shl 3 and 0x70 or 0x200
                )
                composer.startReplaceGroup(-1746271574)
                val backChanged = composer.changed(state) or composer.changedInstance(action) or
                    composer.changedInstance(widgetActivity)
                var rememberedBack = composer.rememberedValue()
                if (backChanged || rememberedBack === Composer.Empty) {
                    rememberedBack = BackPressAction(state, action, widgetActivity, 2)
                    composer.updateRememberedValue(rememberedBack)
                }
                val onBack = rememberedBack as () -> Unit
                composer.endReplaceGroup()
                e.d_2.a(false, onBack, composer, 0, 1)
            }
        }
    }
}

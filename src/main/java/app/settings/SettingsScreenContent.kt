package app.settings

import F.u0_2
import R.N1_2
import actions.ActivityActions
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import screens.SettingsScreen

class SettingsScreenContent(
    val onClick: Pc.c_2,
    val state: N1_2,
    val activity: SettingsActivity,
) : (u0_2, c0.k_2, Int) -> Unit {
    override fun invoke(
        innerPadding: u0_2,
        composer: c0.k_2,
        changed: Int,
    ) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // Computes the change bit for innerPadding itself when the caller did not provide one:
            // 4 means changed, 2 means same.
            dirty = dirty or if (composer.J(innerPadding)) 4 else 2
        }
        // 0x13 checks the padding bits plus the force bit; 18 means nothing changed and
        // recomposition is not forced.
        if ((dirty and 0x13) == 18 && composer.h()) {
            composer.D()
        } else {
            val settingsViewModel = activity.settingsViewModel
            val premiumViewModelV2 = activity.premiumViewModelV2
            val hybridAdStrategy = activity.hybridAdStrategy
            val updateCheckViewModel = activity.updateCheckViewModel
            val onboardingManager = activity.onboardingManager
            val empty = c0.k_2.a_2.a

            // each callback is remembered and recreated only when the activity instance changes
            composer.K(5004770)
            // The remember group is keyed on activity, so a new activity instance creates a new
            // callback.
            val premiumChanged = composer.y(activity)
            var rememberedPremium = composer.w()
            if (premiumChanged || rememberedPremium === empty) {
                rememberedPremium = SettingsItemActions(activity, 0)
                composer.o(rememberedPremium)
            }
            val onOpenPremium = rememberedPremium as () -> Any?
            composer.E()

            composer.K(5004770)
            val widgetChanged = composer.y(activity)
            var rememberedWidget = composer.w()
            if (widgetChanged || rememberedWidget === empty) {
                rememberedWidget = SettingsItemClicks(activity, 0)
                composer.o(rememberedWidget)
            }
            val onOpenWidgetSettings = rememberedWidget as () -> Any?
            composer.E()

            composer.K(5004770)
            val commandChanged = composer.y(activity)
            var rememberedCommand = composer.w()
            if (commandChanged || rememberedCommand === empty) {
                rememberedCommand = SettingsItemCommands(activity, 0)
                composer.o(rememberedCommand)
            }
            val onSettingsCommand = rememberedCommand as () -> Any?
            composer.E()

            composer.K(5004770)
            val actionChanged = composer.y(activity)
            var rememberedAction = composer.w()
            if (actionChanged || rememberedAction === empty) {
                rememberedAction = ActivityActions(activity, 1)
                composer.o(rememberedAction)
            }
            val onActivityAction = rememberedAction as () -> Any?
            composer.E()

            // Padding change bits are shifted from bits 1-2 into the slot SettingsScreen reads for
            // its seventh parameter.
            val changedFlags =
                (dirty shl 18 and 0x380000) or ((PremiumViewModelV2.`$stable` shl 12) or 0x41000)
            SettingsScreen(
                onOpenPremium,
                onOpenWidgetSettings,
                onSettingsCommand,
                settingsViewModel,
                premiumViewModelV2,
                hybridAdStrategy,
                innerPadding,
                updateCheckViewModel,
                onActivityAction,
                onboardingManager,
                composer,
                changedFlags or 0x41000000,
            )

            composer.K(-1746271574)
            // The back callback is recreated when the state, the click handler or the activity
            // changes.
            val backChanged = composer.J(state) or composer.y(onClick) or composer.y(activity)
            var rememberedBack = composer.w()
            if (backChanged || rememberedBack === empty) {
                rememberedBack = SettingsBackAction(onClick, state, activity)
                composer.o(rememberedBack)
            }
            val onBack = rememberedBack as () -> Any?
            composer.E()
            // With false as the first argument, the back callback passed here stays disabled.
            e.d_2.a(false, onBack, composer, 0, 1)
        }
    }
}

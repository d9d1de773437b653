/*
 * Body of the settings Scaffold. It reads the activity's view models and helpers, remembers four
 * click callbacks and a back action, and passes the callbacks, helpers and inner padding to
 * PremiumSettings. Each callback is stored in the composer's slot table by hand: startReplaceGroup
 * opens a group, the stored value is reused unless an input changed, and endReplaceGroup must
 * close every group in the same order. BackHandler is registered last, with the remembered back
 * action.
 */
package app.settings

import actions.ActivityActions
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.premium.callbacks.PremiumSettings
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope

class SettingsScreenContent(
    val onClick: CoroutineScope,
    val state: ScaffoldState,
    val activity: SettingsActivity,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        innerPadding: PaddingValues,
    ) {
        val composer = currentComposer
            val settingsViewModel = activity.settingsViewModel
            val premiumViewModelV2 = activity.premiumViewModelV2
            val hybridAdStrategy = activity.hybridAdStrategy
            val updateCheckViewModel = activity.updateCheckViewModel
            val onboardingManager = activity.onboardingManager
            // Composer.Empty is the marker that rememberedValue returns when a slot has never been
            // written, which is the case on first composition.
            val empty = Composer.Empty

            // each callback is remembered and recreated only when the activity instance changes
            composer.startReplaceGroup(5004770)
            val premiumChanged = composer.changedInstance(activity)
            var rememberedPremium = composer.rememberedValue()
            if (premiumChanged || rememberedPremium === empty) {
                rememberedPremium = SettingsItemActions(activity, 0)
                composer.updateRememberedValue(rememberedPremium)
            }
            // Erasure makes this cast unchecked at runtime; the stored object is a () -> Any?,
            // which the JVM sees as the same Function0 type.
            val onOpenPremium = rememberedPremium as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val widgetChanged = composer.changedInstance(activity)
            var rememberedWidget = composer.rememberedValue()
            if (widgetChanged || rememberedWidget === empty) {
                // Id 0 of SettingsItemClicks opens the floating widget settings screen.
                rememberedWidget = SettingsItemClicks(activity, 0)
                composer.updateRememberedValue(rememberedWidget)
            }
            val onOpenWidgetSettings = rememberedWidget as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val commandChanged = composer.changedInstance(activity)
            var rememberedCommand = composer.rememberedValue()
            if (commandChanged || rememberedCommand === empty) {
                rememberedCommand = SettingsItemCommands(activity, 0)
                composer.updateRememberedValue(rememberedCommand)
            }
            val onSettingsCommand = rememberedCommand as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val actionChanged = composer.changedInstance(activity)
            var rememberedAction = composer.rememberedValue()
            if (actionChanged || rememberedAction === empty) {
                rememberedAction = ActivityActions(activity, 1)
                composer.updateRememberedValue(rememberedAction)
            }
            val onActivityAction = rememberedAction as () -> Unit
            composer.endReplaceGroup()

            // The arguments are positional, so their order must match the parameter list of
            // PremiumSettings.
            PremiumSettings(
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
            )

            // Using a group key different from the four groups above keeps this slot distinct from
            // theirs.
            composer.startReplaceGroup(-1746271574)
            // The back action depends on three inputs, so its slot is rebuilt when the
            // ScaffoldState, the scope or the activity changes. Using or instead of || evaluates
            // all three changed calls, so each input's slot is recorded.
            val backChanged = composer.changed(state) or composer.changedInstance(onClick) or composer.changedInstance(activity)
            var rememberedBack = composer.rememberedValue()
            if (backChanged || rememberedBack === empty) {
                rememberedBack = DialogActions(onClick, state, activity)
                composer.updateRememberedValue(rememberedBack)
            }
            val onBack = rememberedBack as () -> Unit
            composer.endReplaceGroup()
            // Back closes an open drawer, otherwise finishes the activity.
            BackHandler(onBack = onBack)
    }
}

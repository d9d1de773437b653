/*
 * Supplies the Scaffold body for either the premium screen (kind 0) or the floating-widget
 * settings screen (any other kind), and registers a back handler for it. Each branch casts the
 * activity and remembers a SizeClassLayout action keyed on the activity instance. It then draws
 * its screen with the Scaffold padding and remembers a back callback keyed on the scaffold state,
 * scope and activity. The back callback closes an open drawer through the given coroutine scope,
 * or else finishes the activity.
 */
package app.premium.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.audio.widget.SettingsScreen
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity
import com.galtafen.core.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import premium.ui.PremiumScreen

class PremiumScreenContent(
    val kind: Int,
    val action: CoroutineScope,
    val state: ScaffoldState,
    val activity: BaseActivity,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Read once so that all the manual remember steps below talk to the same composer.
        val composer = currentComposer
        when (kind) {
            0 -> {
                val premiumActivity: PremiumActivity = activity as PremiumActivity
                val viewModel = premiumActivity.viewModel
                val adStrategy = premiumActivity.helper
                composer.startReplaceGroup(5004770)
                // The action is rebuilt only when a different activity instance arrives or nothing
                // is stored yet (Composer.Empty); otherwise the stored instance is reused, so
                // PremiumScreen sees a stable lambda across recompositions.
                val activityChanged = composer.changedInstance(premiumActivity)
                var rememberedAction = composer.rememberedValue()
                if (activityChanged || rememberedAction === Composer.Empty) {
                    rememberedAction = SizeClassLayout(premiumActivity, 0)
                    composer.updateRememberedValue(rememberedAction)
                }
                // rememberedValue returns Any?, so the stored object is cast back to the function
                // type.
                val sizeClassAction = rememberedAction as () -> Unit
                composer.endReplaceGroup()
                PremiumScreen(
                    viewModel,
                    adStrategy,
                    innerPadding,
                    sizeClassAction,
                )
                composer.startReplaceGroup(-1746271574)
                // Uses or rather than || so that all three changed checks run every time; each one
                // reads and records a slot, and skipping one would shift the slots that later
                // compositions compare against.
                val backChanged = composer.changed(state) or composer.changedInstance(action) or
                    composer.changedInstance(premiumActivity)
                var rememberedBack = composer.rememberedValue()
                if (backChanged || rememberedBack === Composer.Empty) {
                    // An open drawer is closed first; otherwise the premium screen is left.
                    rememberedBack = {
                        if (state.drawerState.isOpen) {
                            // Closing the drawer suspends, so it is launched on the scope passed
                            // in, which PremiumBodyContent takes from rememberCoroutineScope.
                            action.launch { PremiumSetupCoroutine(state) }
                        } else {
                            premiumActivity.finish()
                        }
                    }
                    composer.updateRememberedValue(rememberedBack)
                }
                val onBack = rememberedBack as () -> Unit
                composer.endReplaceGroup()
                // The enabled flag is left at its default (true), so the handler is active.
                BackHandler(onBack = onBack)
            }

            else -> {
                composer.startReplaceGroup(5004770)
                val widgetActivity: FloatingWidgetSettingsActivity =
                    activity as FloatingWidgetSettingsActivity
                val activityChanged = composer.changedInstance(widgetActivity)
                var rememberedAction = composer.rememberedValue()
                if (activityChanged || rememberedAction === Composer.Empty) {
                    // Tag 2 selects the widget-settings variant of SizeClassLayout, matching
                    // the back action below.
                    rememberedAction = SizeClassLayout(widgetActivity, 2)
                    composer.updateRememberedValue(rememberedAction)
                }
                val sizeClassAction = rememberedAction as () -> Unit
                composer.endReplaceGroup()
                val adStrategy = widgetActivity.hybridAdStrategy
                // The widget screen takes the action first and the padding second, the reverse of
                // PremiumScreen, with null as its last argument.
                SettingsScreen(
                    sizeClassAction,
                    innerPadding,
                    adStrategy,
                    null,
                )
                composer.startReplaceGroup(-1746271574)
                val backChanged = composer.changed(state) or composer.changedInstance(action) or
                    composer.changedInstance(widgetActivity)
                var rememberedBack = composer.rememberedValue()
                if (backChanged || rememberedBack === Composer.Empty) {
                    rememberedBack = {
                        if (state.drawerState.isOpen) {
                            action.launch { PremiumSetupCoroutine(state) }
                        } else {
                            widgetActivity.finish()
                        }
                    }
                    composer.updateRememberedValue(rememberedBack)
                }
                val onBack = rememberedBack as () -> Unit
                composer.endReplaceGroup()
                // Enabled by default, so back presses reach onBack while this branch is composed.
                BackHandler(onBack = onBack)
            }
        }
    }
}

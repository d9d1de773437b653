/*
 * Body of the troubleshooting scaffold. It draws the content inside the scaffold padding with the
 * activity's ad strategy and the premium flag, then installs a back handler. The back action is a
 * kind-0 DeferredAction kept in a replace group. It is rebuilt only when the scaffold state, scope
 * or activity instance changes, so recompositions reuse the same action.
 */
package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity

import app.troubleshoot.ui.ContentScaffold

import kotlinx.coroutines.CoroutineScope

class InnerPaddingLambda(
    val activity: TroubleshootingGuideActivity,
    val state: ScaffoldState,
    val scope: CoroutineScope,
    val premiumState: State<*>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        val it = currentComposer
            ContentScaffold(
                innerPadding,
                activity.hybridAdStrategy,
                premiumState.value as Boolean?,
            )

            it.startReplaceGroup(-1746271574)
            val changed1 = it.changed(state)
            val rememberedValue = it.changedInstance(scope)
            // Uses or rather than ||, so every check runs and each comparison slot is updated even
            // when an earlier one already changed.
            val changed2 = changed1 or rememberedValue or it.changedInstance(activity)
            var rememberedValue2 = it.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on the first composition.
            if (changed2 || rememberedValue2 == Composer.Empty) {
                rememberedValue2 = DeferredAction(state, scope, activity, 0)
                it.updateRememberedValue(rememberedValue2)
            }

            val onBack = rememberedValue2 as () -> Unit
            it.endReplaceGroup()
            // The back handler always calls the remembered action, which closes an open drawer
            // or finishes the activity.
            BackHandler(onBack = onBack)
    }
}

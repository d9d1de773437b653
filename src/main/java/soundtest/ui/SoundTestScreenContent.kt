/*
 * Builds the sound test screen body inside the scaffold's inner padding, using the activity's view
 * model, premium view model and ad strategy. It also installs a back handler that either closes
 * the drawer or stops the sound engine and leaves the screen.
 */
package soundtest.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.buttons.PremiumSoundTestScreen
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import kotlinx.coroutines.CoroutineScope

class SoundTestScreenContent(
    val scope: CoroutineScope,
    val drawerHolder: ScaffoldState,
    val activity: SoundTestActivity,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
            val viewModel = activity.viewModel
            val premiumViewModel = activity.premiumViewModelV2
            val adStrategy = activity.hybridAdStrategy
            // Remembered per activity, so the same action instance is passed on across
            // recompositions. A different activity produces a new instance.
            val activityAction = remember(activity) { ActivityAction(activity, 0) }
            PremiumSoundTestScreen(
                viewModel,
                premiumViewModel,
                adStrategy,
                innerPadding,
                activityAction,
            )
            // Keyed on all three inputs, so the back action is rebuilt only when the scaffold
            // state, scope or activity changes.
            val onBackPress = remember(drawerHolder, scope, activity) {
                BackNavigationAction(scope, drawerHolder, activity)
            }
            // BackHandler is enabled by default, so back presses reach onBackPress while this
            // composable stays in the composition.
            BackHandler(onBack = onBackPress)
    }
}

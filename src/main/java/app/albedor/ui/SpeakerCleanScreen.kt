/*
 * Builds the speaker-clean screen inside the shared scaffold layout. The top bar and drawer share
 * one scaffold state and one coroutine scope. The main content passes the activity's view models,
 * ad strategy and clean callback to the screen. A back handler registered inside the main content
 * decides whether back closes the drawer or leaves the screen.
 */
package app.albedor.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import app.premium.ui2.DrawerContent
import app.premium.ui2.ScaffoldLayout
import app.premium.ui2.ScreenTopBar
import app.premium2.SpeakerCleanScreen
import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun SpeakerCleanScaffold(
    scaffoldState: ScaffoldState,
    scope: CoroutineScope,
    activity: SpeakerCleanActivity
) {
    ScaffoldLayout(
        scaffoldState,
        topBarContent = {
            ScreenTopBar(R.string.speaker_cleaner, scaffoldState, scope)
        },
        pullRefreshBox = {
            DrawerContent(scaffoldState, scope)
        },
        mainContent = { innerPadding ->
            SpeakerCleanScreen(
                { activity.handleSpeakerClean() },
                activity.viewModel,
                activity.premiumViewModelV2,
                activity.hybridAdStrategy,
                innerPadding
            )
            // Back closes an open drawer first; otherwise stops cleaning and leaves the screen
            BackHandler {
                if (scaffoldState.drawerState.isOpen) {
                    // Closing the drawer is a suspend call, so it runs in the given scope rather
                    // than directly inside the callback.
                    scope.launch {
                        scaffoldState.drawerState.close()
                    }
                } else {
                    activity.albeDor.stopCleaning()
                    activity.finish()
                }
            }
        }
    )
}

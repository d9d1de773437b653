/*
 * Builds the history screen: a full-size Surface holds a Scaffold with a top bar and a drawer, and
 * its body shows HistoryScreen. The body gets the lifecycle-aware history state and, only for
 * non-premium users, the activity's ad strategy. System back closes an open drawer first and
 * otherwise finishes the activity.
 */
package melretra

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity
import app.premium.ui2.DrawerContent
import app.premium.ui2.HistoryScreen
import app.premium.ui2.ScreenTopBar
import kotlinx.coroutines.launch

@Composable
internal fun MelreTraScreenContent(
    activity: MelreTraActivity
) {

    // The scope and ScaffoldState survive recomposition and are shared by the top bar, the drawer
    // and the back handler, so each of them drives the same drawer.
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()

    // collectAsState keeps collecting for as long as this composable is composed, whatever the
    // lifecycle state.
    val isPremium by activity.premiumViewModelV2.isPremium.collectAsState()
    val uiState = activity.viewModelDelegate.value

    val lifecycle = LocalLifecycleOwner.current
    // Collection is tied to the current lifecycle owner and stops while that lifecycle is below
    // the default minimum state, STARTED.
    val systemBars by uiState.historyState.collectAsStateWithLifecycle(
        lifecycle = lifecycle.lifecycle
    )

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
        content = {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = { ScreenTopBar(R.string.history_button, scaffoldState, scope) },
                drawerContent = { DrawerContent(scaffoldState, scope) },
                content = { innerPadding ->
                    val input = remember(activity) { { activity.finish() } }
                    HistoryScreen(
                        state = systemBars,
                        contentPadding = innerPadding,
                        onBack = input,
                        hybridAdStrategy = if (!isPremium) {
                            // Premium users pass null, so HistoryScreen gets no ad strategy.
                            activity.hybridAdStrategy
                        } else null
                    )
                    val onBack = remember(scaffoldState, scope, activity) {
                        // This is rebuilt only when scaffoldState, scope or activity changes.
                        // BackHandler intercepts system back only while this content is composed.
                        // An open drawer is closed first; otherwise the screen is left.
                        {
                            if (scaffoldState.drawerState.isOpen) {
                                // close() suspends, so it runs in a coroutine on the remembered
                                // scope and the back lambda returns at once.
                                scope.launch { MelreTraLaunchedEffect(scaffoldState) }
                            } else {
                                activity.finish()
                            }
                            // The final Unit gives the lambda the () -> Unit type that
                            // BackHandler's onBack expects.
                            Unit
                        }
                    }
                    BackHandler(onBack = onBack)
                }
            )
        }
    )
}

package melretra

import R.y1_2
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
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
import callbacks.ActivityCallback
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity
import app.albedor.ui.BackPressAction
import app.albedor.ui.ScaffoldBodyContent
import app.albedor.ui.StatusTextContent
import components.AppScaffold
import components.FixHistoryList

@Composable
internal fun MelreTraScreenContent(
    activity: MelreTraActivity
) {

    // Coroutines started in this scope are cancelled when this content leaves composition.
    val scope = rememberCoroutineScope()
    val scaffoldState = y1_2.f()

    // A change in premium status recomposes the screen. Premium users get a null ad strategy, so
    // no ads are shown.
    val isPremium by activity.premiumViewModelV2.isPremium().collectAsState()
    val uiState = activity.viewModelDelegate.value

    val lifecycle = LocalLifecycleOwner.current
    // Collection pauses while the lifecycle is below STARTED, which is the default minimum state.
    val systemBars by uiState.historyState.collectAsStateWithLifecycle(
        lifecycle = lifecycle.lifecycle
    )

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
        content = {
            AppScaffold(
                appState = scaffoldState,
                topAppBar = StatusTextContent(scaffoldState, scope, 1),
                content = ScaffoldBodyContent(scaffoldState, scope, 1),
                adView = { innerPadding ->
                    val input = remember(activity) { ActivityCallback(activity, 5) }
                    FixHistoryList(
                        viewModelState = systemBars,
                        innerPadding = innerPadding,
                        input = input,
                        hybridAdStrategy = if (!isPremium) {
                            activity.hybridAdStrategy
                        } else null
                    )
                    val onBack = remember(scaffoldState, scope, activity) {
                        // This is rebuilt only when scaffoldState, scope or activity changes.
                        // BackHandler intercepts system back only while this content is composed.
                        BackPressAction(1, scope, scaffoldState, activity)
                    }
                    BackHandler(onBack = onBack)
                }
            )
        }
    )
}

/*
 * Fills the screen with a themed surface that hosts the speaker-clean scaffold. The coroutine
 * scope and scaffold state are remembered across recompositions, so the drawer and top bar keep
 * acting on the same objects.
 */
package app.albedor.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity

@Composable
internal fun SpeakerCleanPremiumContent(activity: SpeakerCleanActivity) {
    // Premium status is collected at each recomposition; the value itself is not read here.
    activity.premiumViewModelV2.isPremium.collectAsState()
    // This scope is tied to the composition, so any drawer animation launched with it is cancelled
    // when this content leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        SpeakerCleanScaffold(
            scaffoldState = scaffoldState,
            scope = coroutineScope,
            activity = activity
        )
    }
}

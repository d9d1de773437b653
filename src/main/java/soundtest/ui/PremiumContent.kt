package soundtest.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity

class PremiumContent(
    val activity: SoundTestActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
            // Premium status is collected on every run of this lambda; the value itself is not
            // read here.
            activity.premiumViewModelV2.isPremium.collectAsState()
            // remembered coroutine scope tied to the composition
            val scope = rememberCoroutineScope()
            // This one remembered state is the drawerHolder shared by the top bar, the drawer
            // content and back handling.
            val scaffoldContentState = rememberScaffoldState()
            // The surface fills the screen with the color scheme's background; shape, content color,
            // elevations and border keep their defaults.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background,
                content = SoundTestContent(scope, scaffoldContentState, activity),
            )
    }
}

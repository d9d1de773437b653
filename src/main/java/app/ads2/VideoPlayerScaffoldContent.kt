/*
 * Fills the whole screen with a Material 3 Surface in the theme's background color. Its content is
 * a ScreenLambda built from the activity with argument 1.
 */
package app.ads2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import screens.ScreenLambda
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity

class VideoPlayerScaffoldContent(private val activity: VideoPlayerActivity) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
                // A new ScreenLambda instance is created on every recomposition.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background,
                    content = ScreenLambda(activity, 1)
                )
        }
    }

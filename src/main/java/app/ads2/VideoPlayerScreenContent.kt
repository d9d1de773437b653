/*
 * Top-level composable of the activity. It passes adaptiveContent a VideoPlayerScaffoldContent,
 * which draws the full-screen surface.
 */
package app.ads2

import androidx.compose.runtime.Composable
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import app.adaptive.adaptiveContent

class VideoPlayerScreenContent(private val activity: VideoPlayerActivity) :
    @Composable () -> Unit {
        @Composable
        override fun invoke() {
            // The adaptive scaffold wraps the surface content.
            adaptiveContent(content = VideoPlayerScaffoldContent(activity))
        }
    }

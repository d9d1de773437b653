package app.ads2

import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import app.adaptive.AdaptiveScaffold

class VideoPlayerScreenContent(private val activity: VideoPlayerActivity) :
    (c0.k_2, Int) -> Unit {
        override fun invoke(composer: c0.k_2, i: Int) {
            // Skips recomposition when nothing changed and the composer allows skipping.
            if ((i and 3) == 2 && composer.h()) {
                composer.D()
            } else {
                // The adaptive scaffold wraps the surface content. The lambda is remembered under
                // a fixed key.
                AdaptiveScaffold(false, false, null, false, k0.b_2.c(-312219698, composer, VideoPlayerScaffoldContent(activity)), composer, 24576, 15)
            }
        }
    }

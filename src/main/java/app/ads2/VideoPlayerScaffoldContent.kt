package app.ads2

import Y.Q_2
import Y.R1_2
import Y.S_2
import Z9.ScreenLambda
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity

class VideoPlayerScaffoldContent(private val activity: VideoPlayerActivity) : (c0.k_2, Int) -> Unit {
        override fun invoke(composer: c0.k_2, i: Int) {
            // Reuses the previous output when no parameter changed and skipping is allowed.
            if ((i and 3) == 2 && composer.h()) {
                composer.D()
            } else {
                // Fills the layout with a surface in the theme colour and hosts the screen
                // content, so the screen's background follows the theme.
                R1_2.a(
                    androidx.compose.foundation.layout.g_2.c,
                    null,
                    (composer.r(S_2.a_5) as Q_2).n,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    k0.b_2.c(-1625442839, composer, ScreenLambda(activity, 1)),
                    composer,
                    12582918,
                    122
                )
            }
        }
    }

package app.ads2

import androidx.compose.runtime.MutableState
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import app.premium.ui2.PromoScheduler
import kotlinx.coroutines.CoroutineScope

// Shows the promo when the scheduler allows it and logs that it was shown.
// (LaunchedEffect block of the VideoPlayerActivity content.)
    class PromoShownCoroutine(
        private val activity: VideoPlayerActivity,
        private val promoVisible: MutableState<Boolean>,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val context = activity.applicationContext
            // The scheduler decides per placement and target package. When it declines, the state
            // stays unchanged and no event is logged.
            if (PromoScheduler.shouldShowPromo(context, "video_player", "com.brisania.venomplayer")) {
                // Setting this state to true brings the promo up in the composition that reads it.
                promoVisible.value = true
                activity.analyticsHelper.logEvent(
                    "video_player_promo_shown",
                    emptyMap(),
                )
            }
        }
    }
